/*
 * An appointment notification payload, mapped by Gson and stored as a Room entity keyed on
 * appointmentId. Fields without @SerializedName use their property names as JSON keys, and any two
 * records with the same appointment id share one primary key.
 */
package com.fenberex.models.notification

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class FCMResponseModel(
    val notificationType: String,
    val status: String,
    val userId: String,
    val message: String,
    @PrimaryKey
    @SerializedName("appointment_id")
    val appointmentId: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("appointment_date")
    val appointmentDate: String,
    @SerializedName("appointment_time")
    val appointmentTime: String
)
