/*
 * Runs the chat screen for one appointment between the signed-in patient and the doctor. The
 * appointment comes either as a parcelable in the intent or is fetched by id, and updateUI then
 * requests the chat history and decides whether sending is allowed. The view model's LiveData
 * drives the screen: the history response replaces the list after sorting by time. A typed text or
 * an uploaded file URL becomes a ChatMessages, which is wrapped into a JSON string and read back
 * by notifyArrayList. notifyArrayList appends it to the visible list and queues the user's own
 * messages for updateChatMessageApiCall. messagesArrayList is the same instance the adapter holds,
 * so it is only changed in place and each change is followed by a notify call.
 */
package com.fenberex.views.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.databinding.ActivityChatAfterCallBinding
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.MessagesResponse
import com.fenberex.models.chatMessages.ChatHistory
import com.fenberex.models.chatMessages.ChatHistoryResponseModel
import com.fenberex.models.chatMessages.ChatMessages
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.AWSS3Client
import com.fenberex.utils.FileUtils
import com.fenberex.utils.KeyboardUtils
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.getCurrentDateInUTC
import com.fenberex.utils.getDateFromString
import com.fenberex.utils.convertUTCToLocal
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.loadImageUri
import com.fenberex.utils.isNetworkAvailable
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.getFileNameByUri
import com.fenberex.utils.copyUriToExternalFilesDir
import com.fenberex.utils.getMimeType
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.logE
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.viewModel.ChatAfterCallViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.MessagesAdapter
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import org.json.JSONObject
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone

/**
 * Implements the permission listener so that each permission outcome ends in another check or
 * request. It also implements the S3 upload listener, which hands back the uploaded file's URL to
 * be sent as a document message.
 */
