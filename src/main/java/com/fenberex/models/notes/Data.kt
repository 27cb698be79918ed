/*
 * One page of notes results, with its total count and paging links.
 */
package com.fenberex.models.notes

data class Data(
    val count: Int,
    val links: Links,
    val results: List<NotesResult>
)
