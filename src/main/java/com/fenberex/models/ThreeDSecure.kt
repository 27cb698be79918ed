/*
 * Gson-mapped 3-D Secure authentication details, with flow, result and version as strings and
 * result_reason left untyped as Any.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class ThreeDSecure (@SerializedName("authentication_flow")
                         val authenticationFlow: String,
                         val result: String,
                         @SerializedName("result_reason")
                         val resultReason: Any,
                         val version: String)
