/*
 * Checks the rating sheet that home opens after a call. rateAfterCall puts in the preferences what
 * a call leaves, opens MainActivity, publishes true on RxBus and resumes the screen again, then
 * waits for the sheet. A doctor this user rated before gets that row updated in place. A doctor
 * never rated gets a new row, with its comment left null when none is typed.
 */
package com.fenberex.video

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.fenberex.R
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.fragments.bottomsheetfragment.RatePhysicianBottomSheetFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Rating the doctor after a visit. */
class RatePhysicianTest : VideoTest() {

    @Test
    fun anEarlierRatingIsUpdatedAndAFirstOneAdded() {
        // This is the row signInPatient returns; its id is what the ratings table keeps as
        // patient.
        val patient = signInPatient().get("id").asInt
        val ratings = backend.store.table("ratings")
        // The earlier rating for doctor 1 by this user: three stars with a comment.
        val earlier = ratings.insert(JsonObject().apply {
            addProperty("doctor", 1)
            addProperty("patient", patient)
            addProperty("rated_by", user.get("id").asInt)
            addProperty("rating", 3.0)
            addProperty("comment", "Kind but rushed")
            addProperty("created_at", "2024-05-02T10:05:00.000000Z")
            addProperty("updated_at", "2024-05-02T10:05:00.000000Z")
        })

        // After a visit with Ada Morgan, rated before: her earlier rating is shown and updated.
        val (main, sheet) = rateAfterCall(1, "Ada", "Morgan")
        val view = sheet.requireView()
        waitUntil { view.v<RatingBar>(R.id.doctorRatingBar).rating == 3f }
        // Three stars are labelled "Good".
        assertEquals(listOf("Kind but rushed", "Good"), listOf(view.v<EditText>(R.id.edtComment).text.toString(),
            view.v<TextView>(R.id.txtRatingLabel).text.toString()))
        view.v<RatingBar>(R.id.doctorRatingBar).rating = 5f
        view.v<EditText>(R.id.edtComment).setText("Thorough and kind")
        view.v<View>(R.id.btnSend).performClick()
        // Sending closes the home screen.
        waitUntil { main.isFinishing }
        // There is still one row: the earlier one now holds five stars and the new comment.
        assertEquals(listOf(5f, "Thorough and kind", 1), listOf(earlier.get("rating").asFloat, earlier.get("comment").asString,
            ratings.all().size))
        // Home is started again.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The stored doctor id is emptied after sending.
        assertEquals("", SharedPreferenceUtil.getStringNew("doctorID", ""))

        // After a visit with Ben Carter, never rated: four stars without a comment are added.
        val (next, first) = rateAfterCall(2, "Ben", "Carter")
        first.requireView().v<RatingBar>(R.id.doctorRatingBar).rating = 4f
        first.requireView().v<View>(R.id.btnSend).performClick()
        waitUntil { next.isFinishing }
        // single fails unless exactly one row exists for doctor 2.
        val added = ratings.where("doctor", 2).single()
        // Sending without a comment stores JSON null.
        assertEquals(listOf(patient, 4f, true), listOf(added.get("patient").asInt, added.get("rating").asFloat,
            added.get("comment").isJsonNull))
    }

    /** Home after a call (what the call leaves in the preferences and on the bus): the rating sheet opens. */
    private fun rateAfterCall(doctor: Int, first: String, last: String): Pair<MainActivity, RatePhysicianBottomSheetFragment> {
        // The doctor's id and names as a call leaves them; the names make up the sheet's greeting.
        SharedPreferenceUtil.putStringNew("doctorID", doctor.toString())
        SharedPreferenceUtil.putStringNew("doctor_first_name", first)
        SharedPreferenceUtil.putStringNew("doctor_last_name", last)
        SharedPreferenceUtil.putBoolean("re_appointment_req", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // This is the same true that the call screen publishes on hanging up.
        RxBus.publish(true)
        // Pausing and resuming runs the resume path again after the bus event.
        controller.pause().resume()
        val sheet = waitForSheet<RatePhysicianBottomSheetFragment>(controller.get())
        // For Ben Carter the sheet reads "how was your visit with Dr. Ben Carter?".
        assertTrue(sheet.requireView().hasText("how was your visit with Dr. $first $last?"))
        return controller.get() to sheet
    }
}
