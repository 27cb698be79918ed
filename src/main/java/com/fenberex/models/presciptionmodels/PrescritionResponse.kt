/*
 * Gson maps the capitalized Items and Result JSON keys to a PrescritionDataList list and a
 * pharmacy Result.
 */
package com.fenberex.models.presciptionmodels

import com.google.gson.annotations.SerializedName
import com.fenberex.models.pharmacymodels.Result

class PrescritionResponse(
    @SerializedName("Items")
    val items: List<PrescritionDataList>,
    @SerializedName("Result")
    val result: Result
)
