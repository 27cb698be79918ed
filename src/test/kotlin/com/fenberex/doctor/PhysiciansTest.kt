/*
 * Drives the patient's physician screens under Robolectric against the test backend and checks
 * what their lists show. The helpers find a row's binding through DataBindingUtil after scrolling
 * the RecyclerView so the row is laid out. settle advances the main looper 50 ms so posted work
 * runs between steps. The first test works through the Physicians tab of MainActivity:
 * specialities, paging on scroll, search, the filter sheet and a speciality tap. The other two
 * start SpecialityPhysicianActivity with a SpecialityDetails extra and cover the online switch,
 * the map through RecordingMap, visit now, and the filter sheet reopened after a Clear.
 */
package com.fenberex.doctor

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivitySpecialityPhysicianBinding
import com.fenberex.databinding.AdapterFilterListBinding
import com.fenberex.databinding.AdapterFilterOptionsListBinding
import com.fenberex.databinding.AdapterPhysicianBinding
import com.fenberex.databinding.AdapterSortingListBinding
import com.fenberex.databinding.AdapterSpecialitiesBinding
import com.fenberex.databinding.CustomInfoContentsBinding
import com.fenberex.databinding.FragmentFilterBottomsheetBinding
import com.fenberex.databinding.FragmentPhysicianBinding
import com.fenberex.databinding.FragmentScheduleAppointmentBottomSheetBinding
import com.fenberex.models.SpecialityDetails
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.testing.AppTest
import com.fenberex.views.activities.DoctorsProfileDetailsActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.SpecialityPhysicianActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.fragments.PhysicianFragment
import com.fenberex.views.fragments.bottomsheetfragment.FilterBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Specialities, the physicians list with search, paging and the filter sheet; a speciality's physicians on list and map. */
class PhysiciansTest : AppTest() {
    /**
     * Runs looper tasks due within the next 50 ms of looper time, so posted messages and short
     * delays run before a result is read; the UI steps below are followed by it.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The row binding at an adapter position, scrolled into view. */
    private fun <T : ViewDataBinding> row(rv: RecyclerView, position: Int): T {
        // A RecyclerView only holds view holders for laid-out rows, so scrolling and settling
        // first is what makes findViewHolderForAdapterPosition non-null for an off-screen
        // position; the !! fail the test if there is still no holder or no binding on its view.
        rv.scrollToPosition(position)
        settle()
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * Reads every row's physician name in adapter order, scrolling to each row in turn, so each
     * row costs one scroll and one settle.
     */
    private fun names(rv: RecyclerView): List<String> =
        (0 until rv.adapter!!.itemCount).map { row<AdapterPhysicianBinding>(rv, it).txtPhysicianName.text.toString() }

    /**
     * Signs in a patient record that holds only a first and last name; signIn's other arguments
     * keep their defaults.
     */
    private fun signInPatient() =
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat"); addProperty("last_name", "Lee") })

    /**
     * Opens the filter sheet from the given icon and returns its binding with the filter pane
     * chosen. The sheet is looked up as the single FilterBottomSheetFragment, so a second sheet
     * still attached makes single() fail. The wait covers the filter list's adapter being set
     * after the view exists.
     */
    private fun openFilter(activity: FragmentActivity, filterIcon: View): FragmentFilterBottomsheetBinding {
        filterIcon.performClick()
        settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheetFragment>().single()
        val binder = DataBindingUtil.getBinding<FragmentFilterBottomsheetBinding>(sheet.requireView())!!
        waitUntil { binder.recyclerViewFilter.adapter != null }
        binder.txtFilter.performClick()
        settle()
        return binder
    }

    /** Ticks the named options of a filter section (the sheet's rows: Rating, Fees, Distance, Degree, Language). */
    private fun tick(sheet: FragmentFilterBottomsheetBinding, section: Int, vararg options: String) {
        // section is an adapter position in the sheet's section list, so 1 is Fees and 3 is Degree
        // in the order the doc comment gives.
        val sectionRow = row<AdapterFilterListBinding>(sheet.recyclerViewFilter, section)
        // The section row is clicked only while its nested option list is hidden, which leaves a
        // section that is already open as it is.
        if (sectionRow.recyclerViewFilter.visibility != View.VISIBLE) sectionRow.root.performClick()
        settle()
        // Each option row is scrolled into view and its checkbox clicked when the label is among
        // options; labels that match nothing are passed over, and clicking a box that is already
        // checked would uncheck it.
        val list = sectionRow.recyclerViewFilter
        (0 until list.adapter!!.itemCount).map { row<AdapterFilterOptionsListBinding>(list, it) }
            .filter { it.filterCheckBox.text in options }
            .forEach { it.filterCheckBox.performClick() }
    }

    /**
     * setup() takes the activity through create, start and resume with the speciality under
     * specialities_details; the binding is read from the view with id rootView.
     */
    private fun openSpeciality(speciality: SpecialityDetails): Pair<SpecialityPhysicianActivity, ActivitySpecialityPhysicianBinding> {
        val intent = Intent(app, SpecialityPhysicianActivity::class.java).putExtra("specialities_details", speciality)
        val activity = Robolectric.buildActivity(SpecialityPhysicianActivity::class.java, intent).setup().get()
        return activity to DataBindingUtil.getBinding(activity.findViewById<View>(R.id.rootView)!!)!!
    }

    @Test
    fun physiciansTabSearchesFiltersAndPages() {
        signInPatient()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 is Physicians, in the tab order Home, Appointments, Physicians, Files that
        // HomeTest checks.
        main.findViewById<TabLayout>(R.id.mainTabLayout)!!.getTabAt(2)!!.select()
        settle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainDashboardFrame) as PhysicianFragment
        val binder = DataBindingUtil.getBinding<FragmentPhysicianBinding>(fragment.requireView())!!
        val physicians = binder.recyclerViewPhysicians
        // The first page shows five physicians.
        waitUntil { physicians.adapter!!.itemCount == 5 }
        assertEquals(listOf("Cardiology", "Dermatology", "Family Medicine", "Pediatrics", "Psychiatry"),
            (0 until 5).map { row<AdapterSpecialitiesBinding>(binder.recyclerViewSpecialities, it).txtSpecialities.text.toString() })
        assertEquals(listOf("Ada Morgan", "Ben Carter", "Chloe Diaz", "David Evans", "Emma Fischer"), names(physicians))

        // Scrolled to its end, the list fetches and appends the next page.
        binder.physicianScrollView.scrollTo(0, binder.physicianScrollView.getChildAt(0).measuredHeight)
        // The second page adds two rows to the five already shown, appending rather than replacing
        // them.
        waitUntil { physicians.adapter!!.itemCount == 7 }
        assertEquals(listOf("Farid Ghani", "Grace Hill"), names(physicians).drop(5))

        // Three letters search from page 1 (names and specialities).
        binder.edtSearch.setText("car")
        // The three results are the three Cardiology physicians the second test lists; Ben Carter
        // also matches by name. The list is replaced and does not grow from the seven already
        // loaded.
        waitUntil { physicians.adapter!!.itemCount == 3 }
        assertEquals(listOf("Ada Morgan", "Ben Carter", "Grace Hill"), names(physicians))

        // The sheet: fees "Above $110" and "$90 - $110" make one range ($90 up), sorted by fees low to high.
        val sheet = openFilter(main, binder.imgFilter)
        // Ticks two options in Fees. Per the comment above they combine into a $90 lower bound,
        // which keeps Ada and Ben of the three search results and drops Grace, whose fee is $ 60
        // in the second test's info window.
        tick(sheet, 1, "Above \$110", "\$90 - \$110")
        sheet.txtSort.performClick()
        settle()
        // Row 1 of the sort list is picked by its root click, and rbLowToHigh sets the direction
        // before Apply.
        val fees = row<AdapterSortingListBinding>(sheet.recyclerViewSort, 1)
        fees.root.performClick()
        fees.rbLowToHigh.performClick()
        sheet.btnApply.performClick()
        waitUntil { physicians.adapter!!.itemCount == 2 }
        // Ben Carter comes before Ada Morgan, so under the low-to-high sort Ben's fee is the lower
        // of the two.
        assertEquals(listOf("Ben Carter", "Ada Morgan"), names(physicians))
        // The dot is visible once a filter has been applied.
        assertEquals(View.VISIBLE, binder.filterDot.visibility)

        // A speciality opens its physicians.
        row<AdapterSpecialitiesBinding>(binder.recyclerViewSpecialities, 1).rootView.performClick()
        // nextStartedActivity pops the intent the row click started; Robolectric records it
        // without creating the new activity.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SpecialityPhysicianActivity::class.java.name, next.component!!.className)
        // Row 1 of the alphabetical speciality list is Dermatology, and the parcelable extra
        // carries it.
        assertEquals("Dermatology", next.getParcelableExtra<SpecialityDetails>("specialities_details")!!.speciality)
    }

