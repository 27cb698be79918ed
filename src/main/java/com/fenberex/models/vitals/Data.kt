/*
 * Holds one vitals record parsed by Gson, whose @SerializedName keys map snake_case JSON onto
 * these properties.
 */
package com.fenberex.models.vitals

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("blood_pressure")
    val bloodPressure: String,
    @SerializedName("created_at")
    val createdAt: String,
    val height: String,
    val id: Int,
    @SerializedName("oxygen_saturation")
    val oxygenSaturation: String,
    val patient: Int,
    val pulse: String,
    val rhythm: Any,
    @SerializedName("updated_at")
    val updatedAt: String,
    val weight: String
)
