/*
 * Gson reads the speciality list from the JSON key "0" of the data object.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class SpecialitiesData(@SerializedName("0") val specialityList: List<SpecialityDetails>)
