/*
 * Holds an error message read from the JSON key Message.
 */
package com.fenberex.retrofit

import com.google.gson.annotations.SerializedName

data class APIError(
    @SerializedName("Message")
    private val message: String? = null
) {
}
