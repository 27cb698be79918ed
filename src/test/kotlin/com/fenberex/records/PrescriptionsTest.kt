/*
 * Tests the prescriptions page for a patient with a dosespot id. It lists prescriptions over a
 * date range, filters them by search, loads again on resume, and opens a prescription's details
 * with its prescriber. It also downloads prescriptions as PDFs through WorkManager. The PDF tests
 * swap in ShadowDeviceEnvironment, grant storage permissions, and install a WorkManager that runs
 * work on the calling thread. They then read page 1 of each written PDF with the com.lowagie text
 * extractor.
 */
package com.fenberex.records

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.viewModel.PrescriptionViewModel
import com.fenberex.views.activities.PrescriptionDetailsActivity
import com.fenberex.views.fragments.PrescriptionFragment
import com.google.gson.JsonObject
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The prescriptions DoseSpot holds for the patient, over a date range, and their prescriber. */
class PrescriptionsTest : RecordsTest() {

    /**
     * Only rows that have a txtDisplayName view count as prescriptions; all other rows give null
     * and are dropped.
     */
    private fun RecyclerView.names() = (0 until count()).map { row(it) }
        .mapNotNull { it.findViewById<TextView?>(R.id.txtDisplayName)?.text?.toString() }

    /** The patient's prescriptions, listed with storage granted and each PDF job run at once. */
    private fun prescriptionsToDownload(): RecyclerView {
        // Patient setup shared by the PDF tests; the list must show two prescriptions before
        // WorkManager is replaced.
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        signInPatient(doseSpotId = 5001)
        val activity = host(PrescriptionFragment())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerPresciption)!!
        waitUntil { frames(); list.names().size == 2 }
        // Granted before any download is tapped, since the worker writes into public storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Installed after the list has loaded and before any tap, so the PDF work runs when the
        // download icon is clicked.
        workManagerRunningAtOnce()
        return list
    }

    /**
     * Finds the row whose display name equals the argument and taps its download icon; first()
     * throws if no row matches.
     */
    private fun RecyclerView.download(name: String) {
        (0 until count()).map { row(it) }.first { it.findViewById<TextView?>(R.id.txtDisplayName)?.text?.toString() == name }
            .findViewById<View>(R.id.imgDownload)!!.performClick()
        frames()
    }

    @Test
    fun lastMonthsPrescriptionsAreListedSearchedAndOpenedWithTheirPrescriber() {
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        signInPatient(doseSpotId = 5001)
        // Built by hand rather than with host() so the controller stays available for pause and
        // resume.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = PrescriptionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returns the view model the fragment uses, so its doctors response can be watched.
        val viewModel = ViewModelProvider(fragment)[PrescriptionViewModel::class.java]
        val list = activity.findViewById<RecyclerView>(R.id.recyclerPresciption)!!
        waitUntil { frames(); list.count() > 0 }
        // written 3 and 10 days ago; the one written 45 days ago is out of the range
        assertEquals(listOf("Amoxicillin 500 mg capsule", "Ibuprofen 400 mg tablet"), list.names())

        // a second load (the screen shown again) and a search cleared again show the same two
        val firstDoctors = viewModel.doctorsListResponse.value
        // Pausing and resuming loads again. The wait compares identity (!==), so only a new
        // response object ends it, even if its content is equal.
        controller.pause().resume()
        waitUntil { frames(); viewModel.doctorsListResponse.value !== firstDoctors }
        val search = activity.findViewById<EditText>(R.id.presciptionSearch)!!
        search.setText("ibu")
        waitUntil { frames(); list.names() == listOf("Ibuprofen 400 mg tablet") }
        // Clearing the search must bring back the whole list, which is checked against the same
        // two names.
        search.setText("")
        waitUntil { frames(); list.names().size >= 2 }
        assertEquals(listOf("Amoxicillin 500 mg capsule", "Ibuprofen 400 mg tablet"), list.names())

        // The first row that has a display name, skipping any row that does not.
        val row = (0 until list.count()).map { list.row(it) }.first { it.findViewById<View?>(R.id.txtDisplayName) != null }
        row.findViewById<View>(R.id.cardTopView)!!.performClick()
        val details = Robolectric.buildActivity(PrescriptionDetailsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        assertEquals("Ada Morgan", details.findViewById<TextView>(R.id.txtPrescriberNameData)!!.text.toString())
        // The formatted line carries the title and the credential, and it keeps the space before
        // the comma exactly as rendered.
        assertEquals("Dr. Ada Morgan ,MD", details.findViewById<TextView>(R.id.txtDocDetail)!!.text.toString())
    }

    @Test
    @Config(shadows = [ShadowDeviceEnvironment::class])
    fun aPrescriptionsPdfPrintsItsQuantityOnce() {
        prescriptionsToDownload().download("Amoxicillin 500 mg capsule")
        // The file appears only after the worker has written it, so the test waits for it.
        waitUntil { pdfs().isNotEmpty() }
        val text = PdfTextExtractor(PdfReader(pdfs().single().path)).getTextFromPage(1)
        // The quantity text must occur exactly once on page 1; on failure the message shows the
        // whole page text.
        assertEquals(text, 1, Regex("21 tablets").findAll(text).count())
    }

    @Test
    @Config(shadows = [ShadowDeviceEnvironment::class])
    fun aPrescriptionWhosePrescriberHasNoAccountHereGetsNoDoctorInItsPdf() {
        backend.store.table("doctors").byId(2).addProperty("dosespot_id", "399") // the ibuprofen's prescriber (302) is no doctor here
        val list = prescriptionsToDownload()
        list.download("Amoxicillin 500 mg capsule")
        // Each download waits for its own file before the next starts, so the second PDF is found
        // by removing the first from the list.
        waitUntil { pdfs().size == 1 }
        val amoxicillin = pdfs().single()
        list.download("Ibuprofen 400 mg tablet")
        waitUntil { pdfs().size == 2 }
        val text = PdfTextExtractor(PdfReader((pdfs() - amoxicillin).single().path)).getTextFromPage(1)
        // The PDF still names the drug but holds no doctor's name.
        assertTrue(text, text.contains("Ibuprofen") && !text.contains("Ada Morgan"))
    }
}
