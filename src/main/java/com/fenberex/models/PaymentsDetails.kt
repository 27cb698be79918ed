package com.fenberex.models

import com.google.gson.annotations.SerializedName

/**
 * One past payment: amount in cents, created as Unix seconds, and its receipt page.
 */
data class PaymentsDetails(
    val amount: Int,
    val created: Long,
    @SerializedName("receipt_url")
    val receiptUrl: String?
)
