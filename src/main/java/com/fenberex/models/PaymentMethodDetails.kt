/*
 * Describes a payment method by its type label together with its card details.
 */
package com.fenberex.models

data class PaymentMethodDetails(
    val card: Card,
    val type: String
)
