/*
 * Holds a chat message that Android can pass in a Parcel. writeToParcel and CREATOR must handle
 * the five fields in the same order. get_dateTime reformats the stored timestamp for display.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat

data class MessagesResponse(
    var message:String?,
    var dateTime:String?,
    var isLocal:Boolean?,
    var isDocument:Boolean,
    var name:String?
):Parcelable{
    /**
     * Parses dateTime with the yyyy-MM-dd HH:mm:ss pattern and returns it in the display pattern.
     * The helper decides what a null or unparseable value gives.
     */
    fun get_dateTime(): String? {
        return  convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM\u2022 HH:mm a",
            dateTime
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(dateTime)
        // Nullable flag: 0 when absent, otherwise 1 followed by the value
        val local = isLocal
        if (local == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (local) 1 else 0)
        }
        // isDocument cannot be null, so it is written as a plain 1 or 0 with no presence flag.
        parcel.writeInt(if (isDocument) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesResponse> = object : Parcelable.Creator<MessagesResponse> {
            override fun createFromParcel(parcel: Parcel): MessagesResponse {
                // Reads the fields in write order. The isLocal flag int comes first, and the value
                // int is read only when the flag is nonzero, so a null isLocal reads back as null.
                return MessagesResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MessagesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
