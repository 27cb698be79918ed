/*
 * Parcelable availability record, also mapped from JSON by Gson names, written in a fixed order:
 * end date, start date, flagged id, flagged slot list, week-day strings. The secondary constructor
 * must read in exactly that order, since a Parcel carries no field names.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorAvailability(
	@SerializedName("end_date")
	val endDate: String?,
	@SerializedName("start_date")
	val startDate: String?,
	val id: Int?,
	val slots: List<Slot>?,
	@SerializedName("week_days")
	val weekDays: List<String>?
):Parcelable {
	/**
	 * For slots the flag is followed by a count and that many Slot records, so the values 1, 2,
	 * slotA, slotB give a two-item list.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { Slot.CREATOR.createFromParcel(parcel) },
		parcel.createStringArrayList())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(endDate)
		parcel.writeString(startDate)
		// Nullable values are preceded by a presence flag
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		// An empty list writes flag 1 and size 0, so it reads back as an empty list rather than
		// null.
		if (slots == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(slots.size)
			for (slot in slots) {
				slot.writeToParcel(parcel, flags)
			}
		}
		// writeStringList marks a null list itself, and createStringArrayList turns that mark back
		// into null.
		parcel.writeStringList(weekDays)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DoctorAvailability> {
		override fun createFromParcel(parcel: Parcel): DoctorAvailability {
			return DoctorAvailability(parcel)
		}

		override fun newArray(size: Int): Array<DoctorAvailability?> {
			return arrayOfNulls(size)
		}
	}


}
