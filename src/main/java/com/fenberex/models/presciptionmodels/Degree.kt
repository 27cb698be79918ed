/*
 * A degree entry nested in Data's degree list; Gson maps it and Parcelize makes it Parcelable.
 */
package com.fenberex.models.presciptionmodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Degree(
    @SerializedName("id")
    val id: Int,
    @SerializedName("degree")
    val degree: String
):Parcelable
