/*
 * Pairs a count and Links with a list of VisitResult entries.
 */
package com.fenberex.models.visit

data class Data (
    val count: Int,
    val links: Links,
    val results: List<VisitResult>
)