    @Test
    fun specialityPhysiciansOnListAndMapAndVisitNow() {
        signInPatient()
        // Stores a card row for customer cus_1 before the visit-now request, using the cus_ prefix
        // HomeTest also uses for its cards.
        backend.store.table("cards").insert(JsonObject().apply { addProperty("customer", "cus_1"); addProperty("type", "card") })
        // Location, camera and microphone are granted up front, so no permission request is
        // pending when the screen and the visit-now flow run.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Sets the GPS provider's last known fix to 42.36, -71.06 for any location lookup the
        // screen makes.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.36; longitude = -71.06 })
        // Speciality id 1 named Cardiology, with the first constructor argument left null.
        val (activity, binder) = openSpeciality(SpecialityDetails(null, 1, "Cardiology"))
        val list = binder.recyclerViewSpecialitiesPhysician
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("Ada Morgan", "Ben Carter", "Grace Hill"), names(list))

        // Online only.
        binder.onlineOfflineSwitch.performClick()
        // The switch drops Ben Carter and keeps the two online physicians in the same order.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Ada Morgan", "Grace Hill"), names(list))

        // On the map: a marker at each practice, or where the doctor is when sharing a live position.
        val map = RecordingMap()
        binder.imgMap.performClick()
        settle()
        // Map mode hides the list.
        assertEquals(View.GONE, list.visibility)
        // Hands the map to the callbacks the map fragment registered through getMapAsync; the
        // screen adds its markers at that point.
        map.deliverTo(activity, R.id.mapPhysician)
        // Two markers for the two online physicians while the switch stays on: index 0 is Ada
        // Morgan and index 1 is Grace Hill, as the info window read below shows.
        assertEquals(listOf(LatLng(42.3601, -71.0589), LatLng(41.77, -72.68)), map.markers.map { it.position })
        val info = DataBindingUtil.getBinding<CustomInfoContentsBinding>(map.infoWindow(1))!!
        assertEquals("Grace Hill", info.txtPhysicianName.text.toString())
        // The fee is shown as a dollar sign, a space, then the amount.
        assertEquals("$ 60", info.txtVisitingFeesValue.text.toString())
        assertEquals("Hartford, USA", info.txtPhysicianLocation.text.toString())
        // Clicking marker 1's info window opens the profile of physician id 7, Grace Hill.
        map.clickInfoWindow(1)
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(DoctorsProfileDetailsActivity::class.java.name, profile.component!!.className)
        assertEquals(7, profile.getParcelableExtra<PhysicianDetails>("physician_details")!!.id)

