/*
 * Wraps a session payload with an error value, a message list and the JSON status_code.
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

data class AppointmentSessionResponse(
    val data: AppointmentSessionData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
