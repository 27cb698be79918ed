/*
 * Parcelable appointment parameters nested in a notification; Gson fills the fields, and
 * writeToParcel and CREATOR must stay in step because the parcel holds values in a fixed order
 * with no keys.
 */
package com.fenberex.models.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertUTCToLocal

data class Params(
    @SerializedName("appointment_id")
    val appointmentID: Int? = null,
    @SerializedName("appointment_date")
    val appointmentDate: String? = null,
    @SerializedName("appointment_time")
    private val _appointmentTime: String? = null,
    @SerializedName("visit_now_request_id")
    val visitNowRequestID: Int? = null
):Parcelable {
    /**
     * Computed on every read from the raw fields; a null date or time becomes the text "null" in
     * the joined string, e.g. "null 10:00:00".
     */
    val appointmentTime: String
        get() = convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd HH:mm:ss",
            "HH:mm:ss",
            convertUTCToLocal("yyyy-MM-dd HH:mm:ss", "$appointmentDate $_appointmentTime")
        )

    // Nullable ids are written as a 0/1 presence flag followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appointmentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentID)
        }
        parcel.writeString(appointmentDate)
        // The raw time, not the converted appointmentTime, is parceled, so the receiving side
        // converts it again.
        parcel.writeString(_appointmentTime)
        if (visitNowRequestID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitNowRequestID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            // Reads mirror writeToParcel: flag then id, date, time, flag then id; a change to one
            // order must be made in the other.
            return Params(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }
}
