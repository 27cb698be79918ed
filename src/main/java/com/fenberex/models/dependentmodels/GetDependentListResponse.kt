/*
 * Response envelope: nullable data, an untyped error, message strings and a numeric status code.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class GetDependentListResponse(
    val data: DependentListData?,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
