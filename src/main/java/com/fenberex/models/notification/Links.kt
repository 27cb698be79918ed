/*
 * Pagination data in which next and previous are untyped, so Gson keeps whatever JSON value
 * arrives.
 */
package com.fenberex.models.notification

import com.google.gson.annotations.SerializedName

data class Links(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
