/*
 * Backs a patient personal-details screen. It holds the editable profile, the user's names and the
 * lists of allergies, medical conditions, family history, surgeries and medications, then
 * validates them and sends them to the server. Layout click, radio and text handlers change
 * profileDetailsData and the entry models, then post LiveData values the view observes for errors,
 * lists, pickers and popups. Except for a new dependent with no patientDetailsId, a save first
 * runs updateUserDetailsAPI, whose code 12 reply (success or failure) calls addPersonalDetails,
 * which adds (code 6) or updates (code 13) the profile. Replies write shared preferences and
 * publish on RxBus, while updateDoseSpotProfile sends a separate profile update through a Retrofit
 * callback.
 */
package com.fenberex.viewModel

import android.app.Application
import android.text.Editable
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.PatientMedicationDetail
import com.fenberex.models.PatientPreviousSurgery
import com.fenberex.models.ProfileData
import com.fenberex.models.ServicesResponse
import com.fenberex.models.dosespot.DoseSpotProfileIDResponseModel
import com.fenberex.models.personalDetails.PersonalDetailErrorModel
import com.fenberex.models.personalDetails.PersonalDetailsResponseModel
import com.fenberex.models.personalDetails.PreviousSurgeryErrorModel
import com.fenberex.models.personalDetails.ProfileDetailsData
import com.fenberex.models.personalDetails.UpdateUserDetailsRequestModel
import com.fenberex.models.personalDetails.UserAndPatientDetailsId
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.retrofit.AuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertFeetToInches
import com.fenberex.utils.hideKeyboard
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.logE
import com.fenberex.utils.qrCodeOperationDone
import com.fenberex.utils.viewClickForOnce
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.roundToInt

/**
 * Overrides response, error and errorResponse from DoseSpotTokenViewModel and passes itself to
 * NetworkManager, so replies for request codes 6, 12 and 13 come back into this class;
 * loaderLiveData, messagePopUpLiveData and noInternetLiveData are inherited from that parent.
 */
class PersonalDetailsViewModel(application: Application) : DoseSpotTokenViewModel(application) {

    /**
     * Log tag for logE calls; toString turns a null simpleName into the text null rather than
     * failing.
     */
    private val tags = PersonalDetailsViewModel::class.simpleName.toString()
    /**
     * 'personalDetailsErrorModelLiveData' will hold value of Personal details error model class
     * */
    private var personalDetailsErrorModelLiveData: MutableLiveData<PersonalDetailErrorModel>? =
        null

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so every
     * validator and the view share one object; code must go through this getter because the
     * backing field starts as null.
     */
    fun getPersonalDetailsErrorModelLiveData(): MutableLiveData<PersonalDetailErrorModel>? {
        if (personalDetailsErrorModelLiveData == null) {
            personalDetailsErrorModelLiveData = MutableLiveData()
        }
        return personalDetailsErrorModelLiveData
    }

    /**
     * Public and nullable, created lazily by getPersonalDetailsLiveData. It is set to null on a
     * Next click while the screen is read-only, and to the parsed server reply after an add (code
     * 6) or an update (code 13).
     */
    var personalDetailsResponseLiveData: MutableLiveData<PersonalDetailsResponseModel>? =
        null

    /**
     * Same lazy pattern as the error getter; a value assigned straight to the public field is
     * returned as it is.
     */
    fun getPersonalDetailsLiveData(): MutableLiveData<PersonalDetailsResponseModel>? {
        if (personalDetailsResponseLiveData == null) {
            personalDetailsResponseLiveData = MutableLiveData()
        }
        return personalDetailsResponseLiveData
    }

    /**
     * Receives the body of a successful updateDoseSpotProfile reply whose id is neither null nor
     * -1.
     */
    var dosespotUpadteResponseLiveData: MutableLiveData<DoseSpotProfileIDResponseModel>? =
        null

    /**
     * Lazy getter; the LiveData is created once and then reused.
     */
    fun getDosespotUpdateLiveData(): MutableLiveData<DoseSpotProfileIDResponseModel>? {
        if (dosespotUpadteResponseLiveData == null) {
            dosespotUpadteResponseLiveData = MutableLiveData()
        }
        return dosespotUpadteResponseLiveData
    }

    /**
     * 'isEditable' tells whether the details may be edited
     * */
    var isEditable = false
    /**
     * Appended to the user or dependent update URL; when it is empty or null, updateUserDetailsAPI
     * sends nothing, so the profile save that follows a code 12 reply never starts.
     */
    var userId: String? = null
    /**
     * Empty or null means no profile record exists yet, so addPersonalDetails posts an add. The
     * code 6 reply fills it, after which every later save takes the update path.
     */
    var patientDetailsId: String? = null

    /**
     * 'patientDoseSpotId' holds the patient's DoseSpot id
     * */
    var patientDoseSpotId: String? = null

    /**
     * Read by isAllFieldsValid only when isFromAddDependent is false; nothing in this class
     * changes it, so it stays true unless set from outside.
     */
    internal var isValidDOB = true


    /**
     * 'isChanged' becomes true once any detail has been changed
     * */
    val isChanged: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 'dateOfBithLiveData' signals a click on the date of birth field
     * */
    val dateOfBithLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 'clearFocusLiveData' signals that the focused view should lose focus
     * */
    val clearFocusLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 'updateBMILiveData' signals that the BMI has been recalculated
     * */
    val updateBMILiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 'isSpinnerLiveData' is true when the height picker should be shown
     * */
    val isSpinnerLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 'scrollToTopLiveData' signals that the screen should scroll to the top
     * */
    val scrollToTopLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Defaults to true. It picks the dependent update URL, skips the date-of-birth check, fills
     * dependentOn and dependentDetails when adding, and changes which ids are stored and published
     * after an add.
     */
    var isFromAddDependent = true


    /**
     * When true, addPersonalDetails takes the update path even when patientDetailsId is empty.
     */
    var isFromMenu = false

