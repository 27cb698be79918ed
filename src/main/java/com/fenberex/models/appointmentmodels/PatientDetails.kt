/*
 * Holds a patient record that Gson parses from snake_case keys and that can pass between Android
 * components in a Parcel. writeToParcel writes the six strings in constructor order, and CREATOR
 * reads them back in that same order. Adding or moving a field means changing both together.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientDetails(
    var id:String?,
    var user:String?,
    @SerializedName("first_name")
    val firstName:String?,
    @SerializedName("last_name")
    val lastName:String?,
    @SerializedName("dependent_type")
    val dependentType:String?,
    @SerializedName("dependent_on")
    val dependentOn:String?):Parcelable{

    /**
     * Every field is nullable, and writeString stores null so it reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(dependentType)
        parcel.writeString(dependentOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientDetails> {
        override fun createFromParcel(parcel: Parcel): PatientDetails {
            return PatientDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PatientDetails?> {
            return arrayOfNulls(size)
        }
    }
}
