/*
 * Holds one chat conversation record as Gson reads it, with @SerializedName mapping snake_case
 * JSON keys onto camelCase properties.
 */
package com.fenberex.models.chatMessages

import com.google.gson.annotations.SerializedName

/**
 * Only appointment and visitNow are nullable, and they default to null when the class is built in
 * Kotlin code.
 */
data class The0(
    val id: Int,
    var appointment: Int?=null,
    @SerializedName("visit_now") var visitNow: Int?=null,
    val sender: Int,
    val receiver: Int,
    @SerializedName("group_name") val groupName: String,
    val message: List<Message>,
    val participants: ArrayList<String>,
    @SerializedName("created_by") val createdBy: Long,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
