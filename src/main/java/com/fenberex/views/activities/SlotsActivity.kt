/*
 * Shows one physician's bookable appointment slots for a chosen date, grouped under MORNING,
 * AFTERNOON and NIGHT, and starts a booking or reschedule from a tapped slot. Physician data
 * either arrives as an intent extra or is fetched through SlotsActivityViewModel, whose LiveData
 * then drives the same UI update. Either way, updateSelectedDateAndCount recomputes the previous,
 * next and current day, sharing one slot list across the three calls. Only the current day reaches
 * the adapter and the count. Closing bottom sheets call dialogDestroy with a tag, which chains the
 * success message, a calendar-permission offer, the permission request and a calendar account
 * picker whose choice is saved in preferences.
 */
package com.fenberex.views.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivitySlotsBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.physiciansModel.DoctorAvailability
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.models.physiciansModel.SlotWithDurationModel
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateToString
import com.fenberex.utils.getDateAccordingly
import com.fenberex.utils.listOfCalendarId
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.loadLogoImageUrl
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.slotsCalculation
import com.fenberex.utils.visibilityGone
import com.fenberex.viewModel.SlotsActivityViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut
import com.fenberex.views.adapters.AvailableSlotsWithTitleAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.text.DateFormat
import java.text.ParseException
import java.util.Comparator

/**
 * Acts as the close listener for the bottom sheets it opens and as the listener for the permission
 * request, so each follow-up step of a booking comes back through dialogDestroy or the permission
 * callbacks.
 */
class SlotsActivity : AfterLoginBaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy, PermissionManager.PermissionListener {

    /**
     * Assigned in onCreate before initialization runs; all other methods reach views and bound
     * variables through it.
     */
    private lateinit var activitySlotsBinding: ActivitySlotsBinding

    /**
     * Per-day slot maps keyed by period name, each period mapping slots to a Boolean. Each
     * recomputation replaces them with slotsCalculation results, and only the current-day map is
     * displayed.
     */
    private var slotWithDayPeriodPrevious=LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>()
    private var slotWithDayPeriodCurrent=LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>()
    private var slotWithDayPeriodNext=LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>()
    /**
     * Collects slot keys from the previous, next and current day during one recomputation. It is
     * handed to every slotsCalculation call, so each call receives the keys gathered by the calls
     * before it. It is cleared at the start of each recomputation.
     */
    private val slotWithDay: ArrayList<SlotWithDurationModel> by lazy {
        ArrayList()
    }
    private var slotWithDayPeriodFinal: LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>  =
        LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>().apply {
            put("MORNING", null)
            put("AFTERNOON", null)
            put("NIGHT", null)
        }

    /**
     * The selected date: now by default, replaced by the "calender_slots" extra or an
     * appointment's date, and changed in place by the date picker.
     */
    private var myCalendar: Calendar = Calendar.getInstance()

    /**
     * Filled from listOfCalendarId once calendar permission is held. Its keys are offered as
     * account names, and the chosen key's value is stored as "selected_email_id".
     */
    private var calendarIdTable: Hashtable<String?, String?>? = null

    private val slotsActivityViewModel: SlotsActivityViewModel by lazy {
        ViewModelProvider(this)[SlotsActivityViewModel::class.java]
    }

