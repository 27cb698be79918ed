/*
 * Gson model for a token reply. All four fields, expires_in included, are declared as non-null
 * Strings.
 */
package com.fenberex.models.dosespot

import com.google.gson.annotations.SerializedName

data class DoseSpotTokenResponseModel (
    @SerializedName("access_token")
    val access_token: String,

    @SerializedName("token_type")
    val token_type: String,

    @SerializedName("expires_in")
    val expires_in: String,

    @SerializedName("userName")
    val userName: String

)
