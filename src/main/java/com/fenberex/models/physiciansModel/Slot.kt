/*
 * Holds one time slot, with its day period, start and end times and duration as strings, and
 * parcels it by hand. Only id is numeric, so it alone gets a presence flag. The strings are
 * written in declaration order and read back in that same order.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Slot(
    val id: Int?,
    @SerializedName("day_period")
    val dayPeriod: String?,
    @SerializedName("end_time")
    var endTime: String?,
    @SerializedName("slot_duration")
    val slotDuration: String?,
    @SerializedName("start_time")
    var startTime: String?
) : Parcelable {
    // The id is preceded by a presence flag (0 = null, 1 = value follows).
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * startTime and endTime are var, so the values written are whatever they hold at parcel time,
     * which may differ from what Gson parsed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(dayPeriod)
        writeString(endTime)
        writeString(slotDuration)
        writeString(startTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
            override fun createFromParcel(source: Parcel): Slot = Slot(source)
            override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
        }
    }
}
