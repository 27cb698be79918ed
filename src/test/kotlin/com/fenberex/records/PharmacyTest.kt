/*
 * Exercises ChoosePharmacyActivity. Pharmacies near the stored zipcode preference are listed, and
 * a search by another zip replaces them. A tapped row opens a bottom sheet whose button sets that
 * pharmacy as primary. That writes pharmacy_details and the default_pharmacy preference and shows
 * an alert, and the alert's Okay reloads the list with the default marked. The second test
 * recreates the activity while each sheet is open, expects every bottom sheet gone, and checks the
 * flow still works. Both tests need a dosespot_patients row matching the patient's id, and the zip
 * set before the activity is built.
 */
package com.fenberex.records

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.ChoosePharmacyActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ChoosePharmacyBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Choosing the patient's primary pharmacy in DoseSpot. */
class PharmacyTest : RecordsTest() {

    /**
     * Row names in adapter order. row() scrolls each position into view first, so rows off screen
     * are read too.
     */
    private fun RecyclerView.stores() = (0 until count()).map { row(it).findViewById<TextView>(R.id.txtPharmacyName)!!.text.toString() }

    @Test
    fun pharmaciesNearTheZipAreListedSearchedAndOneIsSetAsPrimary() {
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        signInPatient(doseSpotId = 5001)
        // Set before the activity is built, because the first list is requested during setup.
        SharedPreferenceUtil.putString("zipcode", "62701")
        val activity = Robolectric.buildActivity(ChoosePharmacyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.pharmacyRecyclerView)!!
        // Two stores are expected for 62701, in this order.
        waitUntil { frames(); list.count() == 2 }
        assertEquals(listOf("Main Street Pharmacy", "Oak Avenue Drugs"), list.stores())

        // Searching a second zip replaces the list, and Main Street Pharmacy appears in both
        // results.
        activity.findViewById<EditText>(R.id.pharmacySearch)!!.setText("61602")
        waitUntil { frames(); list.stores() == listOf("Riverside Pharmacy", "Main Street Pharmacy") }
        list.row(0).findViewById<View>(R.id.cardPharmacy)!!.performClick()
        frames()
        // single() fails if the tap opened no sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ChoosePharmacyBottomSheetFragment>().single()
        assertEquals("Riverside Pharmacy", sheet.requireView().findViewById<TextView>(R.id.txtPharmacyName)!!.text.toString())
        sheet.requireView().findViewById<View>(R.id.btnChoosePharmacy)!!.performClick()

        // Kept from inside the wait so the asserts below use the same alert; an alert counts only
        // once its view exists.
        var alert: AlertMessagesBottomSheet? = null
        waitUntil {
            frames()
            alert = activity.supportFragmentManager.fragments.filterIsInstance<AlertMessagesBottomSheet>().firstOrNull { it.view != null }
            // Waits for both the alert and the stored row, so the asserts below don't run ahead of
            // the save call.
            alert != null && backend.store.table("pharmacy_details").first("patient", 1) != null
        }
        assertEquals("Your default pharmacy has been set.", alert!!.requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        // The backend holds the chosen name inside a JSON array.
        assertEquals("[\"Riverside Pharmacy\"]", backend.store.table("pharmacy_details").first("patient", 1)!!.get("pharmacy_details").toString())
        // The chosen pharmacy's id is kept as the default_pharmacy preference.
        assertEquals("10104", SharedPreferenceUtil.getString("default_pharmacy", ""))

        // closing the alert reloads the list around the new primary pharmacy, marked as the default
        val okay = ArrayList<View>().also { alert!!.requireView().findViewsWithText(it, "Okay", View.FIND_VIEWS_WITH_TEXT) }
        // The Okay button is found by its label, and single() requires exactly one match.
        okay.single().performClick()
        // The reload also clears the search field, so the list goes back to the two stores for the
        // stored zip, now with the new default first.
        waitUntil { frames(); list.count() == 2 && activity.findViewById<EditText>(R.id.pharmacySearch)!!.text.isEmpty() }
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.txtMyDefaultPharmacy)!!.visibility)
        assertEquals("Riverside Pharmacy", list.row(0).findViewById<TextView>(R.id.txtPharmacyName)!!.text.toString())
    }

    @Test
    fun aTurnedScreenClosesItsSheetsAndWorksOn() {
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        signInPatient(doseSpotId = 5001)
        SharedPreferenceUtil.putString("zipcode", "62701")
        // The controller is kept so the activity can be recreated, and get() returns whichever
        // instance is current.
        val controller = Robolectric.buildActivity(ChoosePharmacyActivity::class.java).setup()
        // Waits for two rows, taps the first and returns the one choose sheet; it calls
        // controller.get() every time, so it works on the new instance after recreate.
        fun choose(): ChoosePharmacyBottomSheetFragment {
            val list = controller.get().findViewById<RecyclerView>(R.id.pharmacyRecyclerView)!!
            waitUntil { frames(); list.count() == 2 }
            list.row(0).findViewById<View>(R.id.cardPharmacy)!!.performClick()
            frames()
            return controller.get().supportFragmentManager.fragments.filterIsInstance<ChoosePharmacyBottomSheetFragment>().single()
        }
        fun sheets() = controller.get().supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>()

        choose()
        // Recreating with the choose sheet open must leave no bottom sheet behind.
        controller.recreate()
        frames()
        assertEquals(emptyList<Any>(), sheets())
        choose().requireView().findViewById<View>(R.id.btnChoosePharmacy)!!.performClick()
        // The alert having a view shows the set call has returned.
        waitUntil { frames(); sheets().any { it is AlertMessagesBottomSheet && it.view != null } }
        controller.recreate()
        frames()
        assertEquals(emptyList<Any>(), sheets())
        // Row 0 was Main Street Pharmacy when it was set as primary, and it is still first after
        // the reload.
        assertEquals("Main Street Pharmacy", choose().requireView().findViewById<TextView>(R.id.txtPharmacyName)!!.text.toString())
        // the re-created screen's own token call may still be under way: it ends with the screen, not in the next test
        controller.pause().stop().destroy()
    }
}
