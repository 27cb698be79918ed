/*
 * Pagination info: a next link, an untyped previous value, and the page count from "total_pages".
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class Links (
        val next: String,
        val previous: Any,
        @SerializedName("total_pages")
        val totalPages: Int
)
