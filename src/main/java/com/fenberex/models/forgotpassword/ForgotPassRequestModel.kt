/*
 * Forgot-password request body whose request status and role fall back to fixed default values.
 */
package com.fenberex.models.forgotpassword

import com.google.gson.annotations.SerializedName

class ForgotPassRequestModel( val email: String?, @SerializedName("request_status")
    val requestStatus: String = "UU",
    val role: String = "PATIENT")
