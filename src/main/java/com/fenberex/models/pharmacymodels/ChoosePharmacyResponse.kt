/*
 * Gson reads the response's top-level "Result" JSON object into result.
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

data class ChoosePharmacyResponse(
    @SerializedName("Result")
    val result: Result1
)
