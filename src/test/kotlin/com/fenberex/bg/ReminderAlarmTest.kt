/*
 * Signs in, seeds an accepted appointment for tomorrow at 09:00, starts MainActivity and waits
 * until it has scheduled exactly two alarms. Firing the earlier alarm makes the receiver post
 * notification id 1 on the channel my_channel_01. The test checks the notification's title and
 * text, then taps it and expects MainActivity. The default time zone is set to UTC so that the
 * 09:00:00 slot reads 09:00 AM, and @After restores it.
 */
package com.fenberex.bg

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.fenberex.R
import com.fenberex.testing.AppTest
import com.fenberex.views.activities.MainActivity
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The home screen sets a reminder alarm for an accepted appointment (no calendar access);
 * when it goes off, AlarmBroadcastReceiver posts the reminder, which opens MainActivity.
 */
class ReminderAlarmTest : AppTest() {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun appointmentReminderFiresItsNotificationLeadingToMainActivity() {
        // Pinned so the 09:00:00 slot formats as 09:00 AM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val patient = JsonObject().apply {
            addProperty("first_name", "Pat")
            addProperty("last_name", "Lee")
            addProperty("date_of_birth", "1990-04-12")
            addProperty("gender", "MALE")
        }
        signIn(patient = patient)
        // signIn adds the patient's id to this same JsonObject, and the id is read back here.
        val patientId = patient.get("id").asInt
        backend.store.table("appointments").insert(JsonObject().apply {
            // Tomorrow's date in UTC keeps the appointment in the future, whatever time the test
            // runs.
            addProperty("appointment_date", LocalDate.now(ZoneOffset.UTC).plusDays(1).toString())
            addProperty("slot_time", "09:00:00")
            addProperty("duration", 30)
            addProperty("topic", "Follow-up")
            addProperty("status", "ACCEPTED")
            addProperty("doctor_status", "ACCEPTED")
            addProperty("is_visit_now", false)
            addProperty("doctor", 1)
            addProperty("patient", patientId)
            add("parent_details", JsonNull.INSTANCE)
            add("doctor_detail", JsonObject().apply {
                addProperty("id", 1)
                addProperty("first_name", "Ann")
                addProperty("last_name", "Lee")
            })
            add("patient_detail", JsonObject().apply {
                addProperty("id", patientId)
                addProperty("first_name", "Pat")
                addProperty("last_name", "Lee")
            })
        })

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
        // The alarms are set only after the appointments load, so the test waits instead of idling
        // once.
        waitUntil { alarms.scheduledAlarms.size == 2 }

        // The earlier of the two (30 minutes before) goes off.
        alarms.fireAlarm(alarms.scheduledAlarms.minByOrNull { it.triggerAtMs }!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The reminder is posted under id 1.
        val reminder = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(1)!!
        assertEquals("my_channel_01", reminder.channelId)
        assertEquals("Appointment Reminder", reminder.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals(
            "You have an appointment with Ann Lee at 09:00 AM\n" + app.getString(R.string.synced_your_vitals),
            reminder.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        )

        // Cleared so the intent read below comes from the tap, not from anything MainActivity
        // started.
        shadowOf(app).clearNextStartedActivities()
        reminder.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
