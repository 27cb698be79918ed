/*
 * Gson-mapped response body: an optional data list, an untyped error, message strings and
 * status_code.
 */
package com.fenberex.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponseModel(
    val data: List<Data>? = null,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
