/*
 * Gson-mapped envelope for a token refresh reply: a RefreshTokenData payload, an untyped error,
 * message strings and a numeric status code.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse (val data: RefreshTokenData,
                                 val error: Any,
                                 val message: List<String>,
                                 @SerializedName("status_code")
                                 val statusCode: Int)
