/*
 * Shows a patient's waiting screen until a doctor joins a video session, then opens
 * VideoCallActivity. Intent extras pick the visit-now flow or the scheduled-appointment flow, and
 * the view model fetches details, card details or rejoin data. Polling through checkCallStatus
 * starts in two ways: when the view model reports the session created, or right away on the
 * VISIT_NOW path once camera and audio permissions are held. When the session LiveData reports
 * isJoined, the video call starts with request code 10, and this screen finishes when that call
 * returns. Local "VideoCall" broadcasts change the waiting text or end the wait. Three main-looper
 * handlers run the polling, a ten-minute prompt and a two-minute visit-now auto-deny; onPause
 * removes them and onResume re-posts them.
 */
package com.fenberex.views.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenberex.R
import com.fenberex.databinding.ActivityWaitingBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.loadGif
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.AppointmentDetailsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithCloseButtonBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment

class WaitingActivity : BaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy, PermissionManager.PermissionListener {

    /**
     * Set only from the "doctorID" extra in the VISIT_NOW branch, so it stays 0 on every other
     * path.
     */
    var doctorId = 0

    private lateinit var activityWaitingBinding: ActivityWaitingBinding
    /**
     * Holds the status of the latest "VideoCall" broadcast; each received intent overwrites it.
     */
    private var status: String? = ""
    /**
     * Shared by the deny and cancel/reschedule branches, so at most one such alert opens for each
     * activity instance.
     */
    private var isDenyCalled = false
    /**
     * Set true by the first run of checkCallStatus and false when the video call starts. onResume
     * re-posts polling only while it is true, so onResume alone never starts polling.
     */
    private var isPolling = false
    /**
     * Absolute SystemClock.uptimeMillis time for the auto-deny; 0 means no timer is pending. It is
     * cleared when the timer fires or the call starts.
     */
    private var twoMinDeadline = 0L

    /**
     * Each handler is bound to the main looper, so every posted runnable runs on the UI thread and
     * may touch views.
     */
    lateinit var mainHandler: Handler
    lateinit var tenMinSessionHandler: Handler
    lateinit var twoMinutesHandler: Handler
    private var isFromVisitNowReq = false
    private var patientName: String? = ""
    private var patientId: String? = ""
    private var patientUserId: String? = ""

    companion object {
        /**
         * True between onResume and onPause; it lives in the companion so it can be read without
         * an instance.
         */
        var active = false
    }

    /**
     * Lazy, so the view model is created on first use after onCreate and is scoped to this
     * activity.
     */
    private val appointmentDetailsViewModel: AppointmentDetailsViewModel by lazy {
        ViewModelProvider(this)[AppointmentDetailsViewModel::class.java]
    }

    private val tags = WaitingActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityWaitingBinding = DataBindingUtil.setContentView(this, R.layout.activity_waiting)
        setFullscreen(activityWaitingBinding.root)