    /**
     * 'medicationListLiveData' holds the medication list shown on screen
     * */
    val medicationListLiveData: MutableLiveData<ArrayList<PatientMedicationDetail>> by lazy {
        MutableLiveData()
    }

    /**
     * 'updateUserDetailsRequestModel' will hold the data of User related data.
     * */
    val updateUserDetailsRequestModel: UpdateUserDetailsRequestModel by lazy {
        UpdateUserDetailsRequestModel()
    }

    /**
     * 'profileDetailsData' holds the patient's profile details
     * */
    val profileDetailsData: ProfileDetailsData by lazy {
        ProfileDetailsData()
    }

    /**
     * 'medicationDetail' holds the medication being entered
     * */
    val medicationDetail: PatientMedicationDetail by lazy {
        PatientMedicationDetail()
    }

    /**
     * 'surgeryDetail' holds the previous surgery being entered
     * */
    val surgeryDetail: PatientPreviousSurgery by lazy {
        PatientPreviousSurgery()
    }

    /**
     * Text typed for a new allergy; addAllergiesData stores it trimmed and then clears it to an
     * empty string.
     */
    var allergies: ObservableField<String> = ObservableField()
    /**
     * addPersonalDetails copies allergiesDataList into the profile only while this holds the text
     * edit.
     */
    var allergiesRemove: ObservableField<String> = ObservableField()
    /**
     * Posted after each add with the same list object as profileDetailsData.allergy, so later
     * changes to one are seen through the other.
     */
    internal val allergiesDataList: MutableLiveData<ArrayList<String>> by lazy {
        MutableLiveData()
    }

    /**
     * Text for a new medical condition; addPersonalDetails also tests it for an empty string
     * before copying the list into the profile.
     */
    var medicalCondition: ObservableField<String> = ObservableField()
    /**
     * Posted by addMedicalConditionData with the profile's own list object.
     */
    internal val medicalConditionDataList: MutableLiveData<ArrayList<String>> by lazy {
        MutableLiveData()
    }

    /**
     * Text for a new family history entry, cleared to an empty string after each add.
     */
    var familyMedicalHistory: ObservableField<String> = ObservableField()

    /**
     * 'familyMedicalHistoryDataList' holds the added family medical history entries
     * */
    internal val familyMedicalHistoryDataList: MutableLiveData<ArrayList<String>> by lazy {
        MutableLiveData()
    }

    /**
     * Period choices for the medication being typed. Clicks without a position toggle them,
     * addMedicationData turns them into period names, and they are reset to false afterwards.
     */
    var isMorning = ObservableField(false)
    var isAfternoon = ObservableField(false)
    var isEvening = ObservableField(false)
    var isBedTime = ObservableField(false)

    /**
     * 'previousSurgeryList' holds the previous surgery list
     * */
    val previousSurgeryList: MutableLiveData<ArrayList<PatientPreviousSurgery>> by lazy {
        MutableLiveData()
    }

    /**
     * 'isSurgeryDateClick' will hold value of position
     * */
    val isSurgeryDateClick: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * Keyed by list index. Only entries that failed isAllSurgeryValid appear, in index order, and
     * the map is posted only when at least one entry failed.
     */
    val previousSurgeryErrorList: MutableLiveData<LinkedHashMap<Int, PreviousSurgeryErrorModel>> by lazy {
        MutableLiveData()
    }
    /**
     * Same layout as the surgery map: index of each failing medication mapped to its field errors,
     * posted only when some entry failed.
     */
    val medicationErrorList: MutableLiveData<LinkedHashMap<Int, PersonalDetailErrorModel>> by lazy {
        MutableLiveData()
    }

