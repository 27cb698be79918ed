/*
 * Paging links for notes; Gson fills the Any-typed next and previous with raw JSON values.
 */
package com.fenberex.models.notes

import com.google.gson.annotations.SerializedName

data class Links(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
