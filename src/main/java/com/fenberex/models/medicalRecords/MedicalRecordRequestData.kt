/*
 * Request payload that groups patient medical records into plain data plus new, updated and
 * deleted sets, each null by default.
 */
package com.fenberex.models.medicalRecords

import com.google.gson.annotations.SerializedName

data class MedicalRecordRequestData(
    var data: ArrayList<PatientMedicalRecord>? = null,
    @SerializedName("new_medical_record_details")
    var newMedicalRecordDetails :ArrayList<PatientMedicalRecord>?=null,
    @SerializedName("update_medical_record_details")
    var updateMedicalRecordDetails :ArrayList<PatientMedicalRecord>?=null,
    @SerializedName("delete_medical_record_details")
    var deleteMedicalRecordDetails :ArrayList<Int>?=null

)
