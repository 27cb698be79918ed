/*
 * Opens DoctorsProfileDetailsActivity for a given doctor id and drives it through data binding.
 * open() waits until the view model holds that doctor, then advances the clock 50 ms so posted UI
 * updates land. The first test is one story whose steps depend on one another. It toggles a
 * favourite, requests doctor 2 as PCP, approves the request in the backend's table, nudges, moves
 * the PCP to doctor 1, removes it, and moves on to the slots. The second test checks which date
 * the profile selects first, given two availability ranges.
 */
package com.fenberex.doctor

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenberex.R
import com.fenberex.databinding.ActivityDoctorProfileDetailsBinding
import com.fenberex.databinding.FragmentAlertBinding
import com.fenberex.databinding.FragmentTwoButtonWithTitleBinding
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.DoctorsProfileDetailsActivity
import com.fenberex.views.activities.SlotsActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithTitleBottomSheetFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** A doctor's profile: favourite, PCP request / change / removal, nudge, on to the slots. */
class DoctorProfileTest : AppTest() {
    /**
     * idleFor also advances the looper clock, so tasks posted with a short delay run too.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun open(doctorId: Int): Pair<DoctorsProfileDetailsActivity, ActivityDoctorProfileDetailsBinding> {
        val intent = Intent(app, DoctorsProfileDetailsActivity::class.java).putExtra("physician_id", doctorId.toString())
        val activity = Robolectric.buildActivity(DoctorsProfileDetailsActivity::class.java, intent).setup().get()
        val binder = DataBindingUtil.getBinding<ActivityDoctorProfileDetailsBinding>(
            activity.findViewById<View>(R.id.rootDoctorProfileDetails)!!)!!
        // The details load asynchronously. Waiting for the matching id makes sure the screen shows
        // this doctor.
        waitUntil { binder.viewModel?.getPhysicianDetails()?.id == doctorId }
        settle()
        return activity to binder
    }

    /** Taps the profile's PCP button and confirms in the sheet it opens. */
    private fun confirmPcp(activity: DoctorsProfileDetailsActivity, binder: ActivityDoctorProfileDetailsBinding): String {
        binder.btnPCP.performClick()
        settle()
        // Older sheets can remain in the fragment manager, so the last one is the sheet just
        // opened.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonWithTitleBottomSheetFragment>().last()
        val sheetBinder = DataBindingUtil.getBinding<FragmentTwoButtonWithTitleBinding>(sheet.requireView())!!
        val text = sheetBinder.txtDescription.text.toString()
        // The top button confirms. The sheet's description is returned so callers can check which
        // doctor it names.
        sheetBinder.btnTop.performClick()
        return text
    }

    private fun pcpRows() = backend.store.table("pcp").all()

