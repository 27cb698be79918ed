/*
 * Gson maps one JSON record's id, dosespot_id, first and last names, optional signature and
 * optional degree list onto this class. Parcelize generates its Parcelable code so it can be
 * passed between Android components.
 */
package com.fenberex.models.presciptionmodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("dosespot_id")
    val dosespotId: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastname: String,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("degree")
    val degree: List<Degree>? = null,
) :Parcelable