class ChatAfterCallActivity : BaseActivityWithAutoLogOut(), PermissionManager.PermissionListener,
    AWSS3Client.AWSFileUploadStatusListener {

    private lateinit var binder: ActivityChatAfterCallBinding
    private val tags: String = ChatAfterCallActivity::class.java.simpleName
    /**
     * This is the exact list given to MessagesAdapter in setMessageAdapter, so it is cleared and
     * refilled rather than reassigned.
     */
    private val messagesArrayList: ArrayList<MessagesResponse> by lazy { ArrayList() }
    /**
     * Holds a single AppointmentResult. It is null until the intent extra or the appointment
     * details response sets it.
     */
    private var appointmentList: AppointmentResult? = null
    var networkConnection: InternetConnectionReciever? = null
    /**
     * Scratch list where a fetched history is built and sorted before being copied into
     * messagesArrayList.
     */
    private val messagesSortArrayList: ArrayList<MessagesResponse> by lazy { ArrayList() }
    /**
     * Queue of the user's own messages sent from this screen. The whole queue goes to
     * updateChatMessageApiCall each time, and it is cleared only when
     * updateMessageResponseLiveData emits true. A batch that is not confirmed is therefore sent
     * again with the next message.
     */
    private val messagesLocalArrayList: ArrayList<ChatHistory> by lazy { ArrayList() }
    private val viewModel: ChatAfterCallViewModel by lazy {
        ViewModelProvider(this)[ChatAfterCallViewModel::class.java]
    }
    /**
     * Set by checkForSocket. updateLocalMessageToApi reads it so that no queued messages are
     * pushed once the chat window has closed.
     */
    private var isFourHrComplete: Boolean = false
    /**
     * Either "VISIT_NOW" or "APPOINTMENT", chosen in updateUI and stored in every ChatMessages and
     * ChatHistory built afterwards.
     */
    private var type: String = ""

    @SuppressLint("CheckResult")
    private val dataChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val name = intent.getStringExtra("status")
            logE("status", name.toString())
            if (name.toString() == "CHAT_NOTIFICATION") {
                appointmentList?.chatDetails?.get(0)?.id?.let {
                    // Reloads the history of the first chat entry with the flag false, where
                    // updateUI passes true.
                    viewModel.getChatMessageDetailApiCall(it.toInt(), false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initializations, because updateUI writes to its views at
        // once when the appointment arrives in the intent.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_chat_after_call)
        setFullscreen(binder.rootView)
        initializations()
        setObserverAndViewModel()
        setMessageAdapter()
    }

    @SuppressLint("CheckResult")
    private fun initializations() {
        // Observed in setObserverAndViewModel only to hide the loader when connectivity drops.
        networkConnection = InternetConnectionReciever(application)
        val chatActivity = IntentFilter("chat")
        LocalBroadcastManager.getInstance(this).registerReceiver(dataChangeReceiver, chatActivity)
        // Publishes the same status string that the broadcast receiver reacts to.
        RxBus.publish("CHAT_NOTIFICATION")
        // There are two entry paths. A parcelable lets updateUI run at once. An id only starts a
        // fetch, and updateUI then runs from the appointmentDetailsLiveData observer.
        if (intent.hasExtra("appointment_details")) {
            appointmentList = intent.getParcelableExtra("appointment_details")
            updateUI()
        } else if (intent.hasExtra("appointment_id")) {
            viewModel.getAppointmentDetailApiCall(
                intent.getIntExtra(
                    "appointment_id",
                    0
                )
            )
        }
        registerKeyBoardEvent()
    }

    private fun registerKeyBoardEvent() {
        // When the soft keyboard opens, jumps to the last item so the newest message is not hidden
        // behind it.
        KeyboardUtils.addKeyboardToggleListener(this, object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (isVisible) {
                    binder.recyclerViewMessages.scrollToPosition(binder.recyclerViewMessages.adapter?.itemCount!! - 1)
                }
            }
        })

    }

    private fun updateUI() {
        binder.txtPhysicianName.text =
            getString(R.string.dr_prefix) + " " + appointmentList?.doctorDetail?.firstName + " " + appointmentList?.doctorDetail?.lastName

        try {
            // Any error from parsing or loading the doctor's image is ignored, and the view keeps
            // whatever it showed before.
            loadImageUri(binder.imgProfilePic, Uri.parse(appointmentList?.doctorDetail?.image))
        } catch (e: Exception) {
        }
        // The first load of the history passes true as the flag, while the broadcast refresh
        // passes false.
        appointmentList?.chatDetails?.get(0)?.id?.let {
            viewModel.getChatMessageDetailApiCall(
                it.toInt(),
                true
            )
        }
        type = if (appointmentList?.visitNow == true)
            "VISIT_NOW"
        else
            "APPOINTMENT"
        // Must come after appointmentList is set, because it reads updatedAtLocal and
        // patientDetails from it.
        checkForSocket()
    }

    private fun setObserverAndViewModel() {
        // Gives the layout its view model, so that clicks in the layout reach the click LiveData
        // observed below.
        binder.viewModel = viewModel
        networkConnection?.observe(this) { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        }
        viewModel.imgDownArrowClickLiveData.observe(this) { onBack() }
        viewModel.loaderLiveData.observe(this) { isSuccess ->
            loaderLiveData(isSuccess)
        }

        viewModel.appointmentDetailsLiveData.observe(this) {
            // Only the first appointment result is used, and it replaces any appointment already
            // held.
            appointmentList = viewModel.appointmentDetailsLiveData.value?.data?.appointmentResults?.get(0)
            updateUI()
        }

        viewModel.sendMessageClickLiveData.observe(this) {
            // With no network, only a toast is shown and the typed text stays in the box. Blank
            // input is ignored without any feedback.
            if (isNetworkAvailable(this)) {
                if (!isTextEmptyOrNull(binder.txtWriteMessage.text.toString())) {
                    val messages = ChatMessages(
                        binder.txtWriteMessage.text.toString(),
                        getCurrentDateInUTC("yyyy-MM-dd HH:mm:ss"),
                        SharedPreferenceUtil.getString("user_id", "").toInt(),
                        false,
                        SharedPreferenceUtil.getString(
                            "first_name",
                            ""
                        ) + " " + SharedPreferenceUtil.getString(
                            "last_name",
                            ""
                        ),
                        appointmentList?.id!!,
                        appointmentList?.doctorDetail?.user!!,
                        SharedPreferenceUtil.getString("user_id", "").toInt(),
                        type
                    )
                    // The Gson JSON is built only for the log line. The message itself travels on
                    // through updateUIForLocal.
                    val gson = Gson()
                    val text: String = gson.toJson(messages)
                    logE(tags, "text-$text")
                    binder.txtWriteMessage.setText("")
                    updateUIForLocal(messages)
                }
            } else {
                showToastMessage(this, resources.getString(R.string.internet_connection_not_available))
            }
        }

        // Replaces the whole visible history. If the first entry has no messages, nothing is
        // touched, so the existing list stays on screen.
        viewModel.messageResponseLiveData.observe(this) { model: ChatHistoryResponseModel ->
            messagesSortArrayList.clear()
            logE(tags, "response")
            if (model.data.the0[0].message.isNotEmpty()) {
                for (i in model.data.the0[0].message) {
                    messagesSortArrayList.add(
                        MessagesResponse(
                            i.message,
                            convertUTCToLocal("yyyy-MM-dd HH:mm:ss", i.dateTime),
                            i.userID == SharedPreferenceUtil.getString("user_id", ""),
                            i.isDocument,i.name
                        )
                    )
                }
                // Sorts oldest first by parsing each dateTime with the same pattern. For example,
                // a message at 10:05 goes after one at 09:50 on the same day. A date that cannot
                // be parsed ends the sort with an IllegalArgumentException.
                Collections.sort(messagesSortArrayList, object : Comparator<MessagesResponse> {
                    var f: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                    @Throws(IllegalArgumentException::class)
                    override fun compare(s1: MessagesResponse?, s2: MessagesResponse?): Int {
                        return try {
                            f.parse(s1?.dateTime).compareTo(f.parse(s2?.dateTime))
                        } catch (e: ParseException) {
                            throw IllegalArgumentException(e)
                        }
                    }
                })
                // Copies the sorted items into the adapter's own list in place and refreshes all
                // rows, then scrolls to the newest one.
                messagesArrayList.clear()
                for (sortMessages in messagesSortArrayList) {
                    messagesArrayList.add(sortMessages)
                }
                binder.recyclerViewMessages.adapter?.notifyDataSetChanged()
                binder.recyclerViewMessages.scrollToPosition(binder.recyclerViewMessages.adapter?.itemCount!! - 1)
            }
        }

        viewModel.plusBtnClickLiveData.observe(this) {
            checkPermissions()
        }
        viewModel.updateMessageResponseLiveData.observe(this) {
            if (it) {
                // Clears the queue only after the view model reports that the update succeeded.
                messagesLocalArrayList.clear()
            }
        }
    }

    private fun checkPermissions() {
        // Opens the file picker once camera and storage permissions are held; otherwise it asks
        // for them. The granted and never-asked callbacks both return here for another check.
        if (!PermissionManager.getInstance().hasPermissions(this, *Permissions.STORAGE_CAMERA)) {
            PermissionManager.getInstance()
                .requestPermissions(this, this, Permissions.STORAGE_CAMERA)
        } else {
            openStorageAccess()
        }
    }

    private fun setMessageAdapter() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binder.recyclerViewMessages.layoutManager = manager
        binder.recyclerViewMessages.adapter = MessagesAdapter(this, messagesArrayList)
        binder.recyclerViewMessages.scrollToPosition(binder.recyclerViewMessages.adapter?.itemCount!! - 1)
    }


    override fun onPermissionsGranted(permission: Array<String>) {
        checkPermissions()
    }

    override fun onPermissionsDenied(permission: Array<String>) {
        // A denial asks again right away for the same permissions.
        PermissionManager.getInstance().requestPermissions(
            this, this,
            permission
        )
    }

    override fun onPermissionNeverAsked(permission: Array<String>) {
        checkPermissions()
    }

    /**
     * Reads the {"message":{...}} string built by updateUIForLocal. Every message goes onto the
     * visible list, but only the user's own is also queued in messagesLocalArrayList. The queue is
     * then passed on to updateLocalMessageToApi.
     */
    private fun notifyArrayList(it: String) {
        logE(tags, "qqqq-$it")
        val mainObj = JSONObject(it)
        val jsonObject = mainObj.getJSONObject("message")
        // getString turns the numeric userId into text. For example, an int 42 is read back as
        // "42" and compared with the stored "user_id".
        val isUser = jsonObject.getString("userId") == SharedPreferenceUtil.getString("user_id", "")
        if (isUser) {
            messagesLocalArrayList.add(
                ChatHistory(
                    jsonObject.getString("message"),
                    jsonObject.getString("dateTime"),
                    jsonObject.getInt("userId"),
                    jsonObject.getBoolean("isDocument"),
                    jsonObject.getString("name"),
                    type
                )
            )
        }
        // The stored time is UTC in "yyyy-MM-dd HH:mm:ss". It is shifted to local time; the row
        // shows it as "dd MMM• HH:mm a".
        messagesArrayList.add(
            MessagesResponse(
                jsonObject.getString("message"),
                convertUTCToLocal(
                    "yyyy-MM-dd HH:mm:ss",
                    jsonObject.getString("dateTime")
                ), isUser,
                jsonObject.getBoolean("isDocument"),
                jsonObject.getString("name")
            )
        )
        // Inserts just the new last row instead of refreshing the whole list.
        binder.recyclerViewMessages.adapter?.notifyItemInserted(messagesArrayList.size - 1)
        binder.recyclerViewMessages.scrollToPosition(binder.recyclerViewMessages.adapter?.itemCount!! - 1)
        updateLocalMessageToApi()
    }



    private fun openStorageAccess() {
        // Uses the system document picker for any MIME type, with its result returned under
        // FILE_SELECT_CODE.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(
            Intent.createChooser(intent, "Select a File to Upload"),
            FILE_SELECT_CODE
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == FILE_SELECT_CODE) {
            try {
                val uri: Uri? = data?.data
                // The chosen Uri is first copied into the app's external files directory under its
                // display name, and that copy's path is the one uploaded.
                val filePath = uri?.let {
                    logE(tags, "it1-$it")
                    FileUtils.getPath(
                        this,
                        copyUriToExternalFilesDir(this, it, getFileNameByUri(this, it))
                    )
                }
                if (!filePath.isNullOrEmpty()) {
                    // Rejects a file by substring match on its MIME type. For example, "video/mp4"
                    // contains "video" and gets the toast, while "image/jpeg" or "application/pdf"
                    // goes on to upload.
                    if (getMimeType(filePath)!!.contains("archive")
                        || getMimeType(filePath)!!.contains("audio")
                        || getMimeType(filePath)!!.contains("ogg")
                        || getMimeType(filePath)!!.contains("video")
                        || getMimeType(filePath)!!.contains("xls")
                        || getMimeType(filePath)!!.contains(".apk")
                        ||
                        getMimeType(filePath)!!.contains("gif")
                    ) {
                        showToastMessage(this, getString(R.string.images_and_documents))
                    } else {
                        if (isNetworkAvailable(this)) {
                            // The loader stays visible until fileUploadCompleted hides it.
                            loaderLiveData(true)
                            val awsS3Client = AWSS3Client(this, this)
                            awsS3Client.uploadFile(
                                File(filePath.toString()),
                                "urgidoctorprod3/PatientDetails"
                            )
                        } else {
                            openBottomSheetFragment(
                                this,
                                AlertMessagesBottomSheet::class.java.simpleName,
                                bottomSheetFragment = AlertMessagesBottomSheet(getString(R.string.internet_connection_not_available))
                            )
                        }

                    }
                }
            } catch (e: Exception) {
                // Any failure while copying, resolving or checking the file is only logged, and
                // nothing is sent.
                logE(tags, "filepath e-$e")
            }
        }
    }

    /**
     * Sends the uploaded file's URL as the message text and marks it as a document with true,
     * where the typed-text path passes false. It then goes through the same local path as a text
     * message.
     */
    override fun fileUploadCompleted(actualFile: File, url: String) {
        loaderLiveData(false)
        val messages = ChatMessages(
            url,
            getCurrentDateInUTC("yyyy-MM-dd HH:mm:ss"),
            SharedPreferenceUtil.getString("user_id", "").toInt(),
            true,
            SharedPreferenceUtil.getString(
                "first_name",
                ""
            ) + " " + SharedPreferenceUtil.getString(
                "last_name",
                ""
            ),
            appointmentList?.id!!,
            appointmentList?.doctorDetail?.user!!,
            SharedPreferenceUtil.getString("user_id", "").toInt(),
            type
        )
        val gson = Gson()
        val text: String = gson.toJson(messages)
        logE(tags, "text-$text")
        updateUIForLocal(messages)
    }

    override fun fileUploadError() {
    }

    override fun onPause() {
        super.onPause()
        // active is a companion flag that stays true only while this screen is resumed.
        active = false
    }

    override fun onResume() {
        super.onResume()

        active = true

    }

    override fun onDestroy() {
        // Unregisters the receiver that was registered in initializations, before the activity is
        // torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver)
        super.onDestroy()
    }

    /**
     * First resets the views to their sending state, then picks one case. A closed time window
     * hides the input first. A dependent patient or the signed-in patient's own record may send.
     * Anyone else sees no input box, and an "INDEPENDENT" patient also sees the
     * chat_disable_for_parent text.
     */
    private fun checkForSocket() {
        binder.msgSendBox.visibility = View.VISIBLE
        binder.txtChatDisable.visibility = View.GONE
        when {
            isFourHourComplete() -> {
                binder.msgSendBox.visibility = View.GONE
                binder.txtChatDisable.visibility = View.VISIBLE
                isFourHrComplete = true
            }
            appointmentList?.patientDetails?.dependentType == "DEPENDENT" || appointmentList?.patientDetails?.id == SharedPreferenceUtil.getString(
                "patient_details_id", ""
            ) -> {
                binder.msgSendBox.visibility = View.VISIBLE
                binder.txtChatDisable.visibility = View.GONE
                isFourHrComplete = false
            }
            else -> {
                binder.msgSendBox.visibility = View.GONE
                if (appointmentList?.patientDetails?.dependentType == "INDEPENDENT") {
                    binder.txtChatDisable.visibility = View.VISIBLE
                    binder.txtChatDisable.text =
                        resources.getString(R.string.chat_disable_for_parent)
                } else
                    binder.txtChatDisable.visibility = View.GONE
            }
        }

    }

    private var isLocalData = false

    private fun updateUIForList(text: String?) {
        // Runs the list update on the UI thread, because it touches the adapter and views. When
        // the call is already on that thread, runOnUiThread runs it immediately.
        runOnUiThread {
            notifyArrayList(text.toString())
            isLocalData = false
        }
    }

    /**
     * Returns true once at least 4 hours have passed since updatedAtLocal. For example, 3h59m
     * gives 0 days and 3 hours, so false. 4h10m gives 4 hours, so true. 1 day 0h is also true. A
     * time in the future gives a negative difference, so false.
     */
    private fun isFourHourComplete(): Boolean {
        val pstFormat = getDateFromString(appointmentList?.updatedAtLocal.toString())
        val date = Calendar.getInstance(TimeZone.getDefault()).time

        val diff: Long = date.time - pstFormat.time //in milliseconds

        val diffDays = diff / (24 * 60 * 60 * 1000)
        // hours left over after the whole days
        val diffHours = (diff - diffDays * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
        return diffDays.toInt() >= 1 || diffHours.toInt() >= 4
    }

    private fun updateLocalMessageToApi() {
        // Sends the queue only when it is not empty and the window is still open. The sender must
        // also pass the same dependent or own-patient test that checkForSocket uses to show the
        // input box.
        if (messagesLocalArrayList.size > 0 && !isFourHrComplete) {
            if (appointmentList?.patientDetails?.dependentType == "DEPENDENT" || appointmentList?.patientDetails?.id == SharedPreferenceUtil.getString(
                    "patient_details_id", ""
                )
            ) {
                logE(tags, "chat id-${appointmentList?.chatDetails?.get(0)?.id}")
                appointmentList?.chatDetails?.get(0)?.id?.let {
                    // Sends the whole queue against the first chat entry's id.
                    viewModel.updateChatMessageApiCall(it.toInt(), messagesLocalArrayList)
                }
            }
        }
    }

    /**
     * Wraps the ChatMessages into the exact JSON shape that notifyArrayList reads, with its fields
     * under a "message" key. Any JSON error is logged, and the message is neither shown nor
     * queued.
     */
    private fun updateUIForLocal(it: ChatMessages) {
        isLocalData = true
        try {
            val mainObj = JSONObject()
            mainObj.put("appointment", it.appointment)
            mainObj.put("message", it.message)
            mainObj.put("userId", it.userId)
            mainObj.put("sender", it.sender)
            mainObj.put("receiver", it.receiver)
            mainObj.put("name", it.name)
            mainObj.put("isDocument", it.isDocument)
            mainObj.put("dateTime", it.dateTime)

            val jsonObject = JSONObject()
            jsonObject.put("message", mainObj)
            updateUIForList(jsonObject.toString())
        } catch (e: Exception) {
            logE(tags, "text e-$e")
        }
    }

    private fun onBack() {
        // Returns RESULT_OK with an empty intent and closes the screen.
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Request code for the file picker, matched in onActivityResult.
         */
        private const val FILE_SELECT_CODE = 6

        var active = false
    }


}
