/*
 * Describes one dependent, with SerializedName mapping the snake_case JSON keys onto camelCase
 * properties.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key missing from the JSON can leave a non-null Kotlin
 * property holding null.
 */
data class DependentDetails(
    val email: String,
    val image: String,
    @SerializedName("patient_id")
    val patientId: Int,
    @SerializedName("dependent_details_id")
    val dependentDetailsId:Int,
    @SerializedName("user_id")
    val userId:Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("invite_status")
    val inviteStatus: String,
    @SerializedName("status")
    val status: String,
    val type: String
)
