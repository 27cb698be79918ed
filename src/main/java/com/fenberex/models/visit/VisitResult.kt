/*
 * Holds one visit record that Gson fills from the JSON keys named in @SerializedName, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so any field
 * added, removed or reordered must change both together. Each nullable Int, Boolean, nested
 * DoctorSignature and Comment list is written as a 0/1 presence flag, with the value following
 * only when the flag is 1. getDate and documentDate build display strings from createdAt.
 */
package com.fenberex.models.visit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateFromOneFormatToOtherFormat
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.getDateSeparate

/**
 * noteName is the only String that cannot be null; createFromParcel reads it back with !!, so a
 * null in that slot would throw.
 */
data class VisitResult(
    @SerializedName("id") val id : Int,
    @SerializedName("appointment") val appointment : Int,
    @SerializedName("visit_now") val visitNow : String? = null,
    @SerializedName("note_name") val noteName : String,
    @SerializedName("notes") val notes : List<String>? = null,
    @SerializedName("created_by") val createdBy : Int? = null,
    @SerializedName("updated_by") val updatedBy : Int? = null,
    @SerializedName("created_at") val createdAt : String? = null,
    @SerializedName("updated_at") val updatedAt : String? = null,
    @SerializedName("is_shared") val isShared : Boolean? = null,
    @SerializedName("patient") val patient : Int? = null,
    @SerializedName("chief_complaint") val chiefComplaint : String? = null,
    @SerializedName("assessment") val assessment : String? = null,
    @SerializedName("plan") val plan : String? = null,
    @SerializedName("blood_pressure") val bloodPressure : String? = null,
    @SerializedName("pulse") val pulse : String? = null,
    @SerializedName("oxygen_saturation") val oxygenSaturation : String? = null,
    @SerializedName("rhythm") val rythm : String? = null,
    @SerializedName("height") val height : String? = null,
    @SerializedName("weight") val weight : String? = null,
    @SerializedName("doctor_first_name") val doctorFirstName : String? = null,
    @SerializedName("doctor_last_name") val doctorLastName : String? = null,
    @SerializedName("is_locked") val isLocked : Boolean? = null,
    @SerializedName("doctor_detail") val doctor_signature : DoctorSignature? = null,
    @SerializedName("comment") val commentList : List<Comment>? = null
): Parcelable{

    // Reads createdAt using the six-digit fraction pattern with a literal Z, rewrites it as
    // "yyyy-MM-dd HH:mm:ss", and hands that string to getDateSeparate.
    fun getDate() = getDateSeparate(
        convertDateFromOneFormatToOtherFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            "yyyy-MM-dd HH:mm:ss",
            createdAt
        )
    )

    // This is a getter with no backing field, so it recomputes on every access. It parses
    // getDate()'s result as "yyyy-MM-dd" and reformats it as "MMM dd, yyyy".
    val documentDate get() =
        convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd",
            "MMM dd, yyyy",
            getDate())

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(appointment)
        parcel.writeString(visitNow)
        parcel.writeString(noteName)
        // The list is written with its own null marker, and createStringArrayList on the read side
        // restores either null or an ArrayList.
        parcel.writeStringList(notes)
        // Presence-flag pattern: createdBy = 7 writes 1 then 7, while null writes only 0. The
        // reader checks the flag before deciding whether to read a second int.
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy)
        }
        if (updatedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatedBy)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (isShared == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as the int 1 or 0, and the reader maps any non-zero value back
            // to true.
            parcel.writeInt(if (isShared) 1 else 0)
        }
        if (patient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patient)
        }
        parcel.writeString(chiefComplaint)
        parcel.writeString(assessment)
        parcel.writeString(plan)
        parcel.writeString(bloodPressure)
        parcel.writeString(pulse)
        parcel.writeString(oxygenSaturation)
        parcel.writeString(rythm)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(doctorFirstName)
        parcel.writeString(doctorLastName)
        if (isLocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLocked) 1 else 0)
        }
        if (doctor_signature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The signature's fields are written inline, with no class name, so the reader must
            // call DoctorSignature.createFromParcel directly at this same position.
            doctor_signature.writeToParcel(parcel, flags)
        }
        if (commentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements. For two comments this writes 1, 2, then each
            // comment's fields in turn.
            parcel.writeInt(commentList.size)
            for (v in commentList)
                v.writeToParcel(parcel, flags)
        }
    }

    // Android looks up a static field named CREATOR to rebuild instances. Naming the companion
    // CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<VisitResult> {
        override fun createFromParcel(parcel: Parcel): VisitResult {
            // The arguments are positional and are read in exactly the sequence writeToParcel
            // used. Each flag read decides whether the next read belongs to this field or the
            // following one.
            return VisitResult(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    (parcel.readInt() != 0),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    (parcel.readInt() != 0),
                if (parcel.readInt() == 0)
                    null
                else
                    DoctorSignature.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else {
                    // count is also used as the initial capacity, and exactly count comments are
                    // read.
                    val count = parcel.readInt()
                    val list = ArrayList<Comment>(count)
                    for (i in 0 until count)
                        list.add(Comment.createFromParcel(parcel))
                    list
                }
            )
        }

        /**
         * Allocates an array of the requested size with every element null.
         */
        override fun newArray(size: Int): Array<VisitResult?> {
            return arrayOfNulls(size)
        }
    }
}
