/*
 * Holds a doctor profile mapped from snake_case JSON and passes it between Android components as a
 * Parcel. writeToParcel and createFromParcel must stay in lockstep. Each nullable number, boolean
 * or int list is written as a presence int followed by its value, while strings and string lists
 * carry their own null marker.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorDetail(
    @SerializedName("about_me")
    val aboutMe: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("is_current_location")
    val isCurrentLocation: Boolean?,
    @SerializedName("years_of_experience")
    val yearsOfExperience: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val degree: List<Int>?,
    val gender: String?,
    var id: Int?,
    val image: String?,
    val language: List<String>?,
    val speciality: List<String>?,
    val user: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(createdAt)
        parcel.writeString(firstName)
        // The presence flag comes first. Null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if(isAvailable==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isAvailable) 1 else 0)
        }
        if(isCurrentLocation==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isCurrentLocation) 1 else 0)
        }
        parcel.writeString(yearsOfExperience)
        parcel.writeString(updatedAt)
        parcel.writeString(lastName)
        // The list is length-prefixed. For example, [3, 7] writes 1, 2, 3, 7, and the reader loops
        // over that count.
        if(degree==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(degree!!.size)
            for(i in degree){
                parcel.writeInt(i)
            }
        }
        parcel.writeString(gender)
        if(id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(image)
        // writeStringList encodes null itself, so no presence flag comes before these two lists.
        parcel.writeStringList(language)
        parcel.writeStringList(speciality)
        if(user==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
    }

    /**
     * Naming the companion CREATOR lets Android find it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<DoctorDetail> {
        override fun createFromParcel(parcel: Parcel): DoctorDetail {
            return DoctorDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else {
                    // Reads the count that was written before the ints, then reads that many ints
                    // in order.
                    val degreeSize = parcel.readInt()
                    (0 until degreeSize).map { parcel.readInt() }.toList()
                },
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if(parcel.readInt()==0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<DoctorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
