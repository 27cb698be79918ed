/*
 * Holds paging data parsed by Gson, including the total page count.
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

data class Links(
    val next: Any,
    val previous: Any,
    @SerializedName("total_pages")
    val totalPages: Int
)
