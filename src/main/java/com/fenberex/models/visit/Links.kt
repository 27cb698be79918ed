/*
 * Pagination data; next and previous accept any JSON value.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class Links(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
