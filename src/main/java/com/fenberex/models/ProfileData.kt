package com.fenberex.models

import android.os.Parcelable
import com.fenberex.models.medicalRecords.PatientMedicalRecord
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A patient's profile as getPatientDetails returns it: personal details, health history and
 * contact details. Passed between the create-profile screens as the "personal_details" and
 * "contact_details_record" extras; its medical records go on as the "medical_record" extra.
 */
@Parcelize
data class ProfileData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("dosespot_id") val dosespotId: Int? = null,
    @SerializedName("first_name") var first_name: String? = null,
    @SerializedName("last_name") var last_name: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("weight") var weight: String? = null,
    @SerializedName("bmi") val bmi: String? = null,
    @SerializedName("allergy") val allergy: ArrayList<String>? = null,
    @SerializedName("medical_condition") val medicalCondition: ArrayList<String>? = null,
    @SerializedName("family_medical_history") val familyMedicalHistory: ArrayList<String>? = null,
    @SerializedName("patient_medication_details")
    val patientMedicationDetails: ArrayList<PatientMedicationDetail>? = null,
    @SerializedName("patient_previous_surgeries")
    val patientPreviousSurgeries: ArrayList<PatientPreviousSurgery>? = null,
    @SerializedName("address1") val address1: String? = null,
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("primary_phone") val primaryPhone: String? = null,
    @SerializedName("primary_phone_type") val primaryPhoneType: Int? = null,
    @SerializedName("appointment_count") val appointmentCount: Int? = null,
    @SerializedName("medical_record") val medicalRecord: ArrayList<PatientMedicalRecord>? = null
) : Parcelable
