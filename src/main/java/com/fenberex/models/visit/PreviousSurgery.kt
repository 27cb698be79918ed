/*
 * Holds one past surgery record for a patient as parsed by Gson, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class PreviousSurgery(
    @SerializedName("created_at")
    val createdAt: String,
    val id: Int,
    val patient: Int,
    @SerializedName("surgery_date")
    val surgeryDate: String,
    @SerializedName("surgery_name")
    val surgeryName: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
