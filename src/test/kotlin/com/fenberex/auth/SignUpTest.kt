/*
 * Drives the sign-up screen and then the e-mail verification screen against the test backend's
 * stored tables. The first test submits the form again and again, fixing one cause of rejection
 * each time: empty fields, then the password, then the unaccepted terms. Only after all three does
 * it expect a stored code and an intent for VerifyEmailActivity. The second test seeds a known
 * code, then checks the length check, a resend that replaces the code, rejection of the old code,
 * and finally the account row and the saved login state. Clicks are answered asynchronously, so
 * each step idles the main looper or waits before asserting.
 */
package com.fenberex.auth

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import com.fenberex.R
import com.fenberex.models.signUp.SignUpRequestModel
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.NotificationPermissionActivity
import com.fenberex.views.activities.SignUpActivity
import com.fenberex.views.activities.VerifyEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing up, then verifying the e-mailed code, which creates the account. */
class SignUpTest : AppTest() {

    /**
     * Runs the queued main-looper tasks, so errors, dialogs and alerts posted after a click exist
     * before the asserts read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads secret_code from the first email_codes row whose email matches, as text.
     */
    private fun emailedCode(email: String): String =
        backend.store.table("email_codes").first("email", email).get("secret_code").asString

    @Test
    fun signUpChecksFieldsAndSendsTheCode() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // The destructuring depends on the order in which the form's text fields are listed: first
        // name, last name, birth date, e-mail, password.
        val (firstName, lastName, dateOfBirth, email, password) = activity.editTexts()
        // The sign-up button is taken to be the last Button in the view list.
        val signUp = activity.views().last { it is Button }

        // Submitting the empty form must set an error on all five fields at once, not only on the
        // first one.
        signUp.performClick()
        idle()
        assertEquals(activity.getString(R.string.first_name_required), firstName.error?.toString())
        assertEquals(activity.getString(R.string.last_name_required), lastName.error?.toString())
        assertEquals(activity.getString(R.string.dob_required), dateOfBirth.error?.toString())
        assertEquals(activity.getString(R.string.email_id_validation_error), email.error?.toString())
        assertEquals(activity.getString(R.string.password_required), password.error?.toString())

        firstName.setText("Pat")
        lastName.setText("Lee")
        // The leading space and the capitals are deliberate: the request must later carry the
        // trimmed, lower-cased address.
        email.setText(" Pat.Lee@Example.com")
        password.setText("secret12")
        // The birth date is set only through the picker dialog that the field opens.
        dateOfBirth.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so 4 is May. The field shows it as 05/17/1990, while
        // the request carries 1990-05-17.
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        signUp.performClick()
        idle()
        assertEquals("05/17/1990", dateOfBirth.text.toString())
        assertEquals(null, dateOfBirth.error)
        // With the date set, its error is gone, and this password now fails the password rule.
        assertEquals(activity.getString(R.string.password_validation_error), password.error?.toString())

        // With this password only the terms block submission, and that shows as an alert rather
        // than as a field error.
        password.setText("Secret#123")
        signUp.performClick()
        idle()
        assertEquals(listOf(activity.getString(R.string.accept_terms_and_condition_and_privacy_policy)), activity.alerts())
        // No code may be stored before the terms are accepted.
        assertTrue(backend.store.table("email_codes").all().isEmpty())

        // The first CheckBox on the screen is the terms checkbox.
        activity.views().first { it is CheckBox }.performClick()
        signUp.performClick()
        // Sending the code is asynchronous, so the test waits for the next activity to be queued
        // instead of idling once.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyEmailActivity::class.java.name, next.component?.className)
        val details = next.getParcelableExtra<SignUpRequestModel>("userDetails")!!
        // The e-mail reaches the request trimmed and lower-cased, and the date is rewritten from
        // MM/dd/yyyy to yyyy-MM-dd.
        assertEquals(listOf("pat.lee@example.com", "Pat", "Lee", "Secret#123", "1990-05-17"),
            listOf(details.email, details.firstName, details.lastName, details.password, details.dateOfBirth))
        // The stored code is six characters long.
        assertEquals(6, emailedCode("pat.lee@example.com").length)
    }

    @Test
    fun verifyEmailChecksTheCodeResendsItAndCreatesTheAccount() {
        // Built directly with a PATIENT role, so this test does not depend on the sign-up flow.
        val details = SignUpRequestModel("pat.lee@example.com", "Pat", "Lee", "Secret#123", listOf("PATIENT"), "1990-05-17")
        // Seeds the unverified code 123456 as a number, which emailedCode later reads back as
        // text.
        backend.store.table("email_codes").insert(com.google.gson.JsonObject().apply {
            addProperty("email", details.email); addProperty("secret_code", 123456); addProperty("verified", false)
        })
        val intent = Intent(app, VerifyEmailActivity::class.java).putExtra("userDetails", details)
        val activity = Robolectric.buildActivity(VerifyEmailActivity::class.java, intent).setup().get()
        val code = activity.editTexts().single()
        val verify = activity.viewWithText("Verify")

        // Five digits are rejected on the screen with a field error, before any request is made.
        code.setText("12345")
        verify.performClick()
        idle()
        assertEquals(activity.getString(R.string.enter_valid_verification_code), code.error?.toString())

        // Resend stores a fresh code for the address and confirms with an alert.
        activity.viewWithText("Resend Code").performClick()
        waitUntil { activity.alerts().isNotEmpty() }
        assertEquals(listOf("A verification code has been sent to pat.lee@example.com."), activity.alerts())
        val sent = emailedCode("pat.lee@example.com")
        assertNotEquals("123456", sent)

        // The seeded code has been replaced, so the server rejects it. The rejection arrives as
        // the second alert.
        code.setText("123456")
        verify.performClick()
        waitUntil { activity.alerts().size == 2 }
        assertEquals("Invalid verification code.", activity.alerts()[1])

        code.setText(sent)
        verify.performClick()
        // A correct code ends with the screen finishing, so that is the condition the test waits
        // on.
        waitUntil { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationPermissionActivity::class.java.name, next.component?.className)
        // NEW_TASK with CLEAR_TASK leaves no way back to the sign-up screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        val user = backend.store.table("users").first("email", "pat.lee@example.com")
        assertEquals(listOf("Pat", "Lee", "Secret#123"), listOf("first_name", "last_name", "password").map { user.get(it).asString })
        assertEquals(user.get("id").asString, SharedPreferenceUtil.getString("user_id", ""))
        // The saved access token must map to the new user's id in the backend's token table.
        assertEquals(user.get("id").asInt, backend.accessTokens[SharedPreferenceUtil.getString("access_token", "")])
        assertEquals("1990-05-17", SharedPreferenceUtil.getString("date_of_birth", ""))
        assertTrue(SharedPreferenceUtil.getBoolean("isLogin", false))
        assertTrue(SharedPreferenceUtil.getBoolean("active_inactive", false))
    }
}
