/*
 * Walks a newly signed-in patient through onboarding, one Robolectric activity at a time: the
 * profile intro, the steps screen, personal details, medical records, vitals and the location
 * screen. Each screen is opened from the intent the previous one started, using the shared open
 * and started helpers, so the test follows the same path a user's taps take. Halfway through, the
 * test writes a finished patient row, a medical record and two preference ids, then reopens the
 * steps screen. The last assertions check that leaving the location screen reaches the main screen
 * and marks the steps done.
 */
package com.fenberex.profile

import android.content.Intent
import com.fenberex.R
import com.fenberex.databinding.ActivityCreateProfileStepsBinding
import com.fenberex.databinding.ActivityLetsCreateProfileBinding
import com.fenberex.databinding.ActivityVitalsBinding
import com.fenberex.models.medicalRecords.PatientMedicalRecord
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.CreateProfileInfoActivity
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.activities.EnableLocationActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.MedicalRecordsActivity
import com.fenberex.views.activities.PersonalDetailsActivity
import com.fenberex.views.activities.VitalsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The profile steps of a new patient, where each card leads, and the screen that ends them. */
class CreateProfileStepsTest : AppTest() {

    @Test
    fun aNewPatientGoesFromStepToStepAndTheLastScreenMarksTheStepsDone() {
        // signIn returns the user row as a JsonObject, and its id later links the inserted patient
        // row to this user.
        val user = signIn()
        val info = Robolectric.buildActivity(CreateProfileInfoActivity::class.java).setup().get()
        // The intro greets the signed-in user by the first name of that user.
        assertEquals("Pat", info.binding<ActivityLetsCreateProfileBinding>().tvName.text.toString())
        info.viewWithText("Let's create your profile").tap()
        // The intro button is expected to set the onboarding-after-login flag before the next
        // screen opens.
        assertTrue(SharedPreferenceUtil.getBoolean("isOnBoardingAfterLogin", false))

        // Nothing saved yet: the later steps refuse, the personal details open.
        var steps = open(info.started()!!) as CreateProfileStepsActivity
        var s = steps.binding<ActivityCreateProfileStepsBinding>()
        // With no patient details saved, the contact step is blocked and shows an alert sheet
        // instead of starting a screen.
        s.cardViewContactDetails.tap()
        waitUntil { steps.alerts().isNotEmpty() }
        assertEquals(listOf(steps.getString(R.string.contact_restriction_message)), steps.alerts())
        s.cardViewPersonalDetails.tap()
        assertEquals(PersonalDetailsActivity::class.java.name, steps.started()!!.component!!.className)
        // The default of true makes this check fail unless the intent carries from_menu set to
        // false.
        assertFalse(steps.started()!!.getBooleanExtra("from_menu", true))

        // Back on the steps once the personal, contact and DoseSpot steps are saved as their screens
        // save them (PersonalDetailsTest, ContactDetailsTest), with a medical record stored.
        val patient = backend.store.table("patients").insert(donePatient(5001).apply { addProperty("user", user.get("id").asInt) })
        backend.store.table("medical_records").insert(JsonObject().apply {
            addProperty("patient", patient.get("id").asInt); addProperty("medical_record_name", "Blood test")
            addProperty("document", "https://s3.amazonaws.com/clinicprod3/PatientDetails/blood.pdf")
            addProperty("record_type", "LAB"); addProperty("examination_date", "2024-01-10")
        })
        // Both ids are written to preferences before the steps screen is opened again.
        SharedPreferenceUtil.putString("patient_details_id", patient.get("id").asString)
        SharedPreferenceUtil.putString("patient_dosespot_id", "5001")
        steps = open(Intent(app, CreateProfileStepsActivity::class.java)) as CreateProfileStepsActivity
        s = steps.binding<ActivityCreateProfileStepsBinding>()
        // The taps below wait until the view model has loaded the patient details.
        waitUntil { s.createProfileStepsViewModel!!.patientDetailsResponseModelMutableLiveData.value != null }
        s.cardViewMedicalRecords.tap()
        val records = steps.started()!!
        assertEquals(MedicalRecordsActivity::class.java.name, records.component!!.className)
        assertEquals(listOf("Blood test"),
            records.getParcelableArrayListExtra<PatientMedicalRecord>("medical_record")!!.map { it.medicalRecordName })
        s.cardViewVitals.tap()
        // From the steps screen, vitals open with on_boarding set, and in that mode the vitals
        // screen goes on to the location screen.
        assertTrue(steps.started()!!.getBooleanExtra("on_boarding", false))

        // The vitals screen of the onboarding goes on to the location screen, whose "not now" ends the steps.
        val vitals = open(steps.started()!!) as VitalsActivity
        vitals.binding<ActivityVitalsBinding>().btnNext.tap()
        assertEquals(EnableLocationActivity::class.java.name, vitals.started()!!.component!!.className)
        val location = open(vitals.started()!!)
        location.viewWithText("Not now").tap()
        assertEquals(MainActivity::class.java.name, location.started()!!.component!!.className)
        assertTrue(SharedPreferenceUtil.getBoolean("profileStepsDone", false))
    }
}
