/*
 * Gson-mapped billing address whose fields are all typed Any, so readers must check types before
 * use.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class Address(
    val city: Any,
    val country: Any,
    val line1: Any,
    val line2: Any,
    @SerializedName("postal_code")
    val postalCode: Any,
    val state: Any
)
