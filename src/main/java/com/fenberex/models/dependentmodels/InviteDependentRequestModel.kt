/*
 * Request body for an invite; Gson writes each property under its SerializedName key.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

/**
 * The private role field is still serialized by Gson and defaults to a single PATIENT entry.
 */
data class InviteDependentRequestModel(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,
    private val role: Array<String> = arrayOf("PATIENT")
)
