/*
 * Carries a session id, token and joined flag read from JSON through Gson field names, and moves
 * them between Android components as a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentSessionData(
    @SerializedName("session_id")
    val sessionId: String?,
    val token: String?,
    @SerializedName("is_joined")
    val isJoined: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and any nonzero int becomes
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(sessionId)
        p0.writeString(token)
        p0.writeInt(if (isJoined) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentSessionData> = object : Parcelable.Creator<AppointmentSessionData> {

            override fun createFromParcel(parcel: Parcel): AppointmentSessionData {
                return AppointmentSessionData(parcel)
            }

            override fun newArray(size: Int): Array<AppointmentSessionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
