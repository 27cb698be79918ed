package com.fenberex.video

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.FragmentNoteBottomSheetBinding
import com.fenberex.permissions.Permissions
import com.fenberex.services.FenbeRexFirebaseMessagingService
import com.fenberex.stubs.StandIns
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.MessagesBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.NoteBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.VideoCallMoreOptionBottomSheetFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The video visit. */
class VideoCallTest : VideoTest() {

    @Test
    fun aVisitFromJoiningToHangingUp() {
        val appointment = appointmentNow()
        val call = openCall(appointment).get()
        val screen = call.findViewById<View>(android.R.id.content)!!
        // Connected and publishing means the session has a connection and the patient's publisher
        // has a stream.
        waitUntil { session.connection != null && app.mPublisher?.stream != null }
        assertEquals(call.getString(R.string.waiting), screen.v<android.widget.TextView>(R.id.txtCenterLabel).text.toString())

        // The doctor joins; who she is arrives before her stream (still queued) is subscribed: her video fills the first frame.
        val doctor = session.remoteStream("doctor-connection", true)!!
        // The signal is handed straight to the screen along with the doctor's connection.
        // doctorInfo's streamId ties it to the stream still queued.
        call.onSignalReceived(session, "user_info_message", doctorInfo(doctor.streamId), doctor.connection)
        waitUntil { screen.hasText("Ada Morgan") }
        assertEquals(View.GONE, screen.v<View>(R.id.txtCenterLabel).visibility)
        // Exactly one participant is known, and its subscriber is set once her info arrives.
        val subscriber = app.userInfoList.single().subscriber!!
        // The subscriber's view is the first child of opponentFrame inside oneFrame.
        assertEquals(subscriber.view, screen.v<android.view.ViewGroup>(R.id.oneFrame).v<android.view.ViewGroup>(R.id.opponentFrame).getChildAt(0))

        // Mute, camera off, speaker off.
        screen.v<View>(R.id.imgMic).performClick()
        screen.v<View>(R.id.imgVideo).performClick()
        screen.v<View>(R.id.imgSpeaker).performClick()
        idle()
        assertFalse(app.mPublisher!!.publishAudio)
        assertFalse(app.mPublisher!!.publishVideo)
        // With the camera off, the patient's own view is taken out of selfFrame.
        assertEquals(0, screen.v<android.view.ViewGroup>(R.id.selfFrame).childCount)
        // Turning the speaker off stops the doctor's audio on her subscriber.
        assertFalse(subscriber.subscribeToAudio)

        // In-call messages: one typed here, one from the doctor.
        screen.v<View>(R.id.imgMessage).performClick()
        val messages = waitForSheet<MessagesBottomSheetFragment>(call)
        assertEquals("Ada Morgan", messages.requireView().v<android.widget.TextView>(R.id.txtPhysicianName).text.toString())
        messages.requireView().v<EditText>(R.id.txtWriteMessage).setText("The cough is worse at night")
        messages.requireView().v<View>(R.id.imgSend).performClick()
        session.remoteSignal("text_message", "Keep drinking warm fluids", doctor.connection)
        val list = messages.requireView().v<RecyclerView>(R.id.recyclerViewMessages)
        // Both messages are listed: the typed one and the doctor's signal.
        waitUntil { list.adapter!!.itemCount == 2 }
        messages.dismiss()
        idle()

        // A screenshot, once the doctor allows it, goes to S3.
        screen.v<View>(R.id.imgScreenshot).performClick()
        waitUntil { alerts(call).isNotEmpty() }
        // The first tap only asks the doctor, so exactly one alert shows: the request message.
        assertEquals(listOf(call.getString(R.string.send_permission_message)), alerts(call))
        // The doctor's acceptance names her own stream.
        session.remoteSignal("screenshot_permission_message", JsonObject().apply {
            addProperty("type", "SCREEN_SHOT"); addProperty("status", "ACCEPTED"); addProperty("streamID", doctor.streamId)
        }.toString(), doctor.connection)
        waitUntil { call.getString(R.string.accept_permission_message) in alerts(call) }
        // Saving a screenshot inserts into the media store, and this provider turns that insert
        // into an empty file in the cache directory.
        MediaStoreProvider.install()
        shadowOf(app).grantPermissions(*Permissions.STORAGE)
        screen.v<View>(R.id.imgScreenshot).performClick()
        var shot: String? = null
        // Allows up to 30 s, twice the default, for the shot to be saved and uploaded.
        waitUntil(30000) {
            shot = StandIns.aws().let { aws -> call.cacheDir.list()!!.firstOrNull { aws.stored("urgidoctorprod3/ScreenShot/$it") != null } }
            shot != null
        }

        // Notes, from the more-options sheet.
        screen.v<View>(R.id.imgMore).performClick()
        val more = waitForSheet<VideoCallMoreOptionBottomSheetFragment>(call)
        more.requireView().v<View>(R.id.txtNotes).performClick()
        val notes = waitForSheet<NoteBottomSheetFragment>(call)
        // The notes text is set through the sheet's data binding.
        DataBindingUtil.getBinding<FragmentNoteBottomSheetBinding>(notes.requireView())!!.edtNotesText.setText("Ask about the inhaler dose")
        notes.requireView().v<View>(R.id.txtDone).performClick()
        idle()

        // The prescription the doctor sends is announced.
        Robolectric.setupService(FenbeRexFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234567890")
            // A prescription push addressed to this user, with empty JSON as params.
            putString("notification_type", "DOSESPOT_PRESCRIPTION")
            putString("user_id", user.get("id").asString)
            putString("message", "Your prescription was sent to your pharmacy.")
            putString("params", "{}")
        }))
        idle()
        // The announcement is a dialog left showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Hanging up saves the notes and the chat and arms the rating.
        val events = ArrayList<Any>()
        // Collects every bus event raised during hang-up.
        val bus = RxBus.listen(Any::class.java).subscribe { events.add(it) }
        screen.v<View>(R.id.imgCallDecline).performClick()
        val confirm = waitForSheet<TwoButtonWithMessageBottomSheetFragment>(call)
        // The confirmation's top button hangs up.
        confirm.requireView().v<View>(R.id.txtTop).performClick()
        // Waits for both the chat row and this appointment's notes row.
        waitUntil { backend.store.table("chats").all().isNotEmpty() && backend.store.table("notes").where("appointment", appointment).isNotEmpty() }
        // Disposed so that later events are not collected.
        bus.dispose()
        assertTrue(call.isFinishing)
        val note = backend.store.table("notes").where("appointment", appointment).single()
        // The screenshot's URL comes first, then the typed note: a shot named "a.jpg" gives
        // .../ScreenShot/a.jpg.
        assertEquals(listOf("https://s3.amazonaws.com/urgidoctorprod3/ScreenShot/$shot", "Ask about the inhaler dose"),
            note.getAsJsonArray("notes").map { it.asString })
        val chat = backend.store.table("chats").all().single()
        // The doctor's messages carry 1001, the id from doctorInfo, not its userId "1".
        assertEquals(listOf(listOf("The cough is worse at night", user.get("id").asString, "APPOINTMENT"),
            listOf("Keep drinking warm fluids", "1001", "APPOINTMENT")),
            chat.getAsJsonArray("message").map { it.asJsonObject.let { m -> listOf("message", "userId", "type").map { k -> m.get(k).asString } } })
        // Exactly one event, true: the same value RatePhysicianTest publishes to open the rating
        // sheet.
        assertEquals(listOf(true), events)
        // The doctor id kept for the rating is doctorInfo's userId, "1".
        assertEquals("1", SharedPreferenceUtil.getStringNew("doctorID", ""))
        assertEquals("Ada", SharedPreferenceUtil.getStringNew("doctor_first_name", ""))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    /**
     * Texts of the alert sheets now shown; sheets that have no view yet are skipped.
     */
    private fun alerts(call: androidx.fragment.app.FragmentActivity) = call.supportFragmentManager.fragments
        .filterIsInstance<AlertMessagesBottomSheet>().mapNotNull { it.view?.v<android.widget.TextView>(R.id.txtMessage)?.text?.toString() }
}
