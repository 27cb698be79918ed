/*
 * Feeds data bundles straight into the messaging service as RemoteMessages, then inspects the
 * notification manager's shadow, the started activities and the local broadcasts. Each push first
 * cancels all notifications, so posted() can read id 0 as the new one and check that it uses the
 * high-importance app channel. The static active flags of four activities decide whether the
 * service posts a notification or broadcasts to an open screen. @Before therefore clears those
 * flags, and each test sets them before pushing. The JVM time zone is pinned to UTC so appointment
 * times format predictably, and it is restored afterwards.
 */
package com.fenberex.bg

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenberex.R
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.services.FenbeRexFirebaseMessagingService
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.ChatAfterCallActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.VideoCallActivity
import com.fenberex.views.activities.WaitingActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/**
 * Data pushes, built as Firebase hands them to the app's messaging service, post their
 * notification on the app's channel, and a tap opens the screen the service names.
 */
class PushNotificationTest : AppTest() {
    /**
     * Lazy, so the service is built only when a test first pushes.
     */
    private val service by lazy { Robolectric.setupService(FenbeRexFirebaseMessagingService::class.java) }
    private val notificationManager by lazy { app.getSystemService(NotificationManager::class.java)!! }
    private val zone = TimeZone.getDefault()

    @Before
    fun screensClosed() {
        // The server sends appointment times in UTC; a UTC device shows them unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // These are static, so they keep their values from one test to the next. Clearing them
        // means no screen counts as open.
        WaitingActivity.active = false
        MainActivity.active = false
        ChatAfterCallActivity.active = false
        VideoCallActivity.active = false
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun push(type: String, message: String, params: String = "{}") {
        // Cancelling first gives id 0 to this push, and means an empty notification list proves
        // this push posted nothing.
        notificationManager.cancelAll()
        // Every field is a string, as in an FCM data payload. params holds JSON text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234567890")
            putString("notification_type", type)
            putString("user_id", "7")
            putString("message", message)
            putString("params", params)
        }))
        // Runs any work the service posted to the main looper before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The notification the push left, checked to be on the app's channel. */
    private fun posted(): Notification {
        // The service posts its notification under id 0.
        val notification = shadowOf(notificationManager).getNotification(0)!!
        val channel = app.getString(R.string.default_notification_channel_id)
        assertEquals(channel, notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notificationManager.getNotificationChannel(channel).importance)
        return notification
    }

    /**
     * The body is read from the big-text extra, so the whole message is compared.
     */
    private fun Notification.text() = extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString()

    /** Taps the notification and returns the intent of the screen it started. */
    private fun Notification.tap(): Intent {
        // Sending the PendingIntent records the started activity on the application shadow.
        contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The receiver keeps adding every matching broadcast to the returned list for the rest of the
     * test.
     */
    private fun localBroadcasts(action: String): MutableList<Intent> {
        val seen = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                seen.add(intent)
            }
        }, IntentFilter(action))
        return seen
    }

    @Test
    fun visitNowPushOpensTheWaitingScreenOrReachesItWhenOpen() {
        push("VISIT_NOW_ACCEPTED", "Dr. Ann Lee accepted your visit now request", """{"visit_now_request_id":31,"doctor_id":12}""")
        val opened = posted().tap()
        assertEquals(WaitingActivity::class.java.name, opened.component!!.className)
        // doctor_id arrives as the number 12 and comes out as an Int extra. visit_now_request_id
        // 31 becomes the string "31".
        assertEquals(12, opened.getIntExtra("doctorID", 0))
        assertEquals(
            FCMVisitNowResponse("VISIT_NOW_ACCEPTED", "31", "7", "Dr. Ann Lee accepted your visit now request"),
            opened.getParcelableExtra<FCMVisitNowResponse>("VISIT_NOW")
        )

        // With the waiting screen open, the push reaches it as a broadcast instead of a notification.
        val broadcasts = localBroadcasts("VideoCall")
        WaitingActivity.active = true
        push("VISIT_NOW", "Visit now with Dr. Ann Lee", """{"visit_now_request_id":32,"doctor_id":12}""")
        // With the waiting screen open, nothing is posted.
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertEquals("VISIT_NOW", broadcasts.single().getStringExtra("status"))
        assertEquals("32", broadcasts.single().getParcelableExtra<FCMVisitNowResponse>("data")!!.visitNowReqId)
    }

    @Test
    fun appointmentAndAccountPushesOpenTheMainScreen() {
        val appointment = """{"appointment_id":5,"appointment_date":"2030-01-05","appointment_time":"09:30:00"}"""
        for (type in listOf("ACCEPTED_APPOINTMENT", "DENIED_APPOINTMENT", "RESCHEDULE_REQUEST_APPOINTMENT", "CANCELED_APPOINTMENT")) {
            // The message is a template whose two %s are filled with the date and the time. For
            // example, 2030-01-05 and 09:30:00 become "Jan 05, 2030" and "09:30 AM" in UTC.
            push(type, "Your appointment on %s at %s: $type", appointment)
            val notification = posted()
            assertEquals("Your appointment on Jan 05, 2030 at 09:30 AM: $type", notification.text())
            assertEquals(MainActivity::class.java.name, notification.tap().component!!.className)
        }
        for (type in listOf("AMOUNT_RECEIVED", "VISIT_NOW_DENIED", "DOSESPOT_PRESCRIPTION")) {
            // For these types the message is shown unchanged.
            push(type, "Update for you: $type", """{"visit_now_request_id":31}""")
            val notification = posted()
            assertEquals("Update for you: $type", notification.text())
            assertEquals(MainActivity::class.java.name, notification.tap().component!!.className)
        }

        // A fee push without a notification block: notification, a refresh broadcast, and the main
        // screen started with the push's message.
        val broadcasts = localBroadcasts("VideoCall")
        push("NO_SHOW_FEES", "A no-show fee of $25 was charged")
        // The main screen is started directly by the push, without any tap.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("A no-show fee of $25 was charged", started.getStringExtra("message"))
        assertEquals("NO_SHOW_FEES", broadcasts.single().getStringExtra("status"))
        // A notification is posted as well, and it also opens MainActivity.
        assertEquals(MainActivity::class.java.name, posted().tap().component!!.className)

        // A completed visit is remembered by its request id; its notification opens nothing.
        push("VISIT_NOW_COMPLETED", "Your visit now with Dr. Ann Lee is completed", """{"visit_now_request_id":31}""")
        // The completion is saved under the key "31", the request id.
        assertEquals("COMPLETED", SharedPreferenceUtil.getString("31", ""))
        // The content intent carries no component, so tapping it opens no screen.
        assertNull(shadowOf(posted().contentIntent).savedIntent.component)
    }

    @Test
    fun cardAuthenticationPushOpensTheMainScreenWithTheBankPage() {
        push("CARD_AUTHENTICATION", "Your bank asks you to confirm the payment", """{"authentication_url":"https://bank.example/3ds/9"}""")
        val opened = posted().tap()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The authentication URL from params is passed to MainActivity under the extra
        // CARD_AUTHENTICATION.
        assertEquals("https://bank.example/3ds/9", opened.getStringExtra("CARD_AUTHENTICATION"))
    }

    @Test
    fun chatPushOpensTheMainScreenUnlessTheChatIsOpen() {
        val params = """{"appointment_id":5,"chat_id":3}"""
        val chat = localBroadcasts("chat")
        val chatMain = localBroadcasts("chatMain")
        // MainActivity is open but the chat is not, so the push still posts a notification and
        // sends one chatMain broadcast.
        MainActivity.active = true
        push("CHAT_NOTIFICATION", "Dr. Ann Lee sent you a message", params)
        val opened = posted().tap()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("CHAT_NOTIFICATION", false))
        // The appointment_id 5 travels in the FCMVisitNowResponse as its visitNowReqId, "5".
        assertEquals("5", opened.getParcelableExtra<FCMVisitNowResponse>("VISIT_NOW")!!.visitNowReqId)
        assertEquals(1, chatMain.size)

        // With the chat open, only the chat hears of it.
        ChatAfterCallActivity.active = true
        push("CHAT_NOTIFICATION", "Dr. Ann Lee sent you a message", params)
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertEquals("CHAT_NOTIFICATION", chat.single().getStringExtra("status"))
        // chatMain is still 1, so the open chat's push did not reach it.
        assertEquals(1, chatMain.size)
    }
}
