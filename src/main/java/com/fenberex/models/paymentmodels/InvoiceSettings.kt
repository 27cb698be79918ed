/*
 * Gson-mapped invoice settings; default_payment_method fills the mutable, nullable defaultCard
 * field.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class InvoiceSettings(
    val custom_fields: Any,
    @SerializedName("default_payment_method")
    var defaultCard:  String? = null,
    val footer: Any
)
