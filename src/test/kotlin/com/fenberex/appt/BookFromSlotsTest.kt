/*
 * Drives booking one of a doctor's slots from start to end against the test backend. slots opens
 * SlotsActivity on doctor 1's stored row for a chosen day. send taps a slot's row, waits for the
 * schedule sheet, types a topic and submits it. The single test runs its steps in order on one
 * activity: an away slot, an empty topic, no card on file, and then a card, with the appointments
 * table checked after each step. ApptTest puts the device in the India zone, so slot labels show
 * local times while the stored row keeps UTC together with the patient's local time and zone.
 */
package com.fenberex.appt

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.views.activities.SlotsActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Booking a doctor's slot from SlotsActivity through the schedule sheet. */
class BookFromSlotsTest : ApptTest() {
    /**
     * The doctor's backend row is turned into JSON text and parsed into PhysicianDetails, so the
     * screen is built from the same doctor the backend serves; the Calendar extra picks which
     * day's slots are listed.
     */
    private fun slots(day: Calendar): SlotsActivity {
        val doctor = backend.store.table("doctors").byId(1)
        val intent = Intent(app, SlotsActivity::class.java)
            .putExtra("physician_details", Gson().fromJson(doctor.toString(), PhysicianDetails::class.java))
            .putExtra("calender_slots", day)
        return Robolectric.buildActivity(SlotsActivity::class.java, intent).setup().get()
    }

    private fun send(activity: SlotsActivity, slot: String, topic: String) {
        // The label is found by its exact text inside the slots list, and the click goes to the
        // whole row holding it, which is the list item itself.
        activity.findViewById<android.view.View>(R.id.recyclerAvailableSlotsWithTitle)!!.withText(slot).row().performClick()
        val sheet = waitForSheet<ScheduleAppointmentBottomSheetFragment>(activity)
        sheet.requireView().findViewById<TextInputLayout>(R.id.textLayoutTopic)!!.editText!!.setText(topic)
        sheet.requireView().findViewById<TextView>(R.id.btnSendRequest)!!.performClick()
        // Runs the main-thread work the tap posted, so the caller sees the sheet's outcome right
        // away.
        idle()
    }

    @Test
    fun aSlotIsBookedInUtcOnlyWithACardOnFile() {
        val patient = signInPatient()
        // A week ahead. Ada Morgan sees patients 09:00-12:00 and 13:00-17:00 UTC in 30 minutes:
        // 14:30-17:30 and 18:30-22:30 in India; 10:00 UTC that day (15:30 here) she is away.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }
        // The device calendar formats this date, and the same string is used for the away entry
        // and for the final check of appointment_date.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
        backend.store.table("doctors").byId(1).getAsJsonArray("doctor_unavailability_data").add(JsonObject().apply {
            addProperty("slot_date", date)
            addProperty("slot_time", "10:00:00")
        })
        val activity = slots(day)
        // The count is fourteen: 09:00 to 12:00 in 30-minute steps gives six slots and 13:00 to
        // 17:00 gives eight. The away slot is still counted and listed, but it cannot be booked.
        assertEquals(activity.getString(R.string.slots, 14), activity.findViewById<TextView>(R.id.txtSlotsCount)!!.text.toString())

        // The slot she is away opens nothing.
        activity.findViewById<android.view.View>(R.id.recyclerAvailableSlotsWithTitle)!!.withText("15:30 PM").row().performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ScheduleAppointmentBottomSheetFragment })

        // A topic is needed; then without a card the app asks for one and books nothing.
        send(activity, "15:00 PM", "")
        // The same sheet is still open because the empty topic stopped the request before anything
        // was sent.
        val sheet = waitForSheet<ScheduleAppointmentBottomSheetFragment>(activity)
        assertEquals(activity.getString(R.string.valid_complaint),
            sheet.requireView().findViewById<TextInputLayout>(R.id.textLayoutTopic)!!.editText!!.error.toString())
        sheet.requireView().findViewById<TextInputLayout>(R.id.textLayoutTopic)!!.editText!!.setText("Chest pain")
        sheet.requireView().findViewById<TextView>(R.id.btnSendRequest)!!.performClick()
        val ask = waitForSheet<TwoButtonWithMessageBottomSheetFragment>(activity)
        assertEquals(activity.getString(R.string.add_payment_details_to_proceed),
            ask.requireView().findViewById<TextView>(R.id.txtDescription)!!.text.toString())
        // An empty table shows the card check comes before any booking request.
        assertTrue(backend.store.table("appointments").all().isEmpty())
        ask.dismiss()

        addCard(patient.get("id").asInt)
        // The current adapter is kept so the reload after booking can be seen as a new adapter
        // object.
        val shown = activity.findViewById<RecyclerView>(R.id.recyclerAvailableSlotsWithTitle)!!.adapter
        send(activity, "15:00 PM", "Chest pain")
        val done = waitForSheet<AlertMessagesBottomSheet>(activity)
        assertEquals("${activity.getString(R.string.add_appointment_successful_message)} Ada Morgan",
            done.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        val booked = backend.store.table("appointments").all().single()
        assertEquals(date, booked.get("appointment_date").asString)
        // 15:00 in India (UTC+05:30) is 09:30 UTC. slot_time holds the UTC value, while local_time
        // and patient_timezone keep what the patient picked.
        assertEquals("09:30:00", booked.get("slot_time").asString)
        assertEquals("15:00", booked.get("local_time").asString)
        assertEquals("Asia/Kolkata", booked.get("patient_timezone").asString)
        // A fresh booking waits in REQUESTED until the doctor answers.
        assertEquals("REQUESTED", booked.get("status").asString)
        assertEquals(patient.get("id").asInt, booked.get("patient").asInt)

        // The screen reloads the doctor: the slot is taken now.
        done.dismiss()
        // The alert has to be gone first; after that, a new adapter object shows the doctor was
        // loaded again.
        waitUntil { activity.supportFragmentManager.fragments.none { it is AlertMessagesBottomSheet } }
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerAvailableSlotsWithTitle)!!.adapter !== shown }
        // The slot that was just booked now opens no sheet, like the away slot.
        activity.findViewById<android.view.View>(R.id.recyclerAvailableSlotsWithTitle)!!.withText("15:00 PM").row().performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ScheduleAppointmentBottomSheetFragment })
    }
}
