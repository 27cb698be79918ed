/*
 * Describes one practice: its availability list, fees, id, address and name, made Parcelable by
 * hand. The Parcel constructor and writeToParcel mirror each other field for field, so a change to
 * one needs the same change to the other. Nested objects are written by their own writeToParcel
 * and read back through their CREATOR. This flattens the address and each availability entry
 * inline into the same Parcel.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PracticeDetail(
    @SerializedName("doctor_availability")
    val doctorAvailability: ArrayList<DoctorAvailability>?,
    val fees: String?,
    val id: Int?,
    @SerializedName("practice_address")
    val practiceAddresses: PracticeAddress?,
    @SerializedName("practice_name")
    val practiceName: String?
) : Parcelable {
    // Nullable members are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else {
            // The size written after the presence flag tells how many availability entries to
            // read. An empty list writes flag 1 and size 0, and it reads back as an empty list,
            // not null.
            val size = source.readInt()
            ArrayList<DoctorAvailability>(size).apply {
                repeat(size) { add(DoctorAvailability.CREATOR.createFromParcel(source)) }
            }
        },
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else PracticeAddress.CREATOR.createFromParcel(source),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (doctorAvailability == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(doctorAvailability.size)
            for (availability in doctorAvailability) {
                availability.writeToParcel(this, flags)
            }
        }
        writeString(fees)
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // The flag keeps a null address apart from an address whose own fields are all null.
        if (practiceAddresses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            practiceAddresses.writeToParcel(this, flags)
        }
        writeString(practiceName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeDetail> =
            object : Parcelable.Creator<PracticeDetail> {
                override fun createFromParcel(source: Parcel): PracticeDetail =
                    PracticeDetail(source)

                override fun newArray(size: Int): Array<PracticeDetail?> = arrayOfNulls(size)
            }
    }
}
