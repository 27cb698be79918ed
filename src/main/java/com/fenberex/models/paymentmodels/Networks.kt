/*
 * Pairs a list of available strings with an untyped preferred value.
 */
package com.fenberex.models.paymentmodels

data class Networks(
    val available: List<String>,
    val preferred: Any
)
