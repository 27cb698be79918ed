/*
 * Holds a slot_date and slot_time pair filled by Gson and passed between Android components as a
 * Parcelable. The getters rebuild the joined "date time" string from the raw fields on each read
 * and pass it to shared date helpers.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateFromOneFormatToOtherFormatLocal
import com.fenberex.utils.convertUTCToLocal
import java.text.ParseException

data class DoctorUnAvailabilityData(@SerializedName("slot_date") val _slotDate: String?,@SerializedName("slot_time") val _slotTime: String?) : Parcelable{

    /**
     * Reads the two strings in the order writeToParcel writes them, so swapping either side would
     * swap date and time.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    val slotTime: String? get() {
        // A null field appears as the text "null" inside the joined string.
        return convertUTCToLocal("yyyy-MM-dd HH:mm:ss","$_slotDate $_slotTime")
    }

    @get:Throws(ParseException::class)
    val startDate: String get() {
        // Takes the same helper result as slotTime and reformats it from "yyyy-MM-dd HH:mm:ss" to
        // "yyyy-MM-dd", which drops the time.
        return convertDateFromOneFormatToOtherFormatLocal("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd", convertUTCToLocal("yyyy-MM-dd HH:mm:ss","$_slotDate $_slotTime"))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_slotDate)
        parcel.writeString(_slotTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorUnAvailabilityData> {
        override fun createFromParcel(parcel: Parcel): DoctorUnAvailabilityData {
            return DoctorUnAvailabilityData(parcel)
        }

        override fun newArray(size: Int): Array<DoctorUnAvailabilityData?> {
            return arrayOfNulls(size)
        }
    }


}
