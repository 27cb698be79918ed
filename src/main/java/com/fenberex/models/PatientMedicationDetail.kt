/*
 * Holds one medication entry for a patient, filled by Gson through the SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must use the same field order: medicine name, consumption, dosage, instruction, consumption
 * periods, creation time, id, patient, then update time.
 */
package com.fenberex.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientMedicationDetail(
    @SerializedName("medicine_name")
    var medicineName: String? = null,
    var consumption: String? = null,
    var dosage: String? = null,
    var instruction: String? = "",
    @SerializedName("medicine_consumption_period")
    var medicineConsumptionPeriod : ArrayList<String>? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    var patient: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicineName)
        parcel.writeString(consumption)
        parcel.writeString(dosage)
        parcel.writeString(instruction)
        // Written as a string list so that createStringArrayList can rebuild it, and a null list
        // comes back as null.
        parcel.writeStringList(medicineConsumptionPeriod)
        parcel.writeString(createdAt)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, id 42 is written as the ints 1 then 42, while a null id is written as
            // the single int 0.
            parcel.writeInt(id)
        }
        if (patient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patient!!)
        }
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientMedicationDetail> {
        override fun createFromParcel(parcel: Parcel): PatientMedicationDetail {
            // Reads values back in exactly the order writeToParcel wrote them, so moving or adding
            // a field on only one side puts every later value into the wrong property.
            return PatientMedicationDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PatientMedicationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