        // Visit now with Grace (7): a visit-now request to her, then the waiting room for her.
        binder.imgList.performClick()
        settle()
        row<AdapterPhysicianBinding>(list, 1).btnVisitNow.performClick()
        settle()
        // The visit-now button opens a ScheduleAppointmentBottomSheetFragment, and a topic is
        // entered before the request is sent.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ScheduleAppointmentBottomSheetFragment>().single()
        val sheetBinder = DataBindingUtil.getBinding<FragmentScheduleAppointmentBottomSheetBinding>(sheet.requireView())!!
        sheetBinder.textLayoutTopic.editText!!.setText("Chest pain")
        sheetBinder.btnSendRequest.performClick()
        // Waits until some activity has been started after the request; peek leaves the intent in
        // place for nextStartedActivity below.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val waiting = shadowOf(activity).nextStartedActivity
        assertEquals(WaitingActivity::class.java.name, waiting.component!!.className)
        assertEquals(7, waiting.getIntExtra("doctorID", 0))
        // Exactly one visit_now row exists, addressed to doctor 7.
        assertEquals(listOf(7), backend.store.table("visit_now").all().map { it.get("doctor_id").asInt })
    }

    /** The filter sheet is shown again as it was left, also after a Clear. */
    @Test
    fun filterSheetKeepsItsChoicesAfterClear() {
        signInPatient()
        val (activity, binder) = openSpeciality(SpecialityDetails(null, 1, "Cardiology"))
        val list = binder.recyclerViewSpecialitiesPhysician
        waitUntil { list.adapter!!.itemCount == 3 }
        // Opens the sheet, then clicks its Clear, found as a direct TextView child of the sheet
        // root with that text; first() fails the test if nothing matches.
        var sheet = openFilter(activity, binder.imgFilter)
        (sheet.root as ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.first { it is TextView && it.text == "Clear" }.performClick()
        }
        settle()
        // Section 3 is Degree; of the three Cardiology physicians only Ada Morgan has MD.
        tick(sheet, 3, "MD")
        sheet.btnApply.performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Ada Morgan"), names(list))

        // Reopening the sheet and applying without any change has to keep the MD choice.
        sheet = openFilter(activity, binder.imgFilter)
        sheet.btnApply.performClick()
        // Waits for any rows rather than exactly one, so a lost filter shows up as three names in
        // the assertion below rather than as a timeout.
        waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Ada Morgan"), names(list))
    }
}
