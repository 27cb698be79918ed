/*
 * Holds a patient's profile and medical history as one Gson-mapped object, with each property tied
 * to a snake_case JSON key by @SerializedName. Besides the full medication and surgery lists, it
 * carries separate new, update and delete lists, so one instance can describe changes to those
 * records. Deletions are given as Int values only, while additions and updates carry whole
 * objects. Dependent information nests an UpdateUserDetailsRequestModel.
 */
package com.fenberex.models.personalDetails

import com.google.gson.annotations.SerializedName
import com.fenberex.models.PatientMedicationDetail
import com.fenberex.models.PatientPreviousSurgery

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * uses. A key missing from the JSON therefore keeps its default: medicationDetails and
 * surgeryDetails become empty lists and everything else stays null. An explicit JSON null still
 * overrides either default.
 */
data class ProfileDetailsData(
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("weight") var weight: String? = null,
    @SerializedName("bmi") var bmi: String? = null,
    @SerializedName("is_from_qr_code") var isFromQrCode: Boolean? = null,
    @SerializedName("doctor_id") var doctorId: Int? = null,

    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("dependent_type") var dependentType: String? = null,
    @SerializedName("dependent_on") var dependentOn: String? = null,
    @SerializedName("dependent_details") var dependentDetails: UpdateUserDetailsRequestModel? = null,
    @SerializedName("allergy") var allergy: ArrayList<String>? = null,
    @SerializedName("medical_condition") var medicalCondition: ArrayList<String>? = null,
    @SerializedName("family_medical_history") var familyMedicalHistory: ArrayList<String>? = null,

    @SerializedName("medication_details") var medicationDetails: ArrayList<PatientMedicationDetail>? = arrayListOf(),
    @SerializedName("surgery_details") var surgeryDetails: ArrayList<PatientPreviousSurgery>? = arrayListOf(),
    @SerializedName("new_medication_details") var newMedicationDetails: ArrayList<PatientMedicationDetail>? = null,
    @SerializedName("update_medication_details") var updateMedicationDetails: ArrayList<PatientMedicationDetail>? = null,
    @SerializedName("delete_medication_details") var deleteMedicationDetails: ArrayList<Int>? = null,
    @SerializedName("new_surgery_details") var newSurgeryDetails: ArrayList<PatientPreviousSurgery>? = null,
    @SerializedName("update_surgery_details") var updateSurgeryDetails: ArrayList<PatientPreviousSurgery>? = null,
    @SerializedName("delete_surgery_details") var deleteSurgeryDetails: ArrayList<Int>? = null,
)
