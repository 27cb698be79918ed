/*
 * Gson-mapped generic service reply whose data stays untyped as Any, with a string error, message
 * list and status code.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class ServicesResponse(val data: Any,
                            val error: String,
                            val message: List<String>,
                            @SerializedName("status_code")
                            val statusCode: Int){
    /**
     * Prints under the name FailedResponse with status_code instead of the default data-class
     * text.
     */
    override fun toString(): String {
        return "FailedResponse(`data`=$data, error='$error', message=$message, status_code=$statusCode)"
    }
}