    /**
     * Handles clicks on the editable detail views; 'position' is the index of a listed item.
     */
    fun onClickWithPosition(view: View?, position: Int? = null) {
        // When the screen is not editable, the click is dropped right after viewClickForOnce. A
        // non-null position means the click came from an existing list row; null means it came
        // from the entry form or was routed from onClick.
        viewClickForOnce(view)
        if (!isEditable) return
        // Posted before the branch so a focused text field loses focus before any picker or list
        // change.
        clearFocusLiveData.value = true
        when (view?.id) {
            R.id.txtHeight -> {
                // The keyboard is hidden first so it does not cover the height picker.
                view.hideKeyboard()
                isSpinnerLiveData.value = true
            }
            R.id.tvFamilyMedicalHistoryAdd -> {
                // Blank input posts an error model that carries only the family history message,
                // replacing whatever error model was shown before.
                val data = familyMedicalHistory.get()?.trim()
                if (!isTextEmptyOrNullName(data)) addFamilyMedicalHistoryData()
                else {
                    val personalError = PersonalDetailErrorModel()
                    personalError.familyMedicalHistoryError = getApplication<Application>().resources
                        .getString(R.string.family_medical_history_required)
                    getPersonalDetailsErrorModelLiveData()?.value = personalError
                }
            }
            R.id.tvAllergiesAdd -> {
                // Same rule as family history: add when non-blank, otherwise post a model holding
                // only the allergy message.
                val data = allergies.get()?.trim()
                if (!isTextEmptyOrNullName(data)) addAllergiesData()
                else {
                    val personalError = PersonalDetailErrorModel()
                    personalError.allergiesError = getApplication<Application>().resources
                        .getString(R.string.allergies_required)
                    getPersonalDetailsErrorModelLiveData()?.value = personalError
                }
            }
            R.id.tvMedicalConditionAddRemove -> {
                // Same rule for medical conditions; the position is only logged.
                val data = medicalCondition.get()?.trim()
                if (!isTextEmptyOrNullName(data)) {
                    addMedicalConditionData()
                    logE(tags, "$position")
                } else {
                    val personalError = PersonalDetailErrorModel()
                    personalError.medicalConditionError =
                        getApplication<Application>().resources.getString(R.string.medical_condition_required)
                    getPersonalDetailsErrorModelLiveData()?.value = personalError
                }
            }
            R.id.tvPreviousSurgeryAdd -> {
                // isAllFieldsPreviousSurgery posts its own error model, so a failed check needs
                // nothing more here.
                if (isAllFieldsPreviousSurgery()) addPreviousSurgeryData()
            }
            R.id.tvMedicationAdd -> {
                // Periods are gathered in the fixed order MORNING, AFTERNOON, EVENING, NIGHT, and
                // bedtime is sent as NIGHT. For example, morning and bedtime ticked gives
                // [MORNING, NIGHT].
                val consumptionPeriods = arrayListOf<String>()
                if (isMorning.get() == true) consumptionPeriods.add("MORNING")
                if (isAfternoon.get() == true) consumptionPeriods.add("AFTERNOON")
                if (isEvening.get() == true) consumptionPeriods.add("EVENING")
                if (isBedTime.get() == true) consumptionPeriods.add("NIGHT")
                if (isAllFieldsDoneMedicationData(consumptionPeriods)) addMedicationData(
                    consumptionPeriods
                )
            }
            R.id.tvMorning -> {
                // With a position, the tap edits that saved medication's period list and marks the
                // form changed. Without one, it only flips the flag for the entry being typed,
                // which counts as a change once the medication is added.
                if (position != null) {
                    isChanged.value = true
                    updateConsumptionPeriod("MORNING", position)
                } else isMorning.set(!(isMorning.get() == true))
            }
            R.id.tvAfternoon -> {
                if (position != null) {
                    isChanged.value = true
                    updateConsumptionPeriod("AFTERNOON", position)
                } else isAfternoon.set(!(isAfternoon.get() == true))
            }
            R.id.tvEvening -> {
                if (position != null) {
                    isChanged.value = true
                    updateConsumptionPeriod("EVENING", position)
                } else isEvening.set(!(isEvening.get() == true))
            }
            R.id.tvBedtime -> {
                if (position != null) {
                    isChanged.value = true
                    updateConsumptionPeriod("NIGHT", position)
                } else isBedTime.set(!(isBedTime.get() == true))
            }
            R.id.tvSurgeryDate, R.id.textLayoutSurgeryDate -> {
                // Posts the row index to isSurgeryDateClick; the value is null when the click was
                // routed through onClick.
                isSurgeryDateClick.value = position
            }
            R.id.tvDOB -> {
                // Marks the form changed as soon as the field is tapped, before any date is
                // picked.
                isChanged.value = true
                dateOfBithLiveData.value = true
            }
        }
    }


    /**
     * Toggles one period name in the medication at position. Example: periods [MORNING, EVENING]
     * and a tap on evening leave [MORNING]; a tap on afternoon then gives [MORNING, AFTERNOON]. If
     * medicationDetails or that entry's period list is null, the safe calls change nothing, but
     * the list is still reposted.
     */
    private fun updateConsumptionPeriod(data: String, position: Int) {
        /**
         * If list contains value then user want to remove else user want to add
         */
        if (profileDetailsData.medicationDetails?.get(position)?.medicineConsumptionPeriod != null
            && profileDetailsData.medicationDetails?.get(position)?.medicineConsumptionPeriod?.contains(
                data
            ) == true
        )
            profileDetailsData.medicationDetails?.get(position)?.medicineConsumptionPeriod?.remove(
                data
            )
        else profileDetailsData.medicationDetails?.get(position)?.medicineConsumptionPeriod?.add(data)
        // Reposts the same list object so observers redraw the changed row.
        medicationListLiveData.value = profileDetailsData.medicationDetails
    }

    /**
     * Handles clicks on the screen's buttons.
     */
    fun onClick(view: View?) {
        // Ids not listed here fall through to onClickWithPosition with no position, so entry-form
        // clicks reach the form branches there.
        when (view?.id) {
            // Closes the height picker; unlike the other buttons, this needs no editable check.
            R.id.txtDone -> isSpinnerLiveData.value = false
            // Next: when read-only it posts null to the details LiveData without sending anything.
            // When editable and valid, a new dependent with no patient record is added directly;
            // every other case updates the user first, and that reply then saves the profile.
            R.id.frameLayoutNext -> {
                viewClickForOnce(view)
                if (isEditable) {
                    if (isAllFieldsValid()) {
                        if (isFromAddDependent && isTextEmptyOrNull(patientDetailsId))
                            addPersonalDetails()
                        else updateUserDetailsAPI()
                    }
                } else getPersonalDetailsLiveData()?.value = null
            }
            R.id.btnSaveChanges -> {
                viewClickForOnce(view)
                // Sent only after a change and when the main fields, every saved surgery and every
                // saved medication pass. && stops at the first failing check, so later validators
                // do not post their errors in that round.
                if (isChanged.value == true && isAllFieldsValid() && isAllSurgeryValid() && isAllMedicationValid())
                    updateUserDetailsAPI()
            }
            else -> {
                onClickWithPosition(view)
            }
        }
    }

    /**
     * Saves the gender selected in the radio group.
     */
    fun maleFemaleRadioGroupClick(radioGroup: RadioGroup, id: Int) {
        // Any click marks the form changed, even reselecting the same gender; ids other than the
        // two buttons leave gender as it was.
        isChanged.value = true
        when (id) {
            R.id.radioButtonFemale -> profileDetailsData.gender = "FEMALE"
            R.id.radioButtonMale -> profileDetailsData.gender = "MALE"
        }
    }

    /**
     * Saves whether the medication is taken before or after meals.
     */
    fun beforeAfterMealRadioGroupClick(radioGroup: RadioGroup, id: Int) {
        // Unlike gender, this does not set isChanged; the change counts once addMedicationData
        // runs.
        when (id) {
            R.id.radioButtonAfterMeal -> medicationDetail.consumption = "AFTER"
            R.id.radioButtonBeforeMeals -> medicationDetail.consumption = "BEFORE"
        }
    }

