/*
 * Gson model that reads the degree list from the JSON key "0".
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class DegreeData(
    @SerializedName("0")
    val degreeList: List<DegreeDetails>
)
