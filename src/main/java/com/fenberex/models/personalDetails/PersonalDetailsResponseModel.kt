/*
 * Gson-mapped envelope whose data is a single PersonalDetailData object rather than a list.
 */
package com.fenberex.models.personalDetails

import com.google.gson.annotations.SerializedName

data class PersonalDetailsResponseModel(
    val data: PersonalDetailData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
