/*
 * Gson fills items from the JSON "Items" array of pharmacy records and result from "Result".
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

data class DefaultPharmacyListResponse(
    @SerializedName("Items")
    val items: ArrayList<DefaultPharmacyData>,
    @SerializedName("Result")
    val result: Results
)
