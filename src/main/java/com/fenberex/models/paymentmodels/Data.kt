/*
 * Describes a payment customer record read from JSON by Gson; most fields keep their JSON key
 * names, while invoice_settings and object are renamed through @SerializedName.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class Data(
            val id: String,
         val address: Any,
         val balance: Int? = 0,
         val created: Int? = 0,
         val currency: Any,
         val default_source: Any,
         val description: String,
         val discount: Any,
         val email: String,
         val invoice_prefix: String,
         val delinquent: Boolean?,
         val livemode: Boolean?,
         @SerializedName("invoice_settings")
    val invoiceSettings: InvoiceSettings,
         @SerializedName("object")
    val objects: String,
         val metadata: Metadata1,
         val name: Any,
         val next_invoice_sequence: Any,
         val shipping: Any,
         val phone: Any,
         val tax_exempt: String
)
