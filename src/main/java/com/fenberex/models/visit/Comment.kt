/*
 * Holds comment text and a time stamp, which Gson maps from "comment" and "time_stamp", and
 * flattens both to an Android Parcel and back.
 */
package com.fenberex.models.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("time_stamp")
    val timeStamp: String? = null

):  Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(timeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Reads the fields in the order writeToParcel writes them; swapping either side would
            // swap the text and the time stamp.
            return Comment(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }


}
