/*
 * Gson-mapped page of refunds whose items stay untyped, with snake_case paging keys.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class Refunds (val data: List<Any>,
                    @SerializedName("has_more")
                    val hasMore: Boolean,
                    val `object`: String,
                    @SerializedName("total_count")
                    val totalCount: Int,
                    val url: String)
