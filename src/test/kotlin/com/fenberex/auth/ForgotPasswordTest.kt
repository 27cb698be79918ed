/*
 * Tests the password-reset screen against the test backend. In one test, a malformed address fails
 * on the device, an unknown address shows the server's message and keeps the screen open, and a
 * known address stores a password_resets row and closes the screen after Okay. In the other, the
 * reset call fails and the test checks the generic message and that the loader has been turned
 * off.
 */
package com.fenberex.auth

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.testing.AppTest
import com.fenberex.viewModel.ForgotPasswordViewModel
import com.fenberex.views.activities.ForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Asking for a password reset. */
class ForgotPasswordTest : AppTest() {

    @Test
    fun resetIsSentForAKnownEmailAndAnUnknownOneGetsTheServersMessage() {
        val user = addUser(email = "pat.lee@example.com")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val email = activity.editTexts().single()
        val send = activity.viewWithText("Send")

        // "pat.lee" has no domain, so the field's own check fails and no request goes out; a plain
        // idle is enough because there is no network wait.
        email.setText("pat.lee")
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.email_id_validation_error), email.error?.toString())

        email.setText("kim@example.com")
        send.performClick()
        waitUntil { activity.alerts().isNotEmpty() }
        assertEquals(listOf("No account found with this email."), activity.alerts())
        // Okay on an unknown-account alert only dismisses it; the screen stays open for another
        // try.
        activity.okayLastAlert()
        waitUntil { activity.alerts().isEmpty() }
        assertFalse(activity.isFinishing)

        // Capitals and a trailing space still match the account: the message and the stored row
        // use the trimmed, lowercase address.
        email.setText("Pat.Lee@Example.com ")
        send.performClick()
        waitUntil { activity.alerts().isNotEmpty() }
        assertEquals(listOf("A link to reset your password has been sent to pat.lee@example.com."), activity.alerts())
        val reset = backend.store.table("password_resets").all().single()
        // The reset row links the normalized address to the user's id.
        assertEquals(listOf("pat.lee@example.com", user.get("id").asString, "UU"),
            listOf("email", "user", "request_status").map { reset.get(it).asString })
        activity.okayLastAlert()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun aFailingServerHidesTheLoaderAndSaysSo() {
        serverFails("POST", "/api/user/forgotPasswordRequest")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.editTexts().single().setText("pat.lee@example.com")
        activity.viewWithText("Send").performClick()
        waitUntil { activity.alerts().isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.something_went_wrong)), activity.alerts())
        // The loader value is read from the activity's own ForgotPasswordViewModel and must be
        // false after the failure.
        assertEquals(false, ViewModelProvider(activity)[ForgotPasswordViewModel::class.java].loaderLiveData.value)
    }
}
