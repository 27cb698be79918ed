/*
 * Gson model whose profile list is read from the JSON key "0".
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("0")
    val zero: List<ProfileData>
)
