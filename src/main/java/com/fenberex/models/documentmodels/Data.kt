/*
 * Groups a count, pagination links and a list of document results parsed from a response.
 */
package com.fenberex.models.documentmodels

data class Data(
    val count: Int,
    val links: Links,
    val results: List<DocumentResult>
)
