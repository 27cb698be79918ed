/*
 * Gson maps a status-coded API reply carrying language data, message strings and an untyped error
 * field.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class LanguageListResponse(
    val data: LanguageData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
