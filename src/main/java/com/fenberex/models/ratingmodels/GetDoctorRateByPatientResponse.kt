/*
 * Wraps a list of rating entries with a status code, message strings and an untyped error value.
 */
package com.fenberex.models.ratingmodels

data class GetDoctorRateByPatientResponse(
    val data: List<Data>,
    val error: Any,
    val message: List<String>,
    val status_code: Int
)
