/*
 * Holds one doctor's profile parsed by Gson, with @SerializedName mapping snake_case JSON keys
 * onto camelCase properties, while unannotated keys must match the property name exactly. Every
 * property is nullable, so a missing or null key yields null rather than failing the parse.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

/**
 * Only image lacks a default, so Kotlin callers must pass it and the class gets no no-argument
 * constructor.
 */
data class DoctorDetail(
    val id: Int? = null,
    val user: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val image: String?,
    val gender: String? = null,
    val speciality: List<String>? = null,
    val fees: Long? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("years_of_experience")
    val yearsOfExperience: String? = null,
    @SerializedName("about_me")
    val aboutMe: String? = null,
    val language: List<String>? = null,
    val degree: List<Long>? = null,
    val status: String? = null,
    @SerializedName("dosespot_id")
    val dosespotId: String? = null,
    @SerializedName("is_available")
    val isAvailable: Boolean? = null,
    @SerializedName("is_current_location")
    val isCurrentLocation: Boolean? = null,
    @SerializedName("nudge_permission")
    val nudgePermission: Boolean? = null,
    @SerializedName("denial_reason")
    val denialReason: Any? = null,
    @SerializedName("is_paid")
    val isPaid: Boolean? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
