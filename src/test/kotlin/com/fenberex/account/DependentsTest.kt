/*
 * Robolectric tests of the dependents screens against the test backend's tables: rows are seeded
 * directly into users, patients, dependent_details and invites, the screens are driven by clicks,
 * and the results are checked both on screen and in the tables. Private helpers find rows, sheets
 * and text fields, fill the invite form through its date picker, and wait until the list's adapter
 * reaches an expected state.
 */
package com.fenberex.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.ManageDependentActivity
import com.fenberex.views.activities.SendInviteActivity
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithTitleBottomSheetFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Managing dependents (list, remove a dependent, remove an invited adult) and inviting one. */
class DependentsTest : AccountTest() {

    /**
     * Signs in with a named patient profile and returns the patient id that sign-in saved under
     * patient_details_id; toInt throws if none was saved.
     */
    private fun signInWithProfile(): Int {
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat"); addProperty("last_name", "Lee") })
        return SharedPreferenceUtil.getString("patient_details_id", "").toInt()
    }

    /** A dependent the parent added by filling in their profile (profile's tables). */
    private fun addDependent(parentPatientId: Int, firstName: String): Int {
        // The dependent is tied to the signed-in user through the saved user_id.
        val userId = SharedPreferenceUtil.getString("user_id", "").toInt()
        val details = backend.store.table("dependent_details").insert(JsonObject().apply {
            addProperty("user", userId); addProperty("first_name", firstName); addProperty("last_name", "Lee")
        })
        // The patients row points to its parent through dependent_on and to the details row
        // inserted above; its id is returned, which the removal test looks up afterwards.
        return backend.store.table("patients").insert(JsonObject().apply {
            addProperty("user", userId); addProperty("first_name", firstName); addProperty("last_name", "Lee")
            addProperty("dependent_type", "DEPENDENT"); addProperty("dependent_on", parentPatientId)
            addProperty("dependent_details", details.get("id").asInt)
        }).get("id").asInt
    }

    /**
     * Only rows currently laid out have a view holder, so this fails for a row off screen.
     */
    private fun RecyclerView.rowText(position: Int, id: Int): TextView =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!

    private fun removeRow(activity: ManageDependentActivity, list: RecyclerView, position: Int, rowsAfter: Int) {
        // Remove opens a confirmation sheet; txtTop on the newest one confirms, and the helper
        // then waits for the adapter to report rowsAfter rows instead of idling once.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnRemove)!!.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonWithMessageBottomSheetFragment>().last()
            .requireView().findViewById<View>(R.id.txtTop)!!.performClick()
        waitUntil { list.adapter!!.itemCount == rowsAfter }
    }

