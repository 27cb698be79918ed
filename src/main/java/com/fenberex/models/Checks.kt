/*
 * Gson model of card verification check results, each read from a snake_case key and kept as Any.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class Checks(
    @SerializedName("address_line1_check")
    val addressLine1Check: Any,
    @SerializedName("address_postal_code_check")
    val addressPostalCodeCheck: Any,
    @SerializedName("cvc_check")
    val cvcCheck: Any
)
