/*
 * Shows a patient's medical records in a list above a form for one new record, and lets the user
 * set an examination date, pick a record type on a wheel and attach a file or camera photo. The
 * view model emits LiveData events that open pickers, dialogs and permission requests here. Each
 * picked value goes either into a list row, when a row position is known, or into the form's
 * patientMedicalRecord. imageUri is kept in saved state across the camera round trip, and cal
 * holds the date the next picker opens on. onCreate must inflate the binding before the observers
 * are registered and the list is built.
 */
package com.fenberex.views.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aigestudio.wheelpicker.WheelPicker
import com.fenberex.R
import com.fenberex.databinding.ActivityMedicalRecordsBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.medicalRecords.PatientMedicalRecord
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.FileUtils
import com.fenberex.utils.ImageFileFilter
import com.fenberex.utils.KeyboardUtils
import com.fenberex.utils.copyUriToExternalFilesDir
import com.fenberex.utils.getFileNameByUri
import com.fenberex.utils.getRealPathFromURI
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.MedicalRecordsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.MedicalRecordsAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ImageOptionsBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.fenberex.views.listeners.IGetAdapterPosition
import java.io.File
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * Receives results from several sources: bottom sheets report back through dialogDestroy by return
 * tag, the permission manager through the three permission callbacks, the record-type wheel
 * through onItemSelected, and the adapter through getPosition.
 */
