/*
 * Groups one Address with email, name and phone, each left untyped as Any.
 */
package com.fenberex.models.paymentmodels

data class BillingDetails(
    val address: Address,
    val email: Any,
    val name: Any,
    val phone: Any
)
