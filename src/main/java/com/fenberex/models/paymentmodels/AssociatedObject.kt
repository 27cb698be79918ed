package com.fenberex.models.paymentmodels

/**
 * An object an ephemeral key is issued for, e.g. {"id": "cus_...", "type": "customer"}.
 */
data class AssociatedObject(
    val id: String,
    val type: String
)
