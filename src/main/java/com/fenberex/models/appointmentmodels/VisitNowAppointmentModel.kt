/*
 * Response envelope parsed by Gson: the payload, an untyped error, a list of messages and the
 * status code.
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

data class VisitNowAppointmentModel(
    val data: VisitNowResult,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
