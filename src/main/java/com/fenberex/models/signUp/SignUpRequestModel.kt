/*
 * Holds a sign-up request body that Gson writes with snake_case keys and that can also pass
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order, because a parcel is read back by position. The role list defaults to a single
 * "PATIENT" entry.
 */
package com.fenberex.models.signUp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SignUpRequestModel(
        @field:SerializedName("email")
        var email: String? = null,
        @field:SerializedName("first_name")
        var firstName: String? = null,
        @field:SerializedName("last_name")
        var lastName: String? = null,
        @field:SerializedName("password")
        var password: String? = null,
        @field:SerializedName("role")
        private val role: List<String>? = listOf("PATIENT"),
        var dateOfBirth: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(password)
        // It is written as a string list so createFromParcel can rebuild it with
        // createStringArrayList, and a null role comes back as null.
        parcel.writeStringList(role)

        parcel.writeString(dateOfBirth)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpRequestModel> {
        override fun createFromParcel(parcel: Parcel): SignUpRequestModel {
            // The arguments are read by position in the same order as writeToParcel: email, first
            // name, last name, password, role and date of birth.
            return SignUpRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SignUpRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
