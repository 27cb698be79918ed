/*
 * Wraps a Gson-parsed response of VisitNowResult items, an error, messages and status_code.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class GetVisitNowModel(
    val data: List<VisitNowResult>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val status_code: Int
)
