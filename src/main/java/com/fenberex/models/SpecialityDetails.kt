/*
 * Represents a speciality entry read from JSON that can also travel through an Android Parcel.
 * writeToParcel writes the icon URL, then a presence flag and the id, then the speciality name,
 * and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.fenberex.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpecialityDetails(@SerializedName("icon_url") val iconUrl: String?,
                             val id: Int?,
                             val speciality: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialityDetails> {
            override fun createFromParcel(parcel: Parcel): SpecialityDetails = SpecialityDetails(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
            override fun newArray(size: Int): Array<SpecialityDetails?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(iconUrl)
        // a 0/1 flag precedes the nullable id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(speciality)
    }
}
