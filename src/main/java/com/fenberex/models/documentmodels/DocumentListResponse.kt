/*
 * Top-level JSON reply for document lists, mapped by Gson: a list of Data entries, an untyped
 * error, a status code read from status_code, and message strings.
 */
package com.fenberex.models.documentmodels

import com.google.gson.annotations.SerializedName

data class DocumentListResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    val error: Any,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("message")
    val message: List<String>
)
