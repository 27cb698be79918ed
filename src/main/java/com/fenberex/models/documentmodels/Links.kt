/*
 * Pagination info: untyped next and previous values, plus totalPages read from total_pages.
 */
package com.fenberex.models.documentmodels

import com.google.gson.annotations.SerializedName

data class Links(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
