/*
 * Books an accepted appointment starting within minutes and follows it from the details screen
 * through check-in and the waiting room to the video call. The details must show the doctor, the
 * local date line with a 30-minute range, and the topic. Check-in first asks for a card; once a
 * card exists and camera and microphone permissions are granted, it opens the waiting room. The
 * waiting room creates a session and starts the call only after the doctor joins, passing the
 * session and appointment as parcelable extras.
 */
package com.fenberex.appt

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.AppointmentSessionData
import com.fenberex.stubs.AppointmentApi
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.AppointmentDetailsActivity
import com.fenberex.views.activities.VideoCallActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** An appointment's details, checking in and joining the call once the doctor is in. */
class AppointmentDetailsTest : ApptTest() {

    /**
     * Formats in the given zone, so one Calendar yields both the UTC booking values and the local
     * display text.
     */
    private fun format(pattern: String, time: Calendar, zone: TimeZone) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = zone }.format(time.time)

    @Test
    fun checkInLeadsThroughTheWaitingRoomToTheCall() {
        val patient = signInPatient().get("id").asInt
        // Accepted, with Ada Morgan, starting within three minutes.
        val start = Calendar.getInstance().apply { add(Calendar.MINUTE, 3); set(Calendar.SECOND, 0) }
        val utc = TimeZone.getTimeZone("UTC")
        // The appointment is booked in UTC with doctor id 1, whose name the screen is expected to
        // show as Ada Morgan.
        val id = book(patient, 1, format("yyyy-MM-dd", start, utc), format("HH:mm", start, utc), "Follow-up")

        val details = Robolectric.buildActivity(AppointmentDetailsActivity::class.java,
            Intent(app, AppointmentDetailsActivity::class.java).putExtra("appointment_id", id)
                .putExtra("appointment_button_visibility", true)).setup().get()
        val root = details.findViewById<android.view.View>(android.R.id.content)!!
        waitUntil { root.hasText("Ada Morgan") }
        // The expected range ends 30 minutes after the start; the HH:mm a pattern pairs a 24-hour
        // hour with AM or PM.
        val end = (start.clone() as Calendar).apply { add(Calendar.MINUTE, 30) }
        val local = TimeZone.getDefault()
        assertTrue(root.hasText("${format("MMM dd, yyyy \u2022 EEE", start, local)} \u2022 " +
            "${format("HH:mm a", start, local)} - ${format("HH:mm a", end, local)}"))
        assertTrue(root.hasText("Follow-up"))

        // Without a card the app asks for one.
        val checkIn = details.findViewById<TextView>(R.id.txtCheckIn)!!
        checkIn.performClick()
        // Without a card on file, check-in shows an alert instead of starting a screen.
        val alert = waitForSheet<AlertMessagesBottomSheet>(details)
        assertEquals(details.getString(R.string.add_payment_details_to_proceed),
            alert.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        alert.dismiss()
        idle()

        // With one (the home screen notes a card on file in "card_data"), check-in opens the waiting room.
        addCard(patient)
        SharedPreferenceUtil.putBoolean("card_data", true)
        // Granted in advance, so check-in goes straight to the waiting room instead of requesting
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        checkIn.performClick()
        idle()
        val next = shadowOf(details).nextStartedActivity!!
        assertEquals(WaitingActivity::class.java.name, next.component!!.className)
        // The waiting room receives the appointment id as a string extra.
        assertEquals(id.toString(), next.getStringExtra("appointment_id"))

        // The card is checked, the session made; the call opens once the doctor joins it.
        val waiting = Robolectric.buildActivity(WaitingActivity::class.java, next).setup().get()
        waitUntil { backend.store.table("sessions").first("appointment", id) != null }
        // Real time plus idling give the waiting room time to act; no call may start before the
        // doctor has joined.
        Thread.sleep(300)
        idle()
        assertFalse(shadowOf(waiting).peekNextStartedActivity() != null)
        val session = AppointmentApi.doctorJoins(backend, "appointment", id)
        // Advances the main looper's clock by five seconds so that delayed main-thread work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        var call: Intent? = null
        waitUntil { call = shadowOf(waiting).nextStartedActivity; call != null }
        assertEquals(VideoCallActivity::class.java.name, call!!.component!!.className)
        // A booked appointment is not a visit-now request.
        assertFalse(call!!.getBooleanExtra("visit_now_req", true))
        assertEquals(session.get("session_id").asString,
            call!!.getParcelableExtra<AppointmentSessionData>("appointment_session_details")!!.sessionId)
        assertEquals(id, call!!.getParcelableExtra<AppointmentResult>("appointment_details")!!.id)
    }
}
