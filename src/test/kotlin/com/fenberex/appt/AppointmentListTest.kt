/*
 * Drives the Appointments tab of the home screen against appointments booked in the fake backend.
 * The first test checks that rows are grouped by UTC day under header rows (type 0) with
 * appointments (type 1), shown in local time, and that the first page stops at 12 appointments. It
 * also checks that scrolling to the end loads the 13th appointment and that the second sub-tab
 * lists the requested appointment. The second test cancels one appointment through its
 * confirmation sheet, then reschedules another through the slots screen and checks the backend
 * rows. The appointmentsTab helper selects the second main tab, and the list and rows helpers read
 * the fragment's recycler and its adapter's current rows.
 */
package com.fenberex.appt

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.SlotsActivity
import com.fenberex.views.adapters.AppointmentAdapter
import com.fenberex.views.adapters.stickyheader.HeaderItemDecoration
import com.fenberex.views.fragments.AppointmentFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The Appointments tab: its sub-tabs, date headers, paging, cancel and reschedule. */
class AppointmentListTest : ApptTest() {

    /** A UTC date [days] from now. */
    private fun utcDay(days: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        // The date is taken in UTC so that it matches the dates the backend stores.
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    private fun header(date: String) = SimpleDateFormat("MMM dd, yyyy \u2022 EEE", Locale.getDefault())
        .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)

    private fun appointmentsTab(): Pair<MainActivity, AppointmentFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 is the Appointments tab; single() fails if more than one appointment fragment is
        // attached.
        main.findViewById<TabLayout>(R.id.mainTabLayout)!!.getTabAt(1)!!.select()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>().single()
    }

    private val AppointmentFragment.list get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewAppointment)!!
    private val AppointmentFragment.rows get() = (list.adapter as AppointmentAdapter).currentList

    @Test
    fun tabsGroupByDayUnderStickyHeadersAndPageIn12s() {
        val patient = signInPatient().get("id").asInt
        val first = utcDay(2)
        val second = utcDay(3)
        // 13 accepted: 6 on the first day, 7 on the second; one more still requested.
        for (i in 0 until 13) {
            // Times run 04:00, 04:30, 05:00 and so on; i = 0 to 5 fall on the first day (04:00 to
            // 06:30), and i = 6 to 12 fall on the second (07:00 to 10:00).
            book(patient, 1, if (i < 6) first else second, "%02d:%02d".format(4 + i / 2, i % 2 * 30), "Visit $i")
        }
        // Left requested with doctor 4, so it appears only under the second sub-tab.
        book(patient, 4, first, "05:00", "Rash", accepted = false)

        val (_, fragment) = appointmentsTab()
        // 14 rows = 2 headers + the first page of 12 appointments; Visit 12 is not loaded yet.
        waitUntil { fragment.rows.size == 14 }
        // Header rows sit at 0 and 7, since the first day's header is followed by its 6
        // appointments.
        assertEquals(listOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1), fragment.rows.map { it.type })
        assertEquals(header(first), fragment.rows[0].title)
        assertEquals(header(second), fragment.rows[7].title)
        // The first page's rows keep the server's order by time within a day (shown in India: +05:30).
        assertEquals("09:30 AM", fragment.list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.txtTime)!!.text.toString())
        // Headers stay pinned: the list draws them through the adapter's sticky rules.
        assertTrue(fragment.list.getItemDecorationAt(0) is HeaderItemDecoration)
        // Item 9 lies under the second day's header at position 7.
        assertEquals(7, (fragment.list.adapter as AppointmentAdapter).getHeaderPositionForItem(9))

        // Scrolling to the end of a full page asks for the next one.
        fragment.list.scrollToPosition(13)
        // The 13th appointment joins the second day without a new header, giving 15 rows.
        waitUntil { fragment.rows.size == 15 }
        assertEquals("Visit 12", fragment.rows[14].data!!.topic)

        fragment.requireView().findViewById<TabLayout>(R.id.appointmentTabLayout)!!.getTabAt(1)!!.select()
        // The requested list shows one header plus the Rash appointment.
        waitUntil { fragment.rows.size == 2 }
        assertEquals("Rash", fragment.rows[1].data!!.topic)
    }

    @Test
    fun cancelAndRescheduleFromTheList() {
        val patient = signInPatient().get("id").asInt
        addCard(patient)
        val day = utcDay(2)
        val cancelled = book(patient, 1, day, "09:00", "Chest pain")
        val moved = book(patient, 4, day, "10:00", "Knee pain")
        val (main, fragment) = appointmentsTab()
        // Both appointments fall on one day: 1 header + 2 rows.
        waitUntil { fragment.rows.size == 3 }

        // Position 1 is the earlier appointment, the 09:00 one to be cancelled.
        fragment.list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.btnCancel)!!.performClick()
        val ask = waitForSheet<TwoButtonWithMessageBottomSheetFragment>(main)
        assertEquals(main.getString(R.string.are_you_sure_cancel_appointment),
            ask.requireView().findViewById<TextView>(R.id.txtDescription)!!.text.toString())
        ask.requireView().findViewById<TextView>(R.id.txtTop)!!.performClick()
        val done = waitForSheet<AlertMessagesBottomSheet>(main)
        assertEquals(main.getString(R.string.cancel_appointment_successful),
            done.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        // The backend row, not only the list, must show the cancellation.
        assertEquals("CANCELLED", backend.store.table("appointments").byId(cancelled).get("status").asString)
        done.requireView().withText("Okay").performClick()
        // After the okay, the list reloads to the header and the remaining appointment.
        waitUntil { fragment.rows.size == 2 }

        // Reschedule: the doctor's slots on that day; 17:00 in India is 11:30 UTC.
        fragment.list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.btnReschedule)!!.performClick()
        idle()
        // The slots screen is started for a result.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SlotsActivity::class.java.name, intent.component!!.className)
        val slots = Robolectric.buildActivity(SlotsActivity::class.java, intent).setup().get()
        waitUntil { slots.findViewById<RecyclerView>(R.id.recyclerAvailableSlotsWithTitle)!!.adapter?.itemCount == 2 }
        idle()
        // Slots are labelled with the same HH:mm a pattern, hence "17:00 PM".
        slots.findViewById<RecyclerView>(R.id.recyclerAvailableSlotsWithTitle)!!.withText("17:00 PM").row().performClick()
        val sheet = waitForSheet<ScheduleAppointmentBottomSheetFragment>(slots)
        sheet.requireView().findViewById<TextView>(R.id.btnSendRequest)!!.performClick()
        val rescheduled = waitForSheet<AlertMessagesBottomSheet>(slots)
        // The success message is followed by the doctor's name.
        assertEquals("${slots.getString(R.string.update_appointment_successful_message)} David Evans",
            rescheduled.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        val row = backend.store.table("appointments").byId(moved)
        // The date stays the same, the slot is stored in UTC, the topic is kept, and the status
        // goes back to REQUESTED for the doctor to accept.
        assertEquals(day, row.get("appointment_date").asString)
        assertEquals("11:30:00", row.get("slot_time").asString)
        assertEquals("Knee pain", row.get("topic").asString)
        assertEquals("REQUESTED", row.get("status").asString)
    }
}
