/*
 * Top-level reply for a card list, carrying CardData entries, an untyped error, message strings
 * and a status code.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class CardListResponse(
    val data: List<CardData>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
