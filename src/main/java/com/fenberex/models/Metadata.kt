/*
 * Appointment and visit ids are read from snake_case JSON keys, while category is matched by its
 * field name.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("appointment_id")
    val appointmentId: String,
    val category: String,
    @SerializedName("visit_now_id")
    val visitNowId: String
)
