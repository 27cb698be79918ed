package com.fenberex.models.personalDetails

import com.google.gson.annotations.SerializedName

/**
 * The saved personal details. user is the owner's user id; for a dependent, dependentDetails is
 * the dependent's user id.
 */
data class PersonalDetailData(
    val id: Int? = null,
    val user: Int? = null,
    @SerializedName("dependent_details") val dependentDetails: Int? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val gender: String? = null,
    val height: String? = null,
    val weight: String? = null
)
