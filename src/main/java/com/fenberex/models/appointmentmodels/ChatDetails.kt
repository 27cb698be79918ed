/*
 * Parcels a single nullable chat id, and the companion named CREATOR rebuilds it through the
 * Parcel constructor.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable

data class ChatDetails(
    val id: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<ChatDetails> {
        override fun createFromParcel(parcel: Parcel): ChatDetails {
            return ChatDetails(parcel)
        }

        override fun newArray(size: Int): Array<ChatDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the one string written by writeToParcel, which may be null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
}
