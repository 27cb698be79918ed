/*
 * Gson model for an appointment details reply: the details payload, error, messages and numeric
 * status_code.
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

data class AppointmentDetailsResponse(
    val data: AppointmentDetailsData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
