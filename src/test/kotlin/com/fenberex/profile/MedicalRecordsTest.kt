/*
 * Edits a patient's medical records from the menu path and checks what ends up in the backend
 * tables and in the S3 store. Records are inserted straight into the medical_records table, and
 * openRecords reaches the records screen through the steps screen in menu mode, waiting until the
 * list holds the expected number of rows. Rows are read by their position in the recycler, so the
 * newest-first order decides which index a record has. The first test renames, removes and adds
 * records, including a document upload through the Gallery provider. The second checks that a
 * validation error stays with its record when a row above it is removed.
 */
package com.fenberex.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.fenberex.R
import com.fenberex.databinding.ActivityCreateProfileStepsBinding
import com.fenberex.databinding.ActivityMedicalRecordsBinding
import com.fenberex.databinding.FragmentImageOptionBinding
import com.fenberex.databinding.ItemMedicalRecordsBinding
import com.fenberex.permissions.Permissions
import com.fenberex.stubs.StandIns
import com.fenberex.testing.AppTest
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.activities.MedicalRecordsActivity
import com.fenberex.views.fragments.bottomsheetfragment.ImageOptionsBottomSheetFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the menu, a record renamed, one deleted and one added with its uploaded document, then saved. */
class MedicalRecordsTest : AppTest() {

    /**
     * The document path is built from the lowercased type, so a LAB record gets a lab.pdf
     * document. The inserted row is returned, and the test reads it again later to see saved
     * changes.
     */
    private fun record(patient: Int, name: String, type: String, date: String) =
        backend.store.table("medical_records").insert(JsonObject().apply {
            addProperty("patient", patient); addProperty("medical_record_name", name)
            addProperty("document", "https://s3.amazonaws.com/clinicprod3/PatientDetails/${type.lowercase()}.pdf")
            addProperty("record_type", type); addProperty("examination_date", date)
        })

    /** The medical records screen, opened from the menu's profile steps, once it lists that many records. */
    private fun openRecords(records: Int): MedicalRecordsActivity {
        // The from_menu extra opens the steps screen in menu mode, which is how the records screen
        // is reached from the menu.
        val steps = Robolectric.buildActivity(
            CreateProfileStepsActivity::class.java, Intent(app, CreateProfileStepsActivity::class.java).putExtra("from_menu", true)
        ).setup().get()
        val s = steps.binding<ActivityCreateProfileStepsBinding>()
        waitUntil { s.createProfileStepsViewModel!!.patientDetailsResponseModelMutableLiveData.value != null }
        s.cardViewMedicalRecords.tap()
        val screen = open(steps.started()!!) as MedicalRecordsActivity
        // Waiting on the child count makes sure the records are loaded and bound before any row is
        // edited.
        waitUntil { screen.binding<ActivityMedicalRecordsBinding>().recyclerMedicalRecord.childCount == records }
        return screen
    }

    /**
     * The error on the name field of row i, or null when that row shows none. The row is found by
     * its position among the recycler's children.
     */
    private fun ActivityMedicalRecordsBinding.nameError(i: Int) =
        DataBindingUtil.getBinding<ItemMedicalRecordsBinding>(recyclerMedicalRecord.getChildAt(i))!!.textLayoutMedicalRecords.editText!!.error?.toString()

