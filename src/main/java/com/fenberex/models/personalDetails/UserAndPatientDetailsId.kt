/*
 * Pairs a user id with a patient details id, both nullable strings.
 */
package com.fenberex.models.personalDetails

data class UserAndPatientDetailsId(
    var userId: String?,
    var patientDetailsId: String?,
)
