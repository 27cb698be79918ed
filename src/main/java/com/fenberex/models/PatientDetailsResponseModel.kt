/*
 * Gson maps a status-coded patient reply whose data field is nullable, so callers must null-check
 * it.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class PatientDetailsResponseModel(
    val data: Data?,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
