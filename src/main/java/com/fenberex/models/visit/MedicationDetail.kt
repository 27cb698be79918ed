/*
 * Holds one medication entry as Gson maps it from JSON. SerializedName maps snake_case keys to
 * camelCase fields, except created_at, which keeps its JSON name.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class MedicationDetail(
    val consumption: String,
    val created_at: String,
    val dosage: String,
    val id: Int,
    val instruction: String,
    @SerializedName("medicine_consumption_period")
    val medicineConsumptionPeriod: List<String>,
    @SerializedName("medicine_name")
    val medicineName: String,
    val patient: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
