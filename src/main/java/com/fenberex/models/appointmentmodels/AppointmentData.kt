/*
 * Pairs an integer type with an optional title and AppointmentResult, both defaulting to null.
 */
package com.fenberex.models.appointmentmodels

data class AppointmentData(
    var type: Int,
    var title: String? = null,
    var data: AppointmentResult? = null
)
