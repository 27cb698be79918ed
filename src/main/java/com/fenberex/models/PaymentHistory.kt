/*
 * One page of payment records, where hasMore comes from the has_more key.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class PaymentHistory(
    val `data`: List<PaymentsDetails>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    val `object`: String,
    val url: String
)
