/*
 * Shows one appointment's details and drives its check-in, reschedule, cancel and physician-rating
 * actions. onCreate binds the layout. initialization then sets up the toolbar, reads the intent
 * extras and asks the view model to load the appointment, while setObserverAndViewModel subscribes
 * to the view model's LiveData. Loaded data flows through updateAppointmentDetails into the bound
 * views. Clicks come back as LiveData events, and some go through bottom sheets whose outcome
 * returns through dialogDestroy keyed by a tag string. Check-in passes payment, saved-card,
 * time-window and camera/audio permission checks before waitingLiveData opens WaitingActivity.
 */
package com.fenberex.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityAppointmentDetailsBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.isValidTimeToCheckIn
import com.fenberex.utils.getDateFromString
import com.fenberex.utils.logE
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.visibilityVisible
import com.fenberex.utils.visibilityGone
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.AppointmentDetailsViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.RatePhysicianBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import io.reactivex.disposables.Disposable

/**
 * Implements BottomSheetDestroy so the bottom sheets it opens report back through dialogDestroy,
 * and PermissionListener so permission results come back through the three onPermission callbacks.
 */
class AppointmentDetailsActivity : AfterLoginBaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy, PermissionManager.PermissionListener {
    /**
     * Assigned in onCreate before initialization runs, so every later method can use it.
     */
    private lateinit var activityAppointmentDetailsActivityBinding: ActivityAppointmentDetailsBinding
    private val appointmentDetailsViewModel by lazy { ViewModelProvider(this).get(AppointmentDetailsViewModel::class.java) }
    /**
     * Assigned in both initialization and setObserverAndViewModel; the second instance replaces
     * the first and is the one observed.
     */
    var networkConnection: InternetConnectionReciever? = null
    private var disposable: Disposable? = null
    /**
     * A rate-sheet request that is still waiting to be shown; set by the RxBus event and cleared
     * by openRatePopUp.
     */
    private var isRatePopup: Boolean = false
    /**
     * Mirrors the lifecycle: true between onResume and onPause, and also cleared while the rate
     * sheet is opened.
     */
    private var isResumed: Boolean = false
    private var patientUserId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAppointmentDetailsActivityBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_appointment_details
            )
        setFullscreen(activityAppointmentDetailsActivityBinding.root)
        initialization()
        // initialization starts the detail request before the observers exist. LiveData still
        // delivers a value posted earlier once the observers become active, so the response is not
        // lost.
        setObserverAndViewModel()
    }

    override fun onPause() {
        super.onPause()
        // With this false, a bus event that arrives in the background only sets isRatePopup, and
        // onResume opens the sheet later.
        this.isResumed = false
    }

    override fun onDestroy() {
        // Ends the RxBus subscription so the bus stops calling into this finished activity.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        this.isResumed = true
        if (this.isRatePopup) {
            openRatePopUp()
        }
    }

    private fun openRatePopUp() {
        // Both flags are cleared first. A further bus event while the sheet is up then only sets
        // isRatePopup, and the sheet opens again on the next onResume instead of stacking at once.
        isResumed = false
        isRatePopup = false
        openBottomSheetFragment(
            this@AppointmentDetailsActivity,
            RatePhysicianBottomSheetFragment::class.java.simpleName,
            null,
            RatePhysicianBottomSheetFragment(this, appointmentDetailsViewModel.appointmentDetails?.doctorDetail)
        )
    }

    private fun initialization() {
        networkConnection = InternetConnectionReciever(this.application)
        // A true Boolean on the bus asks for the rate-physician sheet, shown once the screen is resumed
        disposable = RxBus.listen(Any::class.java).subscribe {
            // A false or non-Boolean event is ignored.
            if (it is Boolean && it) {
                logE("AppointmentDetails ", " rxbus : " + it + "  " + this)
                isRatePopup = it
                if (isResumed) {
                    openRatePopUp()
                }
            }
        }
        activityAppointmentDetailsActivityBinding.toolbar.imgMenu.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.white_back_arrow
            )
        )
        activityAppointmentDetailsActivityBinding.toolbar.imgNotification.visibility = View.GONE
        activityAppointmentDetailsActivityBinding.toolbar.txtTitle.text =
            getString(R.string.appointment_details)
        activityAppointmentDetailsActivityBinding.toolbar.imgMenu.setOnClickListener {
            performBack()
        }
        // The cancel and reschedule buttons are hidden only when the extra is present and false. A
        // missing extra or a true value leaves isRemoveButton unset.
        if (intent.hasExtra("appointment_button_visibility")) {
            if (!intent.getBooleanExtra("appointment_button_visibility", false)) {
                activityAppointmentDetailsActivityBinding.isRemoveButton = true
            }
        }
        // Without an appointment_id extra no request is made, and the screen keeps its empty bound
        // state.
        if (intent.hasExtra("appointment_id")) {
            appointmentDetailsViewModel.getAppointmentDetailApiCall(
                intent.getIntExtra(
                    "appointment_id",
                    0
                )
            )
        }
    }

    private fun updateAppointmentDetails(appointmentDetails: AppointmentResult?) {
        // The result is stored before setDateTimeText runs, so the text is built from this
        // appointment.
        appointmentDetailsViewModel.appointmentDetails = appointmentDetails
        appointmentDetailsViewModel.setDateTimeText()
        loadImageUrl(
            activityAppointmentDetailsActivityBinding.imgProfile,
            null,
            appointmentDetails?.doctorDetail?.image
        )

        // The guest card is shown only when the guest status is ACCEPTED and a guest doctor is
        // present.
        if (appointmentDetails?.guestDoctorStatus == "ACCEPTED" && appointmentDetails.guestDoctor != null) {
            loadImageUrl(
                activityAppointmentDetailsActivityBinding.imgGuestProfile,
                null,
                appointmentDetails.guestDoctor.image
            )
            activityAppointmentDetailsActivityBinding.cardGuestDrProfileImage.visibilityVisible()
        } else {
            // Otherwise the main card's width is halved by integer division. For example, 300 px
            // becomes 150 px, and an odd 301 px also becomes 150 px.
            activityAppointmentDetailsActivityBinding.cardDrProfileImage.layoutParams.width =
                activityAppointmentDetailsActivityBinding.cardDrProfileImage.layoutParams.width / 2
            // Changing layoutParams in place does not trigger a layout pass by itself, so one is
            // requested here.
            activityAppointmentDetailsActivityBinding.cardDrProfileImage.requestLayout()
        }

        // Check-in stays visible only for ACCEPTED. A null appointment or null status also hides
        // it.
        if (appointmentDetails?.status != "ACCEPTED") {
            activityAppointmentDetailsActivityBinding.txtCheckIn.visibilityGone()
        }
        // The view model is bound after its appointment fields are set, so the binding expressions
        // read the new state.
        activityAppointmentDetailsActivityBinding.viewModel = appointmentDetailsViewModel

        val status = appointmentDetails?.status
        // Comparisons are case-sensitive. A null status makes every equals false, so neither the
        // message nor the hidden buttons apply.
        if (appointmentDetails?.status.equals("CANCELLED", ignoreCase = false) ||
            appointmentDetails?.status.equals("DENIED", ignoreCase = false) ||
            appointmentDetails?.status.equals("AUTO_DENIED", ignoreCase = false) ||
            appointmentDetails?.status.equals("COMPLETED", ignoreCase = false) ||
            appointmentDetails?.status.equals("NO_SHOW", ignoreCase = false)
        ) {
            activityAppointmentDetailsActivityBinding.txtCancelledAppointment.visibility =
                View.VISIBLE
            activityAppointmentDetailsActivityBinding.txtreschedule.visibility = View.GONE
            activityAppointmentDetailsActivityBinding.txtCancel.visibility = View.GONE
            // Each closed status gets its own message text. The earlier condition already limits
            // status to these five values.
            when (status) {
                "AUTO_DENIED" -> {
                    activityAppointmentDetailsActivityBinding.txtCancelledAppointment.text =
                        resources.getText(R.string.auto_denid_msg)
                }
                "NO_SHOW" -> {
                    activityAppointmentDetailsActivityBinding.txtCancelledAppointment.text =
                        resources.getText(R.string.no_show_msg)
                }
                "CANCELLED" -> {
                    activityAppointmentDetailsActivityBinding.txtCancelledAppointment.text =
                        resources.getText(R.string.cancelled_msg)
                }
                "COMPLETED" -> {
                    activityAppointmentDetailsActivityBinding.txtCancelledAppointment.text =
                        resources.getText(R.string.completed_msg)
                }
                "DENIED" -> {
                    activityAppointmentDetailsActivityBinding.txtCancelledAppointment.text =
                        resources.getText(R.string.denid_msg)
                }
            }
        }
    }

    private fun setObserverAndViewModel() {

        networkConnection = InternetConnectionReciever(this.application)

        // Only a lost connection is handled: it hides the loader so the screen does not stay
        // blocked. Regaining the connection does nothing here.
        networkConnection?.observe(this) { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        }

        appointmentDetailsViewModel.loaderLiveData.observe(this) { loader ->
            loaderLiveData(loader)
        }

        appointmentDetailsViewModel.checkInClickLiveData.observe(this) {
            // The checks run in a fixed order. A pending payment wins even when a card is saved,
            // and a saved card is needed before the time window is checked.
            if (SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", false)) {
                openBottomSheet(getString(R.string.pending_payment_msg))
            } else {
                if (SharedPreferenceUtil.getBoolean("card_data", false)) {
                    // The date and slot time are joined with one space before parsing. For
                    // example, date "2020-01-02" and time "10:30" become "2020-01-02 10:30".
                    val isValidTime =
                        isValidTimeToCheckIn(getDateFromString("${appointmentDetailsViewModel.appointmentDetails?.appointmentDate} ${appointmentDetailsViewModel.appointmentDetails?.slotTime}"))
                    if (isValidTime) {
                        checkPermissions()
                    } else {
                        openBottomSheet(getString(R.string.checkin_message))
                    }
                } else {
                    openBottomSheet(getString(R.string.add_payment_details_to_proceed))
                }
            }
        }

        // Only the first entry of appointmentResults is shown, so the list must hold at least one
        // entry.
        appointmentDetailsViewModel.appointmentDetailsLiveData.observe(this) { appointmentDetailsResponse ->
            updateAppointmentDetails(appointmentDetailsResponse.data.appointmentResults[0])
        }

        // The emitted id becomes physician_id, and the whole stored appointment travels with it.
        appointmentDetailsViewModel.viewProfileClickLiveData.observe(this) { id ->
            val intent = Intent(this, DoctorsProfileDetailsActivity::class.java)
            intent.putExtra("appointment_details", appointmentDetailsViewModel.appointmentDetails)
            intent.putExtra("physician_id", id)
            startActivity(intent)
        }

        appointmentDetailsViewModel.rescheduleClickAppointmentResultLiveData.observe(this) {
            // extraChargesApplied decides whether the user must confirm a fee before reaching the
            // slot screen.
            if (appointmentDetailsViewModel.extraChargesApplied) {
                callBottomSheetPopup(
                    "rescheduleAppointment",
                    resources.getString(R.string.reschedule_appointment),
                    resources.getString(R.string.reschedule_fee_applicable),
                    resources.getString(R.string.continue_),
                    resources.getString(R.string.cancel)
                )
            } else {
                redirectForReschedule()
            }
        }

        // Cancelling always asks for confirmation. Only the wording changes: a fee notice with
        // Continue/Cancel, or a plain question with Yes/No.
        appointmentDetailsViewModel.cancelButtonClickLiveData.observe(this) {
            if (appointmentDetailsViewModel.extraChargesApplied) {
                callBottomSheetPopup(
                    "cancelAppointment",
                    resources.getString(R.string.cancel_appointment),
                    resources.getString(R.string.cancellation_fee_applicable),
                    resources.getString(R.string.continue_),
                    resources.getString(R.string.cancel)
                )
            } else {
                callBottomSheetPopup(
                    "cancelAppointment",
                    resources.getString(R.string.cancel_appointment),
                    resources.getString(R.string.are_you_sure_cancel_appointment),
                    resources.getString(R.string.yes),
                    resources.getString(R.string.no)
                )
            }
        }

        appointmentDetailsViewModel.cancelAppointmentLiveData.observe(this) {
            // Only a true result shows the success sheet. A false value is ignored.
            if (it) {
                callSuccessPopup()
            }
        }

        appointmentDetailsViewModel.appointmentSessionCreatedLiveData.observe(this) {
            // A created session takes the same path as a completed permission check and leads to
            // WaitingActivity.
            appointmentDetailsViewModel.waitingLiveData.value = true
        }

        // Fed both by checkPermissions once all permissions are held and by session creation
        // above. A false value does nothing.
        appointmentDetailsViewModel.waitingLiveData.observe(this) {
            if (it) {
                // For a dependent, the id passed on is the logged-in user's id from preferences.
                // For anyone else, it is the patient record's own user id.
                if (appointmentDetailsViewModel.appointmentDetails?.patientDetails?.dependentType == "DEPENDENT") {
                    patientUserId = SharedPreferenceUtil.getString("user_id", "")
                } else {
                    patientUserId = appointmentDetailsViewModel.appointmentDetails?.patientDetails?.user
                }

                val intent = Intent(this, WaitingActivity::class.java)
                intent.putExtra(
                    "appointment_details",
                    appointmentDetailsViewModel.appointmentDetails
                )
                intent.putExtra(
                    "appointment_id",
                    appointmentDetailsViewModel.appointmentDetails?.id.toString()
                )
                intent.putExtra(
                    "patient_user_id",
                    patientUserId
                )
                startActivity(intent)
            }
        }

        // Any emitted value shows the no-internet toast. The value itself is not read.
        appointmentDetailsViewModel.messagePopUpLiveData.observe(this) {
            showToastMessage(
                this@AppointmentDetailsActivity,
                getString(R.string.internet_connection_not_available)
            )
        }
    }

    /**
     * The activity is passed as the sheet's listener, so closing it calls dialogDestroy. With no
     * tag given, no branch there matches.
     */
    private fun openBottomSheet(message: String) {
        openBottomSheetFragment(
            this@AppointmentDetailsActivity,
            AlertMessagesBottomSheet::class.java.simpleName,
            null,
            AlertMessagesBottomSheet(
                message,
                this
            )
        )
    }

    /**
     * Permission checking works as a loop. Missing permissions are requested, the grant and
     * never-asked callbacks call this method again, and once all are held, waitingLiveData moves
     * on to WaitingActivity.
     */
    private fun checkPermissions() {
        if (!PermissionManager.getInstance()
                .hasPermissions(this, *Permissions.CAMERA_RECORD_AUDIO)
        ) {
            PermissionManager.getInstance().requestPermissions(
                this,
                this,
                Permissions.CAMERA_RECORD_AUDIO
            )
        } else {
            appointmentDetailsViewModel.waitingLiveData.value = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {
            checkPermissions()
        }
    }

    /**
     * returnTag travels with the sheet and comes back unchanged to dialogDestroy, which uses it to
     * decide what the confirmation does.
     */
    private fun callBottomSheetPopup(
        returnTag: String,
        title: String? = null,
        message: String,
        topButtonText: String,
        bottomButtonText: String
    ) {
        openBottomSheetFragment(
            this@AppointmentDetailsActivity,
            TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
            null,
            TwoButtonWithMessageBottomSheetFragment(
                returnTag,
                this, TwoButtonBottomSheetModel(
                    title, message, topButtonText, bottomButtonText
                )
            )
        )
    }

    /**
     * The cancelAppointmentMessageBottomSheet tag makes dialogDestroy close this screen with
     * RESULT_OK once the success sheet is dismissed.
     */
    private fun callSuccessPopup() {
        openBottomSheetFragment(
            this@AppointmentDetailsActivity,
            AlertMessagesBottomSheet::class.java.simpleName,
            null,
            AlertMessagesBottomSheet(
                resources.getString(R.string.cancel_appointment_successful),
                this,
                "cancelAppointmentMessageBottomSheet"
            )
        )
    }

    /**
     * The slot screen gets the appointment emitted by the reschedule click, not the stored
     * appointmentDetails, and is started with request code 8.
     */
    private fun redirectForReschedule() {
        val intent = Intent(this, SlotsActivity::class.java)
        intent.putExtra(
            "appointment_reschedule",
            "REQUESTED"
        )
        intent.putExtra(
            "appointment_details",
            appointmentDetailsViewModel.rescheduleClickAppointmentResultLiveData.value
        )
        startActivityForResult(intent, 8)
    }

    private fun performBack() {
        // Back always reports RESULT_OK, whether or not anything changed on this screen.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * The action depends only on returnTag. An unknown or null tag does nothing.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        when (returnTag) {
            "cancelAppointmentMessageBottomSheet" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            "rescheduleAppointment" -> {
                redirectForReschedule()
            }
            "cancelAppointment" -> {
                // The outcome comes back through cancelAppointmentLiveData, which shows the
                // success sheet.
                appointmentDetailsViewModel.cancelAppointmentRequestCall(true)
            }
        }
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        // Checks again instead of proceeding at once, so the flow moves on only when every
        // required permission is held.
        checkPermissions()
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        // Only the denied permissions are requested again, and the request repeats for as long as
        // they are denied.
        PermissionManager.getInstance().requestPermissions(
            this,
            this,
            perms
        )
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions()
    }

    override fun onBackPressed() {
        // The system back button takes the same path as the toolbar arrow, so the RESULT_OK result
        // is set either way.
        performBack()
    }
}
