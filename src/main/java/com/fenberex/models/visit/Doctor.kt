/*
 * Describes a doctor's profile as Gson reads it, with snake_case JSON keys mapped to camelCase
 * properties through @SerializedName.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

/**
 * Only aboutMe and image are declared nullable. denialReason and dosespotId are typed Any, so Gson
 * stores whatever JSON value arrives, such as a string, a Double number or a map, and callers must
 * cast it.
 */
data class Doctor (
    @SerializedName("about_me")
    val aboutMe: String?,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("date_of_birth")
    val dateOfBirth: String,

    val degree: List<Int>,

    @SerializedName("denial_reason")
    val denialReason: Any,

    @SerializedName("dosespot_id")
    val dosespotId: Any,

    val fees: Double,

    @SerializedName("first_name")
    val firstName: String,

    val gender: String,
    val id: Int,
    val image: String?,

    @SerializedName("is_available")
    val isAvailable: Boolean,

    @SerializedName("is_current_location")
    val isCurrentLocation: Boolean,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    val language: List<String>,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("nudge_permission")
    val nudgePermission: Boolean,

    val speciality: List<String>,
    val status: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    val user: Int,

    @SerializedName("years_of_experience")
    val yearsOfExperience: String
)
