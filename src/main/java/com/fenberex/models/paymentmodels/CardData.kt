/*
 * Wraps one Card with its billing details and identifiers; the field `object` needs backticks
 * because object is a Kotlin keyword.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class CardData(
    @SerializedName("billing_details")
    val billingDetails: BillingDetails,
    val card: Card,
    val created: Int,
    val customer: String,
    val id: String,
    val livemode: Boolean,
    val metadata: Metadata,
    val `object`: String,
    val type: String
)
