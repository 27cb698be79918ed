/*
 * Wraps a response: status code, messages, an error value and Data entries.
 */
package com.fenberex.models.visit

data class VisitResponseModel(
    val data: List<Data>,
    val error: Any,
    val message: List<String>,
    val status_code: Int
)
