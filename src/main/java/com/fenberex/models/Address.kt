/*
 * Gson model of a postal address; every field is Any, so values need casting.
 */
package com.fenberex.models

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
