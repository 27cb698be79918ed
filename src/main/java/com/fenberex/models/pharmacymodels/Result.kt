/*
 * Holds a reply's status as nullable ResultCode and ResultDescription strings read by Gson.
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("ResultCode")
    val resultCode: String?,
    @SerializedName("ResultDescription")
    val resultDescription: String?
)
