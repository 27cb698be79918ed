/*
 * Gson-mapped reply envelope holding a list of dependents, text messages and a numeric status
 * code.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class ProfileDependentResponse(
    val data: List<ProfileDependentData>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
