/*
 * Gson maps the list under the JSON key "0" onto the0.
 */
package com.fenberex.models.chatMessages

import com.google.gson.annotations.SerializedName

data class Data (
        @SerializedName("0")
        val the0: List<The0>
)
