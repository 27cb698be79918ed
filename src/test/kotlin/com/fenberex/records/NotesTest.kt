/*
 * Checks the notes tab end to end. Patient 1's notes load as three rows, and a search narrows them
 * to one. A click starts NotesDetailsActivity, whose third entry holds an image that opens as an
 * ACTION_VIEW intent with a PNG type. The details activity is built from the intent the fragment
 * recorded, because Robolectric only records started activities. The second test makes the notes
 * endpoint fail and checks for the error toast and a loader value of false.
 */
package com.fenberex.records

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.viewModel.NotesViewModel
import com.fenberex.views.activities.NotesDetailsActivity
import com.fenberex.views.fragments.NotesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The notes tab, a note's details and the files in it. */
class NotesTest : RecordsTest() {

    @Test
    fun notesAreListedSearchedAndOpenedWithTheirFiles() {
        signInPatient()
        val activity = host(NotesFragment())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerNotes)!!
        waitUntil { list.count() == 3 }
        assertEquals("Throat lozenges", list.row(0).findViewById<TextView>(R.id.txtVisitName)!!.text.toString())

        // The match shown, Cough care plan, lacks "inh" in its title, so the search matches more
        // than the visible name.
        activity.findViewById<EditText>(R.id.notesSearch)!!.setText("inh")
        waitUntil { list.count() == 1 }
        val row = list.row(0)
        assertEquals("Cough care plan", row.findViewById<TextView>(R.id.txtVisitName)!!.text.toString())
        assertEquals("Nov 01, 2026", row.findViewById<TextView>(R.id.txtFileTime)!!.text.toString())

        row.findViewById<View>(R.id.visitCardView)!!.performClick()
        // Building the activity from the recorded intent hands it the extras the fragment put
        // there for the chosen note.
        val details = Robolectric.buildActivity(NotesDetailsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        val entries = details.findViewById<RecyclerView>(R.id.notesRecyclerView)!!
        // frames() lets the entries adapter bind before its rows are counted.
        frames()
        assertEquals(3, entries.count())
        assertEquals("Drink warm fluids", entries.row(0).findViewById<TextView>(R.id.txtNote)!!.text.toString())
        // The third entry carries a file, so its image view is shown, and a click on it opens the
        // file.
        val image = entries.row(2).findViewById<View>(R.id.imgNote)!!
        assertEquals(View.VISIBLE, image.visibility)
        image.performClick()
        val viewer = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("https://s3.amazonaws.com/clinicprod3/DoctorFiles/notes/inhaler-steps.png", viewer.dataString)
        assertEquals("image/png", viewer.type)
    }

    @Test
    fun aFailingServerHidesTheLoaderAndSaysSo() {
        signInPatient()
        serverFails("POST", "/api/appointment/getPatientNotes/")
        val notes = NotesFragment()
        host(notes)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_went_wrong) }
        // Reads the loader from the same view model instance the fragment uses.
        assertEquals(false, ViewModelProvider(notes)[NotesViewModel::class.java].loaderLiveData.value)
    }
}
