/*
 * Drives the files tab and its documents page, each hosted in a plain Robolectric activity with
 * the patient signed in through RecordsTest. The first test adds one record for patient 1 and
 * waits for the paged rows. It then searches, opens a document through an ACTION_VIEW intent, and
 * selects a tab to check that the ViewPager2 and its child fragment follow. The second test makes
 * the documents endpoint fail and checks that the loader LiveData ends false and an error toast is
 * shown. Waits that call frames() move the main looper forward between checks.
 */
package com.fenberex.records

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenberex.R
import com.fenberex.viewModel.DocumentsViewModel
import com.fenberex.views.fragments.DocumentsFragment
import com.fenberex.views.fragments.FilesFragment
import com.fenberex.views.fragments.NotesFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The files tab's pages, and the documents page with search, paging and opening a document. */
class FilesTest : RecordsTest() {

    @Test
    fun documentsArePagedSearchedAndOpenedAndTheTabsSwitchPages() {
        // a patient past the profile steps has a DoseSpot profile (the prescriptions tab, built beside the notes tab, reads its id)
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        // Patient id 1 is signed in, and the record inserted below uses patient 1, so it joins
        // this patient's documents.
        signInPatient(doseSpotId = 5001)
        // This record is expected in row 1, straight under the first header: its document URL
        // ending allergy-test.pdf is shown as allergy-test, with no path or extension.
        backend.store.table("medical_records").insert(JsonObject().apply {
            addProperty("patient", 1)
            addProperty("medical_record_name", "Allergy test")
            addProperty("document", "https://s3.amazonaws.com/clinicprod3/PatientDetails/allergy-test.pdf")
            addProperty("record_type", "LAB")
            addProperty("created_at", "2026-12-15T08:00:00.000000Z")
        })
        val files = FilesFragment()
        val activity = host(files)
        val tabs = activity.findViewById<TabLayout>(R.id.filesTabLayout)!!
        assertEquals(listOf("Documents", "Visits", "Notes", "Prescriptions"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.findViewById<RecyclerView>(R.id.recyclerDocument)!!
        waitUntil { frames(); list.count() == 15 } // 12 documents under the headers Dec, Nov and Oct 2026
        assertEquals("Dec 2026", list.row(0).findViewById<TextView>(R.id.txtDateHeader)!!.text.toString())
        assertEquals("allergy-test", list.row(1).findViewById<TextView>(R.id.txtPhysicianName)!!.text.toString())
        // Binding the last row lets the page ask for the next page, and the wait then expects the
        // count to grow from 15 to 17.
        list.row(14)
        waitUntil { frames(); list.count() == 17 }

        // Setting the text runs the search, and its result replaces the paged rows: here one
        // header plus one match, giving 2.
        activity.findViewById<EditText>(R.id.documentSearch)!!.setText("ecg")
        waitUntil { frames(); list.count() == 2 }
        // Position 0 is the date header, so the match is at position 1.
        val row = list.row(1)
        assertEquals("Dr. Ada Morgan", row.findViewById<TextView>(R.id.txtPhysicianName)!!.text.toString())
        assertEquals("Dec 09, 2026 at 12:10", row.findViewById<TextView>(R.id.txtFileTime)!!.text.toString())
        // Robolectric records the ACTION_VIEW intent the card starts instead of opening a viewer,
        // so nextStartedActivity reads back its URL and PDF MIME type.
        row.findViewById<View>(R.id.cardTopView)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://s3.amazonaws.com/clinicprod3/DoctorFiles/files/ecg.pdf", opened.dataString)
        assertEquals("application/pdf", opened.type)

        // Index 2 is the Notes tab. frames() gives the pager time to switch and the notes fragment
        // time to reach resumed.
        tabs.getTabAt(2)!!.select()
        frames()
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.filesFragViewPager)!!.currentItem)
        assertTrue(files.childFragmentManager.fragments.any { it is NotesFragment && it.isResumed })
    }

    @Test
    fun aFailingServerHidesTheDocumentsLoaderAndSaysSo() {
        signInPatient()
        // The endpoint now answers with an error, so the documents page takes its failure path.
        serverFails("POST", "/api/patient/getPatientFiles/")
        val documents = DocumentsFragment()
        host(documents)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_went_wrong) }
        // ViewModelProvider on the same fragment returns the view model the fragment already
        // holds, so this reads the loader value the fragment set.
        assertEquals(false, ViewModelProvider(documents)[DocumentsViewModel::class.java].loaderLiveData.value)
    }
}
