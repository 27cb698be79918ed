/*
 * Holds one previous surgery of a patient, filled by Gson from the snake_case JSON keys and passed
 * between Android components as a Parcelable. The write and read sides share one fixed order:
 * surgery name, surgery date, creation time, id, patient, then update time.
 */
package com.fenberex.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientPreviousSurgery(
    @SerializedName("surgery_name")
    var surgeryName: String? = null,
    @SerializedName("surgery_date")
    var surgeryDate: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    var patient: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surgeryName)
        parcel.writeString(surgeryDate)
        parcel.writeString(createdAt)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (patient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // patient is a var, so the compiler cannot smart-cast it after the null check, and it
            // is read with a non-null assertion instead.
            parcel.writeInt(patient!!)
        }
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientPreviousSurgery> {
        override fun createFromParcel(parcel: Parcel): PatientPreviousSurgery {
            // Each nullable int is read as its presence flag first, and its value is read only
            // when that flag is nonzero, which mirrors writeToParcel.
            return PatientPreviousSurgery(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PatientPreviousSurgery?> {
            return arrayOfNulls(size)
        }
    }
}
