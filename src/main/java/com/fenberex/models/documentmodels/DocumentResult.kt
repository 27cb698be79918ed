/*
 * Carries one document record from the JSON list response and can be passed between Android
 * components as a Parcelable. It also derives display strings from the file URL and the creation
 * timestamp. The timestamp getters form a chain: createdAt is reformatted to a space-separated
 * date-time, then split into date and time parts, and further getters reformat those parts.
 */
package com.fenberex.models.documentmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateFromOneFormatToOtherFormat
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.getDateSeparate
import com.fenberex.utils.getDocumentName
import com.fenberex.utils.getFileName
import com.fenberex.utils.getTimeSeparate

data class DocumentResult(
    @SerializedName("file_url")
    val fileUrl: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("record_type")
    val recordType: String?
) : Parcelable {
    /**
     * Reads the five strings in exactly the order writeToParcel writes them; reordering either
     * side silently swaps field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * These body properties have no backing fields, so they are recomputed on every access and are
     * left out of equals, copy and the parcel.
     */
    val fileName: String
        get() {
            return getFileName(fileUrl)
        }
    /**
     * Passes fileName, not fileUrl, to getDocumentName, so it depends on fileUrl indirectly.
     */
    val documentName: String
        get() {
            return getDocumentName(fileName)
        }

    val timeAt: String
        get() {
            // Reformats createdAt from its microsecond UTC-suffixed pattern to "yyyy-MM-dd
            // HH:mm:ss", takes the time part with getTimeSeparate, then reformats it from
            // "HH:mm:ss" to "HH:mm", dropping the seconds.
            return convertDateTimeFromOneFormatToOtherFormat(
                "HH:mm:ss",
                "HH:mm",
                getTimeSeparate(
                    convertDateFromOneFormatToOtherFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                        "yyyy-MM-dd HH:mm:ss",
                        createdAt
                    )
                )
            )
        }

    val dateAt: String
        get() {
            return getDateSeparate(
                convertDateFromOneFormatToOtherFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                    "yyyy-MM-dd HH:mm:ss",
                    createdAt
                )
            )
        }

    /**
     * Reads its input from dateAt, so it expects "yyyy-MM-dd" and renders it with the "MMM yyyy"
     * pattern.
     */
    val documentDate: String
        get() {
            return convertDateTimeFromOneFormatToOtherFormat(
                "yyyy-MM-dd",
                "MMM yyyy",
                dateAt
            )
        }
    /**
     * Uses the same dateAt input as documentDate but keeps the day, through the "MMM dd, yyyy"
     * pattern.
     */
    val _documentDate: String
        get() {
            return convertDateTimeFromOneFormatToOtherFormat(
                "yyyy-MM-dd",
                "MMM dd, yyyy",
                dateAt
            )
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUrl)
        parcel.writeString(firstName)
        parcel.writeString(createdAt)
        parcel.writeString(lastName)
        parcel.writeString(recordType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it provides the static CREATOR field that Android's
     * Parcelable machinery uses to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<DocumentResult> {
        override fun createFromParcel(parcel: Parcel): DocumentResult {
            return DocumentResult(parcel)
        }

        override fun newArray(size: Int): Array<DocumentResult?> {
            return arrayOfNulls(size)
        }
    }
}
