/*
 * Holds Links1, a Long count and a list of Result entries.
 */
package com.fenberex.models.visit

data class Datum (
    val links: Links1,
    val count: Long,
    val results: List<Result>
)
