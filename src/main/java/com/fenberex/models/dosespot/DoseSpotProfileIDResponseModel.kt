/*
 * Gson model that pairs a profile Id with its Result code and description.
 */
package com.fenberex.models.dosespot

import com.google.gson.annotations.SerializedName

class DoseSpotProfileIDResponseModel (
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("Result")
    var result: Result,
)
