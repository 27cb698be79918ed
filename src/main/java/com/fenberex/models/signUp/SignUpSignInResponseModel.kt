/*
 * Gson-parsed sign-up/sign-in reply; data may be null, and status_code maps to statusCode.
 */
package com.fenberex.models.signUp

import com.google.gson.annotations.SerializedName

data class SignUpSignInResponseModel(
    val `data`: SignUpSignInData?,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
