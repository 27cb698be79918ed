/*
 * Wraps a Data customer record with an error value, messages and a status code.
 */
package com.fenberex.models.paymentmodels

data class DefaultCardResponse(
   val data: Data,
    val error: Any,
    val message: List<String>,
    val status_code: Int
)
