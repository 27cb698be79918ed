/*
 * Gson-mapped envelope for a specialities list reply, with the list nested inside SpecialitiesData
 * and error left untyped as Any.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class SpecialitiesListResponse (val data: SpecialitiesData,
                                     val error: Any,
                                     val message: List<String>,
                                     @SerializedName("status_code")
                                     val statusCode: Int)
