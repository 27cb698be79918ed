/*
 * Robolectric tests that sign in a user with a known password, type into ChangePasswordActivity
 * and check the field errors, the alert text, the stored password and whether the screen finishes.
 */
package com.fenberex.account

import android.widget.TextView
import com.fenberex.R
import com.fenberex.views.activities.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Changing the password from its screen. */
class ChangePasswordTest : AccountTest() {

    /**
     * Sets the three fields, idles so the screen's text checks run, then presses the button unless
     * click is false, so checks made while typing can be read on their own.
     */
    private fun fill(activity: ChangePasswordActivity, old: String, new: String, confirm: String, click: Boolean = true) {
        activity.findViewById<TextView>(R.id.edtOldPassword)!!.text = old
        activity.findViewById<TextView>(R.id.edtNewPassword)!!.text = new
        activity.findViewById<TextView>(R.id.edtConfirmPassword)!!.text = confirm
        idle()
        if (click) activity.findViewById<TextView>(R.id.btnChangePasssword)!!.performClick()
        idle()
    }

    @Test
    fun rightOldPasswordChangesItAndTheScreenClosesAfterTheAlert() {
        val user = signIn(password = "Secret#123")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()

        fill(activity, "Secret#123", "Better#456", "Better#456")
        val alert = waitForAlert(activity)

        assertEquals("Password changed successfully.", alert.message())
        assertEquals("Better#456", user.get("password").asString)
        // Success leaves the screen open until the alert's Okay closes it.
        assertFalse(activity.isFinishing)
        alert.clickOkay()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun checksShowTheirMessagesAndAWrongOldPasswordIsRefused() {
        val user = signIn(password = "Secret#123")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val old = activity.findViewById<TextView>(R.id.edtOldPassword)!!
        val new = activity.findViewById<TextView>(R.id.edtNewPassword)!!
        val confirm = activity.findViewById<TextView>(R.id.edtConfirmPassword)!!

        // An empty old password, a short new one and a mismatched confirmation each show their own
        // field error.
        fill(activity, "", "short", "other")
        assertEquals(activity.getString(R.string.old_password_required), old.error)
        assertEquals(activity.getString(R.string.password_validation_error), new.error)
        assertEquals(activity.getString(R.string.confirm_password_validation), confirm.error)

        // The same password again: refused as it is typed, the button disabled.
        fill(activity, "Secret#123", "Secret#123", "Secret#123", click = false)
        assertEquals(activity.getString(R.string.old_new_password_validation), new.error)
        assertFalse(activity.findViewById<TextView>(R.id.btnChangePasssword)!!.isEnabled)

        // A well-formed but wrong old password clears the field error and is refused in an alert;
        // the stored password stays as it was and Okay keeps the screen open.
        fill(activity, "Wrong#123", "Better#456", "Better#456")
        assertNull(old.error)
        val alert = waitForAlert(activity)
        assertEquals("Old password is incorrect.", alert.message())
        assertEquals("Secret#123", user.get("password").asString)
        alert.clickOkay()
        assertFalse(activity.isFinishing)
    }
}
