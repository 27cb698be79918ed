/*
 * Holds amount, appointment, doctor and patient details, status and timestamps, filled by Gson
 * from snake_case JSON and passed between Android components as a Parcelable. Every property is
 * nullable with a null default, so missing JSON keys leave fields null. writeToParcel flattens the
 * fields in declaration order, and CREATOR.createFromParcel reads them back by position in that
 * same order, so the two must stay aligned.
 */
package com.fenberex.models.paymentmodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnpaidData(
    val amount: Int? = null,
    val appointment: Int? = null,
    @SerializedName("appointment_date")
    val appointmentDate: String? = null,
    @SerializedName("appointment_topic")
    val appointmentTopic: String? = null,
    @SerializedName("authentication_url")
    val authenticationUrl: String? = null,
    val category: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val customer: String? = null,
    val doctor: Int? = null,
    @SerializedName("doctor_first_name")
    val doctorFirstName: String? = null,
    @SerializedName("doctor_last_name")
    val doctorLastName: String? = null,
    val id: Int? = null,
    val patient: Int? = null,
    @SerializedName("patient_first_name")
    val patientFirstName: String? = null,
    @SerializedName("patient_last_name")
    val patientLastName: String? = null,
    val payment: String? = null,
    val status: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
): Parcelable {

    // Nullable ints are written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, amount = 250 writes 1 then 250, while amount = null writes only 0, so the
        // reader consumes one int instead of two.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        if (appointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointment)
        }
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(appointmentDate)
        parcel.writeString(appointmentTopic)
        parcel.writeString(authenticationUrl)
        parcel.writeString(category)
        parcel.writeString(createdAt)
        parcel.writeString(customer)
        // doctor comes after the six strings and before the doctor names; moving it here without
        // moving its read in createFromParcel shifts every later field.
        if (doctor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(doctor)
        }
        parcel.writeString(doctorFirstName)
        parcel.writeString(doctorLastName)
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
            parcel.writeInt(patient)
        }
        parcel.writeString(patientFirstName)
        parcel.writeString(patientLastName)
        parcel.writeString(payment)
        parcel.writeString(status)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<UnpaidData> {
        override fun createFromParcel(parcel: Parcel): UnpaidData {
            // Arguments are positional, matching both constructor order and write order; each
            // nullable int reads its flag first, then reads a value only when the flag is nonzero.
            return UnpaidData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for unparcelling arrays.
         */
        override fun newArray(size: Int): Array<UnpaidData?> {
            return arrayOfNulls(size)
        }
    }
}
