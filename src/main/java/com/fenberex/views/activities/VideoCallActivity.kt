/*
 * Runs a video call screen on OpenTok. It creates or reuses the session and publisher kept on
 * mApplication, subscribes to each incoming stream, and shows up to three remote participants in
 * fixed frames one, two and three. Session signals carry chat text, shared documents, participant
 * identity and screenshot consent, and they feed the message lists, mApplication.userInfoList and
 * the consent preference. Button clicks arrive as view-model LiveData and open bottom sheets or
 * toggle mic, speaker, camera and screenshots, and dialogDestroy routes the sheets' results back.
 * When the session disconnects, notes and chat history are handed to the view model; errors and
 * confirmed hang-ups clear the shared call state and finish, while picture-in-picture shrinks the
 * layout by a factor of three and restores it afterwards.
 */
package com.fenberex.views.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.fenberex.R
import com.fenberex.databinding.ActivityVideoCallBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.MessagesResponse
import com.fenberex.models.appointmentmodels.UserInfo
import com.fenberex.models.chatMessages.ChatHistory
import com.fenberex.models.videocallmodels.ScreenShotSignalModel
import com.fenberex.models.videocallmodels.SignalRecievedModel
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.AWSS3Client
import com.fenberex.utils.BasicCustomVideoRenderer
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateToString
import com.fenberex.utils.getCurrentDateInUTC
import com.fenberex.utils.getFileName
import com.fenberex.utils.getRealPathFromURI
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.loadImageBitmap
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.saveMediaToStorage
import com.fenberex.utils.setChannel
import com.fenberex.utils.setEdgeToEdgeScreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.visibilityGone
import com.fenberex.utils.visibilityVisible
import com.fenberex.viewModel.VideoCallActivityViewModel
import com.fenberex.views.activities.baseactivity.OpenTokBaseActivity
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.MessagesBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.NoteBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.VideoCallMoreOptionBottomSheetFragment

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the session, publisher, camera, renderer, permission, upload and bottom-sheet
 * callbacks itself, so the activity passes `this` to each of those helpers and receives every call
 * event in one place.
 */