        // The handlers must exist before initialization(), because that method can post
        // checkCallStatus and the two-minute timer.
        mainHandler = Handler(Looper.getMainLooper())
        tenMinSessionHandler = Handler(Looper.getMainLooper())
        twoMinutesHandler = Handler(Looper.getMainLooper())
        initialization()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initialization() {
        loadGif(activityWaitingBinding.imgWaiting)

        // Each rejoin flag is copied only when its extra is present; otherwise the view model
        // keeps its current value.
        if (intent.hasExtra("re_visit_now_req")) {
            appointmentDetailsViewModel.rejoinVisitNowReq =
                intent.getBooleanExtra("re_visit_now_req", false)
        }

        if (intent.hasExtra("re_appointment_req")) {
            appointmentDetailsViewModel.rejoinAppointmentReq =
                intent.getBooleanExtra("re_appointment_req", false)
        }


        // Stops the later visit-now block from requesting details a second time after the
        // VISIT_NOW branch has already done so.
        var visitNowDetailsRequested = false
        // Only the presence of "visit_now_req" is checked, not its boolean value.
        if (intent.hasExtra("visit_now_req")) {
            isFromVisitNowReq = true
        } else if (intent.hasExtra("VISIT_NOW")) {
            val visitNowResponse = intent.getParcelableExtra<FCMVisitNowResponse>("VISIT_NOW")
            doctorId = intent.getIntExtra("doctorID", 0)
            // With a null payload the activity stays in appointment mode and falls through to the
            // "appointment_details" branch below.
            if (visitNowResponse != null) {
                isFromVisitNowReq = true
                logE(tags,"visitnow-"+visitNowResponse.visitNowReqId)
                appointmentDetailsViewModel.appointmentId = visitNowResponse.visitNowReqId
                // The request id is stored as WAITING; the same key is later set to CONNECTED,
                // because appointmentId holds this id.
                SharedPreferenceUtil.putString(visitNowResponse.visitNowReqId.toString(),"WAITING")
                if (appointmentDetailsViewModel.rejoinVisitNowReq) {
                    appointmentDetailsViewModel.callVisitNowRequestForPatient()
                } else {
                    appointmentDetailsViewModel.callGetVisitNowDetails(visitNowDoctorDetails = doctorId)
                }
                visitNowDetailsRequested = true
                // This path starts polling through checkPermissions and does not wait for
                // appointmentSessionCreatedLiveData.
                checkPermissions()
            }
            logE(tags,"doctorId-"+doctorId)
        }

        if (intent.hasExtra("PATIENT_NAME")) {
            patientName = intent.getStringExtra("PATIENT_NAME")
        }
        if (intent.hasExtra("patient_id")) {
            patientId = intent.getStringExtra("patient_id")
        }
        if (intent.hasExtra("patient_user_id")) {
            patientUserId = intent.getStringExtra("patient_user_id")
        }


        appointmentDetailsViewModel.isFromVisitNowReq = isFromVisitNowReq

        if (isFromVisitNowReq) {
            if (visitNowDetailsRequested) {
                // Already requested in the VISIT_NOW branch above.
            } else if (appointmentDetailsViewModel.rejoinVisitNowReq) {
                appointmentDetailsViewModel.callVisitNowRequestForPatient()
            } else {
                appointmentDetailsViewModel.callGetVisitNowDetails(
                    visitNowDoctorDetails = intent.getIntExtra(
                        "doctorID",
                        0
                    )
                )
            }
            // The safe calls mean this does nothing while appointmentDetails is still null, for
            // example before the details request returns.
            appointmentDetailsViewModel.appointmentDetails?.doctorDetail?.id =
                intent.getIntExtra("doctorID", 0)
        } else {
            // Appointment flow: details come straight from the intent, so the UI fills at once.
            // Without this extra nothing is fetched.
            if (intent.hasExtra("appointment_details")) {
                val appointmentResult =
                    intent.getParcelableExtra<AppointmentResult>("appointment_details")
                appointmentDetailsViewModel.appointmentDetails = appointmentResult
                updateUI(appointmentResult)

                appointmentDetailsViewModel.callGetCustomerCardDetails()
            }
        }

        // In the visit-now flow Exit asks for confirmation first; the "exitVisitNowBottomSheet"
        // tag then finishes the activity in dialogDestroy.
        activityWaitingBinding.txtExit.setOnClickListener {
            if (isFromVisitNowReq) {
                showAlert()
            } else {
                finish()
            }
        }


        // Results fill the screen and also replace the cached details that later build the
        // doctor's name and the video-call extras.
        appointmentDetailsViewModel.appointmentResultLiveData.observe(
            this
        ) { appointmentResult ->

            updateUI(appointmentResult)
            appointmentDetailsViewModel.appointmentDetails = appointmentResult

        }

        // Each true emission posts checkCallStatus and registers the session observer through
        // checkStatusAndCallApi.
        appointmentDetailsViewModel.appointmentSessionCreatedLiveData.observe(this) { appointmentSessionCreated ->
            if (appointmentSessionCreated) {
                mainHandler.post(checkCallStatus)
                checkStatusAndCallApi()
            }
        }

        // Rejoin data is applied only when this is a rejoined visit-now request.
        appointmentDetailsViewModel.rejoinVisitNowtListLiveData.observe(this) {
            if (appointmentDetailsViewModel.rejoinVisitNowReq) {
                appointmentDetailsViewModel.appointmentDetails = it
                updateUI(it)

                appointmentDetailsViewModel.callGetCustomerCardDetails()
            }
        }

        // The two-minute auto-deny timer runs only for visit-now requests. It is posted here,
        // and onResume re-posts it for the same deadline after onPause removes it.
        if (isFromVisitNowReq) {
            // Example: a deadline made at uptime 1,000,000 ms is 1,120,000 ms. Because onResume
            // re-posts at this same absolute time, a pause does not restart the two minutes; a
            // deadline that has already passed runs as soon as it is posted.
            twoMinDeadline = SystemClock.uptimeMillis() + 2 * 60 * 1000L
            twoMinutesHandler.postAtTime(checkTwoMinSession, twoMinDeadline)
        }

    }

