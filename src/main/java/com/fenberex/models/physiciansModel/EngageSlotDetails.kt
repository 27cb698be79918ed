/*
 * Appointment slot filled by Gson and carried as a Parcelable, with a date, a time, an optional
 * duration and a status. slotTime and appointmentDate both build the same "date time" string and
 * pass it through convertUTCToLocal. One then keeps only the time part and the other only the date
 * part.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertUTCToLocal

data class EngageSlotDetails(@SerializedName("appointment_date") val _appointmentDate:String?,
                             @SerializedName("slot_time") val _slotTime: String?,
                             @SerializedName("duration") val duration: Int?,
                             @SerializedName("status") val status: String?
):Parcelable{
    // duration is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }


    val slotTime: String get() {
        return convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd HH:mm:ss","HH:mm:ss",convertUTCToLocal("yyyy-MM-dd HH:mm:ss","$_appointmentDate $_slotTime"))
    }

    val appointmentDate: String get() {
        return convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd",convertUTCToLocal("yyyy-MM-dd HH:mm:ss","$_appointmentDate $_slotTime"))
    }

    /**
     * Writes the fields in the order the parcel constructor reads them. That constructor evaluates
     * its arguments left to right, so the flag and the duration must stay next to each other and
     * come before status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_appointmentDate)
        parcel.writeString(_slotTime)
        // Writes 0 for null; otherwise writes 1 and then the value, so a real duration of 0 still
        // comes back as 0 rather than null.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EngageSlotDetails> {
        override fun createFromParcel(parcel: Parcel): EngageSlotDetails {
            return EngageSlotDetails(parcel)
        }

        override fun newArray(size: Int): Array<EngageSlotDetails?> {
            return arrayOfNulls(size)
        }
    }


}
