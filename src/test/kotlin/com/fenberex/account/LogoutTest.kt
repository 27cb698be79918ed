/*
 * Drives the settings screen under Robolectric through the sign-out and account-deletion
 * confirmations, and checks that each ends on the login screen with the session gone. The remind
 * helper seeds a Room reminder row and two exact alarms, so the sign-out test can check that both
 * are cleared. The confirm helper opens settings, waits for the appointment count, clicks the
 * entry, presses the sheet's top button and returns the first activity started. The
 * assertSignedOut helper checks that intent, the backend's token maps and the cleared preferences.
 * Only the status read from the signed-in user afterwards tells the two flows apart.
 */
package com.fenberex.account

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.models.notification.FCMResponseModel
import com.fenberex.services.AlarmBroadcastReceiver
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.LoginActivity
import com.fenberex.views.activities.SettingsActivity
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signing out and deleting the account from the settings' confirmation sheet. */
class LogoutTest : AccountTest() {

    /** A reminder as the home screen keeps one: its row and its two alarms (the appointment's and the event's). */
    private fun remind(appointmentId: Int, eventId: Int) {
        // Stores one reminder row with both ids as strings; the sign-out test later expects
        // getAllId to return nothing.
        AppDatabase.getAppDatabase(app)!!.getRoomDAO().Insert(FCMResponseModel(
            "ACCEPTED_APPOINTMENT", "UPDATED_APPOINTMENT", "1", "Visit soon", appointmentId.toString(),
            "10:30:00", eventId.toString(), "2099-01-01", "10:00:00"))
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (code in listOf(appointmentId, eventId)) {
            // Each PendingIntent is keyed by its request code, the id itself, so remind(41, 250)
            // schedules two separate alarms, and the two calls in the test schedule four.
            val intent = Intent(app, AlarmBroadcastReceiver::class.java).putExtra("id", code)
            // The trigger time lies far in the future, so no alarm fires while the test runs.
            alarms.setExact(AlarmManager.RTC_WAKEUP, 4_000_000_000_000, PendingIntent.getBroadcast(app, code, intent, 0))
        }
    }

    /** Confirms the settings entry's sheet and waits for the login screen. */
    private fun confirm(entry: String): Intent {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Settings stores the patient's appointment count once it has loaded it; waiting for "0"
        // ensures the delete entry is not refused for having appointments.
        waitUntil { SharedPreferenceUtil.getString("appointment_count", "") == "0" }
        activity.window.decorView.withText(entry).performClick()
        idle()
        // single() fails the test if no confirmation sheet, or more than one, is showing.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonWithMessageBottomSheetFragment>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.txtTop)!!.performClick()
        var next: Intent? = null
        // Polls until a start is recorded; nextStartedActivity removes the intent it returns, so
        // it is read once into next.
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun assertSignedOut(next: Intent, userId: Int) {
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK means the settings and home screens are dropped from the back
        // stack.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Neither an access token nor a refresh token may still map to this user on the backend.
        assertFalse(backend.accessTokens.containsValue(userId) || backend.refreshTokens.containsValue(userId))
        assertEquals("", SharedPreferenceUtil.getString("access_token", ""))
        assertEquals("", SharedPreferenceUtil.getString("user_id", ""))
        // After signing out, the onboarding-before-login flag is expected to be true.
        assertTrue(SharedPreferenceUtil.getBoolean("isOnBoardingBeforeLogin", false))
    }

    @Test
    fun signingOutEndsTheSessionAndCancelsTheReminders() {
        val user = signIn(patient = JsonObject().apply { addProperty("first_name", "Pat") })
        // Two reminders give two rows and four alarms, all of which sign-out must remove.
        remind(41, 250)
        remind(42, 300)

        assertSignedOut(confirm("Sign out"), user.get("id").asInt)
        // Signing out leaves the account ACTIVE, unlike deletion below, which must leave it
        // DELETED.
        assertEquals("ACTIVE", user.get("status").asString)
        assertTrue(AppDatabase.getAppDatabase(app)!!.getRoomDAO().getAllId().isEmpty())
        assertTrue(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.isEmpty())
    }

    @Test
    fun deletingTheAccountMarksItDeletedAndSignsOut() {
        val user = signIn(patient = JsonObject().apply { addProperty("first_name", "Pat") })

        assertSignedOut(confirm("Delete account"), user.get("id").asInt)
        assertEquals("DELETED", user.get("status").asString)
    }
}