    /**
     * The binding must exist before initialization touches the toolbar, and the observers are
     * attached only after initialization may already have started the physician fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySlotsBinding = DataBindingUtil.setContentView(this, R.layout.activity_slots)
        setFullscreen(activitySlotsBinding.root)
        initialization()
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        slotsActivityViewModel.apply {
            ///////////clicks////////
            calenderClickLiveData.observe(this@SlotsActivity) {
                showDatePicker()
            }
            // Turns a tapped slot into an appointment request for the schedule sheet. The request
            // is null when physicianDetails or its id is null, yet the sheet still opens with it.
            // The date sent is the display text that updateSelectedDateAndCount writes to the
            // binding.
            selectedSlotClickLiveData.observe(this@SlotsActivity) { selectedSlot ->
                val isReschedule =
                    intent.getStringExtra("appointment_reschedule")

                val addAppointmentRequestModel =
                    physicianDetails?.id?.toInt()?.let {
                        AddAppointmentRequestModel(
                            it,
                            SharedPreferenceUtil.getString(
                                "patient_details_id",
                                ""
                            ),
                            activitySlotsBinding.selectedDate.toString(),
                            selectedSlot.slot,
                            selectedSlot.duration,
                            appointmentResult?.topic,
                            isReschedule,
                            appointmentResult?.isDependentInvited
                        )
                    }
                // The sheet is tagged "scheduleAppointmentBottomSheet"; dialogDestroy matches that
                // tag when the sheet closes, refreshing the slots and showing the confirmation.
                openBottomSheetFragment(
                    this@SlotsActivity, ScheduleAppointmentBottomSheetFragment::class.java.simpleName,
                    null,
                    ScheduleAppointmentBottomSheetFragment(
                        "scheduleAppointmentBottomSheet",
                        appointmentResult?.id,
                        physicianDetails?.practiceDetails?.fees,
                        this@SlotsActivity,
                        addAppointmentRequestModel
                    )
                )
            }

            // Runs for each fetched physician response. When an appointment is being rescheduled,
            // its "yyyy-MM-dd" date moves myCalendar first, so the recomputation inside
            // updatePhysicianDetailsOnUI shows that day. Parsing throws ParseException on any
            // other format.
            physicianDetailResponseModelLiveData.observe(this@SlotsActivity) { physicianDetailResponseModel ->

                appointmentResult?.run {
                    appointmentDate?.run { myCalendar.time = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.getDefault()
                    ).parse(this) }
                }

                // Only the first physician in the list is used. An empty or missing list passes
                // null, and the screen is then filled from a null physician.
                updatePhysicianDetailsOnUI(physicianDetailResponseModel.data?.physicianList?.getOrNull(0))
            }

        }
    }


    /**
     * Sets up the toolbar, picks the start date and chooses where the physician data comes from.
     */
    private fun initialization() {
        activitySlotsBinding.toolbar.apply {
            imgMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    this@SlotsActivity,
                    R.drawable.white_back_arrow
                )
            )
            imgNotification.visibility = View.GONE
            txtTitle.text = getString(R.string.doctors_profile)
            imgMenu.setOnClickListener { performBack() }

        }

        // The extra must hold a Calendar; any other Serializable fails the cast.
        if (intent.hasExtra("calender_slots"))
            myCalendar =
                intent.getSerializableExtra("calender_slots") as Calendar

        // "physician_details" wins when both extras are present. With only "appointment_details",
        // the screen stays unfilled until the fetch started here is delivered to the observer in
        // setObserverAndViewModel.
        when {
            intent.hasExtra("physician_details") -> {
                updatePhysicianDetailsOnUI(intent.getParcelableExtra("physician_details"))
            }
            intent.hasExtra("appointment_details") -> {
                slotsActivityViewModel.appointmentResult =
                    intent.getParcelableExtra("appointment_details")

                // A null doctor id becomes the text "null" here.
                slotsActivityViewModel.callGetPatientDetails(
                    physicianId = slotsActivityViewModel.appointmentResult?.doctorDetail?.id.toString()
                )
            }
        }
        // Dependent profiles get no favourite button.
        if (SharedPreferenceUtil.getBoolean("selected_profile_is_dependent", false)) {
            activitySlotsBinding.imgFavourite.visibilityGone()
        }

    }

    /**
     * Stores the physician in the view model, rebinds it, recomputes slots for myCalendar, then
     * orders the availability list by end date. It is called by initialization with the extra and
     * by the fetch observer.
     */
    private fun updatePhysicianDetailsOnUI(physicianDetails: PhysicianDetails?) {
        slotsActivityViewModel.physicianDetails = physicianDetails
        activitySlotsBinding.viewModel = slotsActivityViewModel
        updateSelectedDateAndCount()

        activitySlotsBinding.txtDoctorName.text =
            "${getString(R.string.dr_prefix)} ${physicianDetails?.firstName} ${physicianDetails?.lastName}"

        loadImageUrl(
            activitySlotsBinding.imgProfile,
            activitySlotsBinding.profileLoader,
            slotsActivityViewModel.physicianDetails?.image
        )

        loadLogoImageUrl(
            activitySlotsBinding.imgClinic,
            slotsActivityViewModel.physicianDetails?.logoUrl
        )

        // Sorting is skipped when any link of this chain is null or the availability list is
        // empty.
        if (slotsActivityViewModel.physicianDetails != null &&
            slotsActivityViewModel.physicianDetails?.practiceDetails != null
            && slotsActivityViewModel.physicianDetails?.practiceDetails?.doctorAvailability != null && slotsActivityViewModel.physicianDetails?.practiceDetails?.doctorAvailability!!.isNotEmpty()
        ) {
            Collections.sort(
                slotsActivityViewModel.physicianDetails?.practiceDetails?.doctorAvailability,
                object : Comparator<DoctorAvailability?> {
                    var dateFormat: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    // Compares parsed "yyyy-MM-dd" end dates, so the list ends up ascending: an
                    // entry ending in March sorts before one ending in June of the same year.
                    // Start dates play no part. Entries with equal end dates keep their order,
                    // because Collections.sort is stable.
                    override fun compare(o1: DoctorAvailability?, o2: DoctorAvailability?): Int {
                        try {
                            return dateFormat.parse(o1?.endDate)
                                .compareTo(dateFormat.parse(o2?.endDate))
                        } catch (e: ParseException) {
                            // An unparsable end date aborts the whole sort by escaping as an
                            // unchecked exception.
                            throw IllegalArgumentException(e)
                        }
                    }
                })
        }

    }

    override fun onBackPressed() {
        performBack()
    }

    /**
     * When launched with "physician_details", writes the current physician object back into the
     * launching intent, so the caller receives the copy refreshed after a booking. The result is
     * RESULT_OK on every back path.
     */
    private fun performBack() {
        if (intent.hasExtra("physician_details"))
            intent.putExtra(
                "physician_details",
                slotsActivityViewModel.physicianDetails
            )

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Rebuilds every slot structure for myCalendar. The order matters: previous day (offset -1),
     * then next (+1), then current (0). Each call receives slotWithDay as filled so far, so the
     * current-day calculation sees the neighbouring days' keys but not its own.
     */
    private fun updateSelectedDateAndCount() {
        slotWithDayPeriodPrevious.clear()
        slotWithDayPeriodCurrent.clear()
        slotWithDayPeriodNext.clear()
        slotWithDayPeriodFinal.clear()
        slotWithDay.clear()
        activitySlotsBinding.selectedDate =
            convertDateToString("MMM dd, yyyy \u2022 EEE", myCalendar.time)


        /////////////Calculation Previous
        var calendarChange: Calendar? = null
        // The same offset is passed to both getDateAccordingly and slotsCalculation.
        calendarChange = getDateAccordingly(myCalendar, -1)
        slotWithDayPeriodPrevious = slotsCalculation(
                slotsActivityViewModel.physicianDetails?.practiceDetails?.doctorAvailability,
                slotsActivityViewModel.physicianDetails?.doctorUnavailabilityData,
                slotsActivityViewModel.physicianDetails?.engagedSlots,
                calendarChange, -1, slotWithDay)
        // previous day's slots only count when the device timezone matches the configured one
        if (TimeZone.getDefault().id.contains(getString(R.string.timezone))){
        if (slotWithDayPeriodPrevious["MORNING"] != null)
            slotWithDay.addAll(slotWithDayPeriodPrevious["MORNING"]!!.keys)
        if (slotWithDayPeriodPrevious["AFTERNOON"] != null)
            slotWithDay.addAll(slotWithDayPeriodPrevious["AFTERNOON"]!!.keys)
        if (slotWithDayPeriodPrevious["NIGHT"] != null)
            slotWithDay.addAll(slotWithDayPeriodPrevious["NIGHT"]!!.keys)
        }

        ////////Calculation Next
        calendarChange = getDateAccordingly(myCalendar, +1)
        // Next-day keys are added unconditionally, after the calculation that received the list.
        slotWithDayPeriodNext = slotsCalculation(
                slotsActivityViewModel.physicianDetails?.practiceDetails?.doctorAvailability,
                slotsActivityViewModel.physicianDetails?.doctorUnavailabilityData,
                slotsActivityViewModel.physicianDetails?.engagedSlots,
                calendarChange, +1, slotWithDay)
        if (slotWithDayPeriodNext["MORNING"] != null)
            slotWithDay.addAll(slotWithDayPeriodNext["MORNING"]!!.keys)
        if (slotWithDayPeriodNext["AFTERNOON"] != null)
            slotWithDay.addAll(slotWithDayPeriodNext["AFTERNOON"]!!.keys)
        if (slotWithDayPeriodNext["NIGHT"] != null)
            slotWithDay.addAll(slotWithDayPeriodNext["NIGHT"]!!.keys)

        /////////////Calculation Current
        calendarChange = getDateAccordingly(myCalendar, 0)

        // Runs last, so its input list already holds the neighbouring days' keys.
        slotWithDayPeriodCurrent = slotsCalculation(
                slotsActivityViewModel.physicianDetails?.practiceDetails?.doctorAvailability,
                slotsActivityViewModel.physicianDetails?.doctorUnavailabilityData,
                slotsActivityViewModel.physicianDetails?.engagedSlots,
                calendarChange, 0, slotWithDay)
        if (slotWithDayPeriodCurrent["MORNING"] != null)
            slotWithDay.addAll(slotWithDayPeriodCurrent["MORNING"]!!.keys)
        if (slotWithDayPeriodCurrent["AFTERNOON"] != null)
            slotWithDay.addAll(slotWithDayPeriodCurrent["AFTERNOON"]!!.keys)
        if (slotWithDayPeriodCurrent["NIGHT"] != null)
            slotWithDay.addAll(slotWithDayPeriodCurrent["NIGHT"]!!.keys)

        // The count covers only the current day: with 3 morning slots, no afternoon map and 2
        // night slots, it shows 5.
        var count_SlotsAvailable = 0
        for (entry in slotWithDayPeriodCurrent.entries) {
            if (entry.value != null) {
                count_SlotsAvailable += entry.value!!.size
            }
        }
        activitySlotsBinding.slotCount = count_SlotsAvailable
        setSlotsAdapter()

    }

    /**
     * Builds a fresh layout manager and adapter on every recomputation. The adapter gets the
     * current-day map and the view model's click LiveData, whose values the observer in
     * setObserverAndViewModel turns into a booking.
     */
    private fun setSlotsAdapter() {
        activitySlotsBinding.recyclerAvailableSlotsWithTitle.layoutManager =
            LinearLayoutManager(this@SlotsActivity, RecyclerView.VERTICAL, false)
        activitySlotsBinding.recyclerAvailableSlotsWithTitle.adapter =
            AvailableSlotsWithTitleAdapter(this@SlotsActivity,
                    slotWithDayPeriodCurrent,
                    slotsActivityViewModel.selectedSlotClickLiveData)
    }


    /**
     * The picker opens on myCalendar's date. Choosing a day writes year, month and day into
     * myCalendar in place and recomputes everything.
     */
    private fun showDatePicker() {
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateSelectedDateAndCount()
            }


        val datePickerDialog = DatePickerDialog(
            this@SlotsActivity,
            date,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // The earliest selectable day is the moment the dialog opens, so past days cannot be
        // picked.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    /**
     * Receives the tag of each closing bottom sheet and moves the booking flow to its next step;
     * unmatched tags are ignored.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        when (returnTag) {
            "addPaymentDetails" -> {
                startActivity(
                    Intent(
                        this,
                        PaymentDetailsActivity::class.java
                    ).putExtra("from_menu", true)
                )
            }
            "scheduleAppointmentBottomSheet" -> {
                // Refetches the physician so the slots reflect the new booking. It uses the
                // appointment's doctor id when rescheduling, otherwise the shown physician's id.
                // The response passes through the observer, which for an appointment also moves
                // myCalendar back to that appointment's date.
                if (slotsActivityViewModel.appointmentResult != null) {
                    slotsActivityViewModel.appointmentResult?.doctorDetail?.id.let {
                        slotsActivityViewModel.callGetPatientDetails(
                            false,
                            it.toString()
                        )
                    }
                } else if (slotsActivityViewModel.physicianDetails != null) {
                    slotsActivityViewModel.physicianDetails?.id.let {
                        slotsActivityViewModel.callGetPatientDetails(
                            false,
                            it.toString()
                        )
                    }
                }

                // "REQUESTED" in the reschedule extra picks the update wording; any other value,
                // or none, picks the add wording.
                val message =
                    if (intent.getStringExtra("appointment_reschedule") == "REQUESTED") {
                        "${resources.getString(R.string.update_appointment_successful_message)} ${slotsActivityViewModel.physicianDetails?.firstName} ${slotsActivityViewModel.physicianDetails?.lastName}"
                    } else {
                        "${resources.getString(R.string.add_appointment_successful_message)} ${slotsActivityViewModel.physicianDetails?.firstName} ${slotsActivityViewModel.physicianDetails?.lastName}"
                    }
                // Closing this message sheet re-enters dialogDestroy with
                // "scheduleAppointmentMessageBottomSheet".
                openBottomSheetFragment(
                    this, AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(
                        message, this,
                        "scheduleAppointmentMessageBottomSheet"
                    )
                )
            }
            "scheduleAppointmentMessageBottomSheet" -> {
                // The flag defaults to true and is set false only in onPermissionsGranted, so the
                // reminder offer keeps appearing after each booking until calendar access has been
                // granted once.
                if (SharedPreferenceUtil.getBooleanNewPref("calendar_permissions",true)) {
                    openBottomSheetFragment(
                        this, TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                        null,
                        TwoButtonWithMessageBottomSheetFragment(
                            "setGoogleReminder", this,
                            TwoButtonBottomSheetModel(
                                resources.getString(R.string.calendar_permission),
                                resources.getString(R.string.calendar_permission_message),
                                resources.getString(R.string.allow),
                                resources.getString(R.string.cancel)
                            )
                        )
                    )
                }
            }
            "setGoogleReminder" -> {
                // Closing the reminder sheet leads to the permission check.
                checkPermissions()
            }
        }
    }


    /**
     * With calendar access, loads the calendar table and shows the account picker only when no
     * account id is stored yet; a blank value counts as none. Without access, it requests
     * permission, and a grant calls back here.
     */
    private fun checkPermissions() {
        if (PermissionManager.getInstance().hasPermissions(
                this,
                *Permissions.CALENDAR_PERMISSION
            )
        ) {
            calendarIdTable = this@SlotsActivity.let { listOfCalendarId(it) as Hashtable<String?, String?>? }
            if (SharedPreferenceUtil.getStringNewPref(
                    "selected_email_id", ""
                ).trim().isEmpty()
            ) {
                showAccounts(
                    this@SlotsActivity, calendarIdTable
                )
            }
        } else {
            PermissionManager.getInstance().requestOneTimePermissions(
                this,
                this,
                Permissions.CALENDAR_PERMISSION
            )
        }
    }

    /**
     * Clears the reminder flag before re-running the check, so the account picker follows straight
     * after the grant.
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        SharedPreferenceUtil.putBooleanNewPref("calendar_permissions",false)

        checkPermissions()
    }

    /**
     * Denial leaves the flag set, so the reminder offer returns after the next booking.
     */
    override fun onPermissionsDenied(perms: Array<String>) {
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
    }

    /**
     * Lists the table's keys as choices; tapping one stores that key's value as
     * "selected_email_id" and closes the dialog. An empty table also shows a message with an OK
     * button.
     */
    private fun showAccounts(context: Context, status: Hashtable<String?, String?>?) {
        val arrayHashSet =
            status?.keys?.toTypedArray() as Array<CharSequence>
        arrayHashSet.let { array ->
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle(getString(R.string.select_account))
            if (array.isEmpty()) {
                dialog.setMessage(getString(R.string.no_accounts))
                dialog.setPositiveButton(android.R.string.ok, null)
            }
            dialog.setItems(
                array
            ) { v: DialogInterface, index: Int ->
                val accountSelected = array[index]
                // The tapped label is turned back into a String to look up its value in the
                // calendarIdTable field rather than the status parameter; both hold the same table
                // when called from checkPermissions.
                accountSelected.toString().let { it ->
                    SharedPreferenceUtil.putStringNewPref(
                        "selected_email_id",
                        calendarIdTable?.get(it)
                    )
                    v.dismiss()
                }

            }
            // Dismissing by tapping outside or pressing back is disabled, so the dialog closes
            // only when an account is chosen, or through its button when there are none.
            dialog.setCancelable(false)
            val alert = dialog.create()
            alert.show()
        }
    }
}
