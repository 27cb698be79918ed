/*
 * Checks the DoseSpot screens: creating a patient's prescription profile and showing the DoseSpot
 * notifications page. The first test is refused at Next while no profile exists. It then creates
 * the profile and checks the new id on the patient, the user, preferences and the DoseSpot row,
 * and finally goes on to medical records. The other two tests sign in a patient linked to an
 * existing DoseSpot id and load the notifications page through a single sign-on address. One of
 * them makes that call fail and expects the generic error alert.
 */
package com.fenberex.records

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.fenberex.R
import com.fenberex.views.activities.DoseSpotNotificationActivity
import com.fenberex.views.activities.DoseSpotProfileActivity
import com.fenberex.views.activities.MedicalRecordsActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The patient's DoseSpot profile, and DoseSpot's notifications page. */
class DoseSpotTest : RecordsTest() {

    @Test
    fun creatingTheDoseSpotProfileSavesItsIdAndLetsThePatientGoOn() {
        // dosespot_id is JSON null, so the patient has no DoseSpot profile yet. The height of 5'6"
        // later reaches DoseSpot as inches.
        val patient = JsonObject().apply {
            addProperty("id", 1)
            addProperty("first_name", "Pat")
            addProperty("last_name", "Lee")
            addProperty("date_of_birth", "1990-04-12")
            addProperty("gender", "FEMALE")
            addProperty("height", "5'6\"")
            addProperty("weight", "140")
            addProperty("address1", "12 Elm St")
            addProperty("city", "Springfield")
            addProperty("state", "IL")
            addProperty("zip_code", "62701")
            addProperty("primary_phone", "2175550199")
            addProperty("primary_phone_type", 2)
            add("dosespot_id", null)
        }
        val user = signIn(patient = patient)
        val intent = Intent(app, DoseSpotProfileActivity::class.java)
            .putExtra("patient_details_id", "1").putExtra("patient_dosespot_id", "null")
        val controller = Robolectric.buildActivity(DoseSpotProfileActivity::class.java, intent).setup()
        val activity = controller.get()
        // Pressing Next before a profile exists is refused with an alert.
        activity.findViewById<View>(R.id.btnNext)!!.performClick()
        frames()
        assertEquals("Please create your prescription profile first.", alertMessage(activity))
        // the screen signs on to DoseSpot when it opens, as it has long before a patient presses Create
        waitUntil { com.fenberex.utils.SharedPreferenceUtil.getString("dosespot_token", "").isNotEmpty() }

        activity.findViewById<View>(R.id.btnCreateDosespotProfile)!!.performClick()
        // The wait ends once the create call has written an id into the same patient object that
        // was passed to signIn.
        waitUntil { frames(); !patient.get("dosespot_id").isJsonNull }
        val doseSpotId = patient.get("dosespot_id").asInt
        val created = backend.store.table("dosespot_patients").byId(doseSpotId)!!
        assertEquals("Pat", created.get("FirstName").asString)
        // 5'6" becomes 5 × 12 + 6 = 66 inches.
        assertEquals("66", created.get("Height").asString)
        // The new id is also written to the user row, as a string.
        assertEquals(doseSpotId.toString(), user.get("dosespot_id").asString)
        waitUntil { frames(); activity.findViewById<TextView>(R.id.txtDoseSpotProfile)!!.text.toString() == "Your prescription profile has been created." }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnCreateDosespotProfile)!!.visibility)
        // Preferences keep the id for later screens.
        assertEquals(doseSpotId.toString(), com.fenberex.utils.SharedPreferenceUtil.getString("patient_dosespot_id", ""))

        activity.findViewById<View>(R.id.btnNext)!!.performClick()
        // Now that the profile exists, Next starts medical records for a result, passes the
        // patient details id and finishes this screen.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MedicalRecordsActivity::class.java.name, next.intent.component!!.className)
        assertEquals("1", next.intent.getStringExtra("patient_details_id"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNotificationsPageOfThePatientsDoseSpotAccountIsShown() {
        // A DoseSpot patient with id 5001 is stored, and the single sign-on address is expected to
        // name it.
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        signInPatient(doseSpotId = 5001)
        val activity = Robolectric.buildActivity(DoseSpotNotificationActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        // The loaded address must be DoseSpot's single sign-on page and must end with the
        // patient's id 5001.
        assertTrue(url, url.startsWith("https://my.dosespot.com/LoginSingleSignOn.aspx?") && url.endsWith("&PatientId=5001"))
        // The page is fetched from the loaded address and checked for the notification text and
        // the prescription count.
        val page = URL(url).readText()
        assertTrue(page, page.contains("Amoxicillin 500 mg capsule sent to Main Street Pharmacy") && page.contains("3 prescriptions"))
    }

    @Test
    fun aFailingSignOnSaysSo() {
        backend.store.table("dosespot_patients").insert(JsonObject().apply { addProperty("id", 5001); addProperty("FirstName", "Pat") })
        signInPatient(doseSpotId = 5001)
        // The call that gets the sign-on URL is made to fail, so the screen has no page to load.
        serverFails("POST", "/api/user/getSSOURL")
        val activity = Robolectric.buildActivity(DoseSpotNotificationActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is AlertMessagesBottomSheet && it.view != null } }
        assertEquals(activity.getString(R.string.something_went_wrong), alertMessage(activity))
    }

    /**
     * Reads the message of the most recently added alert sheet. requireView throws if that sheet
     * has no view yet.
     */
    private fun alertMessage(activity: androidx.fragment.app.FragmentActivity): String =
        activity.supportFragmentManager.fragments.filterIsInstance<AlertMessagesBottomSheet>().last()
            .requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString()
}
