/*
 * A response envelope holding a list of Data records plus optional error, message and status_code
 * fields.
 */
package com.fenberex.models.presciptionmodels

import com.google.gson.annotations.SerializedName

class DoctorsDetailsByDoseSpotIdResponse(
    val data: List<Data>,
    val error: Any? = null,
    val message: List<String>? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null
)
