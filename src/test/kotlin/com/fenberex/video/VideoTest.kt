package com.fenberex.video

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import com.fenberex.appt.ApptTest
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.AppointmentSessionData
import com.fenberex.stubs.AppointmentApi
import com.fenberex.utils.FenbeRexApplication
import com.fenberex.views.activities.VideoCallActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.opentok.android.Session
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/** The video area's common steps: a booked visit with Ada Morgan, the call screen, the doctor's side of the call. */
abstract class VideoTest : ApptTest() {

    /** An accepted appointment of the signed-in patient with Ada Morgan (doctor 1, users id 1001), starting now. */
    protected fun appointmentNow(topic: String = "Follow-up"): Int {
        val patient = signInPatient().get("id").asInt
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return book(patient, 1, String.format("%tF", now), String.format("%tR", now), topic)
    }

    /** The appointment as the app reads it (getAppointmentDetail's row). */
    protected fun details(appointment: Int): AppointmentResult =
        Gson().fromJson(backend.store.table("appointments").byId(appointment).toString(), AppointmentResult::class.java)

    /**
     * The call screen, opened as the waiting room opens it once the doctor has joined the
     * appointment's session (WaitingActivity's extras for an appointment).
     */
    protected fun openCall(appointment: Int): ActivityController<VideoCallActivity> {
        val session = AppointmentApi.doctorJoins(backend, "appointment", appointment)
        val intent = Intent(app, VideoCallActivity::class.java)
            .putExtra("appointment_session_details",
                AppointmentSessionData(session.get("session_id").asString, session.get("token").asString, true))
            .putExtra("visit_now_req", false)
            .putExtra("re_appointment_req", false)
            .putExtra("appointment_id", appointment.toString())
            .putExtra("appointment_details", details(appointment))
            .putExtra("patient_id", null as String?)
            .putExtra("PATIENT_NAME", null as String?)
            .putExtra("patient_user_id", user.get("id").asString)
        return Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup()
    }

    /** The view with that id under this one. */
    protected fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    protected val session: Session
        get() = (app as FenbeRexApplication).mSession!!

    /**
     * What the doctor's app sends about itself to each participant (a user_info_message), in the form the
     * patient's app sends its own (VideoCallActivity.getPublisherUserInfo): userId = the profile's id (doctors.id),
     * id = the users id.
     */
    protected fun doctorInfo(streamId: String) = JsonObject().apply {
        addProperty("streamId", streamId)
        addProperty("userId", "1")
        addProperty("image", "https://s3.amazonaws.com/clinicprod3/DoctorDetails/ada.jpg")
        addProperty("name", "Ada Morgan")
        addProperty("type", "MAIN_PHYSICIAN")
        addProperty("id", "1001")
    }.toString()

    /**
     * The device's media store (MediaStore.Images), where the app saves a screenshot: each insert
     * is a file in the app's cache, whose path the store answers in its DATA column.
     */
    class MediaStoreProvider : ContentProvider() {
        private val files = ArrayList<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            file.createNewFile()
            files.add(file)
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        private fun fileOf(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(fileOf(uri).path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            fun install() {
                Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
            }
        }
    }
}
