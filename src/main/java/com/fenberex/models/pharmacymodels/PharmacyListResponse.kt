/*
 * Pairs the Items array of PharmacyData records with the Result status object from one JSON reply.
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PharmacyListResponse(
    @SerializedName("Items")
    val items: ArrayList<PharmacyData>,

    @SerializedName("Result")
    val result: Result
)
