/*
 * Gson model holding the appointment results read from the JSON key "0".
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

data class AppointmentDetailsData(
    @SerializedName("0")
    val appointmentResults: List<AppointmentResult>
)
