/*
 * Gson maps this response envelope: a list of unpaid entries, an untyped error, messages, and a
 * status code read from the status_code key.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class UnpaidResponseModel(
    val data: List<UnpaidData>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
