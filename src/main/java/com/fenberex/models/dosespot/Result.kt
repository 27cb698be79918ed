/*
 * Result code and description pair nested in DoseSpotProfileIDResponseModel. Both fields default
 * to null.
 */
package com.fenberex.models.dosespot

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("ResultCode")
    var resultCode: String? = null,
    @SerializedName("ResultDescription")
    var resultDescription: String? = null
)
