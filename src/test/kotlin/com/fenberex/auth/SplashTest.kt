/*
 * Launches SplashActivity over and over, varying the saved preferences and the notification
 * extras, and checks which screen it starts. route() waits for the splash to close, then takes the
 * next started intent from the application shadow. Each call therefore consumes one intent and
 * returns null when the splash started nothing. The first test adds one piece of saved state at a
 * time, so the order of its steps matters. The second test covers notification types, including a
 * completed visit that stops its own VISIT_NOW notification from opening anything.
 */
package com.fenberex.auth

import android.content.Intent
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.activities.LetsTakeTourActivity
import com.fenberex.views.activities.LoginActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.NotificationPermissionActivity
import com.fenberex.views.activities.SplashActivity
import com.fenberex.views.activities.WaitingActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The splash screen sends the user on by what the app has saved and by a tapped notification. */
class SplashTest : AppTest() {

    /** Shows the splash (with a notification's extras, if any) until it closes; the screen it opened, if any. */
    private fun route(vararg extras: Pair<String, String>): Intent? {
        // The notification fields arrive as plain string extras on the launching intent.
        val intent = Intent(app, SplashActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The limit of 6000 ms gives the splash time to close on its own.
        waitUntil(6000) { splash.isFinishing }
        // nextStartedActivity removes the intent it returns, so a later route() sees only the
        // screen that its own splash opened.
        return shadowOf(app).nextStartedActivity
    }

    private fun screen(intent: Intent?) = intent?.component?.className

    @Test
    fun routesBySavedState() {
        // With nothing saved the tour comes first. Each later step adds one flag or sign-in and
        // expects the next screen.
        assertEquals(LetsTakeTourActivity::class.java.name, screen(route()))
        SharedPreferenceUtil.putBoolean("isOnBoardingBeforeLogin", true)
        assertEquals(LoginActivity::class.java.name, screen(route()))
        // Signing in without the after-login onboarding flag leads to the notification permission
        // screen.
        signIn()
        assertEquals(NotificationPermissionActivity::class.java.name, screen(route()))
        SharedPreferenceUtil.putBoolean("isOnBoardingAfterLogin", true)
        assertEquals(CreateProfileStepsActivity::class.java.name, screen(route()))
        SharedPreferenceUtil.putBoolean("profileStepsDone", true)
        assertEquals(MainActivity::class.java.name, screen(route()))
        // Reaching MainActivity this way also saves isForFirstScreen as true.
        assertTrue(SharedPreferenceUtil.getBoolean("isForFirstScreen", false))

        SharedPreferenceUtil.clearPreference()
        // A patient with a dosespot_id goes straight to MainActivity, even with
        // isOnBoardingAfterLogin false and no profileStepsDone.
        signIn(email = "kim.ray@example.com", patient = JsonObject().apply { addProperty("dosespot_id", 501) })
        SharedPreferenceUtil.putBoolean("isOnBoardingAfterLogin", false)
        assertEquals(MainActivity::class.java.name, screen(route()))
    }

    @Test
    fun routesATappedNotification() {
        signIn(patient = JsonObject().apply { addProperty("dosespot_id", 501) })
        // params is JSON text inside a string extra. Its ids are strings, yet doctorID comes out
        // as the Int 3.
        val visitNow = arrayOf("notification_type" to "VISIT_NOW", "user_id" to "7", "message" to "Dr. Ada Morgan is ready",
            "params" to """{"visit_now_request_id":"12","doctor_id":"3"}""")
        val waiting = route(*visitNow)!!
        assertEquals(WaitingActivity::class.java.name, screen(waiting))
        assertEquals(FCMVisitNowResponse("VISIT_NOW", "12", "7", "Dr. Ada Morgan is ready"), waiting.getParcelableExtra("VISIT_NOW"))
        assertEquals(3, waiting.getIntExtra("doctorID", 0))

        // A completed visit opens nothing and saves "COMPLETED" under the key "12", the request
        // id.
        assertNull(route("notification_type" to "VISIT_NOW_COMPLETED", "params" to """{"visit_now_request_id":"12"}"""))
        assertEquals("COMPLETED", SharedPreferenceUtil.getString("12", ""))
        // Once request 12 is recorded as completed, the same VISIT_NOW notification opens nothing.
        assertNull(route(*visitNow))

        assertEquals(MainActivity::class.java.name, screen(route("notification_type" to "ACCEPTED_APPOINTMENT", "user_id" to "7",
            "message" to "Accepted", "params" to """{"appointment_id":"40","appointment_date":"2030-01-02","appointment_time":"10:30:00","doctor_id":"3"}""")))
        // A chat notification with no params still leads to MainActivity.
        assertEquals(MainActivity::class.java.name, screen(route("notification_type" to "CHAT_NOTIFICATION")))
    }
}
