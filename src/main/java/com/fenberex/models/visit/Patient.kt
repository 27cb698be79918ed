/*
 * Holds one patient record as Gson reads it from JSON, including lists of medication details and
 * previous surgeries that are parsed into their own types.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties take their snake_case JSON key from the annotation, and the others, such as
 * pcp_doctor, use the property name unchanged. Properties typed Any receive Gson's generic values:
 * maps, lists, strings, doubles, booleans or null. Gson fills the fields without Kotlin's null
 * checks, so a key missing from the JSON leaves its property null or 0.
 */
data class Patient(
    val address1: String,
    val address2: String,
    val allergy: List<String>,
    val bmi: String,
    val city: String,
    val country: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("date_of_birth")
    val dateOf_birth: String,
    @SerializedName("dependent_on")
    val dependentOn: Int,
    @SerializedName("dependent_type")
    val dependentType: String,
    val dependents: List<Any>,
    @SerializedName("dosespot_id")
    val dosespotId: String,
    val email: String,
    @SerializedName("family_medical_history")
    val familyMedicalHistory: List<String>,
    @SerializedName("first_name")
    val firstName: String,
    val gender: String,
    val height: String,
    val id: Int,
    val image: Any,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("medical_condition")
    val medicalCondition: Any,
    @SerializedName("medical_record")
    val medicalRecord: List<Any>,
    @SerializedName("medication_details")
    val medicationDetails: List<MedicationDetail>,
    val pcp_doctor: Any,
    @SerializedName("pcp_doctor_image")
    val pcpDoctorImage: Any,
    @SerializedName("previous_surgery")
    val previousSurgery: List<PreviousSurgery>,
    @SerializedName("primary_phone")
    val primaryPhone: String,
    @SerializedName("primary_phone_type")
    val primaryPhoneType: Int,
    val state: String,
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val user: Int,
    val weight: String,
    @SerializedName("zip_code")
    val zipCode: String
)
