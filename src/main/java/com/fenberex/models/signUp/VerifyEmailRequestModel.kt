/*
 * Pairs an email with an optional integer secret_code under Gson's JSON names.
 */
package com.fenberex.models.signUp

import com.google.gson.annotations.SerializedName

data class VerifyEmailRequestModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("secret_code")
    val secretCode: Int?
)
