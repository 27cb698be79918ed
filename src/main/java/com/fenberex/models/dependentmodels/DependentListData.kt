/*
 * Wraps the dependent list, which the JSON nests under the key "0".
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class DependentListData(
    @SerializedName("0")
    val dependentList: ArrayList<DependentDetails>
)
