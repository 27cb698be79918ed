/*
 * Holds one visit entry as Gson reads it, mapping snake_case JSON keys to properties; most fields
 * are nullable and default to null.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

/**
 * doctor, patient and isDependentInvite have no default, so Kotlin callers must pass them; Gson
 * does not call this constructor, so an absent key can still leave them null at runtime.
 */
data class Result(
    val id: Int? = null,
    val topic: String? = null,
    val doctor: DoctorDetail,
    val appointment: Any? = null,
    val patient: Patient1,
    @SerializedName("doctor_status")
    val doctorStatus: String? = null,
    @SerializedName("guest_doctor")
    val guestDoctor: Any? = null,
    @SerializedName("is_request_from_appointment")
    val isRequestFromAppointment: Boolean? = null,
    @SerializedName("guest_doctor_status")
    val guestDoctorStatus: Any? = null,
    @SerializedName("requested_at")
    val requestedAt: String? = null,
    @SerializedName("is_dependent_invite")
    val isDependentInvite: Boolean,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_by")
    val updatedBy: Long? = null,
    @SerializedName("parent_details")
    val parentDetails: ParentDetails1? = null,
)
