/*
 * Holds one patient record read from JSON through Gson, which maps each snake_case key named in
 * @SerializedName onto its camelCase property and other keys onto properties of the same name.
 * Fields typed Any? keep whatever Gson builds for that key, such as a map, list, string or number,
 * so callers must check the type before use.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass id, user, medicationDetails, medicalRecord and dependents, since only
 * these lack defaults. Height, weight, bmi and the dates stay raw strings with no parsing.
 */
data class Patient1(
    val id: Long,
    val user: Long,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val email: String? = null,
    val image: Any? = null,
    val gender: String? = null,
    val height: String? = null,
    val weight: String? = null,
    val bmi: String? = null,
    val allergy: Any? = null,
    @SerializedName("medical_condition")
    val medicalCondition: Any? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("family_medical_history")
    val familyMedicalHistory: Any? = null,
    val status: String? = null,
    @SerializedName("dosespot_id")
    val dosespotId: String? = null,
    @SerializedName("pcp_doctor")
    val pcpDoctor: String? = null,
    @SerializedName("pcp_doctor_image")
    val pcpDoctorImage: Any? = null,
    @SerializedName("previous_surgery")
    val previousSurgery: List<Any?>? = null,
    @SerializedName("medication_details")
    val medicationDetails: List<Any?>,
    @SerializedName("medical_record")
    val medicalRecord: List<Any?>,
    @SerializedName("dependent_type")
    val dependentType: String? = null,
    @SerializedName("dependent_on")
    val dependentOn: Long? = null,
    val dependents: List<Any?>,
    val address1: String? = null,
    val address2: Any? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    @SerializedName("primary_phone")
    val primaryPhone: String? = null,
    @SerializedName("primary_phone_type")
    val primaryPhoneType: Long? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
