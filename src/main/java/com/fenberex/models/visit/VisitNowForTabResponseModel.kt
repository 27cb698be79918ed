/*
 * Wraps a Gson-parsed visit response: status code, optional error, a Datum list and messages.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class VisitNowForTabResponseModel(
    @SerializedName("status_code")
    val statusCode: Int,
    val error: Any? = null,
    val data: List<Datum>,
    val message: List<String>
)
