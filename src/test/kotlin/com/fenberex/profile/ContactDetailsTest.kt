/*
 * Drives the contact details screen and the DoseSpot profile screen against the backend store.
 * contactScreen seeds a user and a patient, stores the patient id in preferences and opens the
 * contact screen as for a new patient, and fill enters the address and phone fields. One test
 * saves the form and creates the DoseSpot profile, then checks the patient, DoseSpot and user
 * rows. Another edits the city from the menu before any DoseSpot token is stored. The third checks
 * field errors and a state DoseSpot refuses. Each step waits for a started activity or an alert
 * before reading backend rows.
 */
package com.fenberex.profile

import android.content.Intent
import com.fenberex.R
import com.fenberex.databinding.ActivityContactDetailsBinding
import com.fenberex.databinding.ActivityCreateProfileStepsBinding
import com.fenberex.databinding.ActivityDoseSpotProfileBinding
import com.fenberex.models.ProfileData
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.ContactDetailsActivity
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.activities.DoseSpotProfileActivity
import com.fenberex.views.activities.MedicalRecordsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Contact details entered after the personal details, saved, then the DoseSpot profile. */
class ContactDetailsTest : AppTest() {

    /** The contact screen as the personal details screen opens it for a new patient. */
    private fun contactScreen(): ContactDetailsActivity {
        // signIn returns the user row, which is then linked to the new patient.
        val user = signIn()
        val patient = backend.store.table("patients").insert(JsonObject().apply {
            addProperty("user", user.get("id").asInt); addProperty("first_name", "Pat"); addProperty("last_name", "Lee")
            addProperty("date_of_birth", "1990-04-12"); addProperty("gender", "FEMALE")
            addProperty("height", "5'4\""); addProperty("weight", "130")
        })
        // Setting user_type_detail_id to the patient row's id ties the signed-in user to this
        // patient.
        user.addProperty("user_type_detail_id", patient.get("id").asInt)
        SharedPreferenceUtil.putString("patient_details_id", patient.get("id").asString)
        val intent = Intent(app, ContactDetailsActivity::class.java)
            .putExtra("patient_details_id", patient.get("id").asString)
            .putExtra("contact_details_record", null as ProfileData?)
            .putExtra("from_add_dependent", false)
        return Robolectric.buildActivity(ContactDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Fills every required field except the phone type, which comes from a wheel picker. The state
     * is a parameter so that a value DoseSpot refuses can be entered.
     */
    private fun ActivityContactDetailsBinding.fill(state: String) {
        textLayoutAddress1.editText!!.setText("12 Oak St")
        textLayoutCity.editText!!.setText("Austin")
        txtState.setText(state)
        txtCountry.setText("USA")
        textLayoutZipCode.editText!!.setText("78701")
        textLayoutPrimaryPhone.editText!!.setText("5125550100")
    }

    @Test
    fun contactDetailsAreSavedAndTheDoseSpotProfileIsCreated() {
        val screen = contactScreen()
        val b = screen.binding<ActivityContactDetailsBinding>()
        b.fill("TX")
        // Tapping the phone type field opens the wheel, which can be used only once it has been
        // laid out.
        b.txtPhoneType.tap()
        waitUntil { b.phoneTypeWheelPicker.height > 0 }
        // Index 1 of the wheel is the Cell choice.
        b.phoneTypeWheelPicker.pick(1)
        assertEquals("Cell", b.txtPhoneType.text.toString())
        b.frameLayoutNext.tap()

        waitUntil { screen.started() != null }
        val patient = backend.store.table("patients").all()[0]
        assertEquals("12 Oak St", patient.get("address1").asString)
        assertEquals("78701", patient.get("zip_code").asString)
        // Cell, picked at index 1, is saved as phone type 2.
        assertEquals(2, patient.get("primary_phone_type").asInt)
        // The empty second address line is saved as JSON null, not as an empty string.
        assertTrue(patient.get("address2").isJsonNull)
        val next = screen.started()!!
        assertEquals(DoseSpotProfileActivity::class.java.name, next.component!!.className)
        // The new patient has no DoseSpot id yet, so the extra holds the text "null" rather than a
        // null value.
        assertEquals("null", next.getStringExtra("patient_dosespot_id"))

        val doseSpot = open(next) as DoseSpotProfileActivity
        val d = doseSpot.binding<ActivityDoseSpotProfileBinding>()
        // The create button is tapped only after the screen has fetched and stored a DoseSpot
        // token.
        waitUntil { SharedPreferenceUtil.getString("dosespot_token", "").isNotEmpty() }
        d.btnCreateDosespotProfile.tap()
        waitUntil { doseSpot.alerts().isNotEmpty() }
        assertEquals(listOf(doseSpot.getString(R.string.dosespot_profile_updated)), doseSpot.alerts())
        val created = backend.store.table("dosespot_patients").all()[0]
        assertEquals("Pat", created.get("FirstName").asString)
        assertEquals("TX", created.get("State").asString)
        // The 5'4" height is sent in inches: 5 × 12 + 4 = 64.
        assertEquals("64", created.get("Height").asString)
        // The new DoseSpot id is written to the patient row, to preferences and to the user row
        // alike.
        assertEquals(created.get("id").asInt, patient.get("dosespot_id").asInt)
        assertEquals(created.get("id").asString, SharedPreferenceUtil.getString("patient_dosespot_id", ""))
        assertEquals(created.get("id").asString, backend.store.table("users").all()[0].get("dosespot_id").asString)
        d.btnNext.tap()
        assertEquals(MedicalRecordsActivity::class.java.name, doseSpot.started()!!.component!!.className)
    }

    /**
     * From the menu, the first save right after signing in (no DoseSpot token stored yet) updates the
     * patient and, with the token it then gets, the DoseSpot profile.
     */
    @Test
    fun firstMenuSaveAfterSignInUpdatesTheDoseSpotProfile() {
        // The existing DoseSpot row is kept so that its City can be read after the save.
        val doseSpot = backend.store.table("dosespot_patients").insert(JsonObject().apply {
            addProperty("FirstName", "Pat"); addProperty("City", "Austin")
        })
        signIn(patient = donePatient(doseSpot.get("id").asInt))
        val steps = Robolectric.buildActivity(
            CreateProfileStepsActivity::class.java,
            Intent(app, CreateProfileStepsActivity::class.java).putExtra("from_menu", true)
        ).setup().get()
        val s = steps.binding<ActivityCreateProfileStepsBinding>()
        // Waits until the view model has loaded the patient details before opening contact
        // details.
        waitUntil { s.createProfileStepsViewModel!!.patientDetailsResponseModelMutableLiveData.value != null }
        s.cardViewContactDetails.tap()
        val screen = open(steps.started()!!) as ContactDetailsActivity
        val b = screen.binding<ActivityContactDetailsBinding>()
        b.textLayoutCity.editText!!.setText("Dallas")
        // No token is stored yet, so the save has to fetch one before it can update DoseSpot.
        assertEquals("", SharedPreferenceUtil.getString("dosespot_token", ""))
        b.btnSaveChanges.tap()

        waitUntil { screen.alerts().isNotEmpty() }
        assertEquals(listOf(screen.getString(R.string.contact_records_update_message)), screen.alerts())
        assertEquals("Dallas", backend.store.table("patients").all()[0].get("city").asString)
        // The existing DoseSpot row now holds the new city as well.
        assertEquals("Dallas", doseSpot.get("City").asString)
    }

    /** Each missing field is named and nothing is sent; DoseSpot's refusal of the state is shown. */
    @Test
    fun missingFieldsAreNamedAndAStateDoseSpotRefusesIsShown() {
        val screen = contactScreen()
        val b = screen.binding<ActivityContactDetailsBinding>()
        b.frameLayoutNext.tap()
        // The errors are set on the edit texts, so the first one is polled before all of them are
        // read.
        waitUntil { b.textLayoutAddress1.editText!!.error != null }
        assertEquals(screen.getString(R.string.address_required), b.textLayoutAddress1.editText!!.error.toString())
        assertEquals(screen.getString(R.string.primary_phone_required), b.textLayoutPrimaryPhone.editText!!.error.toString())
        assertEquals(screen.getString(R.string.phone_type_required), b.textLayoutPhoneType.editText!!.error.toString())
        // address1 is missing from the row entirely, so nothing was saved.
        assertTrue(backend.store.table("patients").all()[0].get("address1") == null)
        assertNull(screen.started())

        // ZZ passes the screen's own checks, but DoseSpot refuses it.
        b.fill("ZZ")
        b.txtPhoneType.tap()
        waitUntil { b.phoneTypeWheelPicker.height > 0 }
        b.phoneTypeWheelPicker.pick(3)
        b.frameLayoutNext.tap()
        waitUntil { screen.started() != null }
        val doseSpot = open(screen.started()!!) as DoseSpotProfileActivity
        waitUntil { SharedPreferenceUtil.getString("dosespot_token", "").isNotEmpty() }
        doseSpot.binding<ActivityDoseSpotProfileBinding>().btnCreateDosespotProfile.tap()
        waitUntil { doseSpot.alerts().isNotEmpty() }
        assertEquals(listOf(doseSpot.getString(R.string.state_not_valid)), doseSpot.alerts())
        // No DoseSpot patient was created.
        assertTrue(backend.store.table("dosespot_patients").all().isEmpty())
        doseSpot.binding<ActivityDoseSpotProfileBinding>().btnNext.tap()
        // Tapping Next only adds a second alert instead of moving on.
        waitUntil { doseSpot.alerts().size == 2 }
        // Next stays on the screen: the last screen started is still this one, not the medical records.
        assertEquals(DoseSpotProfileActivity::class.java.name, doseSpot.started()!!.component!!.className)
    }
}