    /**
     * 'isAllFieldsDoneMedicationData' validates the medication input fields
     * */
    private fun isAllFieldsDoneMedicationData(consumptionPeriods: ArrayList<String>): Boolean {
        // Field errors go into one model that is posted at the end even when all pass, so a clean
        // check clears old messages. Consumption problems go to the popup instead, and the three
        // consumption branches exclude each other, so at most one popup message is set.
        var isValid = true
        val patientMedicationError = PersonalDetailErrorModel()
        if (isTextEmptyOrNullName(medicationDetail.medicineName?.trim())) {
            isValid = false
            patientMedicationError.medicineNameError =
                getApplication<Application>().resources.getString(R.string.medicine_name_required)
        }
        // Example: no before/after choice and no period gives the combined message, a choice with
        // no period gives only the period message, and a period with no choice gives only the
        // consumption message.
        if (isTextEmptyOrNullName(medicationDetail.consumption?.trim()) && consumptionPeriods.size <= 0) {
            isValid = false
            messagePopUpLiveData.value =
                getApplication<Application>().resources.getString(R.string.please_select_consumption_and_consumption_period)
        } else if (isTextEmptyOrNullName(medicationDetail.consumption?.trim())) {
            isValid = false
            messagePopUpLiveData.value =
                getApplication<Application>().resources.getString(R.string.please_select_consumption)
        } else if (consumptionPeriods.size <= 0) {
            isValid = false
            messagePopUpLiveData.value =
                getApplication<Application>().resources.getString(R.string.please_select_consumption_period)
        }

        if (isTextEmptyOrNullName(medicationDetail.dosage?.trim())) {
            isValid = false
            patientMedicationError.dosageError =
                getApplication<Application>().resources.getString(R.string.dosage_required)
        }
        if (isTextEmptyOrNullName(medicationDetail.instruction?.trim())) {
            isValid = false
            patientMedicationError.instructionsError =
                getApplication<Application>().resources.getString(R.string.instructions_required)
        }
        getPersonalDetailsErrorModelLiveData()?.value = patientMedicationError
        return isValid
    }

    /**
     * 'isAllFieldsPreviousSurgery' validates the previous surgery input fields
     * */
    fun isAllFieldsPreviousSurgery(): Boolean {
        // Checks only the entry form in surgeryDetail, not the saved list. A missing date is
        // reported in dobError of the shared error model, which is posted even on success so
        // earlier messages clear.
        var isValid = true
        val patientPreviousSurgeryError = PersonalDetailErrorModel()
        if (isTextEmptyOrNullName(surgeryDetail?.surgeryName?.trim())) {
            isValid = false
            patientPreviousSurgeryError.previousSurgeryError =
                getApplication<Application>().getString(R.string.previous_surgery_required)
        }
        if (isTextEmptyOrNullName(surgeryDetail?.surgeryDate?.trim())) {
            isValid = false
            patientPreviousSurgeryError.dobError =
                getApplication<Application>().getString(R.string.previous_surgery_date_required)
        }
        getPersonalDetailsErrorModelLiveData()?.value = patientPreviousSurgeryError
        return isValid
    }


    /**
     * 'addMedicationData' adds the entered medication to the medication list
     * */
    private fun addMedicationData(consumptionPeriods: ArrayList<String>) {
        // Copies the trimmed form into a new object so the form can be cleared without touching
        // the saved entry; toString turns a null field into the text null.
        isChanged.value = true
        val tempMedicationDetail = PatientMedicationDetail(
            medicationDetail.medicineName?.trim().toString(),
            medicationDetail.consumption?.trim().toString(),
            medicationDetail.dosage?.trim().toString(),
            medicationDetail.instruction?.trim().toString(), consumptionPeriods
        )
        // When the list exists, add returns a Boolean. The safe call yields null only when the
        // list is missing, and then a new list is created and the entry added to it. The other add
        // methods use the same idiom.
        if (null == profileDetailsData.medicationDetails?.add(tempMedicationDetail)) {
            profileDetailsData.medicationDetails = arrayListOf()
            profileDetailsData.medicationDetails?.add(tempMedicationDetail)
        }
        // Form fields and period flags are reset so the next medication starts empty; the stored
        // copy is not affected.
        medicationDetail.medicineName = null
        medicationDetail.consumption = null
        medicationDetail.dosage = null
        medicationDetail.instruction = null
        isMorning.set(false)
        isAfternoon.set(false)
        isEvening.set(false)
        isBedTime.set(false)
        // Posting the profile's list object lets the view show the new row.
        medicationListLiveData.value = profileDetailsData.medicationDetails
    }

    /**
     * 'addPreviousSurgeryData' adds the entered surgery to the previous surgery list
     * */
    private fun addPreviousSurgeryData() {
        // Like addMedicationData, it stores a trimmed copy, clears the form and reposts the
        // profile list.
        isChanged.value = true
        val patientPreviousSurgery = PatientPreviousSurgery(
            surgeryDetail.surgeryName?.trim().toString(),
            surgeryDetail.surgeryDate?.trim().toString()
        )
        // Creates the surgery list on the first add, using the same null-from-safe-call test.
        if (null == profileDetailsData.surgeryDetails?.add(patientPreviousSurgery)) {
            profileDetailsData.surgeryDetails = arrayListOf()
            profileDetailsData.surgeryDetails?.add(patientPreviousSurgery)
        }
        surgeryDetail.surgeryName = null
        surgeryDetail.surgeryDate = null
        previousSurgeryList.value = profileDetailsData.surgeryDetails
    }

    /**
     * 'addAllergiesData' contains logic to update Allergies data
     * */
    private fun addAllergiesData() {
        isChanged.value = true
        // allergies.get() is read again in the fallback. It still holds the same text because the
        // field is cleared only after this block, so that order must stay.
        if (null == profileDetailsData.allergy?.add(allergies.get().toString().trim())) {
            profileDetailsData.allergy = arrayListOf()
            profileDetailsData.allergy?.add(allergies.get().toString().trim())
        }
        // The text is cleared only after the value is stored.
        allergies.set("")
        allergiesDataList.value = profileDetailsData.allergy
    }

