/*
 * Holds one physician's profile as Gson maps it from JSON keys given by SerializedName, and lets
 * the profile pass between Android components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in exactly that order. Adding, removing or reordering a field means changing
 * both sides together, or every later value is read from the wrong bytes. Nested Degree,
 * DoctorUnAvailability, DoctorUnAvailabilityData, EngageSlotDetails and PracticeDetail items write
 * themselves and are rebuilt through their own CREATORs.
 */
package com.fenberex.models.physiciansModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The var properties can be changed after parsing, and data class equals, hashCode and copy cover
 * every constructor property.
 */
data class PhysicianDetails(
    @SerializedName("about_me")
    val aboutMe: String?,
    val degree: List<Degree>?,

    @SerializedName("doctor_unavailability")
    val doctorUnavailability: List<DoctorUnAvailability>,

    @SerializedName("doctor_unavailability_data")
    val doctorUnavailabilityData: List<DoctorUnAvailabilityData>,
    @SerializedName("engaged_slots")
    var engagedSlots: ArrayList<EngageSlotDetails>,
    @SerializedName("first_name")
    val firstName: String?,
    val gender: String?,
    val image: String?,
    val id: Int?,
    val ratings: Float?,
    @SerializedName("favourite_id")
    var favouriteId :String?,
    @SerializedName("is_current_location")
    val isCurrentLocation: Boolean,
    @SerializedName("is_incall")
    val isInCall: Boolean,
    @SerializedName("pcp_id")
    var pcpId: String?,

    @SerializedName("pcp_status")
    var pcpStatus: String?,
    @SerializedName("is_available")
    var isAvailable: Boolean,
    @SerializedName("nudge_permission")
    var nudgePermission: Boolean,
    @SerializedName("is_favourite")
    var isFavourite: Boolean,
    @SerializedName("is_pcp")
    var isPcp: Boolean?,
    @SerializedName("user_location")
    var userLocation: List<Double>?,
    val language: List<String>?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("logo_url")
    var logoUrl: String?,
    @SerializedName("practice_details")
    val practiceDetails: PracticeDetail?,
    val speciality: List<String>?,
    val user: Int?,
    @SerializedName("years_of_experience")
    val yearsOfExperience: String?
): Parcelable {
    // Nullable values are preceded by an int flag (0 = null); lists by their size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Degree.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DoctorUnAvailability.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DoctorUnAvailabilityData.CREATOR.createFromParcel(parcel) },
        ArrayList(List(parcel.readInt()) { EngageSlotDetails.CREATOR.createFromParcel(parcel) }),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readDouble() },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PracticeDetail.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        if (degree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A two-item degree list writes 1, then 2, then the two Degree records one after
            // another.
            parcel.writeInt(degree.size)
            for (item in degree) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Lists that cannot be null get no presence flag, only a size; an empty list writes just 0
        // and reads back as an empty list.
        parcel.writeInt(doctorUnavailability.size)
        for (item in doctorUnavailability) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(doctorUnavailabilityData.size)
        for (item in doctorUnavailabilityData) {
            item.writeToParcel(parcel, flags)
        }
        // The reader wraps these items in a new ArrayList because the property is typed ArrayList
        // rather than List.
        parcel.writeInt(engagedSlots.size)
        for (item in engagedSlots) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(image)
        // An id of 42 writes 1 and then 42, while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (ratings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratings)
        }
        parcel.writeString(favouriteId)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isCurrentLocation) 1 else 0)
        parcel.writeInt(if (isInCall) 1 else 0)
        parcel.writeString(pcpId)
        parcel.writeString(pcpStatus)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (nudgePermission) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        // isPcp is a var property, so Kotlin will not smart-cast it after a null check; copying it
        // into a local val allows the cast.
        val pcp = isPcp
        if (pcp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The three states come out as null → 0, false → 1 0, and true → 1 1.
            parcel.writeInt(if (pcp) 1 else 0)
        }
        // Copied to a local for the same smart-cast reason, because userLocation is also a var.
        val location = userLocation
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(location.size)
            for (value in location) {
                parcel.writeDouble(value)
            }
        }
        // writeStringList writes -1 for a null list and createStringArrayList turns -1 back into
        // null, so no separate flag is needed.
        parcel.writeStringList(language)
        parcel.writeString(lastName)
        parcel.writeString(logoUrl)
        // PracticeDetail is written inline through its own writeToParcel and read back with
        // PracticeDetail.CREATOR.
        if (practiceDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            practiceDetails.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(speciality)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
        // This is the last value written, and it matches the last read in the Parcel constructor.
        parcel.writeString(yearsOfExperience)
    }

    // Returning 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, and a companion object with
    // that name provides it.
    companion object CREATOR : Parcelable.Creator<PhysicianDetails> {
        override fun createFromParcel(parcel: Parcel): PhysicianDetails {
            return PhysicianDetails(parcel)
        }

        /**
         * Android uses this to build typed arrays of this class; every slot starts out null.
         */
        override fun newArray(size: Int): Array<PhysicianDetails?> {
            return arrayOfNulls(size)
        }
    }
}
