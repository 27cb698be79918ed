/*
 * Optional error messages for a medical record form's type, date and name fields.
 */
package com.fenberex.models.medicalRecords

class MedicalRecordErrorModel {
    var medicalRecordTypeError: String? = null
    var examinationDateError: String? = null
    var medicalRecordNameError: String? = null

}
