/*
 * Wraps a single nullable id so it can travel in a Parcel. The companion object is the CREATOR
 * that rebuilds it by reading that one string back.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable

data class ParentDetails(val id:String?):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ParentDetails> {
        override fun createFromParcel(parcel: Parcel): ParentDetails {
            return ParentDetails(parcel.readString())
        }

        override fun newArray(size: Int): Array<ParentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