    /**
     * 'addMedicalConditionData' contains logic to add Medical Condition data
     * */
    private fun addMedicalConditionData() {
        isChanged.value = true
        // Same create-on-first-add idiom; the log runs only when the list had to be created.
        if (null == profileDetailsData.medicalCondition?.add(medicalCondition.get().toString().trim())) {
            logE(tags, "" + medicalCondition.get().toString().trim())
            profileDetailsData.medicalCondition = arrayListOf()
            profileDetailsData.medicalCondition?.add(medicalCondition.get().toString().trim())
        }
        medicalCondition.set("")
        medicalConditionDataList.value = profileDetailsData.medicalCondition
    }

    /**
     * 'addFamilyMedicalHistoryData' contains logic to update Family Medical History data
     * */
    private fun addFamilyMedicalHistoryData() {
        isChanged.value = true
        // Same create-on-first-add idiom as the allergy and condition lists.
        if (null == profileDetailsData.familyMedicalHistory?.add(familyMedicalHistory.get().toString().trim())) {
            profileDetailsData.familyMedicalHistory = arrayListOf()
            profileDetailsData.familyMedicalHistory?.add(
                familyMedicalHistory.get().toString().trim()
            )
        }
        familyMedicalHistory.set("")
        familyMedicalHistoryDataList.value = profileDetailsData.familyMedicalHistory
    }

    /**
     * 'addPersonalDetails' contains logic to add Personal Details data
     * */
    private fun addPersonalDetails() {
        // Trims the numeric text and fills dependency fields, then chooses add or update. It is
        // reached from Next for a new dependent, and from every code 12 reply, success or error.
        profileDetailsData.bmi = profileDetailsData.bmi?.trim()
        profileDetailsData.height = profileDetailsData.height?.trim()
        profileDetailsData.weight = profileDetailsData.weight?.trim()
        // dependentOn comes from patient_details_id when adding a dependent, and from
        // patient_invited_by for a stored DEPENDENT patient type otherwise; dependentType is
        // written to match.
        if (SharedPreferenceUtil.getString("patient_type", "") == "DEPENDENT"
            || isFromAddDependent
        ) {
            if (isFromAddDependent) {
                profileDetailsData.dependentOn =
                    SharedPreferenceUtil.getString("patient_details_id", "")
                profileDetailsData.dependentType = "DEPENDENT"
            } else {
                profileDetailsData.dependentOn =
                    SharedPreferenceUtil.getString("patient_invited_by", "")
                profileDetailsData.dependentType = "INDEPENDENT"
            }
        }
        // Copies the list only when the input box is empty. Example: empty box and list [Asthma]
        // give the profile [Asthma]; empty box and an empty list give null; text still in the box
        // leaves the profile list as it is.
        if (medicalCondition.get()
                .equals("") && (medicalConditionDataList.value == null || medicalConditionDataList.value?.isNotEmpty() == true)
        ) {
            profileDetailsData.medicalCondition = medicalConditionDataList.value
        } else if (medicalCondition.get().equals("")) {
            profileDetailsData.medicalCondition = null
        }
        if (familyMedicalHistory.get()
                .equals("") && (familyMedicalHistoryDataList.value == null || familyMedicalHistoryDataList.value?.isNotEmpty() == true)
        ) {
            profileDetailsData.familyMedicalHistory = familyMedicalHistoryDataList.value
        } else if (familyMedicalHistory.get().equals("")) {
            profileDetailsData.familyMedicalHistory = null
        }
        // Allergies follow the same rule, but they depend on allergiesRemove holding edit rather
        // than on an empty input box.
        if (allergiesRemove.get()
                .equals("edit") && (allergiesDataList.value == null || allergiesDataList.value?.isNotEmpty() == true)
        ) {
            profileDetailsData.allergy = allergiesDataList.value
        } else if (allergiesRemove.get().equals("edit")) {
            profileDetailsData.allergy = null
        }
        // Add path: taken only when no patient record exists and the screen was not opened from
        // the menu.
        if (isTextEmptyOrNull(patientDetailsId) && !isFromMenu) {
            // A dependent's request also carries the user request model as dependentDetails.
            if (isFromAddDependent) profileDetailsData.dependentDetails =
                updateUserDetailsRequestModel
            // A QR-code flow stored in preferences marks the request and attaches the stored
            // doctor id, parsed with toInt.
            if (SharedPreferenceUtil.getBoolean("is_from_qr_code", false)) {
                profileDetailsData.isFromQrCode = true
                profileDetailsData.doctorId =
                    SharedPreferenceUtil.getString("qr_code_doctor_id", "").toInt()
            }
            // The reply comes back under request code 6.
            NetworkManager.getInstance().getApiResponse(
                getApplication(),
                1,
                "https://api.healthapp.example/api/patient/addPatientDetails",
                getTokenHeader(), profileDetailsData,
                6, this
            )
        } else {
            // Update path: saved surgeries that carry an id have patient cleared and go to
            // updateSurgeryDetails when that list exists, otherwise to newSurgeryDetails; entries
            // without an id go to newSurgeryDetails.
            profileDetailsData.surgeryDetails?.forEach {
                if (it.id != null) {
                    it.patient = null
                    if (profileDetailsData.updateSurgeryDetails?.add(it) == null)
                        profileDetailsData.newSurgeryDetails?.add(it)
                } else profileDetailsData.newSurgeryDetails?.add(it)
            }
            // With surgeryDetails now null, isAllSurgeryValid returns true on later saves until
            // the list is filled again; medications below are split and nulled the same way.
            profileDetailsData.surgeryDetails = null
            profileDetailsData.medicationDetails?.forEach {
                if (it.id != null) {
                    it.patient = null
                    if (profileDetailsData.updateMedicationDetails?.add(it) == null)
                        profileDetailsData.newMedicationDetails?.add(it)
                } else profileDetailsData.newMedicationDetails?.add(it)
            }
            profileDetailsData.medicationDetails = null
            // The reply comes back under request code 13.
            NetworkManager.getInstance().getApiResponse(
                getApplication(), 7,
                "https://api.healthapp.example/api/patient/updatePatientDetails/$patientDetailsId/",
                getTokenHeader(), profileDetailsData,
                13, this
            )
        }
    }

