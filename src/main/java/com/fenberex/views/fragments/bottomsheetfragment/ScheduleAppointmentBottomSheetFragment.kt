/*
 * Shows a bottom sheet for an appointment request where the user picks which profile or dependent
 * it is for, then reacts to events from its view model. onViewCreated first runs initialization,
 * which subscribes to RxBus and fills the dependent section through notifyListData. It then runs
 * setObserverAndViewModel, which hands the constructor values to the view model and observes its
 * LiveData. dependentList and selectedPosition are shared by the wheel picker, the text field and
 * the patient fields written onto the request model. Most events dismiss the sheet and then either
 * call bottomSheetDestroy or open another sheet.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.aigestudio.wheelpicker.WheelPicker
import com.fenberex.R
import com.fenberex.databinding.FragmentScheduleAppointmentBottomSheetBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.dependentmodels.ProfileDependentResult
import com.fenberex.utils.CustomException
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.getProfileDependentList
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

import io.reactivex.disposables.Disposable

/**
 * returnTag decides which request fields a chosen dependent goes into: patient for
 * "visitNowBottomSheet", patientDetail otherwise. It is also handed back through
 * bottomSheetDestroy when a request is sent.
 */
class ScheduleAppointmentBottomSheetFragment(
    private val returnTag: String? = null,
    private val appointmentId: Int? = 0,
    private val fees: String? = "",
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null,
    private val appointmentRequestModel: AddAppointmentRequestModel? = null
) : BaseBottomSheetFragment(), WheelPicker.OnItemSelectedListener {


    private lateinit var binder: FragmentScheduleAppointmentBottomSheetBinding
    private val tags = "ScheduleBottomSheet"
    /**
     * The view model is created on first use and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val scheduleAppointmentViewModel: ScheduleAppointmentBottomSheetViewModel by lazy {
        ViewModelProvider(this)[ScheduleAppointmentBottomSheetViewModel::class.java]
    }
    /**
     * Holds the RxBus subscription made in initialization so onDestroyView can end it.
     */
    private var disposable: Disposable? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the superclass call is not used; the binding's root is the view that is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binder =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_schedule_appointment_bottom_sheet,
                container,
                false
            )
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must be filled before observers attach. LiveData still hands its latest value
        // to an observer added later, so a flag set by notifyListData is seen by
        // setObserverAndViewModel.
        initialization()
        setObserverAndViewModel()
    }

    override fun onDestroyView() {
        // Disposing stops later "selected_profile_updated" events from reaching notifyListData and
        // the binder after the view is gone.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    /**
     * Backs both the wheel picker and edtAddDependent. When built for the main profile, index 0 is
     * the "no dependent" entry.
     */
    private val dependentList: ArrayList<ProfileDependentResult> by lazy { ArrayList() }

    /**
     * Index into dependentList, set by onItemSelected. It starts at 0, so without a picker
     * selection the first entry is used.
     */
    private var selectedPosition = 0

    private fun initialization() {
        // Receives every RxBus event of any type but only reacts to the "selected_profile_updated"
        // string.
        disposable = RxBus.listen(Any::class.java).subscribe { t ->
            if (t == "selected_profile_updated") {
                notifyListData()
            }
        }
        logE(tags, "inside initialization")
        notifyListData()
    }

    /**
     * Sets addDependentParentPosition to 0, 1 or 2 and fills dependentList to match. A request
     * already marked REQUESTED gives 0, and a DEPENDENT patient type gives 1. On the main profile,
     * one entry or fewer gives 0, while three entries give 2 with a picker list of "no dependent"
     * plus the two others. Any other selected profile gives 2 with only the matching entry.
     */
    private fun notifyListData() {

        if (appointmentRequestModel?.status == "REQUESTED" ||
            appointmentRequestModel?.doctorStatus == "REQUESTED"
        ) {
            binder.addDependentParentPosition = 0
        } else {
            if (SharedPreferenceUtil.getString("patient_type", "") == "DEPENDENT") {
                logE(tags, "inside PATIENT_TYPE_DEPENDENT")
                binder.addDependentParentPosition = 1
            } else {
                logE(tags, SharedPreferenceUtil.getString("selected_profile_id", ""))
                if (SharedPreferenceUtil.getString("selected_profile_id", "") ==
                    SharedPreferenceUtil.getString("patient_details_id", "")
                ) {
                    if (getProfileDependentList().size <= 1) {
                        binder.addDependentParentPosition = 0
                    } else {
                        binder.addDependentParentPosition = 2
                        dependentList.clear()
                        dependentList.addAll(getProfileDependentList())
                        // The first entry (the main profile) is replaced by a "no dependent" option
                        dependentList.removeAt(0)
                        dependentList.add(
                            0,
                            ProfileDependentResult(
                                null,
                                null,
                                null,
                                activity?.getString(R.string.no_dependent),
                                "",
                                null
                            )
                        )
                        // True makes the visibility observer skip writing a dependent, so the
                        // request keeps its patient until a picker item is selected.
                        scheduleAppointmentViewModel.addDependentVisibleLiveData.value = true
                        setDependentSpinner()
                    }
                } else {
                    logE(tags, getProfileDependentList().size.toString() + "")
                    binder.addDependentParentPosition = 2
                    dependentList.clear()
                    // Keeps only entries whose id equals selected_profile_id, normally a single
                    // item.
                    for (item in getProfileDependentList()) {
                        if (SharedPreferenceUtil.getString(
                                "selected_profile_id",
                                ""
                            ) == item.id
                        ) {
                            dependentList.add(item)
                        }
                    }
                    // False makes the visibility observer write dependentList[selectedPosition].id
                    // into the request model.
                    scheduleAppointmentViewModel.addDependentVisibleLiveData.value = false
                    logE(tags, dependentList.size.toString() + "")
                    // If no entry matched, the list is empty and indexing throws. The exception
                    // goes to CustomException instead of failing here.
                    try {
                        binder.edtAddDependent.setText(dependentList[selectedPosition].toString())
                    } catch (e: Exception) {
                        CustomException.throwCustomException(e)
                    }
                }
            }
        }

    }

    private fun setObserverAndViewModel() {
        // A null id leaves the view model's own appointmentId unchanged.
        if (appointmentId != null) {
            scheduleAppointmentViewModel.appointmentId = appointmentId
        }
        scheduleAppointmentViewModel.addAppointmentRequestModel = appointmentRequestModel
        binder.fees = fees
        binder.viewModel = scheduleAppointmentViewModel
        scheduleAppointmentViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }
        scheduleAppointmentViewModel.topicErrorLiveDate.observe(this) {
            binder.topicError = it
        }
        // Dismisses the sheet first, then tells the caller through bottomSheetDestroy, passing
        // returnTag.
        scheduleAppointmentViewModel.sendRequestClickLiveDate.observe(this) {
            dismiss()
            bottomSheetDestroy?.dialogDestroy(returnTag)
        }
        scheduleAppointmentViewModel.notNowClickLiveDate.observe(this) {
            dismiss()
        }
        // The event value toggles the spinner in the layout, and the text field is refreshed from
        // the current selection.
        scheduleAppointmentViewModel.addDependentClickLiveData.observe(this) {
            binder.isDependentSpinner = it
            setDependentData()
        }
        scheduleAppointmentViewModel.addDependentVisibleLiveData.observe(this) {
            // The size check keeps an empty list from throwing when no profile matched in
            // notifyListData.
            if (it == false && dependentList.size > selectedPosition) {
                if (returnTag == "visitNowBottomSheet") {
                    scheduleAppointmentViewModel.addAppointmentRequestModel?.patient =
                        dependentList[selectedPosition].id.toString()
                    scheduleAppointmentViewModel.addAppointmentRequestModel?.dependentInviteForVisitNow =
                        true
                } else {
                    scheduleAppointmentViewModel.addAppointmentRequestModel?.patientDetail =
                        dependentList[selectedPosition].id.toString()
                    scheduleAppointmentViewModel.addAppointmentRequestModel?.dependentInvited = true
                }
            }
        }
        scheduleAppointmentViewModel.messagePopUpLiveData.observe(this) {
            dismiss()
            openBottomSheetFragment(
                activity,
                AlertMessagesBottomSheet::class.java.simpleName,
                bottomSheetFragment = AlertMessagesBottomSheet(it)
            )
        }
        // Offers to add payment details. The popup gets the same bottomSheetDestroy, so the caller
        // receives the "addPaymentDetails" tag instead of this sheet's returnTag.
        scheduleAppointmentViewModel.cardIdAddedOrNot.observe(this) {
            dismiss()
            callBottomSheetPopup(
                "addPaymentDetails",
                title = resources.getString(R.string.add_payment_details),
                message = resources.getString(R.string.add_payment_details_to_proceed),
                topButtonText = resources.getString(R.string.okay),
                bottomButtonText = resources.getString(R.string.no)
            )
        }
        // Only a true value closes the sheet and shows the pending-payment alert; false is
        // ignored.
        scheduleAppointmentViewModel.isPendingPayment.observe(this) {
            if (it) {
                dismiss()
                openBottomSheetFragment(
                    activity,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    bottomSheetFragment = AlertMessagesBottomSheet(getString(R.string.pending_payment_msg))
                )
            }
        }
    }

    /**
     * Does nothing when selectedPosition is past the end of the list.
     */
    private fun setDependentData() {
        if (dependentList.size > selectedPosition) {
            binder.edtAddDependent.setText(dependentList[selectedPosition].toString())
        }
    }

    /**
     * The listener routes picker selections to onItemSelected, and the list's entries become the
     * picker items.
     */
    private fun setDependentSpinner() {
        binder.dependentWheelPicker.setOnItemSelectedListener(this)
        binder.dependentWheelPicker.setData(dependentList)

    }

    /**
     * Position 0 is the "no dependent" entry, so it restores the user's own patient_details_id and
     * clears the invite flags. For visit-now it does the same to patient and
     * dependentInviteForVisitNow. Any other position, say 2, writes dependentList[2].id to patient
     * for visit-now or to patientDetail otherwise, and sets the matching invite flag.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        selectedPosition = position
        setDependentData()
        if (selectedPosition == 0) {
            scheduleAppointmentViewModel.addAppointmentRequestModel?.patientDetail =
                SharedPreferenceUtil.getString("patient_details_id", "").toString()
            scheduleAppointmentViewModel.addAppointmentRequestModel?.dependentInvited = false
            if (returnTag == "visitNowBottomSheet") {
                scheduleAppointmentViewModel.addAppointmentRequestModel?.patient =
                    SharedPreferenceUtil.getString("patient_details_id", "").toString()
                scheduleAppointmentViewModel.addAppointmentRequestModel?.dependentInviteForVisitNow =
                    false
            }
        } else
            if (returnTag == "visitNowBottomSheet") {
                scheduleAppointmentViewModel.addAppointmentRequestModel?.patient =
                    dependentList[selectedPosition].id.toString()
                scheduleAppointmentViewModel.addAppointmentRequestModel?.dependentInviteForVisitNow =
                    true
            } else {
                scheduleAppointmentViewModel.addAppointmentRequestModel?.patientDetail =
                    dependentList[selectedPosition].id.toString()
                scheduleAppointmentViewModel.addAppointmentRequestModel?.dependentInvited = true
            }
    }

    /**
     * Packs the texts into a TwoButtonBottomSheetModel for a two-button popup. The returnTag
     * parameter shadows the constructor property and is the tag the popup reports through
     * bottomSheetDestroy.
     */
    private fun callBottomSheetPopup(
        returnTag: String,
        title: String? = null,
        message: String,
        topButtonText: String,
        bottomButtonText: String
    ) {
        openBottomSheetFragment(
            activity,
            TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
            bottomSheetFragment = TwoButtonWithMessageBottomSheetFragment(
                returnTag,
                bottomSheetDestroy,
                TwoButtonBottomSheetModel(
                    title = title,
                    message = message,
                    topButtonText = topButtonText,
                    bottomButtonText = bottomButtonText
                )
            )
        )
    }
}
