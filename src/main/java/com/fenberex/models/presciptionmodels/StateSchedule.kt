/*
 * Gson reads the StateName and Schedule keys into these nullable fields, and Parcelize makes the
 * class Parcelable.
 */
package com.fenberex.models.presciptionmodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateSchedule(
    @SerializedName("StateName")
    val stateName: String? = null,
    @SerializedName("Schedule")
    val schedule: Int? = null,
):Parcelable
