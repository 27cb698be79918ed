/*
 * Parcelable degree entry that is written as a string followed by a flagged id and read back in
 * that same order.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable

data class Degree(
	val degree: String?,
	val id: Int?
):Parcelable{
	/**
	 * A flag of 0 yields a null id with no further read; any other flag makes the next int the id,
	 * so the ints 1, 7 give id 7.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(degree)
		// A nullable id is preceded by a presence flag
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Degree> {
		override fun createFromParcel(parcel: Parcel): Degree {
			return Degree(parcel)
		}

		override fun newArray(size: Int): Array<Degree?> {
			return arrayOfNulls(size)
		}
	}
}
