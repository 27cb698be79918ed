/*
 * Billing contact that groups an Address with untyped email, name and phone values.
 */
package com.fenberex.models

data class BillingDetails(
    val address: Address,
    val email: Any,
    val name: Any,
    val phone: Any
)
