/*
 * Seeds notifications in the fake backend for a signed-in patient and drives the notifications
 * screen under Robolectric. The first test checks paging: the first page holds 10 rows, binding
 * the last one loads the other two, and another user's notification never appears. It also checks
 * how an appointment message is filled in with date and time, and which screen each notification
 * type opens. The second test checks the empty-state text and that an inactive patient's click
 * starts nothing. The notify helper orders rows through their created_at minute, and the row
 * helper scrolls before reading a holder so that it is bound.
 */
package com.fenberex.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.AppointmentDetailsActivity
import com.fenberex.views.activities.ChatAfterCallActivity
import com.fenberex.views.activities.NotificationsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The notifications list, page by page, each row opening its screen. */
class NotificationsTest : AccountTest() {

    /** A notification the doctor's side sent, [minutesAgo] minutes before the others' newest. */
    private fun notify(userId: Int, type: String, minutesAgo: Int, appointmentId: Int, message: String, date: String? = null) {
        backend.store.table("notifications").insert(JsonObject().apply {
            addProperty("user", userId)
            // The minute is 59 - minutesAgo, so minutesAgo 0 gives 10:59 and 11 gives 10:48; a
            // larger value is older, and the test expects the newest first.
            addProperty("created_at", String.format(Locale.US, "2099-01-01T10:%02d:00.000000Z", 59 - minutesAgo))
            addProperty("message", message)
            addProperty("notification_type", type)
            add("params", JsonObject().apply {
                addProperty("appointment_id", appointmentId)
                // Only appointment notifications carry a date and time, which fill the message's
                // two %s.
                if (date != null) {
                    addProperty("appointment_date", date)
                    addProperty("appointment_time", "15:30:00")
                }
            })
            addProperty("status", "UNREAD")
        })
    }

    private fun RecyclerView.row(position: Int): View {
        // A holder exists only for laid-out rows, so the list is scrolled first; the !! fails the
        // test if the row still isn't bound.
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pagesLoadAsTheListScrollsAndEachRowOpensItsScreen() {
        val userId = signIn().get("id").asInt
        for (i in 0 until 10) {
            // Ten appointment notifications with ids 500 to 509; the date cycles through
            // 2099-03-01 to 03-09, and i = 9 wraps back to 03-01.
            notify(userId, "ACCEPTED_APPOINTMENT", i, 500 + i, "Your visit on %s at %s is confirmed.", "2099-03-0${i % 9 + 1}")
        }
        notify(userId, "CHAT_NOTIFICATION", 10, 77, "Your doctor sent a message.")
        notify(userId, "PCP_REQUEST", 11, 0, "Your PCP request was approved.")
        // It belongs to another user, so the counts of 10 and 12 below exclude it.
        notify(userId + 1, "PCP_REQUEST", 0, 0, "Someone else's.")

        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerNotifications)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtNotificationNoData)!!.visibility)
        // The time is stored as 15:30 UTC but shown in the device's zone with hh:mm a, so the
        // expectation is formatted the same way.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse("2099-03-01 15:30")
        assertEquals("Your visit on Mar 01, 2099 at ${SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time)} is confirmed.",
            list.row(0).findViewById<TextView>(R.id.txtNotificationDescription)!!.text.toString())

        // Binding the first page's last row (index 9) asks for the next page; 12 = 10 + the chat +
        // the PCP notification.
        list.row(9)
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals("Your PCP request was approved.",
            list.row(11).findViewById<TextView>(R.id.txtNotificationDescription)!!.text.toString())

        val started = shadowOf(activity)
        list.row(0).performClick()
        // nextStartedActivity removes the intent it returns, so each check sees only the latest
        // click's start.
        started.nextStartedActivity.let {
            assertEquals(AppointmentDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(500, it.getIntExtra("appointment_id", 0))
        }
        // A chat notification opens the after-call chat with the appointment id from its params,
        // 77.
        list.row(10).performClick()
        started.nextStartedActivity.let {
            assertEquals(ChatAfterCallActivity::class.java.name, it.component!!.className)
            assertEquals(77, it.getIntExtra("appointment_id", 0))
        }
        list.row(11).performClick()
        // A PCP request notification starts no screen.
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun noNotificationsShowTheEmptyTextAndAnInactivePatientCannotOpenThem() {
        val userId = signIn().get("id").asInt
        var activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.txtNotificationNoData)!!.visibility == View.VISIBLE }

        notify(userId, "ACCEPTED_APPOINTMENT", 0, 500, "Your visit on %s at %s is confirmed.", "2099-03-01")
        // With active_inactive false, the rebuilt screen still lists the notification but a click
        // opens nothing.
        SharedPreferenceUtil.putBoolean("active_inactive", false)
        // A new instance is built so that its first load includes the notification inserted after
        // the first one.
        activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerNotifications)!!
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
