/*
 * Holds one appointment record parsed by Gson from snake_case JSON and passes it between Android
 * components through a Parcel. The Parcel constructor and writeToParcel mirror each other field by
 * field, so both must change together. Raw server timestamps are kept as received, and computed
 * getters convert them from UTC to local date or time strings on each read. Nested doctor,
 * patient, parent and chat objects are parceled through their own writeToParcel and CREATOR.
 */
package com.fenberex.models.appointmentmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertUTCToLocal

/**
 * The Parcel constructor passes its arguments by position, so they must match this parameter
 * order. Properties without SerializedName, such as duration, id, status and topic, are mapped by
 * their own names.
 */
data class AppointmentResult(
        @SerializedName("appointment_date")  val _appointmentDate: String?,
        @SerializedName("canceled_by") val canceledBy: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("created_by") val createdBy: Int?,
        @SerializedName("doctor_detail") var doctorDetail: DoctorDetail?,
        @SerializedName("patient_detail") val patientDetails: PatientDetails?,
        @SerializedName("updated_by") val updatedBy: Int?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("is_dependent_invited") val isDependentInvited: Boolean?,
        @SerializedName("slot_time") val _slotTime: String?,
        @SerializedName("chat_details") val chatDetails: ArrayList<ChatDetails>? = null,
        @SerializedName("guest_doctor") val guestDoctor: DoctorDetail?,
        @SerializedName("guest_doctor_status") val guestDoctorStatus: String?,
        @SerializedName("doctor_status") val doctorStatus: String?,
        @SerializedName("parent_details") val parentDetails: ParentDetails?,
        val duration: Int?,
        var id: Int?,
        val status: String?,
        val topic: String?,
        @SerializedName("is_visit_now") val visitNow: Boolean?,
       @SerializedName("requested_at")  val requestedTime: String?,
       @SerializedName("session_detail")  val sessionDetail: Boolean?

        ) : Parcelable {

        /**
         * Reads values in exactly the order writeToParcel writes them. Each nullable non-string
         * field starts with an int flag, where 0 means null and anything else means a value
         * follows, so one missing or extra read shifts every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DoctorDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PatientDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                        val list = ArrayList<ChatDetails>()
                        // The count is read once, when the range is built, and exactly that many
                        // ChatDetails are then read. A count of 0 gives an empty list, not null.
                        for (i in 0 until parcel.readInt()) {
                                list.add(ChatDetails.CREATOR.createFromParcel(parcel))
                        }
                        list
                },
                if (parcel.readInt() == 0) null else DoctorDetail.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ParentDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Joins the raw date and slot time with a space and reads the result as UTC in the
         * "yyyy-MM-dd HH:mm:ss" pattern. It converts that to local time and keeps only the time
         * part.
         */
        val slotTime: String
                get() = convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd HH:mm:ss", "HH:mm:ss", convertUTCToLocal("yyyy-MM-dd HH:mm:ss","$_appointmentDate $_slotTime"))

        /**
         * Parses requestedTime as an ISO-style stamp with six fraction digits and a literal Z,
         * converts it to local time and drops the date.
         */
        val _requestedTime: String
                get() = convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "HH:mm:ss", convertUTCToLocal("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",requestedTime.toString()))

        /**
         * Uses the same input pattern as _requestedTime but keeps both the local date and time.
         */
        val updatedAtLocal: String
                get() = convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd HH:mm:ss", convertUTCToLocal("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",updatedAt.toString()))

        /**
         * Converts the same combined string as slotTime to local time before taking the date, so
         * the result can differ from the raw _appointmentDate. For example, a UTC slot at 23:30:00
         * viewed at UTC+02:00 becomes 01:30:00 on the next day.
         */
        val appointmentDate: String
                get() = convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", convertUTCToLocal("yyyy-MM-dd HH:mm:ss","$_appointmentDate $_slotTime"))

        /**
         * Strings go straight to writeString, which accepts null. Nullable ints, booleans, lists
         * and objects get a 0 or 1 presence flag first, so the reader knows whether a value
         * follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(_appointmentDate)
                parcel.writeString(canceledBy)
                parcel.writeString(createdAt)
                if (createdBy == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(createdBy)
                }
                if (doctorDetail == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        doctorDetail?.writeToParcel(parcel, flags)
                }
                if (patientDetails == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        patientDetails?.writeToParcel(parcel, flags)
                }
                if (updatedBy == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(updatedBy)
                }
                parcel.writeString(updatedAt)
                if (isDependentInvited == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        // Booleans are stored as 1 or 0 after the flag and read back by comparing
                        // with 0.
                        parcel.writeInt(if (isDependentInvited) 1 else 0)
                }
                parcel.writeString(_slotTime)
                if (chatDetails == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        // The size is written before the elements so the reader knows how many to
                        // read.
                        parcel.writeInt(chatDetails.size)
                        chatDetails.forEach { it.writeToParcel(parcel, flags) }
                }
                if (guestDoctor == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        guestDoctor?.writeToParcel(parcel, flags)
                }
                parcel.writeString(guestDoctorStatus)
                parcel.writeString(doctorStatus)
                if (parentDetails == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parentDetails?.writeToParcel(parcel, flags)
                }
                if (duration == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(duration)
                }
                if (id == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        // id is a var, so it cannot be smart-cast after the null check and is
                        // unwrapped with !!.
                        parcel.writeInt(id!!)
                }
                parcel.writeString(status)
                parcel.writeString(topic)
                if (visitNow == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (visitNow) 1 else 0)
                }
                parcel.writeString(requestedTime)
                if (sessionDetail == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (sessionDetail) 1 else 0)
                }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion is named CREATOR, which exposes it as the static CREATOR field that
         * Android looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<AppointmentResult> {
                override fun createFromParcel(parcel: Parcel): AppointmentResult {
                        return AppointmentResult(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<AppointmentResult?> {
                        return arrayOfNulls(size)
                }
        }
}
