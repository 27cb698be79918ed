/*
 * Parcelable record of start and end date strings plus a list of slot_time strings, with JSON
 * names mapped by Gson. writeToParcel writes the fields in the order the secondary constructor
 * reads them.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorUnAvailability(
	@SerializedName("start_date")
	val startDate: String?,
	@SerializedName("end_date")
	val endDate: String?,
	@SerializedName("slot_time")
	val slotTime: ArrayList<String>?
):Parcelable {
	/**
	 * No presence flags are needed here, because readString and createStringArrayList restore the
	 * nulls that writeString and writeStringList record.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.createStringArrayList()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(startDate)
		parcel.writeString(endDate)
		parcel.writeStringList(slotTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DoctorUnAvailability> {
		override fun createFromParcel(parcel: Parcel): DoctorUnAvailability {
			return DoctorUnAvailability(parcel)
		}

		override fun newArray(size: Int): Array<DoctorUnAvailability?> {
			return arrayOfNulls(size)
		}
	}

}
