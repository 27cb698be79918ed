/*
 * Gson-mapped response wrapping EphemeralData, with error, messages and snake_case status code.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class EphemeralKeyResponse(
    val data: EphemeralData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
