/*
 * Gson maps a status-coded API reply holding degree data, message strings and an untyped error
 * field.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class DegreeListResponse(
    val data: DegreeData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
