/*
 * Request body Gson serializes, sending heartBeat as pulse and patientId as patient.
 */
package com.fenberex.models.vitals

import com.google.gson.annotations.SerializedName

data class VitalsRequestDataModel(
    @SerializedName("blood_pressure")
    val bloodPressure: String? = "null",
    val height: String? = "null",
    val weight: String? = "null",
    @SerializedName("oxygen_saturation")
    val oxygen: String? = "null",
    @SerializedName("pulse") val heartBeat: String? = "null",
    @SerializedName("patient") val patientId: Int? = null
)
