/*
 * Lets the user enter or edit a patient's personal profile (date of birth, gender, height,
 * allergies, medical conditions, family history, medications and previous surgeries), then hands
 * the result to the next screen or shows a message. onCreate binds the layout, and initialization
 * copies intent extras and any passed ProfileData into PersonalDetailsViewModel, which holds all
 * editable state. setObserverAndViewModel wires the view model's LiveData to views, dialogs and
 * navigation. When the view model emits a PersonalDetailsResponseModel, the flow either asks for
 * an SSO URL, whose token triggers a profile update, or goes straight to ContactDetailsActivity or
 * the update message.
 */
package com.fenberex.views.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aigestudio.wheelpicker.WheelPicker
import com.fenberex.R
import com.fenberex.databinding.ActivityPersonalDetailsBinding
import com.fenberex.models.PatientMedicationDetail
import com.fenberex.models.PatientPreviousSurgery
import com.fenberex.models.ProfileData
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.personalDetails.PersonalDetailsResponseModel
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.KeyboardUtils
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.utils.isValidDOB
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.PersonalDetailsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.AllergiesAdapter
import com.fenberex.views.adapters.FamilyMedicalHistoryAdapter
import com.fenberex.views.adapters.MedicalConditionAdapter
import com.fenberex.views.adapters.MedicationAdapter
import com.fenberex.views.adapters.PreviousSurgeryAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own listener for both height wheels. It is also the BottomSheetDestroy
 * callback, so any bottom sheet built with this activity as its callback finishes the screen when
 * it is dismissed.
 */
