/*
 * Groups a count, a Links value and a list of appointment results.
 */
package com.fenberex.models.appointmentmodels

data class Data(
    val count: Int,
    val links: Links,
    val results: List<AppointmentResult>
)