    @Test
    fun favouritePcpNudgeAndSlots() {
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat"); addProperty("last_name", "Lee") })
        // patient_details_id is saved as a string and converted to match the patient column in the
        // favourites table.
        val patient = SharedPreferenceUtil.getString("patient_details_id", "").toInt()

        // Ben Carter (2): favourite on and off.
        val (ben, benView) = open(2)
        assertEquals("Dr. Ben Carter", benView.txtDoctorName.text.toString())
        assertTrue(benView.txtVisitingFees.text.contains("95"))
        assertTrue(benView.recyclerSlots.adapter!!.itemCount > 0)
        benView.imgFavourite.performClick()
        waitUntil { benView.viewModel?.getPhysicianDetails()?.isFavourite == true }
        // The favourites row for this patient holds doctor id 2.
        assertEquals(listOf(2), backend.store.table("favourites").where("patient", patient).map { it.get("doctor").asInt })
        benView.imgFavourite.performClick()
        waitUntil { benView.viewModel?.getPhysicianDetails()?.isFavourite == false }
        assertTrue(backend.store.table("favourites").all().isEmpty())

        // No PCP yet: the request goes to Ben, pending until the doctor answers.
        confirmPcp(ben, benView)
        waitUntil { pcpRows().size == 1 }
        assertEquals(2, pcpRows()[0].get("doctor").asInt)
        // The request stays PENDING, yet the profile already counts doctor 2 as PCP and hides the
        // nudge.
        assertEquals("PENDING", pcpRows()[0].get("status").asString)
        waitUntil { benView.viewModel?.getPhysicianDetails()?.isPcp == true }
        assertEquals(View.GONE, benView.txtNudge.visibility)

        // Ben approves (the doctor's side); he is offline, so his profile offers a nudge.
        pcpRows()[0].addProperty("status", "APPROVED")
        val (ben2, ben2View) = open(2)
        assertEquals(View.VISIBLE, ben2View.txtNudge.visibility)
        ben2View.txtNudge.performClick()
        waitUntil { ben2.supportFragmentManager.fragments.any { it is AlertMessagesBottomSheet } }
        val alert = ben2.supportFragmentManager.fragments.filterIsInstance<AlertMessagesBottomSheet>().single()
        assertTrue(DataBindingUtil.getBinding<FragmentAlertBinding>(alert.requireView())!!.txtMessage.text.startsWith("You nudged Dr. Ben Carter"))
        assertEquals(listOf(2), backend.store.table("nudges").all().map { it.get("doctor").asInt })

        // Ada Morgan (1): the PCP moves from Ben to her, then she is removed.
        val (ada, adaView) = open(1)
        // Waits until the list of current PCPs holds one doctor, so the confirm sheet can name
        // doctor 2 as the one being replaced.
        waitUntil { adaView.viewModel?.getPcpPhysicianDetailResponseModel()?.data?.physicianList?.size == 1 }
        assertTrue(confirmPcp(ada, adaView).contains("Ben Carter"))
        // The same row is moved to doctor 1 and set back to PENDING.
        waitUntil { pcpRows()[0].get("doctor").asInt == 1 }
        assertEquals("PENDING", pcpRows()[0].get("status").asString)
        waitUntil { adaView.viewModel?.getPhysicianDetails()?.isPcp == true }
        // Confirming again on a doctor who is already PCP removes the row.
        confirmPcp(ada, adaView)
        waitUntil { pcpRows().isEmpty() }

        // View more: on to the slots of the doctor shown.
        adaView.txtViewMoreAvailableSlots.performClick()
        val next = shadowOf(ada).nextStartedActivity
        assertEquals(SlotsActivity::class.java.name, next.component!!.className)
        // The slots screen receives the doctor shown on the profile, id 1, as a parcelable extra.
        assertEquals(1, next.getParcelableExtra<PhysicianDetails>("physician_details")!!.id)
    }

    @Test
    fun theProfileOpensOnTheDoctorsFirstWorkingDay() {
        signIn()
        // A calendar the given number of days from today.
        fun inDays(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, days) }
        // One availability range that starts on the given date, runs to 2099 and covers a single
        // weekday. The weekday is written as the Calendar DAY_OF_WEEK number, where Sunday is 1
        // and Saturday is 7.
        fun range(start: String, day: Calendar) = JsonParser.parseString("""{"start_date": "$start", "end_date": "2099-12-31",
            "week_days": ["${day[Calendar.DAY_OF_WEEK]}"], "slots": [{"id": 91, "day_period": "MORNING", "start_time": "09:00:00",
            "end_time": "12:00:00", "slot_duration": "30 Min"}]}""")
        // Ben works in two ranges: the earlier on the weekday two days from now, the later on the one four days from now.
        backend.store.table("doctors").byId(2).getAsJsonObject("practice_details").add("doctor_availability",
            JsonArray().apply { add(range("2024-01-01", inDays(2))); add(range("2024-02-01", inDays(4))) })
        // Both ranges have already started, so the first working day is the nearer weekday. For
        // example, on a Monday the ranges cover Wednesday and Friday, and the profile should
        // select Wednesday.
        val (_, view) = open(2)
        // The selected date uses the pattern MMM dd, yyyy • EEE in the default locale.
        assertEquals(SimpleDateFormat("MMM dd, yyyy \u2022 EEE", Locale.getDefault()).format(inDays(2).time), view.selectedDate)
    }
}