    @Test
    fun recordsEditedDeletedAndAddedFromTheMenuAreSaved() {
        // donePatient gives a patient whose steps are done, and user_type_detail_id is the patient
        // id that the records belong to.
        val user = signIn(patient = donePatient(5001))
        val patientId = user.get("user_type_detail_id").asInt
        val blood = record(patientId, "Blood test", "LAB", "2024-01-10")
        val xray = record(patientId, "Chest X-ray", "IMAGING", "2023-05-02")
        // Storage and camera permissions are granted up front, so the upload is not stopped by a
        // permission prompt.
        shadowOf(app).grantPermissions(*Permissions.STORAGE_CAMERA)
        val screen = openRecords(2)
        val b = screen.binding<ActivityMedicalRecordsBinding>()
        fun row(i: Int) = DataBindingUtil.getBinding<ItemMedicalRecordsBinding>(b.recyclerMedicalRecord.getChildAt(i))!!

        // The newest first: the blood test renamed, the X-ray removed (after a save refused for its emptied name).
        row(0).textLayoutMedicalRecords.editText!!.setText("Blood panel")
        // The emptied name makes the next save fail with an error on that row, which the test
        // checks before removing the row.
        row(1).textLayoutMedicalRecords.editText!!.setText("")
        b.btnSaveChanges.tap()
        waitUntil { b.nameError(1) != null }
        row(1).tvAddRemove.tap()
        // Once the invalid row is removed, the save button is expected to be usable again.
        assertTrue(b.btnSaveChanges.isEnabled)

        // A new record: name, type, examination date and a document picked and uploaded.
        b.textLayoutMedicalRecords.editText!!.setText("Knee MRI")
        b.txtRecordType.tap()
        waitUntil { b.recordTypeWheelPicker.height > 0 }
        // Position 1 of the type wheel is the IMAGING type, as the stored record confirms.
        b.recordTypeWheelPicker.pick(1)
        b.txtDone.tap()
        b.edtExaminationDate.tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 3) }
            .getButton(DatePickerDialog.BUTTON_POSITIVE).tap()
        waitUntil { b.edtExaminationDate.text.toString() == "03/03/2024" }
        b.lnrUploadDocument.tap()
        waitUntil { screen.supportFragmentManager.fragments.any { it is ImageOptionsBottomSheetFragment && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is ImageOptionsBottomSheetFragment }
        DataBindingUtil.findBinding<FragmentImageOptionBinding>(sheet.view!!)!!.txtGalleryAndDocument.tap()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The gallery option starts a chooser, and the intent it wraps opens a document rather
        // than picking an image.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // The result carries a Gallery URI. Its provider returns knee.pdf as the display name and
        // the Gallery bytes as content, and that name ends up in the stored document path.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Gallery.picture("knee.pdf")))
        b.btnAdd.tap()
        // Adding waits up to 30 s for the upload to finish. Success shows as two rows and an
        // examination date field that has been cleared.
        waitUntil(30000) { b.recyclerMedicalRecord.childCount == 2 && b.edtExaminationDate.text.isNullOrEmpty() }
        // The removed record's error went with it.
        assertEquals(listOf(null, null), listOf(b.nameError(0), b.nameError(1)))

        b.btnSaveChanges.tap()
        waitUntil { screen.alerts().isNotEmpty() }
        assertEquals(listOf(screen.getString(R.string.medical_records_update_message)), screen.alerts())
        val stored = backend.store.table("medical_records").where("patient", patientId)
        // The blood test keeps its id and the X-ray row is gone. The new record is expected to
        // take the id one past the X-ray's, because it is inserted after it.
        assertEquals(listOf(blood.get("id").asInt, xray.get("id").asInt + 1), stored.map { it.get("id").asInt })
        // The object returned by insert is read again, so the save is expected to update that same
        // row object.
        assertEquals("Blood panel", blood.get("medical_record_name").asString)
        assertEquals("LAB", blood.get("record_type").asString)
        val knee = stored[1]
        assertEquals(listOf("Knee MRI", "IMAGING", "2024-03-03", "https://s3.amazonaws.com/clinicprod3/PatientDetails/knee.pdf"),
            listOf("medical_record_name", "record_type", "examination_date", "document").map { knee.get(it).asString })
        // The uploaded bytes must be exactly the bytes the Gallery provider served.
        assertArrayEquals(Gallery.PICTURE, StandIns.aws().stored("clinicprod3/PatientDetails/knee.pdf")!!.body)
    }

    @Test
    fun anErrorStaysWithItsRecordWhenAnEarlierOneIsRemoved() {
        // Rows are newest first, so index 0 is the knee MRI, 1 the blood test and 2 the X-ray. The
        // X-ray name is emptied to raise an error, then the knee MRI is removed.
        val patientId = signIn(patient = donePatient(5001)).get("user_type_detail_id").asInt
        record(patientId, "Chest X-ray", "IMAGING", "2023-05-02")
        record(patientId, "Blood test", "LAB", "2024-01-10")
        record(patientId, "Knee MRI", "IMAGING", "2024-03-03")
        val b = openRecords(3).binding<ActivityMedicalRecordsBinding>()
        DataBindingUtil.getBinding<ItemMedicalRecordsBinding>(b.recyclerMedicalRecord.getChildAt(2))!!.textLayoutMedicalRecords.editText!!.setText("")
        b.btnSaveChanges.tap()
        waitUntil { b.nameError(2) != null }
        DataBindingUtil.getBinding<ItemMedicalRecordsBinding>(b.recyclerMedicalRecord.getChildAt(0))!!.tvAddRemove.tap()
        waitUntil { b.recyclerMedicalRecord.childCount == 2 }
        // After the removal the X-ray moves to index 1 and its required-name error must move with
        // it, while the blood test at index 0 shows none.
        assertEquals(listOf(null, b.root.context.getString(R.string.medical_record_name_required)), listOf(b.nameError(0), b.nameError(1)))
    }
}
