/*
 * Holds one visit-now record that Gson parses, with SerializedName mapping the snake_case JSON
 * keys onto the camelCase properties.
 */
package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields typed Any with whatever JSON shape it finds, so callers must check the runtime
 * type before using them.
 */
data class VisitNowResult(
    val appointment: Any,
    @SerializedName("created_at") val createdAt: String,
    val doctor: Int,
    @SerializedName("doctor_status") val doctorStatus: String,
    @SerializedName("guest_doctor") val guestDoctor: Any,
    @SerializedName("guest_doctor_status") val guestDoctorStatus: Any,
    val id: Int,
    @SerializedName("is_request_from_appointment") val isRequestFromAppointment: Boolean,
    val patient: Int,
    @SerializedName("requested_at") val requestedAt: String,
    val topic: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("updated_by") val updatedBy: Int
)
