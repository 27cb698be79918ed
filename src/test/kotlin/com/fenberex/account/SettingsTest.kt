/*
 * Drives the settings screen and the screens it leads to under Robolectric. The settings helper
 * waits until the screen has stored an appointment count, and the click helper presses whatever
 * view shows the given text. The backFrom helper starts the screen named by the intent that
 * settings launched and presses its back arrow. The tests check that the saved theme is applied
 * and that each entry opens its screen, closable by its back arrow. They also check the sign-out
 * sheet's text, the inactive-account message, that account deletion is refused while appointments
 * or a pending payment exist, and that switching to inactive updates both the backend and
 * preferences before closing.
 */
package com.fenberex.account

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenberex.R
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.getColorCode
import com.fenberex.views.activities.AboutUsActivity
import com.fenberex.views.activities.AccountStatusActivity
import com.fenberex.views.activities.ActiveInactiveActivity
import com.fenberex.views.activities.ChangePasswordActivity
import com.fenberex.views.activities.ContactUsActivity
import com.fenberex.views.activities.SettingsActivity
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The settings entries, the saved theme, about, contact us, account status and active/inactive. */
class SettingsTest : AccountTest() {

    private fun settings(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Any stored count is accepted, because the refusal test needs a count above zero, unlike
        // the sign-out flow that waits for "0".
        waitUntil { SharedPreferenceUtil.getString("appointment_count", "") != "" }
        return activity
    }

    private fun Activity.click(text: String) {
        window.decorView.withText(text).performClick()
        idle()
    }

    /** Starts the screen the intent names and presses its back arrow. */
    private fun <T : Activity> backFrom(cls: Class<T>, intent: Intent): T {
        // The intent settings launched is passed on so that the screen gets the same extras.
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        // The caller asserts isFinishing, which is how the back arrow's effect is observed.
        screen.findViewById<android.view.View>(R.id.imgBack)!!.performClick()
        idle()
        return screen
    }

    @Test
    fun entriesOpenTheirScreensInTheSavedTheme() {
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat") })
        // The theme is saved before the activity is built, so its colorPrimary must resolve to the
        // green primary color.
        SharedPreferenceUtil.putString("selectedTheme", "GreenTheme")
        val activity = settings()
        assertEquals(ContextCompat.getColor(activity, R.color.green_primary), getColorCode(R.attr.colorPrimary, activity))
        val started = shadowOf(activity)

        activity.click("Active / Inactive")
        // peekNextStartedActivity leaves the intent queued, so the following nextStartedActivity
        // can hand it on to backFrom.
        assertEquals(ActiveInactiveActivity::class.java.name, started.peekNextStartedActivity().component!!.className)
        assertTrue(backFrom(ActiveInactiveActivity::class.java, started.nextStartedActivity).isFinishing)
        activity.click("About us")
        assertEquals(AboutUsActivity::class.java.name, started.peekNextStartedActivity().component!!.className)
        assertTrue(backFrom(AboutUsActivity::class.java, started.nextStartedActivity).isFinishing)
        activity.click("Contact us")
        assertEquals(ContactUsActivity::class.java.name, started.peekNextStartedActivity().component!!.className)
        assertTrue(backFrom(ContactUsActivity::class.java, started.nextStartedActivity).isFinishing)
        activity.click("Change password")
        // Only the target is checked here; the change-password screen is not opened.
        assertEquals(ChangePasswordActivity::class.java.name, started.nextStartedActivity.component!!.className)

        activity.click("Sign out")
        // The sign-out sheet is only read, not confirmed; confirming is covered by the logout
        // tests.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonWithMessageBottomSheetFragment>().single()
        assertEquals(activity.getString(R.string.sign_out_description),
            sheet.requireView().findViewById<TextView>(R.id.txtDescription)!!.text.toString())

        // The screen a login with an inactive account opens.
        val status = Robolectric.buildActivity(AccountStatusActivity::class.java).setup().get()
        assertEquals("Your account is inactive. Please contact support to activate it.",
            status.findViewById<TextView>(R.id.textView2)!!.text.toString())
    }

    @Test
    fun deletingTheAccountIsRefusedWithAppointmentsOrAPendingPayment() {
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat") })
        // The patient id saved at sign-in links the inserted appointment to this patient, so the
        // count is no longer zero.
        val patientId = SharedPreferenceUtil.getString("patient_details_id", "").toInt()
        backend.store.table("appointments").insert(JsonObject().apply { addProperty("patient", patientId) })
        var activity = settings()
        activity.click("Delete account")
        assertEquals(activity.getString(R.string.no_delete_account_appointment), waitForAlert(activity).message())

        // The appointment still exists, yet the payment message is expected, so a pending payment
        // takes precedence when both apply.
        SharedPreferenceUtil.putBoolean("IS_PENDING_PAYMENT", true)
        activity = settings()
        activity.click("Delete account")
        assertEquals(activity.getString(R.string.no_delete_account_payment), waitForAlert(activity).message())
        // A refusal shows an alert instead of the confirmation sheet.
        assertTrue(activity.supportFragmentManager.fragments.none { it is TwoButtonWithMessageBottomSheetFragment })
    }

    @Test
    fun switchingInactiveSavesTheStatusAndClosesAfterTheAlert() {
        val user = signIn(patient = JsonObject().apply { addProperty("first_name", "Pat") })
        val activity = Robolectric.buildActivity(ActiveInactiveActivity::class.java).setup().get()
        val switch = activity.findViewById<CompoundButton>(R.id.activeInactiveSwitch)!!
        // A freshly signed-in patient starts out active.
        assertTrue(switch.isChecked)

        switch.performClick()
        val alert = waitForAlert(activity)
        assertEquals(activity.getString(R.string.status_updated_successfully), alert.message())
        // The backend patient's status and the local active_inactive flag must both change before
        // the alert is dismissed.
        assertEquals("INACTIVE", user.get("patient_status").asString)
        assertFalse(SharedPreferenceUtil.getBoolean("active_inactive", true))
        alert.clickOkay()
        // Pressing the alert's okay closes the screen.
        assertTrue(activity.isFinishing)
    }
}
