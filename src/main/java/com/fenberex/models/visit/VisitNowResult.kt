/*
 * Holds one visit record that Gson builds from JSON, pairing the visit's timestamps, status
 * strings and numeric ids with nested doctor, patient and parent details.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class VisitNowResult(
    val appointment: Any,
    @SerializedName("created_at")
    val createdAt: String,
    val doctor: Doctor,
    @SerializedName("doctor_status")
    val doctorStatus: String,
    @SerializedName("guest_doctor")
    val guestDoctor: Any,
    @SerializedName("guest_doctor_status")
    val guestDoctorStatus: Any,
    val id: Int,
    val user: Int,
    @SerializedName("is_dependent_invite")
    val isDependentInvite: Boolean,
    @SerializedName("is_request_from_appointment")
    val isRequestFromAppointment: Boolean,
    @SerializedName("parent_details")
    val parentDetails: ParentDetails,
    val patient: Patient,
    @SerializedName("requested_at")
    val requestedAt: String,
    val topic: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("updated_by")
    val updatedBy: Int
)
