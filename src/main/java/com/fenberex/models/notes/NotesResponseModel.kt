/*
 * Notes response envelope: a list of Data pages, an untyped error, message strings and
 * status_code.
 */
package com.fenberex.models.notes

import com.google.gson.annotations.SerializedName

data class NotesResponseModel(
    val data: List<Data>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
