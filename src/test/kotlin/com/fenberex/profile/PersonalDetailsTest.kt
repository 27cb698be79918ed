/*
 * Fills in and saves a patient's personal details, then checks the stored patient row, the user
 * row, the preferences and the DoseSpot profile. The first test starts a new patient from the
 * steps screen and expects to go on to contact details. It checks every stored field, including
 * the derived BMI and the allergy list. The second opens the same screen from the menu for a
 * patient whose steps are done, and checks that a changed height and weight also reach the
 * DoseSpot profile in inches and whole pounds. Height is set with the shared wheel pick helper,
 * which drags a wheel to a given position.
 */
package com.fenberex.profile

import android.widget.EditText
import com.fenberex.R
import com.fenberex.databinding.ActivityCreateProfileStepsBinding
import com.fenberex.databinding.ActivityPersonalDetailsBinding
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.ContactDetailsActivity
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.activities.PersonalDetailsActivity
import android.content.Intent
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** A new patient's personal details, entered on their screen and saved to the stand-in. */
class PersonalDetailsTest : AppTest() {

    @Test
    fun newPatientSavesPersonalDetailsAndGoesOnToContactDetails() {
        val user = signIn()
        // The screen takes the birth date from preferences and shows it as month/day/year.
        SharedPreferenceUtil.putString("date_of_birth", "1990-04-12")
        val steps = Robolectric.buildActivity(CreateProfileStepsActivity::class.java).setup().get()
        steps.binding<ActivityCreateProfileStepsBinding>().cardViewPersonalDetails.tap()
        val screen = open(steps.started()!!) as PersonalDetailsActivity
        val b = screen.binding<ActivityPersonalDetailsBinding>()
        assertEquals("04/12/1990", b.tvDOB.text.toString())

        screen.findViewById<EditText>(R.id.lastNameEditText)!!.setText("Leigh")
        b.radioButtonMale.tap()
        b.txtHeight.tap()
        waitUntil { b.feetWheelPicker.height > 0 }
        // Wheel positions 4 and 10 land on 5 feet and 10 inches, as the check of the height text
        // confirms.
        b.feetWheelPicker.pick(4)
        b.inchWheelPicker.pick(10)
        waitUntil { b.txtHeight.text.toString() == "5'10\"" }
        screen.findViewById<EditText>(R.id.weightEditText)!!.setText("154")
        screen.findViewById<EditText>(R.id.allergiesEditText)!!.setText("Penicillin")
        // The add link moves the typed allergy into the list, which is saved as a JSON array of
        // strings.
        b.tvAllergiesAdd.tap()
        b.frameLayoutNext.tap()

        // The test waits until the screen has started an activity other than the personal details
        // one, which happens once the save has finished.
        waitUntil { screen.started()!!.component!!.className != PersonalDetailsActivity::class.java.name }
        val next = screen.started()!!
        assertEquals(ContactDetailsActivity::class.java.name, next.component!!.className)
        val patient = backend.store.table("patients").first("user", user.get("id").asInt)!!
        // The new patient's id goes to the contact screen as an extra, and is also written to the
        // user row and to preferences.
        assertEquals(patient.get("id").asString, next.getStringExtra("patient_details_id"))
        assertEquals(patient.get("id").asInt, user.get("user_type_detail_id").asInt)
        assertEquals(patient.get("id").asString, SharedPreferenceUtil.getString("patient_details_id", ""))
        assertEquals("Leigh", user.get("last_name").asString)
        assertEquals("Leigh", patient.get("last_name").asString)
        assertEquals("MALE", patient.get("gender").asString)
        assertEquals("5'10\"", patient.get("height").asString)
        assertEquals("154", patient.get("weight").asString)
        // 154 lb at 5'10" (70 in) gives 703 × 154 / 4900 ≈ 22.094, which matches 22.09 with two
        // decimals.
        assertEquals("22.09", patient.get("bmi").asString)
        assertEquals("1990-04-12", patient.get("date_of_birth").asString)
        assertEquals("[\"Penicillin\"]", patient.get("allergy").toString())
    }

    /**
     * From the menu, a changed height and weight are saved to the patient and to the DoseSpot
     * profile, which takes them in inches and whole pounds.
     */
    @Test
    fun menuEditSavesTheNewHeightToThePatientAndToDoseSpot() {
        // The DoseSpot profile starts with Height 64, which is donePatient's 5'4" in inches, so
        // the save has to replace it.
        val doseSpot = backend.store.table("dosespot_patients").insert(JsonObject().apply {
            addProperty("FirstName", "Pat"); addProperty("Height", "64")
        })
        signIn(patient = donePatient(doseSpot.get("id").asInt))
        val steps = Robolectric.buildActivity(
            CreateProfileStepsActivity::class.java,
            Intent(app, CreateProfileStepsActivity::class.java).putExtra("from_menu", true)
        ).setup().get()
        // The card is tapped only after the view model has loaded the patient details.
        waitUntil { steps.binding<ActivityCreateProfileStepsBinding>().createProfileStepsViewModel!!.patientDetailsResponseModelMutableLiveData.value != null }
        steps.binding<ActivityCreateProfileStepsBinding>().cardViewPersonalDetails.tap()
        val screen = open(steps.started()!!) as PersonalDetailsActivity
        val b = screen.binding<ActivityPersonalDetailsBinding>()
        b.txtHeight.tap()
        waitUntil { b.feetWheelPicker.height > 0 }
        // Positions 5 and 0 give 6'0", which DoseSpot should receive as 6 × 12 = 72 inches.
        b.feetWheelPicker.pick(5)
        b.inchWheelPicker.pick(0)
        screen.findViewById<EditText>(R.id.weightEditText)!!.setText("154.5") // the field takes decimals; DoseSpot gets whole pounds
        // The wait lets the screen enable saving after the edits, and only then is the button
        // tapped.
        waitUntil { b.btnSaveChanges.isEnabled }
        b.btnSaveChanges.tap()

        waitUntil { screen.alerts().isNotEmpty() }
        assertEquals(listOf(screen.getString(R.string.personal_details_update_message)), screen.alerts())
        // The patients table holds only the signed-in patient, so its first row is the one that
        // was edited.
        assertEquals("6'0\"", backend.store.table("patients").all()[0].get("height").asString)
        assertEquals("72", doseSpot.get("Height").asString)
        // 154.5 pounds reaches DoseSpot rounded to 155.
        assertEquals("155", doseSpot.get("Weight").asString)
    }
}