    /**
     * 'updateUserDetailsAPI' contains logic to update User details on server.
     * */
    private fun updateUserDetailsAPI() {
        // The loader is turned on before sending. Names are trimmed in place, so the request model
        // later saved to preferences and published on RxBus holds the trimmed values.
        if (!isTextEmptyOrNull(userId)) {
            // Dependents and account holders use different update endpoints; userId plus a
            // trailing slash completes either URL.
            val url = if (isFromAddDependent) {
                "https://api.healthapp.example/api/dependent/updateDependent/"
            } else "https://api.healthapp.example/api/user/updateUser/"
            loaderLiveData.value = true
            updateUserDetailsRequestModel.firstName =
                updateUserDetailsRequestModel.firstName?.trim()
            updateUserDetailsRequestModel.lastName = updateUserDetailsRequestModel.lastName?.trim()
            // The reply, success or failure, is handled under code 12.
            NetworkManager.getInstance().getApiResponse(
                getApplication(),
                7,
                url + userId + "/",
                getTokenHeader(),
                updateUserDetailsRequestModel,
                12,
                this
            )
        }
    }

    /**
     * 'response' method update success response of server into it's relative model class
     * @param jsonObject holds the response
     * @param requestCode holds request's code
     * */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The parent handles the reply first; then each request code gets its own steps.
        super.response(jsonObject, requestCode)
        when (requestCode) {
            // Add reply: saving patientDetailsId here switches later saves in addPersonalDetails
            // to the update path.
            6 -> {
                qrCodeOperationDone()
                loaderLiveData.value = false
                val response =
                    Gson().fromJson(jsonObject.toString(), PersonalDetailsResponseModel::class.java)
                getPersonalDetailsLiveData()?.value = response
                patientDetailsId = response.data.id.toString()
                SharedPreferenceUtil.putString(
                    "date_of_birth",
                    response.data.dateOfBirth.toString()
                )
                SharedPreferenceUtil.putString(
                    "selected_profile_id",
                    response.data.id.toString()
                )
                // For the account holder the new id is also stored as patient_details_id, which
                // addPersonalDetails later uses as dependentOn when adding dependents. For a
                // dependent, the request model and the dependent's details id are published
                // instead.
                if (!isFromAddDependent) {
                    SharedPreferenceUtil.putString(
                        "patient_details_id",
                        response.data.id.toString()
                    )
                    RxBus.publish(
                        UserAndPatientDetailsId(
                            response.data.user.toString(),
                            response.data.id.toString()
                        )
                    )
                } else {
                    RxBus.publish(updateUserDetailsRequestModel)
                    RxBus.publish(
                        UserAndPatientDetailsId(
                            response.data.dependentDetails.toString(),
                            response.data.id.toString()
                        )
                    )
                }
            }
            12 -> {
                // Names go to preferences only for the account holder; the dependent's names reach
                // other listeners only through the published request model.
                if (!isFromAddDependent) {
                    SharedPreferenceUtil.putString(
                        "first_name",
                        updateUserDetailsRequestModel.firstName?.trim()
                    )
                    SharedPreferenceUtil.putString(
                        "last_name",
                        updateUserDetailsRequestModel.lastName?.trim()
                    )
                }
                RxBus.publish(true)
                RxBus.publish(updateUserDetailsRequestModel)
                // The profile save always follows a user update reply, so names and details are
                // sent in that order.
                addPersonalDetails()
            }
            13 -> {
                // Update reply: patientDetailsId is not touched, and date_of_birth is read back
                // from the LiveData value just set.
                val response =
                    Gson().fromJson(jsonObject.toString(), PersonalDetailsResponseModel::class.java)
                getPersonalDetailsLiveData()?.value = response
                SharedPreferenceUtil.putString(
                    "date_of_birth",
                    getPersonalDetailsLiveData()?.value?.data?.dateOfBirth.toString()
                )
            }
        }
    }

    /**
     * 'error' method handle API error
     * @param error holds API error string
     * @param requestCode holds request's code
     * */
    override fun error(error: String, requestCode: Int) {
        // No internet is detected by comparing with the resource string; the loader then stops and
        // pending NetworkManager requests are cancelled before the per-code handling.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        }
        when (requestCode) {
            6 -> {
                super.error(error, requestCode)
            }
            12 -> {
                // A failed user update still goes on to save the profile details, so the profile
                // is sent even when the names were not saved.
                addPersonalDetails()
            }
            13 -> {
                super.error(error, requestCode)
            }
        }
    }

    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        // A server error reply follows the same routing: codes 6 and 13 go to the parent, and code
        // 12 still saves the profile.
        when (requestCode) {
            6 -> {
                super.errorResponse(servicesResponse, requestCode)
            }
            12 -> {
                addPersonalDetails()
            }
            13 -> {
                super.errorResponse(servicesResponse, requestCode)
            }
        }
    }

    /**
     * Checks every saved surgery, unlike isAllFieldsPreviousSurgery, which checks only the form.
     * Example: three entries where index 1 has no date give the map {1 to dateError} and false. An
     * empty list gives an empty map, posts nothing and returns true.
     */
    private fun isAllSurgeryValid(): Boolean {
        if (profileDetailsData.surgeryDetails == null) return true
        val size = profileDetailsData.surgeryDetails?.size ?: 0
        var isValid = true
        var isValidSurgery: Boolean
        val tempSurgeryErrorModel = LinkedHashMap<Int, PreviousSurgeryErrorModel>()
        // The !! holds because a null list returned early above.
        for (i in 0 until profileDetailsData.surgeryDetails?.size!!) {
            val tempSurgeryModel = profileDetailsData.surgeryDetails?.get(i)
            val surgeryErrorModel = PreviousSurgeryErrorModel()
            isValidSurgery = true
            if (isTextEmptyOrNullName(tempSurgeryModel?.surgeryName?.trim())) {
                isValid = false
                isValidSurgery = false
                surgeryErrorModel.previousSurgeryError =
                    getApplication<Application>().getString(R.string.previous_surgery_required)
            }
            if (isTextEmptyOrNullName(tempSurgeryModel?.surgeryDate?.trim())) {
                isValid = false
                isValidSurgery = false
                surgeryErrorModel.dateError =
                    getApplication<Application>().getString(R.string.previous_surgery_date_required)
            }
            // Only failing entries are stored, so the map's keys are exactly the rows to flag.
            if (!isValidSurgery) tempSurgeryErrorModel[i] = surgeryErrorModel
        }
        if (tempSurgeryErrorModel.size > 0) {
            isValid = false
            previousSurgeryErrorList.value = tempSurgeryErrorModel
        }
        return isValid
    }

    /**
     * 'isAllMedicationValid' validates every medication in the list
     * */
    private fun isAllMedicationValid(): Boolean {
        // Field errors are collected per index, while consumption problems go to the popup. With
        // several bad entries, the popup ends up holding the message set for the last of them.
        if (profileDetailsData.medicationDetails == null) return true
        val size = profileDetailsData.medicationDetails?.size ?: 0
        var isValid = true
        var isValidSurgery: Boolean
        val tempMedicationErrorModel = LinkedHashMap<Int, PersonalDetailErrorModel>()
        /**
         * Looping through the complete medication list
         */
        for (i in 0 until profileDetailsData.medicationDetails?.size!!) {
            val tempMedicationDetail = profileDetailsData.medicationDetails?.get(i)
            val medicationErrorModel = PersonalDetailErrorModel()
            isValidSurgery = true
            if (isTextEmptyOrNullName(tempMedicationDetail?.medicineName?.trim())) {
                isValid = false
                isValidSurgery = false
                medicationErrorModel.medicineNameError =
                    getApplication<Application>().resources.getString(R.string.medicine_name_required)
            }
            // The combined message needs a period list that exists and is empty; a null period
            // list counts as empty neither here nor in the last branch.
            if (isTextEmptyOrNullName(tempMedicationDetail?.consumption?.trim()) &&
                tempMedicationDetail?.medicineConsumptionPeriod?.isEmpty() == true
            ) {
                isValid = false
                isValidSurgery = false
                messagePopUpLiveData.value =
                    getApplication<Application>().resources.getString(R.string.please_select_consumption_and_consumption_period)
            } else if (isTextEmptyOrNullName(tempMedicationDetail?.consumption?.trim())
            ) {
                isValid = false
                isValidSurgery = false
                messagePopUpLiveData.value =
                    getApplication<Application>().resources.getString(R.string.please_select_consumption)
            } else if (tempMedicationDetail?.medicineConsumptionPeriod?.isEmpty() == true) {
                isValid = false
                isValidSurgery = false
                messagePopUpLiveData.value =
                    getApplication<Application>().resources.getString(R.string.please_select_consumption_period)
            }
            if (isTextEmptyOrNullName(tempMedicationDetail?.dosage?.trim())) {
                isValid = false
                isValidSurgery = false
                medicationErrorModel.dosageError =
                    getApplication<Application>().resources.getString(R.string.dosage_required)
            }
            if (isTextEmptyOrNullName(tempMedicationDetail?.instruction?.trim())) {
                isValid = false
                isValidSurgery = false
                medicationErrorModel.instructionsError =
                    getApplication<Application>().resources.getString(R.string.instructions_required)
            }
            if (!isValidSurgery) tempMedicationErrorModel[i] = medicationErrorModel
        }
        if (tempMedicationErrorModel.size > 0) {
            isValid = false
            medicationErrorList.value = tempMedicationErrorModel
        }
        return isValid
    }

    /**
     * 'isAllFieldsValid' contains logic to validate all fields on the screen
     * */
    fun isAllFieldsValid(): Boolean {
        // Name checks read updateUserDetailsRequestModel and body checks read profileDetailsData;
        // a missing gender goes to the popup instead of the error model.
        var isValidDetails = true
        val personalDetailModel = PersonalDetailErrorModel()
        if (isTextEmptyOrNullName(updateUserDetailsRequestModel.firstName?.trim())) {
            isValidDetails = false
            personalDetailModel.firstNameError =
                getApplication<Application>().resources.getString(R.string.first_name_required)
        }
        if (isTextEmptyOrNullName(updateUserDetailsRequestModel.lastName?.trim())) {
            isValidDetails = false
            personalDetailModel.lastNameError =
                getApplication<Application>().resources.getString(R.string.last_name_required)
        }
        if (isTextEmptyOrNullName(profileDetailsData.gender?.trim())) {
            isValidDetails = false
            messagePopUpLiveData.value =
                getApplication<Application>().resources.getString(R.string.please_select_gender)
        }
        if (isTextEmptyOrNullName(profileDetailsData.height?.trim())) {
            isValidDetails = false
            personalDetailModel.heightError =
                getApplication<Application>().resources.getString(R.string.height_required)
        }
        if (isTextEmptyOrNullName(profileDetailsData.weight?.trim())) {
            isValidDetails = false
            personalDetailModel.weightError =
                getApplication<Application>().resources.getString(R.string.weight_required)
        }
        if (isTextEmptyOrNullName(profileDetailsData.bmi?.trim())) {
            isValidDetails = false
            personalDetailModel.bmiError =
                getApplication<Application>().resources.getString(R.string.bmi_required)
        }

        // Date of birth is checked only for the account holder: first whether it is empty, then
        // isValidDOB.
        if (!isFromAddDependent) {
            if (isTextEmptyOrNullName(profileDetailsData.dateOfBirth?.trim())) {
                isValidDetails = false
                personalDetailModel.dateOfBirthError =
                    getApplication<Application>().resources.getString(R.string.dob_required)
            } else if (!isValidDOB) {
                isValidDetails = false
                personalDetailModel.dateOfBirthError =
                    getApplication<Application>().resources.getString(R.string.dob_validation)
            } else {
                // When the date passes, the model is posted at once, possibly holding other
                // errors; if any check failed it is posted again below.
                personalDetailModel.dateOfBirthError = null
                getPersonalDetailsErrorModelLiveData()?.value = personalDetailModel
            }
        }
        // Any failure scrolls to the top and posts all field messages together. When everything
        // passes for a dependent, nothing is posted, so earlier messages stay on screen.
        if (!isValidDetails) {
            scrollToTopLiveData.value = true
            getPersonalDetailsErrorModelLiveData()?.value = personalDetailModel
        }
        return isValidDetails
    }


    /**
     * Any non-blank edit starts a BMI recalculation; calculateBMI itself still needs both weight
     * and height.
     */
    fun afterTextChanged(s: Editable) {
        isChanged.value = true
        if (!isTextEmptyOrNullName(s.toString().trim())) calculateBMI()
    }

    /**
     * Marks the form changed and does nothing else.
     */
    fun afterTextChangedOther(s: Editable) {
        isChanged.value = true
    }


    /**
     *  Calculating BMI
     * */
    private fun calculateBMI() {
        // Uses the imperial formula weight × 703 / inches². Height text is split on the foot mark:
        // 5'10" gives 5 × 12 = 60 plus 10, so 70 inches and 4900 squared; weight 154 gives 154 ×
        // 703 / 4900 ≈ 22.094, formatted as 22.09.
        if (!isTextEmptyOrNullName(profileDetailsData.weight?.trim()) && !isTextEmptyOrNullName(
                profileDetailsData.height?.trim()
            )
        ) {
            val ss = profileDetailsData.height?.split("'")?.toTypedArray()
            val feet = ss?.get(0)?.toDouble()?.times(12)
            // The inch mark is removed before parsing the second part.
            val inches = ss?.get(1)?.replace("\"", "")?.toDouble()
            val temp: Double? = if (inches != null && feet != null) (feet + inches) * (feet + inches)
            else null

            // #.## keeps up to two decimals and drops trailing zeros, so 25.0 is stored as 25.
            profileDetailsData.bmi = DecimalFormat("#.##").format(
                if (temp != null) profileDetailsData.weight?.toDouble()?.times((703))
                    ?.div((temp)) else null
            )
            updateBMILiveData.value = true
            // Clears the weight and BMI messages on the current model in place, then posts the
            // same object again so observers see the change.
            getPersonalDetailsErrorModelLiveData()?.value?.weightError = null
            getPersonalDetailsErrorModelLiveData()?.value?.bmiError = null
            getPersonalDetailsErrorModelLiveData()?.value =
                personalDetailsErrorModelLiveData?.value
        }
    }

    /**
     * 'updateDoseSpotProfile' method will call API to update Userdata
     */
    fun updateDoseSpotProfile(personalData: ProfileData?) {
        // Gender text is matched against the two capitalised resource strings; anything else,
        // including a null gender turned into the text null, maps to 3.
        val gender: Int? =
            when (profileDetailsData.gender.toString()) {
                getApplication<Application>().getString(R.string.male_caps) -> 1
                getApplication<Application>().getString(R.string.female_caps) -> 2
                else -> 3
            }


        // Height is converted from the stored feet-and-inches text by convertFeetToInches.
        val height = convertFeetToInches(profileDetailsData.height.toString())
        // Builds the Retrofit service and call. Address and phone values come from personalData
        // and may be null, and weight is rounded, so 154.6 is sent as 155.
        val result = AuthClient<RepositoryInterface>().create(RepositoryInterface::class.java)
            .updateDoseSpotProfile(
                patientId = patientDoseSpotId!!.toInt(),
                firstName = updateUserDetailsRequestModel.firstName.toString(),
                lastName = updateUserDetailsRequestModel.lastName.toString(),
                dob = profileDetailsData.dateOfBirth.toString(),
                gender = gender!!,
                address = personalData?.address1,
                city = personalData?.city,
                state = personalData?.state,
                zipCode = personalData?.zipCode,

                phonNum = personalData?.primaryPhone,
                phoneType = personalData?.primaryPhoneType,
                active = true,
                height = height,
                heightMatric = 1,

                weight = profileDetailsData.weight?.toDouble()?.roundToInt(),
                weightMatric = 1
            )
        // Runs asynchronously, and both callbacks turn the loader off.
        result?.enqueue(object : Callback<DoseSpotProfileIDResponseModel> {

            override fun onResponse(
                call: Call<DoseSpotProfileIDResponseModel>,
                response: Response<DoseSpotProfileIDResponseModel>
            ) {
                loaderLiveData.value = false
                logE("personal", "id-${response.body()?.id}")
                if (response.isSuccessful) {
                    // A successful HTTP reply whose id is null or -1 is still treated as a
                    // failure; the popup is shown and nothing is posted.
                    if (response.body()?.id == -1 || response.body()?.id == null) {
                        messagePopUpLiveData.value =
                            getApplication<Application>().getString(R.string.dosespot_profile_error)
                        return
                    }
                    getDosespotUpdateLiveData()?.value = response.body()
                } else {
                    logE("personal", "message-${response.message()}")
                    // A refused update is not sent again with the same data; the user is told.
                    messagePopUpLiveData.value =
                        getApplication<Application>().getString(R.string.dosespot_profile_error)
                }
            }

            // Network or parsing failures show the generic message rather than the
            // profile-specific one.
            override fun onFailure(call: Call<DoseSpotProfileIDResponseModel>, t: Throwable) {
                loaderLiveData.value = false
                messagePopUpLiveData.value =
                    getApplication<Application>().getString(R.string.something_went_wrong)
                logE("personal", "${t.message}")
            }
        })
    }
}
