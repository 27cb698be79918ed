/*
 * Pagination info: next and previous are typed Any, with a page total.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class Links(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
