/*
 * Response envelope that pairs the payment history page with a status code, messages and an
 * untyped error.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    val `data`: PaymentHistory,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
