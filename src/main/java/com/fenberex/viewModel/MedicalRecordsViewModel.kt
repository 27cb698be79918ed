/*
 * Drives a screen for entering a patient's medical records, where one reused draft record is
 * validated, its document file is uploaded to S3, and a copy is then put at the front of an
 * in-memory list that is later sent to the backend. Clicks go through onClickWithPosition, which
 * stores clickPosition. That shared field later decides whether an upload result goes into an
 * existing list entry or into the draft. The expected order is btnAdd (validate and upload), then
 * fileUploadCompleted (add to the list), then btnNext or btnSaveChanges (send the list). Outcomes
 * reach the UI through LiveData fields, with request results arriving through response and error
 * and upload results through the S3 listener callbacks.
 */
package com.fenberex.viewModel

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.models.medicalRecords.MedicalRecordErrorModel
import com.fenberex.models.medicalRecords.MedicalRecordRequestData
import com.fenberex.models.medicalRecords.PatientMedicalRecord
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.AWSS3Client
import com.fenberex.utils.isNetworkAvailable
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import java.io.File
import org.json.JSONObject

/**
 * Passes itself to AWSS3Client as the listener, so upload results come back through
 * fileUploadCompleted and fileUploadError.
 */
class MedicalRecordsViewModel(application: Application) : BackWithAPIViewModel(application),
    AWSS3Client.AWSFileUploadStatusListener {

    var isEditable = false
    /**
     * Null means the draft patientMedicalRecord and a number is an index into
     * patientMedicalRecordDataList; uploadDocument and fileUploadCompleted both read it to choose
     * the target record.
     */
    internal var clickPosition: Int? = null

    private var medicalRecordErrorLiveData: MutableLiveData<MedicalRecordErrorModel>? = null
    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so callers
     * never see null from here even though the field is nullable.
     */
    fun getMedicalRecordErrorModelLiveData(): MutableLiveData<MedicalRecordErrorModel>? {
        if (medicalRecordErrorLiveData == null) medicalRecordErrorLiveData = MutableLiveData()
        return medicalRecordErrorLiveData
    }

    /**
     * Starts false and is set true by text edits and by a successful add; nothing here sets it
     * back to false.
     */
    val isChanged: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    internal val recordTypeListVisibilityLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    internal val recordTypePositionLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    internal val examinationDateLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    internal val documentUploadLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    internal val medicalRecordAPISuccessLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    internal val updateListLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    var isFromMenu = false
    internal var isFromAddDependent = false
    internal var patientDetailsId = ""
    /**
     * Newest entries come first, because updateMedicalRecordList inserts at index 0.
     */
    val patientMedicalRecordDataList = ArrayList<PatientMedicalRecord>()
    internal var isAdded = false
    val medicalRequestData by lazy { MedicalRecordRequestData() }
    val medicalRecordErrorList: MutableLiveData<LinkedHashMap<Int, MedicalRecordErrorModel>> by lazy { MutableLiveData() }
    /**
     * One draft instance lives for the whole view model; after each add it is reset in place
     * rather than replaced, so anything holding this reference sees the cleared fields.
     */
    val patientMedicalRecord by lazy {
        PatientMedicalRecord(
            document = getApplication<Application>().resources.getString(R.string.upload_document)
        )
    }

    fun afterTextChangedOther(s: Editable) {
        isChanged.value = true
    }

    /**
     * For the record type, examination date and upload views, a non-null position is forwarded
     * only when isFromMenu is set, and a null position only when isEditable is set; the forwarded
     * value is the position itself, so the null branch emits null. Example: isFromMenu true,
     * isEditable false and position null means nothing is emitted.
     */
    private fun onClickWithPosition(view: View?, position: Int? = null) {
        viewClickForOnce(view)
        clickPosition = position
        when {
            view?.id == R.id.txtDone -> recordTypeListVisibilityLiveData.value = false
            view?.id == R.id.txtRecordType -> {
                position?.let {
                    if (isFromMenu)
                        recordTypePositionLiveData.value = position
                } ?: run {
                    if (isEditable)
                        recordTypePositionLiveData.value = position
                }
            }
            view?.id == R.id.edtExaminationDate -> {
                position?.let {
                    if (isFromMenu)
                        examinationDateLiveData.value = position
                } ?: run {
                    if (isEditable)
                        examinationDateLiveData.value = position
                }
            }
            view?.id == R.id.lnrUploadDocument || view?.id == R.id.lnrTakePhotoOfDocument -> {
                position?.let {
                    if (isFromMenu)
                        documentUploadLiveData.value = position
                } ?: run {
                    if (isEditable)
                        documentUploadLiveData.value = position
                }
            }
            view?.id == R.id.btnAdd -> {
                // The record is not added to the list here; the upload is started, and the list
                // entry is created only when fileUploadCompleted receives the URL.
                if (isEditable && checkValidation(true)) {
                    isChanged.value = true
                    isAdded = true
                    uploadDocument()
                }
            }
            view?.id == R.id.btnNext -> {
                // The request depends on the list size: one record uses the add endpoint, more
                // than one uses the update endpoint, and zero signals success with no request.
                // Example: two records means updateMedicalRecordAPI. If nothing was added or the
                // screen is not editable, success is signalled right away.
                if (isAdded && isEditable) {
                    if (patientMedicalRecordDataList.size == 1)
                        addMedicalRecordsDetailsAPI()
                    else if (patientMedicalRecordDataList.size > 1)
                        updateMedicalRecordAPI()
                    else
                        medicalRecordAPISuccessLiveData.value = true
                } else {
                    medicalRecordAPISuccessLiveData.value = true
                }
            }
            view?.id == R.id.btnSaveChanges -> {
                // Save only sends when the screen was opened from the menu and every list record
                // has a name.
                if (isFromMenu) {
                    if (isAllMedicalRecordValid())
                        updateMedicalRecordAPI()
                }
            }
        }
    }

    fun onClick(view: View?) {
        onClickWithPosition(view)
    }

    /**
     * Copies the draft field by field, so the list entry no longer shares state with the draft,
     * which is then cleared for the next entry; fields outside this list, such as id, are not
     * carried over.
     */
    private fun updateMedicalRecordList() {
        patientMedicalRecordDataList.add(
            0, PatientMedicalRecord(
                patient = patientMedicalRecord.patient,
                medicalRecordName = patientMedicalRecord.medicalRecordName,
                document = patientMedicalRecord.document,
                fileObject = patientMedicalRecord.fileObject,
                isImage = patientMedicalRecord.isImage,
                recordType = patientMedicalRecord.recordType,
                examinationDate = patientMedicalRecord.examinationDate
            )
        )
        patientMedicalRecord.run {
            // The document text goes back to the upload prompt string rather than null, matching
            // how the draft is first built.
            document = getApplication<Application>().resources.getString(R.string.upload_document)
            examinationDate = null
            medicalRecordName = null
            isImage = false
            fileObject = null
            recordType = null
        }
        updateListLiveData.value = true
    }

    /**
     * Only record names are checked here; errors are keyed by list index in list order, and an
     * empty list counts as valid.
     */
    private fun isAllMedicalRecordValid(): Boolean {
        var isValid = true
        val errorList = LinkedHashMap<Int, MedicalRecordErrorModel>()
        if (patientMedicalRecordDataList.size > 0) {
            patientMedicalRecordDataList.forEachIndexed { index: Int, patientMedicalRecord: PatientMedicalRecord ->
                var isRecordValid = true
                val medicalRecordErrorModel = MedicalRecordErrorModel()
                if (patientMedicalRecord.medicalRecordName?.trim()
                        .isTextEmptyOrNullName()
                ) {
                    isRecordValid = false
                    medicalRecordErrorModel.medicalRecordNameError =
                        getApplication<Application>().resources.getString(R.string.medical_record_name_required)
                }
                if (!isRecordValid)
                    errorList[index] = medicalRecordErrorModel
            }
        }
        if (errorList.size > 0) {
            medicalRecordErrorList.value = errorList
            isValid = false
        }
        return isValid
    }

    /**
     * All checks run rather than stopping at the first failure, so every field error is collected.
     * Passing false checks only the date and the type.
     */
    fun checkValidation(isCheckDocumentValidation: Boolean): Boolean {
        var isValid = true
        val medicalRecordErrorModel = MedicalRecordErrorModel()
        if (isCheckDocumentValidation) {
            if (patientMedicalRecord.medicalRecordName?.trim()
                    .isTextEmptyOrNullName()
            ) {
                isValid = false
                medicalRecordErrorModel.medicalRecordNameError =
                    getApplication<Application>().resources.getString(R.string.medical_record_name_required)
            }
        }
        if (patientMedicalRecord.examinationDate?.trim().isTextEmptyOrNullName()) {
            isValid = false
            medicalRecordErrorModel.examinationDateError =
                getApplication<Application>().resources.getString(R.string.examination_date_required)
        }
        if (patientMedicalRecord.recordType?.trim().isTextEmptyOrNullName()) {
            isValid = false
            medicalRecordErrorModel.medicalRecordTypeError =
                getApplication<Application>().resources.getString(R.string.record_type_required)
        }
        if (isCheckDocumentValidation) {
            // A missing file is reported as a popup message, not as a field error on the model.
            if (patientMedicalRecord.fileObject == null) {
                isValid = false
                messagePopUpLiveData.value =
                    getApplication<Application>().resources.getString(R.string.document_required)
            }
        }
        // A new error model is published on every call, including one with no errors set.
        getMedicalRecordErrorModelLiveData()?.value = medicalRecordErrorModel
        return isValid
    }

    /**
     * The list entries themselves are changed in place: the type is uppercased, and the local
     * file, image flag and patient object are dropped before sending. Both request lists are
     * cleared first so a repeated call does not resend old entries.
     */
    private fun updateMedicalRecordAPI() {
        loaderLiveData.value = true
        medicalRequestData.updateMedicalRecordDetails?.clear()
        medicalRequestData.newMedicalRecordDetails?.clear()
        patientMedicalRecordDataList.forEach {
            it.recordType = it.recordType?.uppercase()
            it.fileObject = null
            it.isImage = null
            it.patient = null
            // The update request carries the patient through patientId, while the add request
            // instead puts the id into patient.
            it.patientId = patientDetailsId
            // Records with an id go to the update list; otherwise (or without an update list) to the new list
            if (it.id == null || medicalRequestData.updateMedicalRecordDetails?.add(it) == null)
                medicalRequestData.newMedicalRecordDetails?.add(it)
        }
        // Method and request codes as expected by NetworkManager
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 7,
            "https://api.clinic.example/api/patient/updatePatientMedicalRecord/" + patientDetailsId + "/",
            tokenHeader, medicalRequestData, 26, this
        )
    }

    /**
     * Sends the whole list as data, after the same in-place cleanup as the update request, with
     * the patient id written into each entry's patient field.
     */
    private fun addMedicalRecordsDetailsAPI() {
        loaderLiveData.value = true
        patientMedicalRecordDataList.forEach {
            it.recordType = it.recordType?.uppercase()
            it.fileObject = null
            it.isImage = null
            it.patient = patientDetailsId
        }
        medicalRequestData.data = patientMedicalRecordDataList
        // Method and request codes as expected by NetworkManager
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 1,
            "https://api.clinic.example/api/patient/addPatientMedicalRecord/",
            tokenHeader, medicalRequestData, 10, this
        )
    }

    /**
     * After the base handling, every successful response signals success whatever the request
     * code, so add and update both finish the same way.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        medicalRecordAPISuccessLiveData.value = true
    }

    /**
     * With clickPosition set, the existing entry gets the S3 URL and loses its local file.
     * Otherwise the draft gets the URL and is moved into the list, which also resets it.
     */
    override fun fileUploadCompleted(actualFile: File, url: String) {
        loaderLiveData.value = false
        clickPosition?.let {
            patientMedicalRecordDataList[it].document = url
            patientMedicalRecordDataList[it].fileObject = null
            updateListLiveData.value = true
        } ?: run {
            patientMedicalRecord.document = url
            updateMedicalRecordList()
        }
    }

    /**
     * Upload failures hide the loader and show a generic message; the draft and the list are left
     * unchanged.
     */
    override fun fileUploadError() {
        loaderLiveData.value = false
        messagePopUpLiveData.value =
            getApplication<Application>().resources.getString(R.string.something_went_wrong)
    }

    /**
     * The upload target follows clickPosition: the indexed list entry's file, or the draft's file
     * when it is null. Without a network, no loader is shown and only a message is posted.
     */
    internal fun uploadDocument() {
        if (getApplication<Application>().isNetworkAvailable()) {
            loaderLiveData.value = true
            clickPosition?.let {
                patientMedicalRecordDataList[it].fileObject?.let { fileObject ->
                    AWSS3Client(getApplication<Application>().applicationContext, this)
                        .uploadFile(fileObject, "clinicprod3/PatientDetails")
                }
            }
                ?: run { patientMedicalRecord.fileObject?.let { fileObject -> AWSS3Client(getApplication<Application>().applicationContext, this).uploadFile(fileObject, "clinicprod3/PatientDetails") } }
        } else {
            messagePopUpLiveData.value =
                getApplication<Application>().resources.getString(R.string.internet_connection_not_available)
        }
    }

    override fun error(error: String, requestCode: Int) {
        // For the no-internet error the loader is hidden and all pending NetworkManager requests
        // are cancelled; any other error hides the loader and is shown as a message.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            // The no-internet case is matched by comparing the error text with the localized
            // string, so it depends on the sender passing exactly that resource text.
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        } else {
            loaderLiveData.value = false
            messagePopUpLiveData.value = error
        }
    }
}
