/*
 * A note record tied to an appointment, mapped from JSON by Gson and made Parcelable so it can be
 * passed through a Parcel. The date and documentDate properties are recomputed from createdAt on
 * every read, so they always follow the stored timestamp. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, so any added field has to go into both at the
 * same position.
 */
package com.fenberex.models.notes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateFromOneFormatToOtherFormat
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.getDateSeparate

data class NotesResult(
    @SerializedName("id")
    val id: Int,
    @SerializedName("appointment")
    val appointment: Int,
    @SerializedName("visit_now")
    val visitNow: String? = null,
    @SerializedName("note_name")
    val noteName: String,
    @SerializedName("notes")
    val notes: List<String>,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("updated_by")
    val updatedBy: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("is_shared")
    val isShared: Boolean,
) : Parcelable {

    /**
     * Parses createdAt with a microsecond UTC pattern, rewrites it as "yyyy-MM-dd HH:mm:ss", then
     * passes that string to getDateSeparate.
     */
    val date
        get() = getDateSeparate(
            convertDateFromOneFormatToOtherFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd HH:mm:ss", createdAt
            )
        )

    /**
     * Reads date with the "yyyy-MM-dd" pattern, so it depends on date coming back in that shape,
     * and formats it as "MMM dd, yyyy".
     */
    val documentDate
        get() = convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd", "MMM dd, yyyy", date,
        )

    /**
     * Only visitNow is read as nullable; each !! throws if a required string or the notes list is
     * missing. isShared turns the stored int back into a Boolean, with any non-zero value meaning
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(appointment)
        parcel.writeString(visitNow)
        parcel.writeString(noteName)
        parcel.writeStringList(notes)
        parcel.writeInt(createdBy)
        parcel.writeInt(updatedBy)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // The flag is stored as 1 or 0 to match the != 0 check in the Parcel constructor.
        parcel.writeInt(if (isShared) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this companion by its name CREATOR and uses it to rebuild
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<NotesResult> {
        override fun createFromParcel(parcel: Parcel): NotesResult {
            return NotesResult(parcel)
        }

        override fun newArray(size: Int): Array<NotesResult?> {
            return arrayOfNulls(size)
        }
    }


}