class VideoCallActivity : OpenTokBaseActivity(),
    BaseBottomSheetFragment.BottomSheetDestroy,
    AWSS3Client.AWSFileUploadStatusListener, Publisher.CameraListener,
    BasicCustomVideoRenderer.ScreenShotCaptureCallBack, PermissionManager.PermissionListener,
    Session.SignalListener, OpenTokBaseActivity.MessageSendListener {
    /**
     * Binding whose variables (isSelfVideoOn, isOptionsVisible, isEnablePIP, oneUserInfo,
     * twoUserInfo, threeUserInfo, selfUrl, viewModel) drive the layout; the three UserInfo
     * variables also act as the per-slot copies read by getUserInfoFromPosition.
     */
    private lateinit var activityVideoCallBinding: ActivityVideoCallBinding
    /**
     * Most recently opened sheet that was stored here (more options, messages, notes, shared
     * documents), kept so entering picture-in-picture can dismiss it; the disconnect confirmation
     * sheet is not stored.
     */
    private var bottomSheetDialogFragment: BottomSheetDialogFragment? = null
    /**
     * Filled from the id of the last signal whose payload contains MAIN_PHYSICIAN, and sent as the
     * doctor id with chat history when no appointment details were passed in.
     */
    private var doctorId = 0
    /**
     * Read from the re_appointment_req extra and written back to preferences when the session
     * disconnects on the appointment path.
     */
    private var isFromAppointmentReq=false
    /**
     * Read from the visit_now_req extra; it selects the visit-now or appointment path for server
     * checks after streams drop and for saving notes and history.
     */
    private var isFromVisitNowReq=false
    /**
     * Last signal payload containing MAIN_PHYSICIAN, parsed as SignalRecievedModel; it is handed
     * to the message sheets and used as the doctor identity when appointmentDetails is null.
     */
    private var mainPhysicainData: SignalRecievedModel? = null
    /**
     * Tag stored in every ChatHistory entry, either VISIT_NOW or APPOINTMENT, set in initialize
     * and again on session disconnect.
     */
    private var types = ""

    /**
     * Order matters: the title feature is requested before setContentView, as Android requires,
     * and initialize runs before the observers are attached, so extras, appointment details and
     * the session are set up first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activityVideoCallBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_video_call
            )
        setEdgeToEdgeScreen(activityVideoCallBinding.root, this)
        // FLAG_SECURE blocks system screenshots and recording of the call; it is cleared only when
        // another participant accepts screenshot consent in screenShotPermissionPopUps.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        // Reads the intent extras and starts or reattaches the OpenTok session; this must come
        // after the binding exists because it writes binding variables and adds views to
        // selfFrame.
        initialize()
        setObserverAndViewModel()
    }

    /**
     * Shared across instances; onResume sets active to true and onPause sets it to false.
     */
    companion object {
        // Represents whether the VideoCallActivity is in the foreground or not.
        var active = false
    }

    /**
     * Log tag used by every logE call in this class.
     */
    private val videoTags: String = VideoCallActivity::class.java.simpleName
    /**
     * Chat items shown in the messages sheet; the same list instance is passed to
     * MessagesBottomSheetFragment, so entries added by onSignalReceived are visible to an open
     * sheet.
     */
    private val messagesArrayList: java.util.ArrayList<MessagesResponse> by lazy { ArrayList<MessagesResponse>() }
    /**
     * Chat records with UTC timestamps and sender ids, collected during the call and sent through
     * addSendChatHistory when the session disconnects.
     */
    private val messagesHistoryArrayList: java.util.ArrayList<ChatHistory>
            by lazy { ArrayList<ChatHistory>() }
    private val videoCallActivityViewModel: VideoCallActivityViewModel by lazy {
        ViewModelProvider(this).get(VideoCallActivityViewModel::class.java)
    }
    /**
     * Last status extra delivered by the local broadcast; only DOSESPOT_PRESCRIPTION triggers an
     * action.
     */
    private var status: String? = ""
    /**
     * Appointment id from the appointment_id extra; on the fallback path of onDisconnected it is
     * parsed with toInt, so the default "0" gives id 0.
     */
    private var appoinmnetId = "0"
    /**
     * Registered for the "VideoCall" action in onResume and unregistered in onPause, so the
     * prescription popup is only shown while this screen is in the foreground.
     */
    @SuppressLint("WrongConstant")
    private val dataChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            status = intent.getStringExtra("status")
            if (status == "DOSESPOT_PRESCRIPTION") {
                prescriptionSentPopup()
            }
        }
    }

    /**
     * Binds the view model to the layout and subscribes to each of its LiveData streams; every
     * observer is tied to this activity's lifecycle.
     */
    private fun setObserverAndViewModel() {
        activityVideoCallBinding.viewModel = videoCallActivityViewModel

        // Answer to the appointment lookup that onStreamDropped schedules once every remote
        // participant has left.
        videoCallActivityViewModel.appointmentDetailsLiveData.observe(
            this, Observer { appointmentRes ->
                val status = appointmentRes?.data?.appointmentResults?.get(0)?.status
                // A COMPLETED first result ends this side of the call; any other status tells the
                // patient the doctor left abruptly.
                if (status == "COMPLETED")
                {
                    disconnectCall()
                }
                else
                {
                    showMessage()
                }
            }
        )

        // Answer to the visit-now lookup that onStreamDropped schedules when the call came from a
        // visit-now request.
        videoCallActivityViewModel.visitNowtListLiveData.observe(
            this, Observer { visitNowRes ->
                val results = visitNowRes?.data?.get(0)?.results?.size == 0
                if (results)
                {
                    disconnectCall()
                }
                else
                {
                    showMessage()
                }
            }
        )

        // Forwards the view model's loading state to the base activity's loader handling.
        videoCallActivityViewModel.loaderLiveData.observe(
            this, Observer { loaderFlag ->
                loaderLiveData(loaderFlag)
            }
        )

        // Shows a toast whenever the view model reports no network; the emitted value is ignored.
        videoCallActivityViewModel.noInternetLiveData.observe(
            this, Observer {
                showToastMessage(this, resources.getString(R.string.internet_connection_not_available))
            }
        )

        // Shows or hides the call controls; onSignalReceived sets this to true whenever a chat or
        // document message arrives, so the controls reappear.
        videoCallActivityViewModel.opponentFrameLiveData.observe(
            this, Observer { isOpponentFrame ->
                activityVideoCallBinding.isOptionsVisible = isOpponentFrame
                TransitionManager.beginDelayedTransition(
                    activityVideoCallBinding.rootView as ViewGroup,
                    AutoTransition()
                )
            }
        )

        // Every emission, true or false, opens the more-options sheet; its choice comes back
        // through dialogDestroy with a tag such as switchCameraBottomSheet or notesBottomSheet.
        videoCallActivityViewModel.moreClickLiveData.observe(
            this, Observer { isClick ->
                logE(videoTags, " moreClick : " + isClick)
                bottomSheetDialogFragment = openBottomSheetFragment(
                    this as FragmentActivity, VideoCallMoreOptionBottomSheetFragment::class.java.simpleName,
                    null,
                    VideoCallMoreOptionBottomSheetFragment(this)
                )
            }
        )

        // Only a true value toggles the microphone, so resetting the LiveData to false has no
        // effect.
        videoCallActivityViewModel.micClickLiveData.observe(
            this, Observer { isClick ->
                logE(videoTags, " micClick : " + isClick)
                if (isClick)
                    publisherMicClick()
            }
        )

        // Only a true value applies the speaker state to all subscribers.
        videoCallActivityViewModel.speakerClickLiveData.observe(
            this, Observer { isClick ->
                if (isClick)
                    subscriberSpeakerClick()
            }
        )

        // Opening the messages sheet clears the unread dot and the message_botton_sheet flag that
        // onSignalReceived checks before showing the dot again.
        videoCallActivityViewModel.messageClickLiveData.observe(
            this, Observer {
                activityVideoCallBinding.imgDot.visibility = View.GONE
                SharedPreferenceUtil.putBoolean("message_botton_sheet", false)
                bottomSheetDialogFragment = openBottomSheetFragment(
                    this as FragmentActivity,
                    MessagesBottomSheetFragment::class.java.simpleName,
                    null,
                    MessagesBottomSheetFragment(
                        this,
                        mainPhysicainData,
                        messagesArrayList,
                        mApplication
                    )
                )
            }
        )

        // Screenshot flow: if consent is already stored, storage permission is checked and the
        // capture taken; otherwise a REQUESTED consent signal is sent to the whole session.
        videoCallActivityViewModel.screenShotClickLiveData.observe(
            this, Observer { isClick ->
                logE(videoTags, " screenShotClick : " + isClick)
                // The screenshot_permission preference is set to true only by an ACCEPTED consent
                // reply, and it is reset by a REJECTED reply or by clearVideoCallNotification.
                if (SharedPreferenceUtil.getBoolean("screenshot_permission", false)) {
                    checkPermissions()
                } else {
                    // The patient id and full name come from the appointment details when present;
                    // otherwise they come from the patient_id and PATIENT_NAME extras.
                    if (videoCallActivityViewModel.appointmentDetails?.patientDetails != null) {
                        val customSignalModel = ScreenShotSignalModel(
                            videoCallActivityViewModel.appointmentDetails?.patientDetails?.id,
                            videoCallActivityViewModel.appointmentDetails?.patientDetails?.firstName + " " +
                                    videoCallActivityViewModel.appointmentDetails?.patientDetails?.lastName,
                            "SCREEN_SHOT",
                            "REQUESTED"
                        )
                        logE(videoTags, " customSignalModel : " + customSignalModel.id)
                        // The signal has no target connection, so it reaches every participant
                        // including this one; the own copy makes screenShotPermissionPopUps show
                        // the request-sent notice.
                        mApplication.mSession?.sendSignal(
                            "screenshot_permission_message",
                            Gson().toJson(customSignalModel)
                        )
                    } else {
                        val customSignalModel =
                            ScreenShotSignalModel(
                                patientId,
                                patientName,
                                "SCREEN_SHOT",
                                "REQUESTED"
                            )
                        logE(videoTags, " customSignalModel : " + customSignalModel.id)
                        mApplication.mSession?.sendSignal(
                            "screenshot_permission_message",
                            Gson().toJson(customSignalModel)
                        )
                    }
                }
            }
        )

        // Only a true value toggles camera publishing.
        videoCallActivityViewModel.videoClickLiveData.observe(
            this, Observer { isClick ->
                logE(videoTags, " videoClick : " + isClick)
                if (isClick)
                    publisherVideoClick()
            }
        )

        // Asks for confirmation; the answer returns to dialogDestroy under the tag
        // disconnect_call.
        videoCallActivityViewModel.callDeclineClickLiveData.observe(
            this, Observer { isClick ->
                logE(videoTags, " callDeclineClick : $isClick  ")
                openBottomSheetFragment(
                    this as FragmentActivity,
                    TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                    null,
                    TwoButtonWithMessageBottomSheetFragment(
                        "disconnect_call", this,
                        TwoButtonBottomSheetModel(
                            null,
                            resources.getString(R.string.are_you_sure_to_disconnect_call),
                            resources.getString(R.string.yes),
                            resources.getString(R.string.no)
                        )
                    )
                )
            }
        )

        // Any emission, whatever the saved flag says, disconnects, clears the shared call state
        // and finishes the activity.
        videoCallActivityViewModel.noteSavedLiveData.observe(this, Observer { isSaved ->
            disconnectCallAndClearCallScreen()
        })
    }

    /**
     * Tells the user the doctor's side ended unexpectedly; it is shown when the server lookup does
     * not confirm the call as finished.
     */
    private fun showMessage() {
        openBottomSheetFragment(
            this@VideoCallActivity as FragmentActivity,
            AlertMessagesBottomSheet::class.java.simpleName,
            null,
            AlertMessagesBottomSheet(resources.getString(R.string.doc_disconnect_call_abruptly))
        )
    }

    /**
     * Handles a screenshot_permission_message signal: the sender's own copy only confirms that the
     * request was sent, and a reply from another participant updates consent.
     */
    private fun screenShotPermissionPopUps(
        context: FragmentActivity,
        isSelfSignal: Boolean?,
        data: String?
    ) {
        logE(videoTags, "screenshot-" + data)
        if (isSelfSignal == true) {
            openBottomSheetFragment(
                context,
                AlertMessagesBottomSheet::class.java.simpleName,
                null,
                AlertMessagesBottomSheet(context.getString(R.string.send_permission_message))
            )
        } else {
            // Only ACCEPTED and REJECTED replies are acted on; any other status, such as a
            // REQUESTED signal from another participant, leaves the state unchanged.
            val receivedModel = Gson().fromJson(data.toString(), ScreenShotSignalModel::class.java)
            if (receivedModel.status == "ACCEPTED") {
                // Stores consent so the next screenshot click goes straight to checkPermissions,
                // and marks only the userInfoList entries whose streamId matches the replying
                // stream.
                SharedPreferenceUtil.putBoolean("screenshot_permission", true)
                mApplication.userInfoList.forEach {
                    if (it.streamId == receivedModel.streamID) {
                        it.setScreenShotPermission(true)
                    }
                }

                openBottomSheetFragment(
                    context,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(context.getString(R.string.accept_permission_message))
                )
                // Lets the system capture the screen from now on; only onCreate sets FLAG_SECURE,
                // so it stays cleared for the rest of this activity instance.
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else if (receivedModel.status == "REJECTED") {
                // A rejection withdraws the stored consent and the flag on the matching
                // participants, so the next screenshot click sends a new request.
                SharedPreferenceUtil.putBoolean("screenshot_permission", false)
                mApplication.userInfoList.forEach {
                    if (it.streamId == receivedModel.streamID) {
                        it.setScreenShotPermission(false)
                    }
                }

                openBottomSheetFragment(
                    context,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(context.getString(R.string.rejected_permission_message))
                )
            }
        }
    }

    /**
     * Entry point for every session signal, called once onConnected has registered this listener.
     * It finds the sender's name and id, records the main physician, and dispatches on the signal
     * type.
     */
    override fun onSignalReceived(
        session: Session, type: String?, data: String?,
        connection: Connection?
    ) {
        logE(videoTags, " onSignalReceived data- " + data)
        // Null when the sender connection is null; only true makes the message count as the user's
        // own.
        val isSelfSignal = connection?.equals(mApplication.mSession?.connection)
        var userName: String? = ""
        var userId = ""
        // Looks up the remote sender by connection id through each participant's subscriber
        // stream; if several entries match, the last one wins, and an unknown sender leaves an
        // empty name and id.
        mApplication.userInfoList.forEach {
            if (it.subscriber?.stream?.connection?.connectionId == connection?.connectionId) {
                userName = it.name.toString()
                userId = it.id.toString()
                logE(videoTags, " onSignalReceived infoloist- " + userId + " " + userName)
                logE(videoTags, " onSignalReceived local " + it.id)
            }

        }
        // The user's own signals are echoed back by the session, so their name and id come from
        // the stored profile preferences instead of the participant list.
        if (isSelfSignal == true) {
            userName = SharedPreferenceUtil.getString("first_name", "") + " " +
                    SharedPreferenceUtil.getString("last_name", "")

            userId = SharedPreferenceUtil.getString("user_id", "")
            logE(videoTags, " onSignalReceived local " + userId + " " + userName)

        }
        // This check runs for every signal type; any payload containing MAIN_PHYSICIAN replaces
        // mainPhysicainData, and its id must be present and numeric for the doctorId conversion to
        // succeed.
        if (data.toString().contains("MAIN_PHYSICIAN")) {
            mainPhysicainData = Gson().fromJson(data.toString(), SignalRecievedModel::class.java)
            mainPhysicainData?.let { doctorId = it.id!!.toInt() }
        }
        when (type) {
            "text_message" -> {
                // Local time of receipt, formatted for display in the message list.
                val calInst: Calendar = Calendar.getInstance()
                val time: Date = calInst.getTimeInMillis().let { Date(it) }
                val date =
                    convertDateToString(
                        "EEE \u2022 HH:mm a",
                        time
                    )

                // The fourth argument marks the item as text (false) or document (true); the same
                // arguments are used in the document_message branch.
                messagesArrayList.add(
                    MessagesResponse(
                        data,
                        date,
                        isSelfSignal,
                        false,
                        userName
                    )
                )
                // The history copy uses a UTC timestamp and a numeric sender id; a non-numeric or
                // empty id becomes null through toIntOrNull.
                val gmtTime = getCurrentDateInUTC("yyyy-MM-dd HH:mm:ss")
                messagesHistoryArrayList.add(
                    ChatHistory(
                        data,
                        gmtTime,
                        userId.toIntOrNull(),
                        false,
                        userName,
                        types
                    )
                )
                // Both text and document messages publish the same event so that listeners can
                // refresh the message list.
                RxBus.publish("text_message")
            }

            "user_info_message" -> {
                // Identity signal from another participant. If a subscriber for that stream
                // already exists, its entry gets the identity and is redrawn in place; otherwise
                // the info is stored for setOpponentStreaming to pair with the stream later.
                val userInfo = Gson().fromJson(data, UserInfo::class.java)
                logE(
                    videoTags,
                    " userInfo Size  signal Received 1: " + mApplication.userInfoList.size
                )
                mApplication.userInfoList.forEachIndexed() { index, userInfmationPojo ->
                    logE(
                        videoTags,
                        "it.subscriber?.stream?.streamId: " +
                                userInfmationPojo.subscriber?.stream?.streamId
                    )
                    logE(
                        videoTags,
                        " userInfo.streamId: " +
                                userInfo.streamId
                    )

                    // The entry must already have a subscriber whose stream id equals the
                    // announced one; entries with no subscriber are skipped.
                    if (userInfmationPojo.subscriber != null && userInfmationPojo.subscriber?.stream?.streamId == userInfo.streamId) {
                        logE(
                            videoTags,
                            " userInfo Size  signal Received 2: " + mApplication.userInfoList.size
                        )

                        userInfmationPojo.streamId = userInfo.streamId
                        userInfmationPojo.userId = userInfo.userId
                        userInfmationPojo.image = userInfo.image
                        userInfmationPojo.name = userInfo.name
                        userInfmationPojo.id = userInfo.id
                        userInfmationPojo.type = userInfo.type
                        // Redraws the entry in the frame that matches its list position.
                        addSubscriberStreaming(userInfmationPojo, index)
                        // A non-local return from onSignalReceived itself, so the list append
                        // below and the unread-dot block are skipped for a matched entry.
                        return
                    }
                }
                // At most three participants are kept, one per frame; a fourth identity is
                // dropped.
                if (mApplication.userInfoList.size < 3)
                    mApplication.userInfoList.add(userInfo)
                logE(
                    videoTags,
                    " userInfo Size  signal Received 3: " + mApplication.userInfoList.size
                )
            }

            "screenshot_permission_message" -> {
                // Consent requests and replies are handled in screenShotPermissionPopUps.
                screenShotPermissionPopUps(
                    this as FragmentActivity, isSelfSignal,
                    data
                )
            }
            "document_message" -> {
                // Same handling as text_message, but the entries are flagged as documents.
                val calInst: Calendar = Calendar.getInstance()
                val time: Date = calInst.getTimeInMillis().let { Date(it) }
                val date =
                    convertDateToString(
                        "EEE \u2022 HH:mm a",
                        time
                    )

                messagesArrayList.add(
                    MessagesResponse(
                        data,
                        date,
                        isSelfSignal,
                        true,
                        userName
                    )
                )
                val gmtTime = getCurrentDateInUTC("yyyy-MM-dd HH:mm:ss")
                messagesHistoryArrayList.add(
                    ChatHistory(
                        data,
                        gmtTime,
                        userId.toIntOrNull(),
                        true,
                        userName,
                        types
                    )
                )
                RxBus.publish("text_message")
            }
        }

        // After any chat or document message, the controls are revealed, and the unread dot is
        // shown if the messages sheet was never opened (the LiveData is still null) or if the
        // message_botton_sheet flag is set.
        if (type == "text_message" || type == "document_message") {
            if (videoCallActivityViewModel.messageClickLiveData.value == null || SharedPreferenceUtil.getBoolean(
                    "message_botton_sheet",
                    false
                )
            ) {
                activityVideoCallBinding.imgDot.visibility = View.VISIBLE
            }
            videoCallActivityViewModel.opponentFrameLiveData.value = true
        }
    }

    /**
     * Shows a participant's subscriber view in the frame for its list position (0, 1 or 2) and
     * binds its UserInfo to that frame; any other index, or an entry that is not streaming, draws
     * nothing.
     */
    private fun addSubscriberStreaming(userInfo: UserInfo, index: Int) {
        logE(
            videoTags,
            "addSubscriberStreaming streaming type : " + userInfo.type + "   " +
                    userInfo.isStreaming + "   " + index
        )
        if (userInfo.isStreaming) {
            when (index) {
                0 -> {
                    logE(videoTags, "addSubscriberStreaming streaming type 0: " + userInfo.type)
                    activityVideoCallBinding.oneUserInfo = userInfo
                    // Each frame is emptied first so it holds only the subscriber currently
                    // assigned to that slot.
                    activityVideoCallBinding.oneFrame.opponentFrame.removeAllViews()
                    activityVideoCallBinding.oneFrame.opponentFrame.addView(userInfo.subscriber?.view)
                    // Hides the centre waiting label once any remote video is placed.
                    activityVideoCallBinding.txtCenterLabel.visibility = View.GONE
                }
                1 -> {
                    logE(videoTags, "addSubscriberStreaming streaming type 1: " + userInfo.type)
                    activityVideoCallBinding.twoUserInfo = userInfo
                    activityVideoCallBinding.twoFrame.opponentFrame.removeAllViews()
                    activityVideoCallBinding.twoFrame.opponentFrame.addView(userInfo.subscriber?.view)
                    activityVideoCallBinding.txtCenterLabel.visibility = View.GONE
                }
                2 -> {
                    logE(videoTags, "addSubscriberStreaming streaming type : " + userInfo.type)
                    activityVideoCallBinding.threeUserInfo = userInfo
                    activityVideoCallBinding.threeFrame.opponentFrame.removeAllViews()
                    activityVideoCallBinding.threeFrame.opponentFrame.addView(userInfo.subscriber?.view)
                    activityVideoCallBinding.txtCenterLabel.visibility = View.GONE
                }
            }
        }

        logE(videoTags, "addSubscriberStreaming arrayloist : " + mApplication.userInfoList)
    }

    /**
     * Full teardown: ends the session and restores the camera, then drops the shared participant
     * list, session and publisher on mApplication so that a later call starts fresh in initialize.
     * It also removes the ongoing notification, which resets screenshot consent, and closes the
     * screen.
     */
    private fun disconnectCallAndClearCallScreen() {
        disconnectCall()
        mApplication.userInfoList.clear()
        mApplication.mSession = null
        // The capturer is stopped before the publisher reference is dropped, because afterwards it
        // can no longer be reached.
        mApplication.mPublisher?.capturer?.stopCapture()
        mApplication.mPublisher = null
        clearVideoCallNotification()
        intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        finish()
    }

    /**
     * Called by BasicCustomVideoRenderer once for each subscriber frame requested by
     * takeSubscriberScreenShot.
     */
    override fun onScreenShotBitmap(bitmap: Bitmap) {
        uploadScreenShotOnS3(bitmap)
    }

    /**
     * Takes the screenshot once storage permission is held; otherwise it requests the permission,
     * and the permission callbacks below call back into this method.
     */
    private fun checkPermissions() {
        if (!PermissionManager.getInstance().hasPermissions(
                this,
                *Permissions.STORAGE
            )
        ) {
            PermissionManager.getInstance().requestPermissions(
                this,
                this,
                Permissions.STORAGE
            )
        } else {
            logE(videoTags, " takeSubscriberScreenShot :")
            takeSubscriberScreenShot()
        }
    }

    /**
     * Cycles the camera once if the last camera id reported by onCameraChanged is not 1; it runs
     * on every disconnect, so the next call starts on camera id 1.
     */
    private fun setFrontCameraAsDefault() {
        if (cameraId != 1) {
            mApplication.mPublisher?.cycleCamera()
        }
    }

    /**
     * Toggles camera publishing. The current publishVideo value (true when there is no publisher)
     * is flipped, and isSelfVideoOn mirrors the new value so onStart and onStop can respect the
     * user's choice.
     */
    private fun publisherVideoClick() {
        val videoOn = mApplication.mPublisher?.publishVideo ?: true
        mApplication.mPublisher?.publishVideo = !videoOn
        activityVideoCallBinding.isSelfVideoOn = !videoOn
        // The profile image address is bound so the layout can show it while video is off.
        activityVideoCallBinding.selfUrl = SharedPreferenceUtil.getString("profileImage", "")
        logE(videoTags, " videoOn : $videoOn")
        // Video was on and is now off: the preview is removed and either the picture or the
        // initials are shown in its place.
        if (videoOn) {
            activityVideoCallBinding.selfFrame.removeAllViews()
            activityVideoCallBinding.imgVideo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.video_off
                )
            )
            // A stored value equal to the literal string "null" means there is no profile picture,
            // so the initials text is shown instead.
            if (SharedPreferenceUtil.getString(
                    "profileImage",
                    ""
                ) == "null"
            ) {
                activityVideoCallBinding.imgSelfProfilePic.visibility = (View.GONE)
                activityVideoCallBinding.txtSelfName.visibility =(View.VISIBLE)
            } else {
                activityVideoCallBinding.imgSelfProfilePic.visibility =(View.VISIBLE)
                activityVideoCallBinding.txtSelfName.visibility = (View.GONE)
            }

        } else {
            // Video is back on: the publisher view is reattached and both placeholders are hidden.
            addSelfView()
            activityVideoCallBinding.imgVideo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.video
                )
            )
            activityVideoCallBinding.imgSelfProfilePic.visibility = (View.GONE)
            activityVideoCallBinding.txtSelfName.visibility =(View.GONE)
        }
    }

    /**
     * Flips publishAudio, treating a missing publisher as audio on, and switches the mic icon to
     * match the new state.
     */
    private fun publisherMicClick() {
        val audioOn = mApplication.mPublisher?.publishAudio ?: true
        mApplication.mPublisher?.publishAudio = !audioOn
        if (audioOn) {
            activityVideoCallBinding.imgMic.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.mic_off
                )
            )
        } else {
            activityVideoCallBinding.imgMic.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.mic
                )
            )
        }
    }

    /**
     * Applies the view model's isSpeakerOn, which this method reads but does not change, to every
     * current subscriber and updates the speaker icon; new subscribers get the same setting in
     * onStreamReceived.
     */
    private fun subscriberSpeakerClick() {
        mApplication.userInfoList.forEach {
            it.subscriber?.setSubscribeToAudio(!videoCallActivityViewModel.isSpeakerOn)
        }
        if (videoCallActivityViewModel.isSpeakerOn) {
            activityVideoCallBinding.imgSpeaker.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.speaker_off
                )
            )
        } else {
            activityVideoCallBinding.imgSpeaker.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.speaker
                )
            )
        }
    }

    /**
     * Ends the session connection and resets the camera, but keeps the shared participant list,
     * session and publisher references; disconnectCallAndClearCallScreen clears those.
     */
    private fun disconnectCall() {
        mApplication.mSession?.disconnect()
        setFrontCameraAsDefault()
    }

    /**
     * Asks the renderer of every participant's subscriber for a frame; each capture returns
     * through onScreenShotBitmap, so one click can produce up to three screenshots. All
     * subscribers are built with this renderer in onStreamReceived.
     */
    private fun takeSubscriberScreenShot() {
        mApplication.userInfoList.forEach {
            logE(videoTags, " userInfoList :")
            (it.subscriber?.renderer as BasicCustomVideoRenderer?)?.saveScreenshot(true)
        }

    }

    /**
     * Shows a two-second preview, saves the bitmap to storage, and records its position among the
     * notes before uploading. Example: with two notes, the file maps to index 2 and its URI
     * becomes notesArrayList[2].
     */
    private fun uploadScreenShotOnS3(bitmap: Bitmap) {
        // The preview runs on lifecycleScope, so it is cancelled if the activity is destroyed
        // during the delay; the save and upload below do not wait for it.
        lifecycleScope.launch {
            activityVideoCallBinding.imgScreenShotView.loadImageBitmap(
                bitmap
            )
            activityVideoCallBinding.cardViewScreenShot.visibilityVisible()
            delay(2000)
            activityVideoCallBinding.cardViewScreenShot.visibilityGone()
            Toast.makeText(
                this@VideoCallActivity,
                resources.getString(R.string.screenshot_saved),
                Toast.LENGTH_SHORT
            ).show()

        }
        val filePath = getRealPathFromURI(
            bitmap.saveMediaToStorage(
                this
            ),
            this
        )
        // If the saved media cannot be resolved to a path, nothing is recorded or uploaded.
        val actualfile = filePath?.let { filePathResult -> File(filePathResult) }
        actualfile?.let {
            // screenShotS3HashMap ties the file to its notes index; passData keeps the index
            // current when notes are removed, and fileUploadCompleted later replaces the File key
            // with the uploaded URL.
            videoCallActivityViewModel.screenShotS3HashMap[it] =
                videoCallActivityViewModel.notesArrayList.size
            videoCallActivityViewModel.notesArrayList.add(Uri.fromFile(it).toString())
            // Uploads under a fixed folder, with a file name derived by getFileName from the
            // profileImage preference; completion arrives in fileUploadCompleted.
            AWSS3Client(
                this,
                this
            ).uploadFile(
                it, "urgidoctorprod3/ScreenShot",
                getFileName(
                    SharedPreferenceUtil.getString(
                        "profileImage",
                        ""
                    )
                )
            )
        }
    }

    // When you only press Home Button
    override fun onUserLeaveHint() {
        // Leaving the app with Home keeps the call alive in picture-in-picture on Android O and
        // later.
        super.onUserLeaveHint()
        enterPIPWithVersionCheck()
    }

    // When click back button
    override fun onBackPressed() {
        // On Android O and later, Back never closes the call screen and enters picture-in-picture
        // instead; only older versions fall through to the normal back handling.
        enterPIPWithVersionCheck(isOnBackPressed = true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The results are handed to PermissionManager, which reports them through
        // onPermissionsGranted, onPermissionsDenied or onPermissionNeverAsked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.getInstance().onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Picture-in-picture needs API 26, so older devices either do nothing (Home) or finish
     * normally (Back).
     */
    private fun enterPIPWithVersionCheck(isOnBackPressed: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setPIPMode()
        } else if (isOnBackPressed) {
            super.onBackPressed()
        }
    }

    @SuppressLint("WrongConstant")
    private fun clearVideoCallNotification() {
        logE(videoTags, " clearNotification")
        SharedPreferenceUtil.putBoolean("screenshot_permission", false)
        (getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            11
        )
    }

    /**
     * Posts an ongoing notification that reopens this activity with its current intent, using
     * request code 1. It is posted when the session connects and cancelled in
     * clearVideoCallNotification.
     */
    private fun setOnGoingCallNotification() {
        val returnIntent = PendingIntent.getActivity(
            this,
            1, intent, 0
        )

        // On Android O and later, setChannel supplies the manager and prepares the channel; older
        // versions fall back to the system service below.
        val notificationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            this.setChannel()
        else null

        val notificationBuilder = NotificationCompat.Builder(
            this,
            "FenbeRex"
        )
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(resources.getString(R.string.tap_to_return_to_call))
            .setSmallIcon(R.drawable.notification)
            .setOngoing(true)
            .setContentIntent(returnIntent)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)

        val notificationTask = notificationManager ?: getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        val notificationTaskVideo: Notification = notificationBuilder.build()
        // Id 11 must stay in step with the cancel in clearVideoCallNotification.
        notificationTask.notify(
            11,
            notificationTaskVideo
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setPIPMode() {
        val aspectRatio = Rational(
            window.decorView.rootView.width, window.decorView.rootView.height
        )
        val params = PictureInPictureParams.Builder()
        params.setAspectRatio(aspectRatio)
        enterPictureInPictureMode(params.build())
    }

    /**
     * Adjusts the layout on entering or leaving picture-in-picture by dividing sizes and margins
     * by 3 or multiplying them by 3. Calls must alternate between enable and disable, because two
     * enables in a row would shrink the views twice.
     */
    private fun changeUIForPIPMode(enablePIP: Boolean) {
        // Margins of the first opponent's mute icon, scaled by hand further down because they are
        // top and start margins rather than bottom and end.
        val opponentMuteLayoutParams =
            activityVideoCallBinding.oneFrame.imgOpponentMuted.layoutParams as ViewGroup.MarginLayoutParams
        // For changing PIP visibility
        activityVideoCallBinding.isEnablePIP = enablePIP
        // For changing PIP Height and Width
        changePIPHeightWidth(enablePIP, activityVideoCallBinding.selfFrame)
        // Example: a 120 by 120 view becomes 40 by 40 in picture-in-picture and 120 by 120 again
        // when the call returns to full screen.
        changePIPHeightWidth(enablePIP, activityVideoCallBinding.imgSelfProfilePic)
        changePIPHeightWidth(enablePIP, activityVideoCallBinding.txtSelfName)
        changePIPHeightWidth(enablePIP, activityVideoCallBinding.oneFrame.imgOpponentProfilePic)
        changePIPHeightWidth(enablePIP, activityVideoCallBinding.oneFrame.txtOpponentName)
        changePIPHeightWidth(enablePIP, activityVideoCallBinding.oneFrame.imgOpponentMuted)

        // For changing PIP Margins
        changePIPMarginBottomEnd(
            enablePIP,
            activityVideoCallBinding.selfFrame.layoutParams as ViewGroup.MarginLayoutParams
        )
        changePIPMarginBottomEnd(
            enablePIP,
            activityVideoCallBinding.imgSelfProfilePic.layoutParams as ViewGroup.MarginLayoutParams
        )
        changePIPMarginBottomEnd(
            enablePIP,
            activityVideoCallBinding.txtSelfName.layoutParams as ViewGroup.MarginLayoutParams
        )

        // For changing PIP text size
        setPIPTextSize(enablePIP)


        // In picture-in-picture, every control bar, the self preview and the names under the
        // opponents are hidden, leaving only the opponent video.
        if (enablePIP) {
            // For changing Opponent mute layout params
            opponentMuteLayoutParams.topMargin = opponentMuteLayoutParams.topMargin.div(3)
            opponentMuteLayoutParams.marginStart =
                opponentMuteLayoutParams.marginStart.div(3)
            activityVideoCallBinding.imgMore.visibility = View.GONE
            activityVideoCallBinding.lnrTopOptions.visibility =View.GONE
            activityVideoCallBinding.lnrBottomOptions.visibility =View.GONE
            activityVideoCallBinding.selfFrame.visibility =View.GONE
            activityVideoCallBinding.txtSelfName.visibility =View.GONE
            activityVideoCallBinding.oneFrame.opponentNameBelow.visibility =View.GONE
            activityVideoCallBinding.twoFrame.opponentNameBelow.visibility  =View.GONE
            activityVideoCallBinding.threeFrame.opponentNameBelow.visibility =View.GONE


        } else {
            // Restores the controls and the self preview, then picks the profile picture or the
            // initials again by the same literal "null" check used in publisherVideoClick.
            activityVideoCallBinding.selfFrame.visibility = View.VISIBLE
            activityVideoCallBinding.imgMore.visibility = View.VISIBLE
            activityVideoCallBinding.lnrTopOptions.visibility =View.VISIBLE
            activityVideoCallBinding.lnrBottomOptions.visibility =View.VISIBLE
            activityVideoCallBinding.oneFrame.opponentNameBelow.visibility =View.VISIBLE
            activityVideoCallBinding.twoFrame.opponentNameBelow.visibility =View.VISIBLE
            activityVideoCallBinding.threeFrame.opponentNameBelow.visibility =View.VISIBLE


            // For changing Opponent mute layout params
            opponentMuteLayoutParams.topMargin = opponentMuteLayoutParams.topMargin.times(3)
            opponentMuteLayoutParams.marginStart = opponentMuteLayoutParams.marginStart.times(3)
            if (SharedPreferenceUtil.getString(
                    "profileImage",
                    ""
                ) == "null"
            ) {
                activityVideoCallBinding.imgSelfProfilePic.visibility =(View.GONE)
                activityVideoCallBinding.txtSelfName.visibility =(View.VISIBLE)
            } else {
                activityVideoCallBinding.imgSelfProfilePic.visibility =(View.VISIBLE)
                activityVideoCallBinding.txtSelfName.visibility = (View.GONE)
            }
        }
    }

    /**
     * Sizes are in scaled pixels (the one-argument setTextSize); the picture-in-picture values are
     * about a third or half of the full-screen ones.
     */
    private fun setPIPTextSize(enablePIP: Boolean) {
        if (enablePIP) {
            activityVideoCallBinding.txtCenterLabel.setTextSize(10F)
            activityVideoCallBinding.oneFrame.txtOpponentName.setTextSize(14F)
            activityVideoCallBinding.txtSelfName.setTextSize(8F)
        } else {
            activityVideoCallBinding.txtCenterLabel.setTextSize(25F)
            activityVideoCallBinding.oneFrame.txtOpponentName.setTextSize(30F)
            activityVideoCallBinding.txtSelfName.setTextSize(15F)
        }
    }

    /**
     * Divides or multiplies the bottom and end margins by 3; the margins only move back to their
     * original size if the calls alternate.
     */
    private fun changePIPMarginBottomEnd(
        enablePIP: Boolean,
        frameParams: ViewGroup.MarginLayoutParams
    ) {
        if (enablePIP) {
            frameParams.bottomMargin = frameParams.bottomMargin.div(3)
            frameParams.marginEnd = frameParams.marginEnd.div(3)
        } else {
            frameParams.bottomMargin = frameParams.bottomMargin.times(3)
            frameParams.marginEnd = frameParams.marginEnd.times(3)
        }
    }

    /**
     * Divides or multiplies the layout width and height by 3 so the view fits the small window.
     */
    private fun changePIPHeightWidth(enablePIP: Boolean, view: View) {
        if (enablePIP) {
            view.layoutParams.width = view.layoutParams.width.div(3)
            view.layoutParams.height = view.layoutParams.height.div(3)
        } else {
            view.layoutParams.width = view.layoutParams.width.times(3)
            view.layoutParams.height = view.layoutParams.height.times(3)
        }
    }

    /**
     * Before the layout is shrunk, an open messages or more-options sheet is dismissed, judged by
     * the last value of its click LiveData.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            if (videoCallActivityViewModel.messageClickLiveData.value == true) {
                bottomSheetDialogFragment?.dismiss()
            }
            if (videoCallActivityViewModel.moreClickLiveData.value == true) {
                bottomSheetDialogFragment?.dismiss()
            }
        }
        changeUIForPIPMode(isInPictureInPictureMode)
    }

    private fun testPIPChange(inPictureInPictureMode: Boolean) {
        if (!inPictureInPictureMode) {
            val attr = window.attributes
            attr.x /= 3
            attr.height /= 3
            attr.width /= 3
            attr.y /= 3
            window.attributes = attr
        } else {
            val attr = window.attributes
            attr.height *= 3
            attr.width *= 3
            window.attributes = attr
        }
    }

    /**
     * Reads call context from the intent, cancels notification id 0, binds appointment data, then
     * reuses or creates the OpenTok session and publisher held on mApplication.
     */
    private fun initialize() {
        //**********Data for message signal  ****************

        if (intent.hasExtra("PATIENT_NAME")) {
            patientName = intent.getStringExtra("PATIENT_NAME")

        }
        if (intent.hasExtra("patient_id")) {
            patientId = intent.getStringExtra("patient_id")

        }
        if (intent.hasExtra("patient_user_id")) {
            patientUserId = intent.getStringExtra("patient_user_id").toString()
            logE(videoTags, "patientUserId-" + patientUserId)
        }

        if (intent.hasExtra("visit_now_req")) {
            isFromVisitNowReq = intent.getBooleanExtra("visit_now_req", false)

        }
        // Example: with visit_now_req true, types is VISIT_NOW; when the extra is missing or
        // false, it is APPOINTMENT.
        types = if (isFromVisitNowReq) "VISIT_NOW" else "APPOINTMENT"
        if (intent.hasExtra("re_appointment_req")) {
            isFromAppointmentReq = intent.getBooleanExtra("re_appointment_req", false)

        }
        // The self video starts as on, which onStart and onStop rely on to pause and resume
        // publishing.
        activityVideoCallBinding.isSelfVideoOn = true
        activityVideoCallBinding.imgDot.visibility = View.GONE
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            0
        )
        // Appointment details supply the doctor's name, patient ids and the appointment id for
        // later server calls; loadVideoOffData prepares the picture and initials shown when the
        // camera is off.
        if (intent.hasExtra("appointment_details")) {
            videoCallActivityViewModel.appointmentDetails = intent.getParcelableExtra(
                "appointment_details"
            )
            loadVideoOffData()
        }
        // The session is set up only when session details are passed in; without them, no call is
        // started.
        if (intent.hasExtra("appointment_session_details")) {
            videoCallActivityViewModel.appointmentSessionResult = intent.getParcelableExtra(
                "appointment_session_details"
            )
            if (intent.hasExtra(
                    "appointment_id"
                )
            ) {
                appoinmnetId =
                    intent.getStringExtra("appointment_id")
                        .toString()
                logE(videoTags, "app-" + appoinmnetId)
                // This value is read under a different key from appointment_id and is only logged.
                var appointmentId = intent.getStringExtra("appointmentId")
                var id = appointmentId?.let {
                    SharedPreferenceUtil.getString(
                        it,
                        ""
                    )
                }
                logE(videoTags, "VideoCallActivity.active" + id)


            }
            logE(
                videoTags,
                " session object : " + mApplication.mSession + "  " + mApplication.mPublisher?.view +
                        "  " + videoCallActivityViewModel.appointmentSessionResult?.sessionId + "  " +
                        videoCallActivityViewModel.appointmentSessionResult?.token
            )
            try {
                // An existing session means a call is already running on mApplication, so the
                // publisher view is reattached instead of a new session being started.
                if (mApplication.mSession != null) {
                    logE(videoTags, " session let : " + mApplication.mSession?.countObservers())
                    if (mApplication.mPublisher != null) {
                        activityVideoCallBinding.selfFrame.removeAllViews()
                        activityVideoCallBinding.selfFrame.addView(mApplication.mPublisher?.view)
                        // The publisher's GL surface is put on top so the small self preview stays
                        // visible over the opponent frames.
                        if (mApplication.mPublisher?.view is GLSurfaceView) {
                            (mApplication.mPublisher?.view as GLSurfaceView).setZOrderOnTop(true)
                        }
                        activityVideoCallBinding.txtCenterLabel.text =
                            String.format(
                                resources.getString(R.string.waiting),
                                (videoCallActivityViewModel.appointmentDetails?.doctorDetail?.firstName + " " +
                                        videoCallActivityViewModel.appointmentDetails?.doctorDetail?.lastName)
                            )

                        // Redraws each known participant into its frame when a subscriber already
                        // exists.
                        if (mApplication.mSubscriber != null) {
                            publishOpponentStream()
                        }
                    } else {
                        // The session exists but has no publisher yet, so only the publisher is
                        // built; it is published in onConnected.
                        setPublisherStreaming()
                    }
                } else {
                    logE(videoTags, " session run : " + mApplication.mSession)
                    try {
                        // A new session is created with the server's id and token, then the
                        // publisher is built; publishing waits for onConnected.
                        initializeSession(
                            videoCallActivityViewModel.appointmentSessionResult?.sessionId,
                            videoCallActivityViewModel.appointmentSessionResult?.token
                        )
                        setPublisherStreaming()
                    } catch (e: Exception) {
                        logE(videoTags, " e : $e")
                    }
                }
            } catch (e: Exception) {
                logE(videoTags, " session excep-:" + e + " ")
            }
        }
    }

    /**
     * Pauses camera publishing while the screen is not visible, but only if the user had video on,
     * so a camera the user turned off stays off when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        if (activityVideoCallBinding.isSelfVideoOn == true)
            mApplication.mPublisher?.publishVideo = false
    }

    /**
     * Resumes publishing only if isSelfVideoOn is still true.
     */
    override fun onStart() {
        super.onStart()
        if (activityVideoCallBinding.isSelfVideoOn == true)
            mApplication.mPublisher?.publishVideo = true
    }

    /**
     * Prepares the camera-off placeholders: the profile image address and initials made from the
     * first letter of each stored name, so "Alpha" and "Beta" give "AB" and empty names give an
     * empty label.
     */
    private fun loadVideoOffData() {
        activityVideoCallBinding.selfUrl = SharedPreferenceUtil.getString("profileImage", "")
        val first_name: String =
            SharedPreferenceUtil.getString(
                "first_name",
                ""
            )
        val last_name: String =
            SharedPreferenceUtil.getString(
                "last_name",
                ""
            )
        activityVideoCallBinding.txtSelfName.text =
            first_name.take(1) + last_name.take(1)
    }

    /**
     * Builds the publisher with the stored full name as its stream name, shows its preview, and
     * registers this activity for camera and publisher events.
     */
    private fun setPublisherStreaming() {
        mApplication.mPublisher = Publisher.Builder(this)
            .name(
                SharedPreferenceUtil.getString(
                    "first_name",
                    ""
                ) + " " + SharedPreferenceUtil.getString(
                    "last_name",
                    ""
                )
            )
            .build()
        addSelfView()
        mApplication.mPublisher?.setCameraListener(this)
        mApplication.mPublisher?.setPublisherListener(this)
    }

    /**
     * The user's own stream id exists only from this point on, so identity is sent to every
     * already-known subscriber here; sendUserInfo skips sending while that id is null.
     */
    override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
        super.onStreamCreated(publisherKit, stream)
        mApplication.userInfoList.forEach {
            sendUserInfo(it.subscriber?.stream)
        }
    }

    /**
     * Last camera id reported by onCameraChanged; setFrontCameraAsDefault compares it with 1.
     */
    private var cameraId: Int = 1
    /**
     * Shows the publisher preview in the self frame after emptying it, so the frame holds only one
     * preview.
     */
    private fun addSelfView() {
        activityVideoCallBinding.selfFrame.removeAllViews()
        activityVideoCallBinding.selfFrame.addView(mApplication.mPublisher?.view)
        if (mApplication.mPublisher?.view is GLSurfaceView) {
            (mApplication.mPublisher?.view as GLSurfaceView?)!!.setZOrderOnTop(true)
        }
    }

    /**
     * Request code 7 returns to the storage permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {
            checkPermissions()
        }
    }

    /**
     * Re-running the check now passes and takes the screenshot.
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions()
    }

    /**
     * A denial asks again for the same permissions.
     */
    override fun onPermissionsDenied(perms: Array<String>) {
        PermissionManager.getInstance().requestPermissions(
            this,
            this,
            perms
        )
    }

    /**
     * Runs the permission check again, which requests the permission again if it is still missing.
     */
    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions()
    }

    /**
     * The publisher outlives this activity on mApplication, so its view is detached to let a new
     * instance add it to its own self frame.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityVideoCallBinding.selfFrame.removeAllViews()
    }

    /**
     * Connection order: publish the user's own stream, post the ongoing notification, then start
     * receiving signals, so signals sent before this point are not delivered here.
     */
    override fun onConnected(session: Session?) {
        super.onConnected(session)
        publishSelfStream()
        setOnGoingCallNotification()
        session?.setSignalListener(this)
    }

    /**
     * Publishes the publisher held on mApplication and shows the waiting label until a remote
     * stream arrives.
     */
    private fun publishSelfStream() {
        mApplication.mSession?.publish(mApplication.mPublisher)
        activityVideoCallBinding.txtCenterLabel.text = resources.getString(R.string.waiting)
    }

    /**
     * For each remote stream, the user's identity is sent to that participant, a subscriber is
     * built with the capturing renderer, the speaker setting is applied, and the subscriber is
     * placed in the participant list.
     */
    override fun onStreamReceived(session: Session?, stream: Stream?) {
        super.onStreamReceived(session, stream)
        sendUserInfo(stream)
        val subscriber =
            Subscriber.Builder(this, stream)
                .renderer(BasicCustomVideoRenderer(this, this))
                .build()
        subscriber?.setStreamListener(this)
        subscriber?.setVideoListener(this)
        if (!videoCallActivityViewModel.isSpeakerOn)
            subscriber.setSubscribeToAudio(false)
        mApplication.mSession?.subscribe(subscriber)
        setOpponentStreaming(subscriber)
    }

    /**
     * Pairs the subscriber with the entry whose streamId came from an earlier user_info_message
     * and draws it; otherwise it appends a new entry if fewer than three exist.
     */
    private fun setOpponentStreaming(subscriber: Subscriber) {
        logE(
            videoTags,
            " userInfo Size  setOpponentStreaming 1: " + mApplication.userInfoList.size
        )
        mApplication.userInfoList.forEachIndexed { index, userInfmationPojo ->
            if (userInfmationPojo.streamId == subscriber.stream.streamId) {
                userInfmationPojo.subscriber = subscriber
                userInfmationPojo.isStreaming = true
                userInfmationPojo.setAudioOn(subscriber.stream.hasAudio())
                userInfmationPojo.setVideoOn(subscriber.stream.hasVideo())
                addSubscriberStreaming(userInfmationPojo, index)
                // Returns from setOpponentStreaming, so no duplicate entry is added for a matched
                // stream.
                return
            }
        }
        // A new entry is not drawn here; it appears once that participant's user_info_message
        // arrives and matches the subscriber's stream. A fourth stream is subscribed but gets no
        // entry.
        if (mApplication.userInfoList.size < 3) {
            mApplication.userInfoList.add(
                UserInfo(subscriber).apply {
                    isStreaming = true
                    setAudioOn(subscriber.stream.hasAudio())
                    setVideoOn(subscriber.stream.hasVideo())
                })
        }
        logE(
            videoTags,
            " userInfo Size  setOpponentStreaming 2: " + mApplication.userInfoList.size
        )
    }

    /**
     * Sends the user's identity to one participant's connection only. The role is PATIENT when the
     * stored patient_type is INDEPENDENT and PARENT otherwise, and nothing is sent until the
     * user's own stream exists.
     */
    private fun sendUserInfo(it: Stream?) {
        val userType =
            if (SharedPreferenceUtil.getString(
                    "patient_type",
                    ""
                ) == "INDEPENDENT"
            ) "PATIENT" else "PARENT"
        val userInfo = getPublisherUserInfo(userType)
        if (userInfo.streamId != null && it?.connection != null) {
            mApplication.mSession?.sendSignal(
                "user_info_message",
                Gson().toJson(userInfo).toString(), it?.connection
            )
        }
    }

    /**
     * Collects the user's own stream id, the appointment's patient id, and the stored picture,
     * name, role and user id into the message that other participants match against their
     * subscribers.
     */
    private fun getPublisherUserInfo(type: String): UserInfo {
        return UserInfo(
            mApplication.mPublisher?.stream?.streamId,
            videoCallActivityViewModel.appointmentDetails?.patientDetails?.id,
            SharedPreferenceUtil.getString("profileImage", ""),
            SharedPreferenceUtil.getString(
                "first_name",
                ""
            ) + " " +
                    SharedPreferenceUtil.getString(
                        "last_name",
                        ""
                    ),
            type,
            SharedPreferenceUtil.getString(
                "user_id",
                ""
            )
        )
    }

    /**
     * Redraws every participant into the frame that matches its current list position, used after
     * slots shift.
     */
    private fun publishOpponentStream() {
        mApplication.userInfoList.forEachIndexed { index, userInfo ->
            addSubscriberStreaming(userInfo, index)
        }
    }

    /**
     * After a participant's stream ends and no participant is left, the waiting label returns and
     * the server is asked, 300 ms later, whether the visit or appointment is over; the observers
     * in setObserverAndViewModel act on the answer.
     */
    override fun onStreamDropped(session: Session?, stream: Stream?) {
        super.onStreamDropped(session, stream)
        removeStreamUserInfo(stream)
        logE(videoTags, "stream- " + stream)
        if (mApplication.userInfoList.size <= 0) {
            activityVideoCallBinding.txtCenterLabel.visibility = (View.VISIBLE)
            activityVideoCallBinding.txtCenterLabel.text = getString(R.string.waiting)
            if(isFromVisitNowReq as Boolean){
                Handler().postDelayed({
                    videoCallActivityViewModel.callVisitNowRequestForPatient()
                },300)
            }else {
                Handler().postDelayed({
                    // Nothing is requested when the appointment details or their id are missing.
                    videoCallActivityViewModel.appointmentDetails?.id?.toInt()
                        ?.let { videoCallActivityViewModel.getAppointmentDetailApiCall(it) }
                }, 300)
            }
        }
    }

    /**
     * Marks the leaving participant's slot copy as not streaming;
     * updateUserInfoToSpecificPositionStreaming then removes it and shifts the others.
     */
    private fun removeStreamUserInfo(stream: Stream?) {
        logE(
            videoTags, " userInfo Size  signal StreamDropped 1: " +
                    mApplication.userInfoList.size
        )
        mApplication.userInfoList.forEachIndexed { index, userInfmationPojo ->
            if (userInfmationPojo.streamId == stream?.streamId) {
                val userInfo = getUserInfoFromPosition(index)
                userInfo?.isStreaming = false
                updateUserInfoToSpecificPositionStreaming(userInfo, index)
                logE(
                    videoTags, " userInfo Size  signal StreamDropped 3: " +
                            mApplication.userInfoList.size
                )
                // Stops the loop right after the list was changed, so iteration does not continue
                // over a list whose entries have shifted.
                return
            }
        }
        logE(
            videoTags, " userInfo Size  signal StreamDropped 4: " +
                    mApplication.userInfoList.size
        )
    }

    /**
     * Any single subscriber disconnect ends this user's whole session connection.
     */
    override fun onDisconnected(subscriberKit: SubscriberKit?) {
        super.onDisconnected(subscriberKit)
        disconnectCall()
    }

    /**
     * End-of-call bookkeeping: drops the first blank note, saves notes, stores the doctor's
     * identity in preferences, sends the chat history, records the call type and publishes true on
     * RxBus.
     */
    override fun onDisconnected(session: Session?) {
        super.onDisconnected(session)
        for (i in 0 until videoCallActivityViewModel.notesArrayList.size) {
            logE(videoTags, " onPause in " + videoCallActivityViewModel.notesArrayList)
            // Only the first blank note is removed; the loop breaks right after removeAt, so index
            // shifting never matters here.
            if (isTextEmptyOrNullName(videoCallActivityViewModel.notesArrayList[i].trim())) {
                videoCallActivityViewModel.notesArrayList.removeAt(i)
                break
            }
        }
        videoCallActivityViewModel.addPatientNoteAPICall(
            isFromVisitNowReq,
            appoinmnetId,
            mainPhysicainData,
            patientId
        )
        logE(videoTags, " onPause " + messagesHistoryArrayList)
        logE(videoTags, " onPause " + isFromVisitNowReq)

        if (videoCallActivityViewModel.appointmentDetails != null) {

            // The doctor's id and name are stored from the appointment details when present.
            SharedPreferenceUtil.putStringNew(
                "doctorID",
                videoCallActivityViewModel.appointmentDetails?.doctorDetail?.id.toString()
            )
            SharedPreferenceUtil.putStringNew(
                "doctor_first_name",
                videoCallActivityViewModel.appointmentDetails?.doctorDetail?.firstName.toString()
            )
            SharedPreferenceUtil.putStringNew(
                "doctor_last_name",
                videoCallActivityViewModel.appointmentDetails?.doctorDetail?.lastName.toString()
            )

            // For a DEPENDENT patient the history belongs to the logged-in user, whose stored
            // user_id must be numeric; otherwise it belongs to the patient record's user.
            val checkUserId = if (videoCallActivityViewModel.appointmentDetails?.patientDetails?.dependentType == "DEPENDENT") {
                SharedPreferenceUtil.getString("user_id", "").toInt()
            } else {
                videoCallActivityViewModel.appointmentDetails?.patientDetails?.user!!
                    .toInt()
            }
            videoCallActivityViewModel.addSendChatHistory(
                videoCallActivityViewModel.appointmentDetails?.id, videoCallActivityViewModel
                    .appointmentDetails?.doctorDetail?.user, messagesHistoryArrayList,
                isFromVisitNowReq, checkUserId
            )
        }
        else
        {
            // Without appointment details, the doctor's identity comes from the last
            // MAIN_PHYSICIAN signal. Example: the name "A B C" stores first name "A" and last name
            // "B", and a single-word name stores an empty last name.
            SharedPreferenceUtil.putStringNew(
                "doctorID",
                mainPhysicainData?.id.toString()
            )

            SharedPreferenceUtil.putStringNew("doctor_first_name",
                mainPhysicainData?.name!!.split(" ").get(0))

            SharedPreferenceUtil.putStringNew("doctor_last_name",
                mainPhysicainData?.name!!.split(" ").getOrNull(1) ?: "")

            // Uses the appointment_id extra, the signalled doctorId and the patient_user_id extra;
            // each must parse as an integer.
            videoCallActivityViewModel.addSendChatHistory(
                appoinmnetId.toInt(), doctorId, messagesHistoryArrayList,
                isFromVisitNowReq, patientUserId.toInt()
            )
        }

        // Records which kind of request just ended in preferences and sets the tag used by any
        // later history entries.
        if (isFromVisitNowReq as Boolean){
            SharedPreferenceUtil.putBoolean("visit_now",isFromVisitNowReq)
            types = "VISIT_NOW"
        }else
        {
            SharedPreferenceUtil.putBoolean("re_appointment_req",isFromAppointmentReq)
            types = "APPOINTMENT"
        }
        RxBus.publish(true);
    }

    /**
     * Updates the audio flag on the slot's bound copy and rebinds it so the mute indicator
     * changes.
     */
    override fun onAudioEnabled(subscriberKit: SubscriberKit?) {
        super.onAudioEnabled(subscriberKit)
        mApplication.userInfoList.forEachIndexed { index, userInfmationPojo ->
            if (userInfmationPojo.streamId == subscriberKit?.stream?.streamId) {
                val userInfo = getUserInfoFromPosition(index)
                userInfo?.setAudioOn(true)
                updateUserInfoToSpecificPositionStreaming(userInfo, index)
                return
            }
        }
    }

    /**
     * Same as onAudioEnabled, but marks audio off.
     */
    override fun onAudioDisabled(subscriberKit: SubscriberKit?) {
        super.onAudioDisabled(subscriberKit)
        mApplication.userInfoList.forEachIndexed { index, userInfmationPojo ->
            if (userInfmationPojo.streamId == subscriberKit?.stream?.streamId) {
                val userInfo = getUserInfoFromPosition(index)
                userInfo?.setAudioOn(false)
                updateUserInfoToSpecificPositionStreaming(userInfo, index)
                return
            }
        }
    }

    /**
     * Rebinds a slot after a state change; when the entry has stopped streaming it is removed and
     * the later participants move up. Example: with participants A, B and C, if B leaves, C is
     * drawn in frame two and the list becomes A, C.
     */
    private fun updateUserInfoToSpecificPositionStreaming(
        userInfo: UserInfo?,
        index: Int
    ) {
        logE(
            videoTags,
            " userInfo Size  updateSteamingUI 1: ${ mApplication.userInfoList.size}" +
                    "  ${userInfo?.name} ${userInfo?.isStreaming} $index"
        )
        userInfo?.apply {
            when (index) {
                0 -> {
                    activityVideoCallBinding.oneUserInfo = (this)
                    if (!isStreaming) {
                        // Removing slot 0 clears every frame and both later bindings, then redraws
                        // the remaining participants from slot 0.
                        mApplication.userInfoList.removeAt(index)
                        activityVideoCallBinding.oneFrame.opponentFrame.removeAllViews()
                        activityVideoCallBinding.twoFrame.opponentFrame.removeAllViews()
                        activityVideoCallBinding.threeFrame.opponentFrame.removeAllViews()
                        activityVideoCallBinding.twoUserInfo = (null)
                        activityVideoCallBinding.threeUserInfo = (null)
                        publishOpponentStream()
                    }
                }
                1 -> {
                    activityVideoCallBinding.twoUserInfo = (this)
                    if (!isStreaming) {
                        activityVideoCallBinding.twoFrame.opponentFrame.removeAllViews()
                        // With three participants, the third is moved into frame two before the
                        // list entry at index 1 is removed.
                        if (mApplication.userInfoList.size == 3) {
                            activityVideoCallBinding.threeFrame.opponentFrame.removeAllViews()
                            activityVideoCallBinding.threeUserInfo = (null) // For removing Third view User info
                            addSubscriberStreaming(
                                mApplication.userInfoList[2],
                                1
                            ) // Mapping Third UserInfmationPojo object of userInfoList to Two
                        }
                        mApplication.userInfoList.removeAt(index)
                    }
                }
                2 -> {
                    activityVideoCallBinding.threeUserInfo = (this)
                    if (!isStreaming) {
                        // Removing the last slot needs no shifting.
                        mApplication.userInfoList.removeAt(index)
                        activityVideoCallBinding.threeFrame.opponentFrame.removeAllViews()
                    }
                }
            }
        }
        logE(
            videoTags, " userInfo Size  updateSteamingUI 2: " +
                    mApplication.userInfoList.size
        )
    }

    /**
     * Returns the UserInfo last bound to the given frame, or null for an empty frame or an index
     * other than 0, 1 or 2.
     */
    private fun getUserInfoFromPosition(index: Int): UserInfo? {
        var userInfo: UserInfo? = null
        when (index) {
            0 -> {
                userInfo = activityVideoCallBinding.oneUserInfo
            }
            1 -> {
                userInfo = activityVideoCallBinding.twoUserInfo
            }
            2 -> userInfo = activityVideoCallBinding.threeUserInfo
        }
        return userInfo
    }

    /**
     * Marks the participant's video off on its slot copy so the layout can show the picture or
     * name instead.
     */
    override fun onVideoDisabled(subscriberKit: SubscriberKit?, reason: String?) {
        super.onVideoDisabled(subscriberKit, reason)
        mApplication.userInfoList.forEachIndexed { index, userInfmationPojo ->
            if (userInfmationPojo.streamId == subscriberKit?.stream?.streamId) {
                val userInfo = getUserInfoFromPosition(index)
                userInfo?.setVideoOn(false)
                updateUserInfoToSpecificPositionStreaming(userInfo, index)
                return
            }
        }
    }

    /**
     * Marks the participant's video on again and rebinds the slot.
     */
    override fun onVideoEnabled(subscriberKit: SubscriberKit?, reason: String?) {
        super.onVideoEnabled(subscriberKit, reason)
        mApplication.userInfoList.forEachIndexed { index, userInfmationPojo ->
            if (userInfmationPojo.streamId == subscriberKit?.stream?.streamId) {
                val userInfo = getUserInfoFromPosition(index)
                userInfo?.setVideoOn(true)
                updateUserInfoToSpecificPositionStreaming(userInfo, index)
                return
            }
        }
    }

    /**
     * Read from the patient_id extra and used in the screenshot request and the note save when
     * appointment details are missing.
     */
    private var patientId: String? = ""
    /**
     * From the patient_user_id extra; it must parse as an integer on the fallback history path in
     * onDisconnected.
     */
    private var patientUserId: String = ""

    /**
     * From the PATIENT_NAME extra and sent as the name in screenshot requests when appointment
     * details are missing.
     */
    private var patientName: String? = ""

    /**
     * Keeps screenshot positions aligned after the note at index is removed. Example: entries
     * mapping to 0, 2 and 3 with passData(2) drop the entry at 2 and move 3 down to 2.
     */
    override fun passData(index: Int) {
        super.passData(index)
        // Check hash map value and action to remove and update of s3 screenshot data
        val iterator = videoCallActivityViewModel.screenShotS3HashMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == index) {
                // The iterator's own remove and setValue are used because changing the map through
                // other calls during iteration is not allowed.
                iterator.remove()
            }
            if (entry.value > index) {
                entry.setValue(entry.value - 1)
            }
        }
    }
    /**
     * Acts on the result of a closed bottom sheet, chosen by its return tag; isPerform is not
     * consulted.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        logE(videoTags,  " notes list : " + videoCallActivityViewModel.notesArrayList.size)
        logE(videoTags, " return tag: $returnTag")
        when (returnTag) {
            "switchCameraBottomSheet" -> {
                mApplication.mPublisher?.cycleCamera()
            }
            "notesBottomSheet" -> {
                // The notes sheet edits the view model's notesArrayList directly, the same list
                // that screenshots add to.
                bottomSheetDialogFragment = openBottomSheetFragment(
                    this as FragmentActivity,
                    NoteBottomSheetFragment::class.java.simpleName,
                    null,
                    NoteBottomSheetFragment(
                        this,
                        videoCallActivityViewModel.notesArrayList
                    )
                )
            }
            "shareDocumentBottomSheet" -> {
                bottomSheetDialogFragment = openBottomSheetFragment(
                    this as FragmentActivity,
                    MessagesBottomSheetFragment::class.java.simpleName,
                    null,
                    MessagesBottomSheetFragment(
                        this, mainPhysicainData,
                        messagesArrayList, mApplication)
                )
            }
           "disconnect_call"->{
                // Without a session there is nothing to disconnect, so the screen is cleared and
                // closed right away.
                if (mApplication.mSession == null) {
                    logE(videoTags, " callDeclineClick : run  ")
                    disconnectCallAndClearCallScreen()
                } else {
                    val session = mApplication.mSession?.countObservers()
                    logE(videoTags, " callDeclineClick : let  ")
                    // With no observers on the session, the call is torn down at once; otherwise
                    // only the connection is ended, and onDisconnected(session) does the saving.
                    if (session!! <= 0) {
                        disconnectCallAndClearCallScreen()
                    } else {
                        disconnectCall()
                    }
                }
            }

            "addDependentBottomSheet" -> {

            }
        }
    }

    /**
     * Re-keys the screenshot's note index from the local File to its uploaded URL; if the file was
     * already removed through passData, nothing is added.
     */
    override fun fileUploadCompleted(actualFile: File, url: String) {
        val actualFileId = videoCallActivityViewModel.screenShotS3HashMap[actualFile]
        videoCallActivityViewModel.screenShotS3HashMap.remove(actualFile)
        actualFileId?.let {
            videoCallActivityViewModel.screenShotS3HashMap[url] = it
        }
    }

    override fun fileUploadError() {
    }

    /**
     * Tracks the active camera so setFrontCameraAsDefault knows whether to cycle.
     */
    override fun onCameraChanged(publisher: Publisher?, newCameraId: Int) {
        cameraId = newCameraId
    }

    /**
     * Camera, publisher and session errors each end the call and close the screen.
     */
    override fun onCameraError(publisher: Publisher, opentokError: OpentokError) {
        disconnectCallAndClearCallScreen()
    }

    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError?) {
        super.onError(publisherKit, opentokError)
        disconnectCallAndClearCallScreen()
    }

    override fun onError(session: Session?, opentokError: OpentokError?) {
        super.onError(session, opentokError)
        disconnectCallAndClearCallScreen()
    }

    /**
     * The text is broadcast to all participants; the sender's own echo comes back through
     * onSignalReceived, which is where it is added to the message lists.
     */
    override fun sendMessage(message: String) {
        mApplication.mSession?.sendSignal("text_message", message)
    }

    /**
     * Stops listening for prescription broadcasts while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        active = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver)
    }

    /**
     * Listens for the local "VideoCall" broadcast only while resumed.
     */
    override fun onResume() {
        super.onResume()
        active = true
        val filter = IntentFilter("VideoCall")
        LocalBroadcastManager.getInstance(this).registerReceiver(
            dataChangeReceiver,
            filter
        )
    }

    /**
     * Shows a prescription-sent dialog that closes itself after 3 seconds; the TimerTask runs on
     * the Timer's own thread, and cancel ends that thread after the single run.
     */
    private fun prescriptionSentPopup() {
        val alertDialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.sent_popup_prescriiption, null)

        alertDialog.setView(dialogView)
        alertDialog.show()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                alertDialog.dismiss()
                timer.cancel()
            }
        }, 3000)
    }
}
