/*
 * Covers a visit-now request from a doctor's profile through the waiting room. waitingRoom grants
 * the call permissions, opens Ada Morgan's profile, sends the request through the schedule sheet,
 * and builds WaitingActivity from the intent the profile started. It returns that activity with
 * the new visit_now row's id. One test has the backend create a session and then the doctor join,
 * and checks the video call intent against that session. The other ends one request with a denial
 * push given to the messaging service and another by letting two minutes pass on the main looper's
 * clock with no answer.
 */
package com.fenberex.appt

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.AppointmentSessionData
import com.fenberex.services.FenbeRexFirebaseMessagingService
import com.fenberex.stubs.AppointmentApi
import com.fenberex.views.activities.DoctorsProfileDetailsActivity
import com.fenberex.views.activities.VideoCallActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A visit-now request from a doctor's profile, the waiting room and what ends it. */
class VisitNowTest : ApptTest() {

    /**
     * Sends a visit-now request to Ada Morgan from her profile and opens the waiting room the
     * profile starts; returns it with the request's id.
     */
    private fun waitingRoom(topic: String): Pair<WaitingActivity, Int> {
        // Camera and microphone are granted before the profile opens, so this path runs without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val profile = Robolectric.buildActivity(DoctorsProfileDetailsActivity::class.java,
            Intent(app, DoctorsProfileDetailsActivity::class.java).putExtra("physician_id", "1")).setup().get()
        // The doctor's name appears only after the profile has loaded from the backend, so the
        // button is tapped only then.
        waitUntil { profile.findViewById<TextView>(R.id.txtDoctorName)!!.text.toString() == "Dr. Ada Morgan" }
        profile.findViewById<TextView>(R.id.txtVisitNow)!!.performClick()
        val sheet = waitForSheet<ScheduleAppointmentBottomSheetFragment>(profile)
        sheet.requireView().findViewById<TextInputLayout>(R.id.textLayoutTopic)!!.editText!!.setText(topic)
        sheet.requireView().findViewById<TextView>(R.id.btnSendRequest)!!.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next and used later
        // to build the waiting room.
        waitUntil { next = shadowOf(profile).nextStartedActivity; next != null }
        assertEquals(WaitingActivity::class.java.name, next!!.component!!.className)
        // The newest row is taken because the second test sends two requests to one backend.
        val visit = backend.store.table("visit_now").all().last()
        assertEquals(topic, visit.get("topic").asString)
        assertEquals("REQUESTED", visit.get("doctor_status").asString)
        // The waiting room gets exactly the extras the profile put into its intent.
        return Robolectric.buildActivity(WaitingActivity::class.java, next).setup().get() to visit.get("id").asInt
    }

    @Test
    fun theCallOpensOnceTheDoctorJoins() {
        addCard(signInPatient().get("id").asInt)
        val (waiting, visit) = waitingRoom("Fever since yesterday")
        waitUntil {
            waiting.findViewById<TextView>(R.id.txtNameWithMessage)!!.text.toString() ==
                "Hi Pat, we are waiting for Dr. Ada Morgan to start the call."
        }
        // The card on file is checked, then the session is made and polled.
        waitUntil { backend.store.table("sessions").first("visit_now", visit) != null }
        // A short pause in real time, followed by an idle, lets the polling run while no doctor
        // has joined. The check below then shows that polling alone opens no call.
        Thread.sleep(300)
        idle()
        assertNull(shadowOf(waiting).peekNextStartedActivity())

        // From here on, the backend reports that the doctor has joined this visit's session.
        val session = AppointmentApi.doctorJoins(backend, "visit_now", visit)
        // Moves the main looper's clock five seconds ahead so that any pending poll runs and sees
        // the joined session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        var call: Intent? = null
        waitUntil { call = shadowOf(waiting).nextStartedActivity; call != null }
        assertEquals(VideoCallActivity::class.java.name, call!!.component!!.className)
        // The visit-now flag, session id, token and appointment id are all compared with what the
        // backend created for this visit.
        assertTrue(call!!.getBooleanExtra("visit_now_req", false))
        val data = call!!.getParcelableExtra<AppointmentSessionData>("appointment_session_details")!!
        assertEquals(session.get("session_id").asString, data.sessionId)
        assertEquals(session.get("token").asString, data.token)
        // Here the appointment_details id is the visit_now row's id.
        assertEquals(visit, call!!.getParcelableExtra<AppointmentResult>("appointment_details")!!.id)
    }

    @Test
    fun aDeniedOrUnansweredRequestClosesTheWaitingRoom() {
        addCard(signInPatient().get("id").asInt)
        // Denied: the doctor's side answers and Firebase hands its push to the app.
        val (denied, visit) = waitingRoom("Sore throat")
        // The backend records the denial first, so the push only tells the app about something
        // already stored.
        AppointmentApi.doctorAnswersVisitNow(backend, visit, false)
        // The message goes straight into the service's onMessageReceived, as Firebase would
        // deliver it. params carries the request's id and the doctor's id as a JSON string.
        Robolectric.setupService(FenbeRexFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234567890")
            putString("notification_type", "VISIT_NOW_DENIED")
            putString("user_id", user.get("id").asString)
            putString("message", "Dr. Ada Morgan cannot take your visit right now.")
            putString("params", "{\"visit_now_request_id\": \"$visit\", \"doctor_id\": \"1\"}")
        }))
        val alert = waitForSheet<AlertMessagesBottomSheet>(denied)
        assertEquals("Dr. Ada Morgan cannot take your visit right now.",
            alert.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        // Tapping Okay on the alert is what closes the waiting room.
        alert.requireView().withText("Okay").performClick()
        idle()
        assertTrue(denied.isFinishing)

        // Unanswered: after two minutes the app gives up on its own.
        val (unanswered, _) = waitingRoom("Headache")
        // The greeting with the doctor's name shows the waiting room has started before the clock
        // is moved.
        waitUntil { unanswered.findViewById<TextView>(R.id.txtNameWithMessage)!!.text.contains("Dr. Ada Morgan") }
        // Two minutes on the main looper's clock with no answer must bring up the auto-denied
        // alert, filled in with the doctor's name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        val timeout = waitForSheet<AlertMessagesBottomSheet>(unanswered)
        assertEquals(unanswered.getString(R.string.auto_denied_message, "Ada Morgan"),
            timeout.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        timeout.requireView().withText("Okay").performClick()
        idle()
        assertTrue(unanswered.isFinishing)
    }
}
