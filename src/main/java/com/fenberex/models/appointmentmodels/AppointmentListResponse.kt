/*
 * Gson model for an appointment list reply: a list of Data entries, error, messages and
 * status_code.
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

data class AppointmentListResponse(
    val data: List<Data>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
