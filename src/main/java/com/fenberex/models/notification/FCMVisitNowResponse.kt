/*
 * A visit-now notification payload made Parcelable so it can be written to and rebuilt from a
 * Parcel.
 */
package com.fenberex.models.notification

import android.os.Parcel
import android.os.Parcelable

data class FCMVisitNowResponse(
    val notificationType: String,
    val visitNowReqId: String? = null,
    val userId: String,
    val message: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Only visitNowReqId may be null, and the !!
     * reads throw if any other string is missing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationType)
        parcel.writeString(visitNowReqId)
        parcel.writeString(userId)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion through the name CREATOR when it rebuilds instances or arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FCMVisitNowResponse> {
        override fun createFromParcel(parcel: Parcel): FCMVisitNowResponse {
            return FCMVisitNowResponse(parcel)
        }

        override fun newArray(size: Int): Array<FCMVisitNowResponse?> {
            return arrayOfNulls(size)
        }
    }

}
