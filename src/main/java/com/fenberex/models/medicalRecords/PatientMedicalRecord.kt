/*
 * Holds one patient medical record read from or written to JSON through Gson, with each property
 * bound to its snake_case key, and implements Parcelable so the record can be passed between
 * Android components. Alongside the record details it carries a local File and an image flag,
 * which also have JSON keys.
 */
package com.fenberex.models.medicalRecords

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class PatientMedicalRecord(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("patient") var patient: String? = null,
    @SerializedName("patient_id") var patientId: String? = null,
    @SerializedName("medical_record_name") var medicalRecordName: String? = null,
    @SerializedName("document") var document: String?,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("fileObject") var fileObject: File? = null,
    @SerializedName("isImage") var isImage: Boolean? = false,
    @SerializedName("record_type") var recordType: String? = null,
    @SerializedName("examination_date") var examinationDate: String? = null
) : Parcelable
