/*
 * A request body whose patient defaults to the stored selected profile id, read again on each
 * construction, or empty if none is stored.
 */
package com.fenberex.viewModel

import com.google.gson.annotations.SerializedName
import com.fenberex.utils.SharedPreferenceUtil

data class VisitRequestModel(
    @SerializedName("patient")
    val patient: String? = SharedPreferenceUtil.getString("selected_profile_id", "")
)
