/*
 * Wraps a vitals reply: Data records, an untyped error, messages and the status code.
 */
package com.fenberex.models.vitals

import com.google.gson.annotations.SerializedName

data class VitalsResponseModel(
    val data: List<Data>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