class PersonalDetailsActivity : BaseActivityWithAutoLogOut(), WheelPicker.OnItemSelectedListener,
    BaseBottomSheetFragment.BottomSheetDestroy {

    /**
     * Resolved lazily on first use and scoped to this activity through ViewModelProvider, so every
     * method here shares the same view model instance.
     */
    private val personalDetailsViewModel by lazy {
        ViewModelProvider(this)[PersonalDetailsViewModel::class.java]
    }

    /**
     * Holds the profile from the "personal_details" extra and stays null when none is passed.
     * moveToContactScreen overwrites its fields with the response data before forwarding it.
     */
    private var personalDetailToContact: ProfileData? = null
    private lateinit var personalDetailsBinding: ActivityPersonalDetailsBinding
    /**
     * Observed in setObserverAndViewModel so that losing connectivity hides the loader.
     */
    var networkConnection: InternetConnectionReciever? = null

    private val tags = PersonalDetailsActivity::class.java.simpleName
    /**
     * Stores the latest response so the profile-update observer can still reach
     * moveToContactScreen after the SSO round trip.
     */
    private var personalDetailsResponseModel: PersonalDetailsResponseModel? = null

    /**
     * These lists are handed to the adapters by reference, so the set* methods clear and refill
     * them rather than replacing them, and each adapter keeps reading the same instance.
     */
    private var previousSurgeryData = ArrayList<PatientPreviousSurgery>()
    private val medicationData = ArrayList<PatientMedicationDetail>()
    private val medicalConditionData = ArrayList<String>()
    private val allergiesData = ArrayList<String>()
    private val familyMedicalData = ArrayList<String>()

    /**
     * Each adapter stays null until its set* method first finds the RecyclerView without an
     * adapter.
     */
    private var previousSurgeryAdapter: PreviousSurgeryAdapter? = null
    private var medicationAdapter: MedicationAdapter? = null
    private var medicalConditionAdapter: MedicalConditionAdapter? = null
    private var allergiesAdapter: AllergiesAdapter? = null
    private var familyMedicalHistoryAdapter: FamilyMedicalHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        personalDetailsBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_personal_details
        )

        setFullscreen(personalDetailsBinding.root)

        // initialization runs before any observers are attached. Values it puts into the list
        // LiveData reach those observers once the activity is active, so the set* methods run
        // again on the same data.
        initialization()
        setObserverAndViewModel()
        registerKeyBoardEvent()
        setHeightSpinner()
    }

    private fun initialization() {
        // The extra is only assigned when present, so personalDetailToContact stays null for a new
        // profile.
        intent.getParcelableExtra<ProfileData>("personal_details")?.also {
            personalDetailToContact = it
        }

        personalDetailsViewModel.isFromAddDependent =
            intent.getBooleanExtra("from_add_dependent", false)

        personalDetailsViewModel.patientDetailsId =
            intent.getStringExtra("patient_details_id")
        
        personalDetailsViewModel.userId =
            intent.getStringExtra("user_id")

        personalDetailsViewModel.updateUserDetailsRequestModel.firstName =
            intent.getStringExtra("first_name")
        personalDetailsViewModel.updateUserDetailsRequestModel.lastName =
            intent.getStringExtra("last_name")

        // Set to true unconditionally, so the date-of-birth prefill below depends only on the two
        // source flags.
        personalDetailsViewModel.isEditable = true

        // isFromMenu is only read when a profile was passed. Without one it keeps the view model's
        // existing value.
        personalDetailToContact?.also {
            personalDetailsViewModel.isFromMenu =
                intent.getBooleanExtra("from_menu", false)

            updateExistingDataOnUI(it)
        }
        
        // For a user editing their own profile (not from the menu, not adding a dependent), the
        // stored date of birth is used. Storage is yyyy-MM-dd and display is MM/dd/yyyy, so
        // "1990-04-12" shows as "04/12/1990". Because this runs after updateExistingDataOnUI, it
        // replaces any date of birth copied from the passed profile.
        if (personalDetailsViewModel.isEditable && !personalDetailsViewModel.isFromAddDependent && !personalDetailsViewModel.isFromMenu) {
            SharedPreferenceUtil.getString("date_of_birth", "").also {
                if (!it.isTextEmptyOrNull()) {
                    personalDetailsViewModel.profileDetailsData.dateOfBirth = it
                    personalDetailsBinding.tvDOB.setText(
                        convertDateTimeFromOneFormatToOtherFormat(
                            "yyyy-MM-dd",
                            "MM/dd/yyyy", it
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies a received profile into the view model's profileDetailsData and fills the lists and
     * radio buttons. It is called only from initialization, when the "personal_details" extra
     * exists.
     */
    private fun updateExistingDataOnUI(personalDetails: ProfileData) {
        personalDetailsBinding.tvDOB.setText(
            convertDateTimeFromOneFormatToOtherFormat(
                "yyyy-MM-dd",
                "MM/dd/yyyy",
                personalDetails.dateOfBirth.toString()
            )
        )
        logE("type-", SharedPreferenceUtil.getString("patient_type", ""))
        // Sets up the dependent link. When adding a dependent, the current user's stored
        // patient_details_id becomes dependentOn with type DEPENDENT. When the stored patient_type
        // is DEPENDENT, dependentOn comes from patient_invited_by with type INDEPENDENT.
        if (SharedPreferenceUtil.getString("patient_type", "") == "DEPENDENT" || personalDetailsViewModel.isFromAddDependent) {
            if (personalDetailsViewModel.isFromAddDependent) {
                personalDetailsViewModel.profileDetailsData.dependentOn =
                    SharedPreferenceUtil.getString("patient_details_id", "")
                personalDetailsViewModel.profileDetailsData.dependentType = "DEPENDENT"
            } else {
                personalDetailsViewModel.profileDetailsData.dependentOn =
                    SharedPreferenceUtil.getString("patient_invited_by", "")
                personalDetailsViewModel.profileDetailsData.dependentType = "INDEPENDENT"
            }

        }
        personalDetailsViewModel.patientDetailsId = personalDetails.id.toString()
        // When dosespotId is null, toString yields the text "null". The response observer tests
        // for exactly that text to decide whether to request the SSO URL.
        personalDetailsViewModel.patientDoseSpotId = personalDetails.dosespotId.toString()

        personalDetailsViewModel.profileDetailsData.gender = personalDetails.gender
        personalDetailsViewModel.profileDetailsData.height = personalDetails.height
        personalDetailsViewModel.profileDetailsData.weight = personalDetails.weight
        personalDetailsViewModel.profileDetailsData.bmi = personalDetails.bmi
        personalDetailsViewModel.profileDetailsData.dateOfBirth = personalDetails.dateOfBirth
        personalDetailsViewModel.profileDetailsData.allergy = personalDetails.allergy
        personalDetailsViewModel.profileDetailsData.medicalCondition = personalDetails.medicalCondition
        personalDetailsViewModel.profileDetailsData.familyMedicalHistory = personalDetails.familyMedicalHistory
        personalDetailsViewModel.profileDetailsData.medicationDetails = null
        personalDetailsViewModel.profileDetailsData.surgeryDetails = null

        personalDetailsViewModel.profileDetailsData.medicationDetails =
            personalDetails.patientMedicationDetails

        // Fresh empty delete, update and new lists give the view model a place to record per-item
        // medication and surgery changes against this existing record.
        if (!personalDetailsViewModel.patientDetailsId.isNullOrEmpty()) {
            personalDetailsViewModel.profileDetailsData.deleteMedicationDetails = arrayListOf()
            personalDetailsViewModel.profileDetailsData.updateMedicationDetails = arrayListOf()
            personalDetailsViewModel.profileDetailsData.newMedicationDetails = arrayListOf()

            personalDetailsViewModel.profileDetailsData.deleteSurgeryDetails = arrayListOf()
            personalDetailsViewModel.profileDetailsData.newSurgeryDetails = arrayListOf()
            personalDetailsViewModel.profileDetailsData.updateSurgeryDetails = arrayListOf()
        }
        personalDetailsViewModel.profileDetailsData.surgeryDetails =
            personalDetails.patientPreviousSurgeries

        // Any gender other than "MALE", including null, checks the female button.
        if (personalDetails.gender == "MALE")
            personalDetailsBinding.radioButtonMale.isChecked = true
        else
            personalDetailsBinding.radioButtonFemale.isChecked = true

        // The lists are pushed into LiveData only when non-null. Their observers then refill the
        // matching adapters if the list has entries.
        if (personalDetails.allergy != null)
            personalDetailsViewModel.allergiesDataList.value = personalDetails.allergy

        if (personalDetails.medicalCondition != null)
            personalDetailsViewModel.medicalConditionDataList.value =
                personalDetails.medicalCondition

        if (personalDetails.familyMedicalHistory != null)
            personalDetailsViewModel.familyMedicalHistoryDataList.value =
                personalDetails.familyMedicalHistory

        // These calls build or refresh the five RecyclerViews directly. A null list simply clears
        // that list's backing data.
        setAllergiesData(personalDetails.allergy)
        setMedicalCondition(personalDetails.medicalCondition)
        setFamilyMedicalHistory(personalDetails.familyMedicalHistory)
        setMedications(personalDetails.patientMedicationDetails)
        setPreviousSurgery(personalDetails.patientPreviousSurgeries)

        // Rebinding makes the binding expressions re-read the values just copied into the view
        // model.
        personalDetailsBinding.personalDetailsViewModel = personalDetailsViewModel
    }

    /**
     * Both wheels report to onItemSelected, which rebuilds the height from both wheels' current
     * positions. Their entries come from string-array resources.
     */
    private fun setHeightSpinner() {
        personalDetailsBinding.feetWheelPicker.onItemSelectedListener = this
        personalDetailsBinding.inchWheelPicker.onItemSelectedListener = this

        personalDetailsBinding.feetWheelPicker.data =
            resources.getStringArray(R.array.feet_values).toList()
        personalDetailsBinding.inchWheelPicker.data =
            resources.getStringArray(R.array.inch_values).toList()
    }

    private fun registerKeyBoardEvent() {
        // Whenever the soft keyboard opens, isSpinnerLiveData is set to false. Its observer below
        // hides the height picker, so the two never show together.
        KeyboardUtils.addKeyboardToggleListener(
            this, object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    if (isVisible) {
                        personalDetailsViewModel.isSpinnerLiveData?.value = false
                    }
                }
            })

    }

    private fun setObserverAndViewModel() {
        networkConnection = InternetConnectionReciever(application)

        // Only the offline case is handled: the loader is hidden. Regaining the connection does
        // nothing here.
        networkConnection?.observe(this) {
            if(!it) {
                loaderLiveData(false)
            }
        }

        personalDetailsBinding.personalDetailsViewModel = personalDetailsViewModel

        // Any focus-clear request also collapses the height picker.
        personalDetailsViewModel.clearFocusLiveData.observe(this) {
            currentFocus?.clearFocus()
            personalDetailsBinding.isHeightSpinner = false
        }

        // Only true enables the save button. A later false does not disable it again.
        personalDetailsViewModel.isChanged.observe(this) {
            if (it) {
                personalDetailsBinding.btnSaveChanges.isEnabled = true
                personalDetailsBinding.btnSaveChanges.alpha = 1.0f
            }
        }

        personalDetailsViewModel.scrollToTopLiveData.observe(this) {
            if (it)
                personalDetailsBinding.scrollView.smoothScrollTo(0, 0)
        }

        personalDetailsViewModel.getPersonalDetailsErrorModelLiveData()?.observe(this) {
            personalDetailsBinding.errorModel = it
        }

        personalDetailsViewModel.isSpinnerLiveData?.observe(this) {
            personalDetailsBinding.isHeightSpinner = it
        }

        // After the medication list changes, the meal radio selection is reset and the binding is
        // refreshed for the next entry. A non-empty list replaces the adapter's contents.
        personalDetailsViewModel.medicationListLiveData.observe(this) {
            personalDetailsBinding.radioGroupMeals.clearCheck()
            personalDetailsBinding.personalDetailsViewModel = personalDetailsViewModel
            if (it.size > 0) {
                setMedications(it)
            }
        }

        // An error-list change redraws every row so each row can show its own validation message.
        personalDetailsViewModel.previousSurgeryErrorList.observe(this) {
            personalDetailsBinding.recyclerPreviousSurgery.adapter?.notifyDataSetChanged()
        }

        personalDetailsViewModel.medicationErrorList.observe(this) {
            personalDetailsBinding.recyclerMedication.adapter?.notifyDataSetChanged()
        }

        personalDetailsViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }

        personalDetailsViewModel.medicalConditionDataList.observe(this) {
            if (it.size > 0) {
                setMedicalCondition(it)
            }
        }

        personalDetailsViewModel.allergiesDataList.observe(this) {
            if (it.size > 0) {
                setAllergiesData(it)
            }
        }

        personalDetailsViewModel.familyMedicalHistoryDataList.observe(this) {
            if (it.size > 0) {
                setFamilyMedicalHistory(it)
            }
        }

        // Clearing the surgery date input prepares the form for the next surgery entry.
        personalDetailsViewModel.previousSurgeryList.observe(this) {
            personalDetailsBinding.personalDetailsViewModel = personalDetailsViewModel
            personalDetailsBinding.tvSurgeryDate.setText("")
            if (it.size > 0) {
                setPreviousSurgery(it)
            }
        }

        personalDetailsViewModel.backButtonClickLiveData.observe(this) {
            if (it) {
                finish()
            }
        }

        personalDetailsViewModel.updateBMILiveData.observe(this) {
            if (it) {
                personalDetailsBinding.personalDetailsViewModel = personalDetailsViewModel
            }
        }

        // On a response from the menu path, an id other than the text "null" starts the SSO
        // request and the flow continues in the token observer. Otherwise the loader is hidden and
        // the update message opens, and its dismissal finishes the activity through dialogDestroy.
        // The non-menu path works the same way, but goes to the contact screen instead of the
        // message.
        personalDetailsViewModel.getPersonalDetailsLiveData()?.observe(this) {
            personalDetailsResponseModel = it
            if (personalDetailsViewModel.isFromMenu) {
                if (personalDetailsViewModel.patientDoseSpotId.toString() != "null") {
                    callGetSSOURLMethod()
                } else {
                    loaderLiveData(false)
                    openBottomSheetFragment(
                        this,
                        AlertMessagesBottomSheet::class.java.simpleName,
                        null,
                        AlertMessagesBottomSheet(
                            resources.getString(R.string.personal_details_update_message),
                            this
                        )
                    )
                }
            } else {
                if(personalDetailsViewModel.patientDoseSpotId.toString() != "null") {
                    callGetSSOURLMethod()
                } else {
                    loaderLiveData(false)
                    moveToContactScreen(it)
                }
            }
        }

        // Once the DoseSpot token is available, update the DoseSpot profile
        personalDetailsViewModel.dosespotTokenLiveData.observe(this) {
            logE(tags, "inside dosespot token")

            // Passes the profile received in the intent extra, which is null when none was passed.
            personalDetailsViewModel.updateDoseSpotProfile(personalDetailToContact)
        }

        // The emitted value is ignored, so any emission completes the flow. From the menu it shows
        // the update message; otherwise it forwards the stored response.
        personalDetailsViewModel.getDosespotUpdateLiveData()?.observe(this) { _ ->
            if (personalDetailsViewModel.isFromMenu) {
                openBottomSheetFragment(
                    this,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(
                        resources.getString(R.string.personal_details_update_message),
                        this
                    )
                )
            } else {
                // If no response has been stored yet, nothing happens.
                personalDetailsResponseModel?.also {
                    moveToContactScreen(it)
                }
            }
        }

        // Observer to open the calendar to select a surgery date
        personalDetailsViewModel.isSurgeryDateClick.observe(this) {
            // The emitted value is the index into surgeryDetails for an existing surgery, or null
            // for the surgery being added.
            calendarPicker(it, false)
        }

        // This sheet is built without the activity as callback, so dismissing it does not finish
        // the screen.
        personalDetailsViewModel.messagePopUpLiveData.observe(this) {
            openBottomSheetFragment(
                this, AlertMessagesBottomSheet::class.java.simpleName,
                null, AlertMessagesBottomSheet(it)
            )
        }

        personalDetailsViewModel.noInternetLiveData.observe(this) {
            showToastMessage(
                this,
                getString(R.string.internet_connection_not_available)
            )
        }

        // Observer to select the date of birth
        personalDetailsViewModel.dateOfBithLiveData.observe(this) {
            // Only a true value opens the picker. Position 0 is ignored in the date-of-birth
            // branch.
            if (it) calendarPicker(0, true)
        }
    }

    /**
     * Copies height, weight, names, date of birth and gender from the response into
     * personalDetailToContact, then starts ContactDetailsActivity.
     */
    private fun moveToContactScreen(it: PersonalDetailsResponseModel) {
        val contactIntent =
            Intent(this, ContactDetailsActivity::class.java)

        val personalDetails = intent.getParcelableExtra<ProfileData>("personal_details")

        personalDetailToContact?.height = it.data.height
        personalDetailToContact?.weight = it.data.weight
        personalDetailToContact?.first_name = it.data.firstName
        personalDetailToContact?.last_name = it.data.lastName
        personalDetailToContact?.dateOfBirth = it.data.dateOfBirth
        personalDetailToContact?.gender = it.data.gender

        // "patient_id" comes from the intent's profile and is null when no profile was passed.
        contactIntent.putExtra(
            "patient_id",
            personalDetails?.id
        )

        contactIntent.putExtra("patient_details_id", it.data.id.toString())

        // The "contact_details_record" extra prefers the intent's ProfileData when one exists, and
        // falls back to the locally updated personalDetailToContact.
        if (personalDetails != null) {
            logE(tags, "inside personal")
            contactIntent.putExtra("contact_details_record", personalDetails)
        } else {
            logE(tags, "inside personal not")
            contactIntent.putExtra(
                "contact_details_record",
                personalDetailToContact
            )
        }

        contactIntent.putExtra(
            "from_add_dependent",
            intent.getBooleanExtra("from_add_dependent", false)
        )

        // Request code 13 is the one checked in onActivityResult. finish() then removes this
        // screen from the back stack.
        startActivityForResult(
            contactIntent,
            13
        )

        finish()
    }

    /**
     * Passes the dependent flag along with the id text, which the callers have already checked is
     * not "null".
     */
    private fun callGetSSOURLMethod() {
        personalDetailsViewModel.callGetSSOURL(
            personalDetailsViewModel.isFromAddDependent,
            personalDetailsViewModel.patientDoseSpotId.toString()
        )
    }

    /**
     * An unsaved-changes prompt appears only when opened from the menu and isChanged is true.
     * Because dialogDestroy ignores isPerform, dismissing the prompt either way finishes the
     * activity.
     */
    override fun onBackPressed() {
        if (personalDetailsViewModel.isFromMenu) {
            if (personalDetailsViewModel.isChanged.value == true) {
                openBottomSheetFragment(
                    this,
                    TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                    null,
                    TwoButtonWithMessageBottomSheetFragment(
                        "unsavedChangesBottomSheet",
                        this,
                        TwoButtonBottomSheetModel(
                            message = resources.getString(R.string.unsaved_changes_popup),
                            topButtonText = resources.getString(R.string.yes),
                            bottomButtonText = resources.getString(R.string.no),
                        )
                    )
                )
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Refills the shared backing list and creates the adapter only once. reverseLayout is true, so
     * item 0 sits at the bottom and later entries appear above it.
     */
    private fun setMedications(medicationList: ArrayList<PatientMedicationDetail>?) {
        medicationData.clear()
        if (medicationList != null) {
            medicationData.addAll(medicationList)
        }
        if (personalDetailsBinding.recyclerMedication.adapter == null) {
            personalDetailsBinding.recyclerMedication.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            medicationAdapter =
                MedicationAdapter(this, medicationData, personalDetailsViewModel)
            personalDetailsBinding.recyclerMedication.adapter = medicationAdapter
        } else
            medicationAdapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern as setMedications. calendarPicker calls it again after changing an existing
     * surgery's date in place.
     */
    private fun setPreviousSurgery(previousSurgeryList: ArrayList<PatientPreviousSurgery>?) {
        previousSurgeryData.clear()
        if (previousSurgeryList != null) {
            previousSurgeryData.addAll(previousSurgeryList)
        }
        if (personalDetailsBinding.recyclerPreviousSurgery.adapter == null) {
            personalDetailsBinding.recyclerPreviousSurgery.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            previousSurgeryAdapter = PreviousSurgeryAdapter(
                this, previousSurgeryData,
                personalDetailsViewModel
            )
            personalDetailsBinding.recyclerPreviousSurgery.adapter = previousSurgeryAdapter
        } else
            previousSurgeryAdapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern, for the medical-condition strings.
     */
    private fun setMedicalCondition(medicalConditionDataList: ArrayList<String>?) {
        medicalConditionData.clear()
        if (medicalConditionDataList != null) {
            medicalConditionData.addAll(medicalConditionDataList)
        }
        if (personalDetailsBinding.recyclerMedicalCondition.adapter == null) {
            personalDetailsBinding.recyclerMedicalCondition.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            medicalConditionAdapter =
                MedicalConditionAdapter(this, medicalConditionData, personalDetailsViewModel)
            personalDetailsBinding.recyclerMedicalCondition.adapter =
                medicalConditionAdapter
        } else
            medicalConditionAdapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern, for the allergy strings.
     */
    private fun setAllergiesData(allergiesDataList: ArrayList<String>?) {
        allergiesData.clear()
        if (allergiesDataList != null) {
            allergiesData.addAll(allergiesDataList)
        }
        if (personalDetailsBinding.recyclerAllergies.adapter == null) {
            personalDetailsBinding.recyclerAllergies.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            allergiesAdapter = AllergiesAdapter(this, allergiesData, personalDetailsViewModel)
            personalDetailsBinding.recyclerAllergies.adapter = allergiesAdapter
        } else
            allergiesAdapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern. It takes a List, so it accepts the view model's list directly.
     */
    private fun setFamilyMedicalHistory(familyMedicalHistory: List<String>?) {
        familyMedicalData.clear()
        if (familyMedicalHistory != null) {
            familyMedicalData.addAll(familyMedicalHistory)
        }
        if (personalDetailsBinding.recyclerfamilyHistorySurgery.adapter == null) {
            personalDetailsBinding.recyclerfamilyHistorySurgery.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            familyMedicalHistoryAdapter =
                FamilyMedicalHistoryAdapter(this, familyMedicalData, personalDetailsViewModel)
            personalDetailsBinding.recyclerfamilyHistorySurgery.adapter =
                familyMedicalHistoryAdapter
        } else
            familyMedicalHistoryAdapter?.notifyDataSetChanged()
    }

    /**
     * position is a surgery index or null for a new surgery, and isDob selects the date-of-birth
     * branch instead. The dialog opens on the stored yyyy-MM-dd date when one parses, and on today
     * otherwise.
     */
    private fun calendarPicker(position: Int?, isDob: Boolean) {
        val cal = Calendar.getInstance()
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())

        // For example, position 1 with surgeryDate "2019-03-05" opens the dialog on that day. A
        // null position, or a surgery without a date, opens on today.
        if (!isDob) {
            position?.also {
                personalDetailsViewModel.profileDetailsData.surgeryDetails?.also { it1 ->
                    it1[position].surgeryDate?.also { it2 ->
                        sdf.parse(it2)?.also { it3 ->
                            cal.timeInMillis = it3.time
                        }
                    }
                }
            }
        } else {
            personalDetailsViewModel.profileDetailsData.dateOfBirth?.also {
                sdf.parse(it)?.also { it1 ->
                    cal.timeInMillis = it1.time
                }
            }
        }

        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored without
        // adjustment.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                if (isDob) {

                    // The date of birth is stored as yyyy-MM-dd for the view model and shown as
                    // MM/dd/yyyy. Validity is then recomputed and the whole form re-checked.
                    personalDetailsViewModel.profileDetailsData.dateOfBirth = sdf.format(cal.time)
                    personalDetailsBinding.tvDOB.setText(
                        SimpleDateFormat(
                            "MM/dd/yyyy", Locale.getDefault()
                        ).format(
                            cal.time
                        )
                    )
                    personalDetailsViewModel.isValidDOB = isValidDOB(cal)
                    personalDetailsViewModel.isAllFieldsValid()
                } else {
                    // An existing surgery is updated in place and its list reloaded. With no
                    // position, the date goes to the draft surgeryDetail and its input field, and
                    // the draft's completeness is re-checked.
                    position?.also {
                        personalDetailsViewModel.profileDetailsData.surgeryDetails?.get(position)?.surgeryDate =
                            sdf.format(cal.time)
                        setPreviousSurgery(personalDetailsViewModel.profileDetailsData.surgeryDetails)
                    } ?: run {
                        personalDetailsViewModel.surgeryDetail.surgeryDate = sdf.format(cal.time)
                        personalDetailsBinding.tvSurgeryDate.setText(
                            SimpleDateFormat(
                                "MM/dd/yyyy", Locale.getDefault()
                            ).format(cal.time)
                        )
                        personalDetailsViewModel.isAllFieldsPreviousSurgery()
                    }
                }
            }
        val dialog = DatePickerDialog(
            this, dateSetListener,
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )
        // For the user's own date of birth, the latest selectable day is exactly 18 years before
        // today. For dependents and surgery dates, the limit is now plus one second, which keeps
        // today selectable.
        if (isDob) {
            if(!personalDetailsViewModel.isFromAddDependent) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -18)
                dialog.datePicker.maxDate = calendar.timeInMillis
            } else {
                dialog.datePicker.maxDate = (System.currentTimeMillis() +
                        1000).toLong()
            }
        } else {
            dialog.datePicker.maxDate = (System.currentTimeMillis() +
                    1000).toLong()
        }
        dialog.show()
    }

    /**
     * Reads both wheels' current entries whichever wheel fired, and joins their text with no
     * separator. The height error is then cleared directly on the current error model.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        personalDetailsViewModel.profileDetailsData.height =
            personalDetailsBinding.feetWheelPicker.data[personalDetailsBinding.feetWheelPicker.currentItemPosition].toString() +
                    personalDetailsBinding.inchWheelPicker.data[personalDetailsBinding.inchWheelPicker.currentItemPosition].toString()
        personalDetailsBinding.personalDetailsViewModel = personalDetailsViewModel
        personalDetailsViewModel.getPersonalDetailsErrorModelLiveData()?.value?.heightError = null
    }

    /**
     * Ignores the tag and the button choice: any callback from a bottom sheet closes this screen.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        finish()
    }

    /**
     * Only logs the "patient_details_id" returned for request code 13.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 13) {
            logE("intent-", "data-${data?.getStringExtra("patient_details_id")}")
        }
    }
}
