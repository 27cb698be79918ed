/*
 * Holds paging data that Gson reads: untyped next and previous values, and the total page count.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class Links1(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