    /** The screen's text fields, in order. */
    private fun Activity.fields(): List<EditText> {
        val out = ArrayList<EditText>()
        // Depth-first over the whole window, so fields come in layout order; the destructuring in
        // send and in inviteChecksAndLimits takes the first four as first name, last name, email
        // and date of birth.
        fun walk(v: View) {
            if (v is EditText) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    private fun SendInviteActivity.send(first: String, last: String, email: String, birth: Triple<Int, Int, Int>?) {
        val (firstName, lastName, mail, dob) = fields()
        firstName.setText(first)
        lastName.setText(last)
        mail.setText(email)
        if (birth != null) {
            // Tapping the date field opens a DatePickerDialog, taken as the latest dialog; its
            // month is zero-based, so a month of 4 in the Triple comes out as 05 in the stored
            // date.
            dob.performClick()
            idle()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(birth.first, birth.second, birth.third)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        findViewById<View>(R.id.btnSendInvite)!!.performClick()
        idle()
    }

    /** The list, once its first answer is in. */
    private fun dependentList(manage: ManageDependentActivity): RecyclerView {
        val list = manage.findViewById<RecyclerView>(R.id.recyclerViewManageDependent)!!
        waitUntil { list.adapter != null }
        return list
    }

    @Test
    fun listsDependentsAndInvitedAdultsAndRemovesEach() {
        // One dependent plus an invited adult: a user row with an invites row from the signed-in
        // user to it, so the list shows two rows.
        val own = signInWithProfile()
        val childId = addDependent(own, "Sam")
        val invitedId = backend.store.table("users").insert(JsonObject().apply {
            addProperty("email", "kim@example.com"); addProperty("first_name", "Kim"); addProperty("last_name", "Park")
            addProperty("patient_status", "ACTIVE")
        }).get("id").asInt
        backend.store.table("invites").insert(JsonObject().apply {
            addProperty("email", "kim@example.com"); addProperty("invite_by", SharedPreferenceUtil.getString("user_id", "").toInt())
            addProperty("invite_to", invitedId)
        })

        val activity = Robolectric.buildActivity(ManageDependentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewManageDependent)!!
        waitUntil { list.adapter?.itemCount == 2 }
        idle()
        assertEquals("Sam Lee", list.rowText(0, R.id.txtDependentName).text.toString())
        // A dependent row hides the email or status line; an invited adult's row shows the
        // invite-sent text there.
        assertEquals(View.GONE, list.rowText(0, R.id.txtEmailOrStatus).visibility)
        assertEquals("Kim Park", list.rowText(1, R.id.txtDependentName).text.toString())
        assertEquals(activity.getString(R.string.invite_sent), list.rowText(1, R.id.txtEmailOrStatus).text.toString())

        // Removing the dependent deletes its patients row; removing the invited adult deletes the
        // invite, and with no rows left the no-data image shows.
        removeRow(activity, list, 0, 1)
        assertNull(backend.store.table("patients").byId(childId))
        idle()
        removeRow(activity, list, 0, 0)
        assertTrue(backend.store.table("invites").all().isEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgNoData)!!.visibility)
    }

    @Test
    fun anInviteSentFromTheAddSheetIsListed() {
        signInWithProfile()
        val manage = Robolectric.buildActivity(ManageDependentActivity::class.java).setup().get()
        val list = dependentList(manage)
        // Add dependent opens a two-button sheet whose top button starts SendInviteActivity for a
        // result.
        manage.findViewById<View>(R.id.btnAddDependent)!!.performClick()
        idle()
        manage.supportFragmentManager.fragments.filterIsInstance<TwoButtonWithTitleBottomSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btnTop)!!.performClick()
        idle()
        val request = shadowOf(manage).nextStartedActivityForResult
        assertEquals(SendInviteActivity::class.java.name, request.intent.component!!.className)

        val invite = Robolectric.buildActivity(SendInviteActivity::class.java, request.intent).setup().get()
        // The email is entered with spaces and capitals; the alert and the users row show it
        // trimmed and lower-cased, and the invited user is flagged as invited.
        invite.send("Kim", "Park", " Kim.Park@Example.com ", Triple(1990, 4, 17))
        val alert = waitForAlert(invite)
        assertEquals("Invite sent to kim.park@example.com.", alert.message())
        val invited = backend.store.table("users").first("email", "kim.park@example.com")!!
        assertTrue(invited.get("is_patient_invited").asBoolean)
        assertEquals("1990-05-17", invited.get("date_of_birth").asString)
        alert.clickOkay()
        assertTrue(invite.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(invite).resultCode)

        // Handing RESULT_OK back to the list screen makes it load again, now with the invited
        // adult as its only row.
        shadowOf(manage).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitUntil { list.adapter?.itemCount == 1 }
        idle()
        assertEquals("Kim Park", list.rowText(0, R.id.txtDependentName).text.toString())
    }

    @Test
    fun inviteChecksAndLimits() {
        val own = signInWithProfile()
        val invite = Robolectric.buildActivity(SendInviteActivity::class.java).setup().get()
        // A blank first name, an empty last name, an email without a domain and no date of birth
        // each give their own field error.
        invite.send(" ", "", "kim@", null)
        val (first, last, email, dob) = invite.fields()
        assertEquals(invite.getString(R.string.first_name_required), first.error)
        assertEquals(invite.getString(R.string.last_name_required), last.error)
        assertEquals(invite.getString(R.string.email_id_validation_error), email.error)
        assertEquals(invite.getString(R.string.dob_required), dob.error)

        // An address that already has an account: told so, and the screen stays.
        invite.send("Pat", "Lee", "pat.lee@example.com", Triple(1980, 0, 2))
        val alert = waitForAlert(invite)
        assertEquals("A user with this email already exists.", alert.message())
        alert.clickOkay()
        assertFalse(invite.isFinishing)

        // Four dependents are the most.
        for (name in listOf("Ann", "Bob", "Cy", "Di")) addDependent(own, name)
        // With four dependents listed, the add button shows the limit alert and no add sheet
        // appears.
        val manage = Robolectric.buildActivity(ManageDependentActivity::class.java).setup().get()
        val list = manage.findViewById<RecyclerView>(R.id.recyclerViewManageDependent)!!
        waitUntil { list.adapter?.itemCount == 4 }
        manage.findViewById<View>(R.id.btnAddDependent)!!.performClick()
        assertEquals(manage.getString(R.string.you_have_reached_to_dependent_limit), waitForAlert(manage).message())
        assertTrue(manage.supportFragmentManager.fragments.none { it is TwoButtonWithTitleBottomSheetFragment })
    }
}
