/*
 * Reads the same two nullable JSON keys as Result, ResultCode and ResultDescription, into its own
 * type.
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("ResultCode")
    val resultCode: String?,
    @SerializedName("ResultDescription")
    val resultDescription: String?
)
