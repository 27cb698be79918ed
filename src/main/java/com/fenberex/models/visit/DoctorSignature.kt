/*
 * Carries a doctor's signature and degree from JSON, with the degree read from the degree__degree
 * key, and implements Parcelable by hand through writeToParcel and the CREATOR companion.
 */
package com.fenberex.models.visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DoctorSignature(
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("degree__degree")
    val degree: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signature)
        parcel.writeString(degree)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorSignature> {
        /**
         * Reads the strings in the order writeToParcel wrote them; swapping either side would put
         * the degree into signature.
         */
        override fun createFromParcel(parcel: Parcel): DoctorSignature {
            return DoctorSignature(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DoctorSignature?> {
            return arrayOfNulls(size)
        }
    }
}
