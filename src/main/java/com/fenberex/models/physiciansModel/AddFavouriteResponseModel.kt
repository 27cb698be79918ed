/*
 * Response body that Gson maps from JSON, with status_code read into statusCode.
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class AddFavouriteResponseModel(
	val data: FavouriteData,
	val error: Any,
	val message: List<String>,
	@SerializedName("status_code")
	val statusCode: Int
)
