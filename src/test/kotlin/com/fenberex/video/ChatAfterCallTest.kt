package com.fenberex.video

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.services.FenbeRexFirebaseMessagingService
import com.fenberex.stubs.CallApi
import com.fenberex.views.activities.ChatAfterCallActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** The chat with the doctor after the visit. */
class ChatAfterCallTest : VideoTest() {

    @Test
    fun theVisitsChatIsShownAndANewMessageIsStored() {
        val appointment = appointmentNow()
        CallApi.doctorEndsCall(backend, "appointment", appointment)
        // What the call left: its chat history (saved by addChatMessageDetail as the call ended).
        val chat = backend.store.table("chats").insert(JsonObject().apply {
            // The group name is the appointment id after "appointment_": appointment 7 gives
            // "appointment_7".
            addProperty("appointment", appointment)
            addProperty("sender", user.get("id").asInt)
            addProperty("receiver", 1001)
            addProperty("group_name", "appointment_$appointment")
            add("message", JsonArray().apply {
                // Times are UTC text in yyyy-MM-dd HH:mm:ss. The first one is parsed the same way
                // below to check how the screen shows it.
                add(message("The cough is worse at night", "2024-05-02 10:01:00", user.get("id").asInt, "Pat Lee"))
                add(message("Keep drinking warm fluids", "2024-05-02 10:02:00", 1001, "Ada Morgan"))
            })
            // Participants are held as text ids, while sender and receiver are numbers. 1001 is
            // Ada Morgan's users id.
            add("participants", JsonArray().apply { add(user.get("id").asString); add("1001") })
            addProperty("created_by", user.get("id").asInt)
            addProperty("created_at", "2024-05-02T10:05:00.000000Z")
            addProperty("updated_at", "2024-05-02T10:05:00.000000Z")
        })

        // Opened as a chat notification opens it (with the appointment's id).
        val screen = Robolectric.buildActivity(ChatAfterCallActivity::class.java,
            Intent(app, ChatAfterCallActivity::class.java).putExtra("appointment_id", appointment)).setup().get()
            .findViewById<View>(android.R.id.content)!!
        val list = screen.v<RecyclerView>(R.id.recyclerViewMessages)
        // waitUntil runs the main looper until both seeded messages are laid out, and fails after
        // 15 s.
        waitUntil { list.childCount == 2 }
        // The screen puts "Dr. " before the doctor's name.
        assertEquals("Dr. Ada Morgan", screen.v<android.widget.TextView>(R.id.txtPhysicianName).text.toString())
        // Both checks go into one list so that a failure shows which message is missing.
        assertEquals(listOf(true, true), listOf(list.getChildAt(0).hasText("The cough is worse at night"),
            list.getChildAt(1).hasText("Keep drinking warm fluids")))
        // Each message shows when it was written, in the device's time.
        val written = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("2024-05-02 10:01:00")!!
        // The device's locale and zone decide the text. On a UTC device 10:01 UTC reads "02 May•
        // 10:01 AM"; on a UTC+2 device it reads "02 May• 12:01 PM", since HH is 24-hour and "a"
        // still adds the marker.
        assertTrue(list.getChildAt(0).hasText(SimpleDateFormat("dd MMM\u2022 HH:mm a", Locale.getDefault()).format(written)))

        // Sending a message adds it to the visit's chat.
        screen.v<EditText>(R.id.txtWriteMessage).setText("The fever is gone")
        screen.v<View>(R.id.imgSend).performClick()
        waitUntil { chat.getAsJsonArray("message").size() == 3 }
        val sent = chat.getAsJsonArray("message")[2].asJsonObject
        // userId is compared as text, so the check holds whether it was stored as a number or a
        // string.
        assertEquals(listOf("The fever is gone", user.get("id").asString, "APPOINTMENT"),
            listOf(sent.get("message").asString, sent.get("userId").asString, sent.get("type").asString))
        waitUntil { list.childCount == 3 }
        // The input is emptied once the message is sent.
        assertEquals("", screen.v<EditText>(R.id.txtWriteMessage).text.toString())

        // The doctor's reply, written two minutes earlier, reaches the server after it; the chat push has the open chat
        // load the history again, now in time order: the reply shows just above the patient's message.
        chat.getAsJsonArray("message").add(message("Good, rest today", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneOffset.UTC).format(Instant.now().minusSeconds(120)), 1001, "Ada Morgan"))
        // Robolectric creates the service, and the push is handed straight to onMessageReceived.
        // params carries the appointment and chat ids as text inside a JSON string.
        Robolectric.setupService(FenbeRexFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notification_type", "CHAT_NOTIFICATION"); putString("user_id", "1001"); putString("message", "Good, rest today")
            putString("params", "{\"appointment_id\": \"$appointment\", \"chat_id\": \"${chat.get("id").asString}\"}")
        }))
        // Each poll also moves the looper clock on by 50 ms so that delayed work runs. It waits
        // until the RecyclerView has no pending layout, so its children match the four items.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.adapter!!.itemCount == 4 && !list.isLayoutRequested }
        val shown = (0 until list.childCount).map { list.getChildAt(it) }
        // Sorted by time the order is 10:01, 10:02, two minutes ago, then the message just sent.
        // The reply is therefore second to last, even though it was stored last.
        assertEquals(listOf(true, true), listOf(shown[shown.size - 2].hasText("Good, rest today"), shown.last().hasText("The fever is gone")))

        // Once four hours have passed since the visit ended, the chat is read-only.
        backend.store.table("appointments").byId(appointment).addProperty("updated_at",
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC)
                .format(Instant.now().minusSeconds(5 * 3600)))
        // A fresh screen for the same appointment, whose updated_at is now five hours back, past
        // the four-hour limit.
        val later = Robolectric.buildActivity(ChatAfterCallActivity::class.java,
            Intent(app, ChatAfterCallActivity::class.java).putExtra("appointment_id", appointment)).setup().get()
            .findViewById<View>(android.R.id.content)!!
        // The full history still loads when the chat is closed.
        waitUntil { later.v<RecyclerView>(R.id.recyclerViewMessages).adapter!!.itemCount == 4 }
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(later.v<View>(R.id.msgSendBox).visibility, later.v<View>(R.id.txtChatDisable).visibility))
    }

    /**
     * One chat entry as the seeded history holds it, with userId as a number.
     */
    private fun message(text: String, utc: String, userId: Int, name: String) = JsonObject().apply {
        addProperty("message", text)
        addProperty("dateTime", utc)
        addProperty("userId", userId)
        addProperty("isDocument", false)
        addProperty("name", name)
        addProperty("type", "APPOINTMENT")
    }
}