    override fun onPause() {
        super.onPause()
        // Polling stops on pause and is re-posted in onResume once it has started.
        mainHandler.removeCallbacks(checkCallStatus)
        tenMinSessionHandler.removeCallbacks(checkTenMinSession)
        twoMinutesHandler.removeCallbacks(checkTwoMinSession)
        active = false

    }

    override fun onResume() {
        super.onResume()
        // postDelayed restarts the full ten minutes on every resume, unlike the two-minute timer,
        // which keeps its deadline.
        tenMinSessionHandler.postDelayed(checkTenMinSession, 10 * 60 * 1000L)
        active = true
        if (isPolling) {
            mainHandler.removeCallbacks(checkCallStatus)
            mainHandler.post(checkCallStatus)
        }
        if (twoMinDeadline > 0L) {
            twoMinutesHandler.removeCallbacks(checkTwoMinSession)
            twoMinutesHandler.postAtTime(checkTwoMinSession, twoMinDeadline)
        }
        val intentFilter = IntentFilter("VideoCall")
        // Unregistering first keeps repeated onResume calls from adding the receiver twice. The
        // receiver stays registered while paused until onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(dataChangeReceiver, intentFilter)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver)
        super.onDestroy()
    }

    private fun openAlertMessage(message: String, returnTag: String) {

        // If the bottom sheet cannot be opened, the message is shown as a toast and its return
        // tag is handled directly.
        try {
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                null,
                AlertMessagesBottomSheet(message,this,returnTag))
        } catch (e: Exception) {
            logE(tags,"in exception")
            showToastMessage(this, message)
            dialogDestroy(returnTag, true)
        }
    }

    /**
     * Dispatches on the broadcast's "status" extra; unknown statuses are ignored.
     */
    private val dataChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            status = intent.getStringExtra("status")
            val visitNowResponse =
                intent.getParcelableExtra<FCMVisitNowResponse>("data")
            // Replaces the animated waiting image with a static drawable and shows the doctor's
            // message in place of the waiting text.
            if (status == "VISIT_NOW_PROFILE_VIEW") {

                if (visitNowResponse != null) {
                    activityWaitingBinding.imgWaiting.setImageDrawable(
                        this@WaitingActivity.getDrawable(R.drawable.visit_now_waiting)
                    )
                    activityWaitingBinding.txtNameWithMessage.visibility = View.GONE
                    activityWaitingBinding.txtPhysicianName.visibility = View.VISIBLE
                    activityWaitingBinding.txtPhysicianName.text = visitNowResponse.message
                    activityWaitingBinding.txtPhysicianName.textAlignment =
                        View.TEXT_ALIGNMENT_CENTER
                }

            } else if (status == "VISIT_NOW_DENIED") {
                // The "visitNowDeny" return tag makes dialogDestroy finish the activity.
                if (visitNowResponse != null && !isDenyCalled) {
                    isDenyCalled = true
                    openAlertMessage(visitNowResponse.message, "visitNowDeny")
                }
            } else if (status == "APPOINTMENT_PROFILE_VIEW") {

                // Unlike the visit-now branch, this one does not check visitNowResponse or change
                // the visibility of txtPhysicianName, so the text becomes null when there is no
                // data.
                activityWaitingBinding.imgWaiting.setImageDrawable(
                    this@WaitingActivity.getDrawable(R.drawable.visit_now_waiting)
                )
                activityWaitingBinding.txtNameWithMessage.visibility = View.GONE
                activityWaitingBinding.txtPhysicianName.text = visitNowResponse?.message
                activityWaitingBinding.txtPhysicianName.textAlignment = View.TEXT_ALIGNMENT_CENTER

            } else if (status == "CANCELED_APPOINTMENT" || status == "RESCHEDULE_REQUEST_APPOINTMENT") {
                val data: FCMVisitNowResponse? = intent.getParcelableExtra("data")
                // The id in the broadcast is compared with the current appointment's id; only a
                // match opens the alert.
                val visitNowId = data?.visitNowReqId!!.toInt()

                val appointmentDetails = appointmentDetailsViewModel.appointmentDetails
                if (appointmentDetails != null && visitNowId == appointmentDetails.id) {

                    if (!isDenyCalled) {
                        isDenyCalled = true
                        // The status itself is passed as the return tag, so dialogDestroy sends
                        // the user to MainActivity.
                        openAlertMessage(data.message, status!!)
                    }

                }
            } else if (status == "VISIT_NOW_ACCEPTED") {
                // Acceptance only shows a toast; moving to the call is left to the polling result.
                showToastMessage(context, getString(R.string.dr_joined_call))
            }
        }
    }

    // Polls the session state every 5 seconds until the activity pauses
    private val checkCallStatus = object : Runnable {
        // When appointmentId is set, the request always uses isFromVisitNowReq = true with that id
        // as an Int; otherwise it uses the activity's flag and a null id.
        override fun run() {
            isPolling = true
            appointmentDetailsViewModel.appointmentId?.let {
                appointmentDetailsViewModel.getAppointmentSessionCall(
                    isFromVisitNowReq = true,
                    visit_now = it.toInt()
                )
            } ?: run {
                appointmentDetailsViewModel.getAppointmentSessionCall(
                    isFromVisitNowReq = isFromVisitNowReq,
                    visit_now = null
                )
            }
            // Re-posting itself keeps the 5-second chain going until onPause removes it. Starting
            // VideoCallActivity pauses this activity, which stops the chain.
            mainHandler.postDelayed(this, 5000)
        }
    }

    /**
     * Opens the ten-minute prompt with tag "denyCallAfterTenMin"; dialogDestroy has no branch for
     * that tag.
     */
    private val checkTenMinSession = Runnable {
        openTenMinAlertMessage()
    }
    private val checkTwoMinSession = Runnable {
        // Cleared before the dialog opens, so a later onResume does not re-post a timer that has
        // already fired.
        twoMinDeadline = 0L
        openTwoMinAlertMessage()
    }

    private fun openTenMinAlertMessage() {
        openBottomSheetFragment(
            this,
            TwoButtonWithCloseButtonBottomSheetFragment::class.java.simpleName,
            null,
            TwoButtonWithCloseButtonBottomSheetFragment(
                this,
                "denyCallAfterTenMin",
                "${appointmentDetailsViewModel.appointmentDetails?.doctorDetail?.firstName} ${appointmentDetailsViewModel.appointmentDetails?.doctorDetail?.lastName}"
            )
        )
    }

    /**
     * The "auto_denied_visit_now" tag makes dialogDestroy finish the activity.
     */
    private fun openTwoMinAlertMessage() {
        openBottomSheetFragment(
            this,
            AlertMessagesBottomSheet::class.java.simpleName,
            null,
            AlertMessagesBottomSheet(
                String.format(
                    getString(R.string.auto_denied_message),
                    "${appointmentDetailsViewModel.appointmentDetails?.doctorDetail?.firstName} ${appointmentDetailsViewModel.appointmentDetails?.doctorDetail?.lastName}"
                ),this,"auto_denied_visit_now"
            )
        )
    }

    /**
     * Responses that are not joined are only logged; navigation happens only when isJoined is
     * true.
     */
    private fun checkStatusAndCallApi() {

        appointmentDetailsViewModel.appointmentSessionLiveData.observe(
            this
        ) { appointmentSessionResponse ->

            logE(tags, appointmentSessionResponse.data.isJoined.toString())
            logE(tags, appointmentDetailsViewModel.appointmentId.toString())
            // This local value shadows the doctorId field and is used only for logging.
            val doctorId =
                appointmentDetailsViewModel.appointmentDetails?.doctorDetail?.id
            logE(tags, "doctorDetail-$doctorId")


            if (appointmentSessionResponse.data.isJoined) {
                appointmentDetailsViewModel.appointmentId?.let {
                    // Marks the stored state for this appointment id as CONNECTED; it is skipped
                    // when appointmentId is null.
                    SharedPreferenceUtil.putString(
                        it,
                        "CONNECTED"
                    )
                }
                val videoCallIntent = Intent(this, VideoCallActivity::class.java)
                videoCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                videoCallIntent.putExtra(
                    "appointment_session_details",
                    appointmentSessionResponse.data
                )
                videoCallIntent.putExtra("visit_now_req", isFromVisitNowReq)
                videoCallIntent.putExtra(
                    "re_appointment_req",
                    appointmentDetailsViewModel.rejoinAppointmentReq
                )
                videoCallIntent.putExtra(
                    "appointment_id",
                    appointmentDetailsViewModel.appointmentId
                )
                videoCallIntent.putExtra(
                    "appointment_details",
                    appointmentDetailsViewModel.appointmentDetails
                )

                videoCallIntent.putExtra("patient_id", patientId)
                videoCallIntent.putExtra("PATIENT_NAME", patientName)
                videoCallIntent.putExtra("patient_user_id", patientUserId)
                // Both are reset so that returning to this screen re-posts neither polling nor the
                // auto-deny timer.
                isPolling = false
                twoMinDeadline = 0L
                // Request code 10 is matched in onActivityResult, which finishes this screen.
                startActivityForResult(videoCallIntent, 10)
            }

        }

    }


    @SuppressLint("SetTextI18n")
    private fun updateUI(appointmentResult: AppointmentResult?) {
        // A null result leaves the screen unchanged. The greeting combines the stored "first_name"
        // preference with the doctor's first and last name.
        if (appointmentResult != null) {
            activityWaitingBinding.txtNameWithMessage.text = String.format(
                resources.getString(R.string.hi_we_are_waiting_for_doctor_to_start_a_call),
                SharedPreferenceUtil.getString("first_name", ""),
                "${appointmentResult.doctorDetail?.firstName} ${appointmentResult.doctorDetail?.lastName}"
            )
            activityWaitingBinding.txtTopic.text = String.format(
                resources.getString(R.string.complaint_with_value),
                appointmentResult.topic
            )
            activityWaitingBinding.viewDivider.visibility = View.GONE
            activityWaitingBinding.txtDateAndDay.visibility = View.GONE
            activityWaitingBinding.txtPhysicianName.textAlignment = View.TEXT_ALIGNMENT_CENTER
            activityWaitingBinding.txtTopic.text =resources.getString(R.string.please_wait)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for request 10 finishes the activity, so the patient never goes back to
        // waiting after a call.
        if (requestCode == 10) {
            finish()
        }
    }

    override fun passData(code: Int) {
        super.passData(code)
    }

    /**
     * super is not called, so Back does nothing in the appointment flow; in the visit-now flow it
     * only opens the exit confirmation.
     */
    override fun onBackPressed() {
        if (isFromVisitNowReq) {
            showAlert()
        }
    }

    /**
     * isPerform is not read. "closePopup" and any tag not listed, such as "denyCallAfterTenMin",
     * do nothing.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        when (returnTag) {
            "CANCELED_APPOINTMENT", "RESCHEDULE_REQUEST_APPOINTMENT" -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            "closePopup" -> {

            }
            "rescheduleAppointment" -> {
                logE(tags, "RESCHEDULE_APPOINTMENT")
                val slotsActivityIntent = Intent(this, SlotsActivity::class.java)
                slotsActivityIntent.putExtra(
                    "appointment_details",
                    appointmentDetailsViewModel.appointmentDetails
                )
                startActivity(slotsActivityIntent)
                finish()
            }

            "exitVisitNowBottomSheet", "auto_denied_visit_now", "visitNowDeny", "findAnotherPhysician" -> {
                finish()
            }

        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showAlert() {
        openBottomSheetFragment(
            this,
            TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
            null,
            TwoButtonWithMessageBottomSheetFragment(
                "exitVisitNowBottomSheet",
                this, TwoButtonBottomSheetModel(
                    null,
                    resources.getString(R.string.alert_exit_visit_now),
                    resources.getString(R.string.yes), resources.getString(R.string.no)
                )
            )
        )

    }

    private fun checkPermissions() {

        // When permissions are missing, this requests them and returns; onPermissionsGranted calls
        // back here, and the second pass starts polling.
        if (!PermissionManager.getInstance().hasPermissions(
                this@WaitingActivity, *Permissions.CAMERA_RECORD_AUDIO
            )
        ) {
            PermissionManager.getInstance().requestPermissions(
                this@WaitingActivity,
                this@WaitingActivity,
                Permissions.CAMERA_RECORD_AUDIO
            )
        } else {
            mainHandler.post(checkCallStatus)
            checkStatusAndCallApi()

        }
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions()
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial asks again for the same permissions, so polling cannot start until they are
        // granted.
        PermissionManager.getInstance().requestPermissions(
            this,
            this,
            perms
        )
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions()
    }
}
