/*
 * Response envelope for physician details. Every field has a default, so the no-argument
 * constructor gives empty data and a null error, message and status.
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class PhysicianDetailResponseModel(
    val data: PhysicianData? = PhysicianData(),
    val error: Any? = null,
    val message: List<String>? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null
)
