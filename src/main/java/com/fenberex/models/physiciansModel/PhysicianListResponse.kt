/*
 * Wraps physician result sets with an error, messages and a status code, read by Gson.
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class PhysicianListResponse(
    val data: List<PhysicianListData>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
