/*
 * Walks the visits tab through one long test. It pages from 10 rows to 12, switches the selected
 * profile to a dependent and back through the preference and an RxBus event, then searches and
 * opens VisitDetailsActivity for a result. It finishes by downloading the visit as a PDF. The
 * download needs two images uploaded first, storage permissions, and WorkManager running at once.
 * ShadowDeviceEnvironment, set for the whole class, stops the public Download path from being
 * created as a directory. The checks end on the PDF's text, the completion notification and no
 * PENDING rows left in the Room table.
 */
package com.fenberex.records

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.VisitDetailsActivity
import com.fenberex.views.fragments.VisitFragment
import com.google.gson.JsonObject
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The visits tab, a visit's details and its PDF download. */
@Config(shadows = [ShadowDeviceEnvironment::class])
class VisitsTest : RecordsTest() {

    @Test
    fun visitsArePagedSearchedOpenedAndDownloadedAsPdf() {
        val user = signInPatient()
        val activity = host(VisitFragment())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerVisit)!!
        // The first page holds 10 visits; binding row 9 asks for the next page, which brings the
        // count to 12.
        waitUntil { list.count() == 10 }
        list.row(9)
        waitUntil { frames(); list.count() == 12 }

        // Switching to a dependent after paging lists the dependent's visits from page one, then back.
        val kid = backend.store.table("patients").insert(JsonObject().apply {
            // The user field is the signed-in user's id, which ties the dependent to this account.
            addProperty("user", user.get("id").asInt); addProperty("first_name", "Sam"); addProperty("last_name", "Lee")
        }).get("id").asInt
        // Copies patient 1's first visit, removes its id so insert assigns a new one, and points
        // the copy at the dependent.
        backend.store.table("visits").insert(backend.store.table("visits").where("patient", 1)[0].deepCopy().apply {
            remove("id"); addProperty("patient", kid); addProperty("note_name", "Sore throat - visit 1")
        })
        // the new visit, and any the seed holds for that patient id
        val kidVisits = backend.store.table("visits").where("patient", kid).size
        // Each switch sets selected_profile_id and then publishes the event. The list reloads from
        // page one, so it expects the dependent's own visit count, then 10 for patient 1 rather
        // than the 12 paged before.
        for ((profile, rows) in listOf(kid to kidVisits, 1 to 10)) {
            SharedPreferenceUtil.putString("selected_profile_id", profile.toString())
            RxBus.publish("selected_profile_updated")
            waitUntil { frames(); list.count() == rows }
        }
        // Paging works again after switching back, reaching 12 rows.
        list.row(9)
        waitUntil { frames(); list.count() == 12 }

        activity.findViewById<EditText>(R.id.visitSearch)!!.setText("cou")
        // "cou" is expected to match only one visit, Persistent cough - visit 1.
        waitUntil { list.count() == 1 }
        val row = list.row(0)
        assertEquals("Persistent cough - visit 1", row.findViewById<TextView>(R.id.txtVisitName)!!.text.toString())
        assertEquals("Nov 01, 2026", row.findViewById<TextView>(R.id.txtFileTime)!!.text.toString())

        row.findViewById<android.view.View>(R.id.visitCardView)!!.performClick()
        // The card opens the details with startActivityForResult, and the test checks the request
        // code it sent.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(19, opened.requestCode)
        val details = Robolectric.buildActivity(VisitDetailsActivity::class.java, opened.intent).setup().get()
        assertEquals("Persistent cough", details.findViewById<TextView>(R.id.txtChiefComptData)!!.text.toString().trim())
        assertEquals("120/80", details.findViewById<TextView>(R.id.txtBloodPressureData)!!.text.toString())
        assertEquals("Take medication with food.", details.findViewById<TextView>(R.id.txtCommentData)!!.text.toString().trim())
        assertEquals(1, details.findViewById<RecyclerView>(R.id.visitRecyclerView)!!.count())

        // Both images are put at their URLs before the download, so the worker can fetch them
        // while it builds the PDF.
        uploadPng("https://s3.amazonaws.com/clinicprod3/DoctorFiles/visits/cough-xray.png")
        uploadPng("https://s3.amazonaws.com/clinicprod3/DoctorFiles/signatures/dr-morgan.png")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        workManagerRunningAtOnce()
        // The download icon belongs to the row in the visits list, not to the details screen.
        row.findViewById<android.view.View>(R.id.imgDownload)!!.performClick()
        frames()
        waitUntil { pdfs().isNotEmpty() }

        val pdf = pdfs().single()
        // The name is the visit name with '-' turned into '_', then an underscore and a number:
        // Persistent cough _ visit 1_<digits>.pdf.
        assertTrue(pdf.name, pdf.name.matches(Regex("Persistent cough _ visit 1_\\d+\\.pdf")))
        val reader = PdfReader(pdf.path)
        val text = PdfTextExtractor(reader).getTextFromPage(1)
        assertTrue(text, text.contains("Persistent cough") && text.contains("Dr. Ada Morgan,MD"))
        // The \D after 70 keeps a value such as 700 from matching.
        assertTrue(text, Regex("Pulse :\\s+70\\D").containsMatchIn(text))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("Download completed", notifications.single().extras.getString("android.text"))
        // No download row is left with status PENDING, so the worker's record of the download has
        // moved on.
        assertEquals(0, AppDatabase.getAppDatabase(app)!!.getRoomDAO().getPendingStatusList("PENDING").size)
    }
}
