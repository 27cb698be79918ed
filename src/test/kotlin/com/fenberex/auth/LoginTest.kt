/*
 * Tests LoginActivity against the test backend. The first test goes through field checks, then a
 * wrong password shown as the server's alert, and then the right password. It checks that the
 * right password stores the session and profile fields in SharedPreferenceUtil and moves on. The
 * second test logs in two more accounts and checks where each one is sent, by its patient profile
 * and its status. In both tests, fields are found in layout order: email first, password second,
 * and the last Button is the log-in button.
 */
package com.fenberex.auth

import android.os.Looper
import com.fenberex.R
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.AccountStatusActivity
import com.fenberex.views.activities.LoginActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.NotificationPermissionActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logging in from the login screen. */
class LoginTest : AppTest() {


    @Test
    fun checksFieldsRefusesAWrongPasswordAndStoresTheSignedInUser() {
        val user = addUser(email = "pat.lee@example.com", password = "Secret#123")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val (emailField, passwordField) = activity.editTexts()
        val logInButton = activity.views().last { it is android.widget.Button }

        // An incomplete email and an empty password must both show errors from a single tap.
        emailField.setText("pat.lee@")
        logInButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.email_id_validation_error), emailField.error?.toString())
        assertEquals(activity.getString(R.string.password_required), passwordField.error?.toString())

        // Spaces around the address and capitals in it are accepted; the email error is cleared
        // and only the server's refusal is shown.
        emailField.setText(" Pat.Lee@Example.com ")
        passwordField.setText("Secret#124")
        logInButton.performClick()
        waitUntil { activity.alerts().isNotEmpty() }
        assertEquals(listOf("Incorrect password."), activity.alerts())
        assertNull(emailField.error)
        // A refused password must leave isLogin unset.
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", false))

        passwordField.setText("Secret#123")
        logInButton.performClick()
        waitUntil { activity.isFinishing }
        // This user was added with no patient profile and is sent to
        // NotificationPermissionActivity.
        assertEquals(NotificationPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(SharedPreferenceUtil.getBoolean("isLogin", false))
        assertEquals(user.get("id").asString, SharedPreferenceUtil.getString("user_id", ""))
        assertEquals("Pat", SharedPreferenceUtil.getString("first_name", ""))
        assertEquals("pat.lee@example.com", SharedPreferenceUtil.getString("email_id", ""))
        // Both stored tokens must be ones the backend has issued for this user's id.
        assertEquals(user.get("id").asInt, backend.accessTokens[SharedPreferenceUtil.getString("access_token", "")])
        assertEquals(user.get("id").asInt, backend.refreshTokens[SharedPreferenceUtil.getString("refresh_token", "")])
        // With no patient profile, patient_details_id holds the four-letter text "null", not an
        // empty string.
        assertEquals("null", SharedPreferenceUtil.getString("patient_details_id", ""))
    }

    @Test
    fun routesByTheAccountsProfileAndStatus() {
        // Each login uses a fresh LoginActivity. It waits for the activity to finish and returns
        // the class name of the screen it started.
        fun logIn(email: String): String? {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val (emailField, passwordField) = activity.editTexts()
            emailField.setText(email)
            passwordField.setText("Secret#123")
            activity.views().last { it is android.widget.Button }.performClick()
            waitUntil { activity.isFinishing }
            return shadowOf(activity).nextStartedActivity.component?.className
        }
        addUser(email = "pat.lee@example.com", patient = JsonObject().apply { addProperty("dosespot_id", 501) })
        assertEquals(MainActivity::class.java.name, logIn("pat.lee@example.com"))
        // The numeric dosespot_id from the profile is stored as a string, and isForFirstScreen is
        // set for an active account with a profile.
        assertEquals("501", SharedPreferenceUtil.getString("patient_dosespot_id", ""))
        assertTrue(SharedPreferenceUtil.getBoolean("isForFirstScreen", false))
        addUser(email = "kim.ray@example.com", status = "INACTIVE", patient = JsonObject().apply { addProperty("dosespot_id", 502) })
        assertEquals(AccountStatusActivity::class.java.name, logIn("kim.ray@example.com"))
        // An INACTIVE account goes to AccountStatusActivity and stores active_inactive as false.
        assertFalse(SharedPreferenceUtil.getBoolean("active_inactive", true))
    }
}
