/*
 * Response body Gson maps from JSON, carrying one AddUpdatePCPData plus error, messages and status
 * code.
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class AddUpdatePCPResponse(
	val data: AddUpdatePCPData,
	val error: Any,
	val message: List<String>,
	@SerializedName("status_code")
	val statusCode: Int
)
