/*
 * Carries one practice location with every field nullable, and flattens it into an Android Parcel
 * by hand. Gson fills it from JSON, mapping zip_code to zipCode. A Parcel is read back by
 * position, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PracticeAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val id: Int?,
    val latitude: Double?,
    val longitude: Double?,
    @SerializedName("zip_code")
    val zipCode: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address1)
        writeString(address2)
        writeString(city)
        writeString(state)
        writeString(country)
        // The flag before the value tells the reader whether to consume an int. For example, id 7
        // writes 1 then 7, while a null id writes only 0.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
        // zipCode goes last to match the constructor's final readString.
        writeString(zipCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeAddress> =
            object : Parcelable.Creator<PracticeAddress> {
                override fun createFromParcel(source: Parcel): PracticeAddress =
                    PracticeAddress(source)

                override fun newArray(size: Int): Array<PracticeAddress?> = arrayOfNulls(size)
            }
    }
}
