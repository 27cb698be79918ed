/*
 * Carries one chat message that Gson parses, with the userId key filling userID, and that Android
 * passes between components as a Parcelable; two getters reformat dateTime for display.
 */
package com.fenberex.models.chatMessages

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertUTCToLocal

data class Message(val dateTime: String,
                   val isDocument: Boolean,
                   val message: String,
                   val name: String,
                   @SerializedName("userId") val userID: String):Parcelable{


    /**
     * Parses dateTime as yyyy-MM-dd HH:mm:ss and reformats it into the display pattern, without
     * the UTC-to-local shift that get_dateTime does.
     */
    fun get_dateTime1():String
    {
        return convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd HH:mm:ss", "dd MMM\u2022 HH:mm a",this.dateTime)
    }



    /**
     * Shifts dateTime from UTC to local time first, then reformats that result, parsing it with
     * the same yyyy-MM-dd HH:mm:ss pattern.
     */
    fun get_dateTime():String
    {
            return  convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd HH:mm:ss",
                    "dd MMM\u2022 HH:mm a",convertUTCToLocal(
                    "yyyy-MM-dd HH:mm:ss", this.dateTime))
    }

    /**
     * Writes isDocument as 1 or 0, and writes all fields in the order that createFromParcel reads
     * them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTime)
        parcel.writeInt(if (isDocument) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(userID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * Each !! throws if a string read returns null.
         */
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
