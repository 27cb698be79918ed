package com.fenberex.viewModel

import com.google.gson.annotations.SerializedName
import com.fenberex.utils.SharedPreferenceUtil

/**
 * This is DataModel use for request new Notes
 * */
data class NotesRequestModel(
    @field:SerializedName("patient")
    val patient: String? = SharedPreferenceUtil.getString("selected_profile_id", "")
)
