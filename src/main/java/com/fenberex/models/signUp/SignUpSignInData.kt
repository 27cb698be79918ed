/*
 * Holds the user payload of a sign-up or sign-in response: identity, names, status, a token,
 * roles, patient invitation details and an optional theme. SerializedName maps the snake_case JSON
 * keys to camelCase properties. Fields without that annotation use their Kotlin name as the key.
 */
package com.fenberex.models.signUp

import com.google.gson.annotations.SerializedName

data class SignUpSignInData(
        val id: Int,
        val image: String,
        val status: String,
        val token: Token,
        val email: String,
        @field:SerializedName("first_name")
        val firstName: String,
        @field:SerializedName("last_name")
        val lastName: String,
        @field:SerializedName("user_type_detail_id")
        val userTypeDetailId: String,
        @field:SerializedName("patient_invited_by")
        val patientInvitedBy: String,
        @field:SerializedName("patient_type")
        val patientType: String,
        @field:SerializedName("is_patient_invited")
        val isPatientInvited: Boolean,
        @field:SerializedName("dosespot_id")
        val doseSpotId: String,
        val role: List<String>,
        @field:SerializedName("user_theme")
        val userTheme: UserTheme?,
        @field:SerializedName("patient_status")
        val patientStatus: String
)