class MedicalRecordsActivity : BaseActivityWithAutoLogOut(),
        BaseBottomSheetFragment.BottomSheetDestroy,
        PermissionManager.PermissionListener,
        WheelPicker.OnItemSelectedListener,
        IGetAdapterPosition {

    /**
     * Assigned in onCreate before any other member touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var medicalRecordsBinding: ActivityMedicalRecordsBinding

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its record lists
     * survive configuration changes.
     */
    private val medicalRecordsViewModel: MedicalRecordsViewModel by lazy { ViewModelProvider(this)[MedicalRecordsViewModel::class.java] }

    private val Tags = MedicalRecordsActivity::class.java.simpleName
    /**
     * Used as the starting date of every DatePickerDialog and updated by each pick. It is reset to
     * the current time when updateListLiveData fires, so the next picker opens on today.
     */
    private var cal = Calendar.getInstance()
    var networkConnection: InternetConnectionReciever? = null
    /**
     * Content URI that the camera writes its photo into. It is created in dialogDestroy for
     * "cameraBottomSheet", read in onActivityResult for request code 5, and saved in
     * onSaveInstanceState so it is still there if the activity is recreated while the camera app
     * is in front.
     */
    private var imageUri: Uri? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first launch. After recreation it restores the URI that a pending camera
        // result will need.
        imageUri = savedInstanceState?.getParcelable("image_uri")
        medicalRecordsBinding = DataBindingUtil.setContentView(this, R.layout.activity_medical_records)
        setFullscreen(medicalRecordsBinding.rootMedicalRecord)
        // Observers and binding variables are set up before initialization, so the adapter and
        // wheel built there see a bound view model.
        setObserverAndViewModel()
        initialization()
        registerKeyBoardEvent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("image_uri", imageUri)
    }

    /**
     * Hides the record-type wheel when the soft keyboard opens. Nothing happens when the keyboard
     * closes.
     */
    private fun registerKeyBoardEvent() {
        KeyboardUtils.addKeyboardToggleListener(this, object :
                KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (isVisible){

                    medicalRecordsBinding.lnrRecordTypeSpinner.visibility = View.GONE
                }
            }
        })
    }

    private fun initialization() {
        // On loss of connectivity the loader is cleared. Regaining the connection triggers nothing
        // here.
        networkConnection =
                InternetConnectionReciever(this.application);
        networkConnection?.observe(this) { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        }
        // A missing extra becomes an empty string rather than null.
        medicalRecordsViewModel.patientDetailsId = intent.getStringExtra("patient_details_id") ?: ""
        medicalRecordsViewModel.isFromAddDependent = intent.getBooleanExtra("from_add_dependent", false)

        // All three branches end with isEditable true. Only an intent carrying a non-null
        // "medical_record" list preloads and sorts records.
        if (intent.hasExtra("medical_record")) {

            val extra = intent.getParcelableArrayListExtra<PatientMedicalRecord>("medical_record")

            if (extra != null) {
                medicalRecordsViewModel.isFromMenu = intent.getBooleanExtra("from_menu",false)
                medicalRecordsViewModel.isEditable = true

                // In edit mode the view model starts with empty lists for records to delete, add
                // and update.
                if (medicalRecordsViewModel.isEditable){
                    medicalRecordsViewModel.medicalRequestData.deleteMedicalRecordDetails =
                        ArrayList()
                    medicalRecordsViewModel.medicalRequestData.newMedicalRecordDetails =
                        ArrayList()
                    medicalRecordsViewModel.medicalRequestData.updateMedicalRecordDetails =
                        ArrayList()

                }

                medicalRecordsViewModel.patientMedicalRecordDataList.addAll(extra)

                // Newest examination date first
                Collections.sort(medicalRecordsViewModel.patientMedicalRecordDataList, object : Comparator<PatientMedicalRecord> {
                    // Same "yyyy-MM-dd" pattern that calendarPicker writes, so dates picked in
                    // this screen parse here too.
                    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    override fun compare(o1: PatientMedicalRecord?, o2: PatientMedicalRecord?): Int {
                        try {
                            // Comparing o2 against o1 reverses the natural order. When o2 has the
                            // later date the result is positive, so o2 sorts ahead of o1. An
                            // unparseable date aborts the sort with IllegalArgumentException.
                            return dateFormat.parse(o2?.examinationDate).compareTo(dateFormat.parse(o1?.examinationDate))
                        } catch (e: ParseException) {
                            throw IllegalArgumentException(e)
                        }

                    }
                })
            }
            else{
                medicalRecordsViewModel.isEditable = true
            }
        }
        else{
            medicalRecordsViewModel.isEditable = true
        }
        setMedicalRecords()
        setRecordTypeSpinner()
    }

    /**
     * Loads the record_type string array into the wheel, and registers this activity so scrolling
     * the wheel calls onItemSelected.
     */
    private fun setRecordTypeSpinner() {
        medicalRecordsBinding.recordTypeWheelPicker.setOnItemSelectedListener(this)
        medicalRecordsBinding.recordTypeWheelPicker.data = resources.getStringArray(R.array.record_type).asList()
    }

    override fun onBackPressed() {

        // The unsaved-changes sheet appears only when all three conditions hold: opened from the
        // menu, isChanged is true, and isAdded was set through getPosition. In every other case
        // the default back behaviour runs.
        if (medicalRecordsViewModel.isFromMenu && medicalRecordsViewModel.isChanged.value == true && medicalRecordsViewModel.isAdded){
            openBottomSheetFragment(
                this,
                TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                null,
                TwoButtonWithMessageBottomSheetFragment(
                    "unsavedChangesBottomSheet",
                    this,
                    TwoButtonBottomSheetModel(
                        null,
                        this.resources.getString(R.string.unsaved_changes_popup),
                        this.resources.getString(R.string.yes),
                        this.resources.getString(R.string.no)
                    )
                )
            )
        }
        else
        super.onBackPressed()
    }

    private fun setObserverAndViewModel() {
        // The extra is read untyped and converted with toString. When the extra is absent,
        // Kotlin's null toString yields the text "null".
        medicalRecordsViewModel.patientMedicalRecord.patient =
            intent.extras?.get("patient_id").toString()
        medicalRecordsBinding.medicalRecordsViewModel = medicalRecordsViewModel

        // The emitted value is a list row position, or null to target the form; calendarPicker
        // uses it to choose where the date goes.
        medicalRecordsViewModel.examinationDateLiveData.observe(this) { position -> calendarPicker(position) }
        medicalRecordsViewModel.recordTypeListVisibilityLiveData.observe(this) {
            medicalRecordsBinding.lnrRecordTypeSpinner.visibility = View.GONE
        }
        medicalRecordsViewModel.medicalRecordErrorList.observe(this) {
            medicalRecordsBinding.recyclerMedicalRecord.adapter?.notifyDataSetChanged()
        }
        // Shows the wheel and copies its current item into the emitted row. When the position is
        // null or no adapter is set yet, isNotify stays false and the value goes to the form
        // instead.
        medicalRecordsViewModel.recordTypePositionLiveData.observe(this) { position ->
            medicalRecordsBinding.lnrRecordTypeSpinner.visibility = View.VISIBLE
            var isNotify = false
            if (position!= null){
                medicalRecordsViewModel.patientMedicalRecordDataList[position].recordType = medicalRecordsBinding.recordTypeWheelPicker.data[medicalRecordsBinding.recordTypeWheelPicker.currentItemPosition].toString()
                medicalRecordsBinding.recyclerMedicalRecord.adapter?.let {
                    it.notifyDataSetChanged()
                    isNotify = true
                }
            }
            if (!isNotify)
            {
                medicalRecordsViewModel.patientMedicalRecord.recordType = medicalRecordsBinding.recordTypeWheelPicker.data[medicalRecordsBinding.recordTypeWheelPicker.currentItemPosition].toString()
                // Reassigning the same view model to the binding refreshes the form's bound views
                // with the new record type.
                medicalRecordsBinding.medicalRecordsViewModel = medicalRecordsViewModel
            }
        }
        // Hides the record-type spinner, then starts the permission check that ends in the
        // image-options sheet.
        medicalRecordsViewModel.documentUploadLiveData.observe(this) {
            medicalRecordsBinding.isRecordTypeSpinner = false
            checkPermissions()
        }
        // Fires after a record is added to the list. It clears the form's date field, resets cal
        // to now and redraws the list.
        medicalRecordsViewModel.updateListLiveData.observe(this) {
            medicalRecordsBinding.medicalRecordsViewModel = medicalRecordsViewModel
            medicalRecordsBinding.edtExaminationDate.setText("")
            cal = Calendar.getInstance()
            medicalRecordsBinding.recyclerMedicalRecord.adapter?.notifyDataSetChanged()
        }

        // Only a true value finishes the screen. The patient id read from the "patient_id" extra
        // goes back to the caller under the key "patient_details_id".
        medicalRecordsViewModel.backButtonClickLiveData.observe(this) {
            if (it) {
                var intent = Intent()
                intent.putExtra(
                    "patient_details_id",
                    medicalRecordsViewModel.patientMedicalRecord.patient
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // The save button is enabled only once isAdded is also true. This observer never disables
        // it again.
        medicalRecordsViewModel.isChanged.observe(this){
            if (it && medicalRecordsViewModel.isAdded){
                medicalRecordsBinding.btnSaveChanges.isEnabled = true
                medicalRecordsBinding.btnSaveChanges.alpha = 1f
            }
        }

        medicalRecordsViewModel.messagePopUpLiveData.observe(this) {
            openBottomSheetFragment(this, AlertMessagesBottomSheet::class.java.simpleName, null, AlertMessagesBottomSheet(it))
        }
        // From the menu, a confirmation sheet is shown and its tag
        // "medicalRecordUpdateBottomSheet" finishes the activity in dialogDestroy. Otherwise the
        // payment screen is launched unless the flow came from adding a dependent, and this
        // activity finishes in both cases.
        medicalRecordsViewModel.medicalRecordAPISuccessLiveData.observe(this) {

            if (medicalRecordsViewModel.isFromMenu){
                openBottomSheetFragment(
                    this,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(
                        this.resources.getString(R.string.medical_records_update_message), this, "medicalRecordUpdateBottomSheet"
                    )
                )
            }else
            {
                if (!medicalRecordsViewModel.isFromAddDependent) {
                    val intent = Intent(this, PaymentDetailsActivity::class.java)
                    startActivityForResult(intent, 3)
                }
                finish()
            }
        }
        // The getter may return null, so the observer is attached only when there is LiveData to
        // watch.
        medicalRecordsViewModel.getMedicalRecordErrorModelLiveData()?.observe(this) {
            medicalRecordsBinding.errorModel = it
        }

        medicalRecordsViewModel.loaderLiveData.observe(this) { loaderLiveData(it) }

        medicalRecordsViewModel.noInternetLiveData.observe(this) { showToastMessage(this, getString(R.string.internet_connection_not_available)) }
    }

    /**
     * When permissions are missing, the request result comes back through onPermissionsGranted,
     * which calls this method again and, once everything is granted, opens the image options.
     */
    private fun checkPermissions() {
        if (!PermissionManager.getInstance().hasPermissions(this, *Permissions.STORAGE_CAMERA))
            PermissionManager.getInstance().requestPermissions(this, this, Permissions.STORAGE_CAMERA)
        else openImageOption()
    }

    /**
     * The sheet receives this activity as its listener. dialogDestroy handles the tags
     * "cameraBottomSheet" and "uploadDocumentBottomSheet", which start the camera and the file
     * chooser.
     */
    private fun openImageOption() {
        openBottomSheetFragment(this, ImageOptionsBottomSheetFragment::class.java.simpleName, null, ImageOptionsBottomSheetFragment(this, true))
    }

    private fun setMedicalRecords() {
        medicalRecordsBinding.recyclerMedicalRecord.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter shares this view model, so it renders the same patientMedicalRecordDataList
        // that the pickers and results here modify.
        medicalRecordsBinding.recyclerMedicalRecord.adapter = MedicalRecordsAdapter(
                this,
                medicalRecordsViewModel,
                medicalRecordsViewModel.isFromMenu,
                this
        )
    }

    /**
     * Uses the same row-or-form routing as the record-type observer: a non-null position writes to
     * that row when an adapter exists, and otherwise the date goes to the form.
     */
    private fun calendarPicker(position: Int?) {
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The date is stored as "yyyy-MM-dd" for the model and sorting, but shown in the form
            // field as "MM/dd/yyyy".
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var isNotify = false

            if (position!=null){
                medicalRecordsViewModel.patientMedicalRecordDataList[position].examinationDate = sdf.format(cal.time)
                medicalRecordsBinding.recyclerMedicalRecord.adapter?.let {
                    it.notifyDataSetChanged()
                    isNotify = true
                }
            }
            if (!isNotify)
            {
                medicalRecordsViewModel.patientMedicalRecord.examinationDate = sdf.format(cal.time)
                medicalRecordsBinding.edtExaminationDate.setText(SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(cal.time))
                // Only form edits re-run validation here; row edits just redraw the list.
                medicalRecordsViewModel.checkValidation(false)
            }
        }
        val datePickerDialog = DatePickerDialog(
                this, date,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        )
        // Caps selectable dates at the current moment, so future examination dates cannot be
        // picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() + 1000
        datePickerDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logE(
                Tags,
                " data : " + resultCode + "  " + requestCode + "   " + data?.data
        )
        // Results other than RESULT_OK are ignored. Request code 6 is the document chooser and 5
        // is the camera, both started from dialogDestroy.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 6) {
                val uri = data?.data
                if (uri != null) {

                    // Spaces in the picked file's name become underscores. The content is copied
                    // into the app's external files directory and handled from that copy.
                    val newFileName = getFileNameByUri(this, uri).replace(" ", "_")
                    val newFile = File(FileUtils.getPath(this, copyUriToExternalFilesDir(this, uri, newFileName)))
                    logE("medical", "newFile-$newFile")
                    // Audio, video, gif, spreadsheet and apk files are rejected
                    val mimeType = contentResolver.getType(uri) ?: ""
                    val extension = newFile.extension.lowercase(Locale.ROOT)
                    // A picked "application/pdf" file with a .pdf extension passes, while
                    // "audio/mpeg" or any .gif is rejected. When the resolver reports no MIME
                    // type, the empty string makes only the extension list apply.
                    if (!(mimeType.startsWith("audio/") || mimeType.startsWith("video/") || extension in listOf("ogg", "mp3", "mp4", "mov", "gif", "xls", "xlsx", "apk"))) {

                        // A non-null clickPosition means a list row is being edited: it is marked
                        // changed and uploaded immediately. A null clickPosition fills the form,
                        // which is not uploaded here.
                        val clickPosition = medicalRecordsViewModel.clickPosition
                        if (clickPosition != null) {
                            medicalRecordsViewModel.isChanged.value = true
                            medicalRecordsViewModel.patientMedicalRecordDataList[clickPosition].isImage = ImageFileFilter().accept(newFile.name)
                            medicalRecordsViewModel.patientMedicalRecordDataList[clickPosition].fileObject = newFile
                            medicalRecordsViewModel.patientMedicalRecordDataList[clickPosition].document = newFile.name
                            medicalRecordsViewModel.uploadDocument()
                        }
                        else{
                            // Only image files get a preview in imgPhoto; other documents just
                            // record the file and its name.
                            if (ImageFileFilter().accept(newFile.name)) {

                                medicalRecordsBinding.imgPhoto.setImageURI(Uri.fromFile(newFile))
                                medicalRecordsViewModel.patientMedicalRecord.isImage = true
                            }
                            else
                                medicalRecordsViewModel.patientMedicalRecord.isImage = false

                            medicalRecordsViewModel.patientMedicalRecord.fileObject = newFile
                            medicalRecordsViewModel.patientMedicalRecord.document = newFile.name
                            medicalRecordsBinding.medicalRecordsViewModel = medicalRecordsViewModel
                        }

                    } else {
                        // The rejected copy is removed from app storage before the toast is shown.
                        newFile.delete()
                        showToastMessage(this, this.getString(R.string.images_and_documents))
                    }
                }
            }
            if (requestCode == 5) {

                // Uses imageUri from the camera launch, or the one restored in onCreate after
                // recreation.
                val clickPosition = medicalRecordsViewModel.clickPosition
                clickPosition?.let {
                    medicalRecordsViewModel.isChanged.value = true
                    medicalRecordsViewModel.patientMedicalRecordDataList[it].isImage = true
                    // The file path is resolved 50 ms later on the main thread. For a row,
                    // uploadDocument runs only after fileObject is set. If getRealPathFromURI
                    // returns null, fileObject becomes null.
                    Handler(Looper.getMainLooper()).postDelayed({
                        medicalRecordsViewModel.patientMedicalRecordDataList[it].fileObject =
                            getRealPathFromURI(imageUri, this)?.let { it1 -> File(it1) }
                        medicalRecordsViewModel.uploadDocument()

                    }, 50)
                }?:run{
                    medicalRecordsBinding.imgPhoto.setImageURI(imageUri)
                    medicalRecordsViewModel.patientMedicalRecord.isImage =true
                    medicalRecordsBinding.medicalRecordsViewModel = medicalRecordsViewModel
                    // For the form, fileObject is filled after this delay, so the log below still
                    // shows the value from before this result.
                    Handler(Looper.getMainLooper()).postDelayed({
                        medicalRecordsViewModel.patientMedicalRecord.fileObject =
                            getRealPathFromURI(imageUri, this)?.let { it1 -> File(it1) }
                    }, 50)
                }
                logE("medicalrecords", "file-${"$"}${medicalRecordsViewModel.patientMedicalRecord.fileObject}")
            }
        }
    }


    /**
     * isPerform is not read, so both the unsaved-changes and update-confirmation sheets finish the
     * activity whichever button closed them. A null tag does nothing.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        if (returnTag != null) {
            when (returnTag) {
                "unsavedChangesBottomSheet" -> {
                    finish()
                }
                "medicalRecordUpdateBottomSheet" -> {
                    finish()
                }
                "cameraBottomSheet" -> {
                    // Inserting an empty MediaStore image entry yields a URI. EXTRA_OUTPUT tells
                    // the camera to write the full photo there, and onActivityResult reads it back
                    // through imageUri.
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.TITLE, "New Picture")
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")

                    imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    startActivityForResult(intent, 5)
                }
                "uploadDocumentBottomSheet" -> {
                    // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the chooser to content
                    // that can be opened as a stream, which copyUriToExternalFilesDir reads later.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Any MIME type is offered. onActivityResult filters on the MIME type and the
                    // copied file's extension.
                    intent.type = "*/*"
                    startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 6)
                }
            }
        }
    }


    /**
     * Re-checking after a grant either opens the image options or requests whatever is still
     * missing.
     */
    override fun onPermissionsGranted(perms: Array<String>) {checkPermissions()}
    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial immediately asks again for the same permissions.
        PermissionManager.getInstance().requestPermissions(this, this, perms)

    }
    override fun onPermissionNeverAsked(perms: Array<String>) {checkPermissions()}

    /**
     * Unlike the recordTypePositionLiveData observer, this uses the view model's clickPosition to
     * choose the row, and the form when it is null or no adapter is set.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        var isNotify = false
        val clickPosition = medicalRecordsViewModel.clickPosition
        if (clickPosition!= null){
            medicalRecordsViewModel.patientMedicalRecordDataList[clickPosition].recordType = data.toString()
            medicalRecordsBinding.recyclerMedicalRecord.adapter?.let {
                it.notifyDataSetChanged()
                isNotify = true
            }
        }
        if (!isNotify)
        {
            medicalRecordsViewModel.patientMedicalRecord.recordType = data.toString()
            medicalRecordsBinding.medicalRecordsViewModel = medicalRecordsViewModel
        }
    }

    /**
     * The adapter's position value is ignored. Any call marks the record as added, which the save
     * button and the unsaved-changes prompt both require.
     */
    override fun getPosition(position: Int) {
        medicalRecordsViewModel.isAdded = true
    }
}
