/*
 * Drives a video-call screen: it turns button taps into LiveData signals the screen observes,
 * builds and sends patient notes and chat history, and fetches appointment details and the
 * patient's visit-now list. Each request goes through NetworkManager with a numeric request code
 * (34, 36, 69 or 70), and the reply returns through response, error or errorResponse, which route
 * it by that code to LiveData. Notes depend on shared state: notesArrayList and
 * screenShotS3HashMap are filled before addPatientNoteAPICall merges them. Every note outcome this
 * code handles sets noteSavedLiveData to true, except the no-internet path.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentDetailsResponse
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.AppointmentSessionData
import com.fenberex.models.ServicesResponse
import com.fenberex.models.chatMessages.ChatHistory
import com.fenberex.models.videocallmodels.SignalRecievedModel
import com.fenberex.models.visit.VisitNowForTabResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateToString
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.APICallViewModel
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class VideoCallActivityViewModel(application: Application) : APICallViewModel(application) {

    /**
     * When this holds an id, notes take their appointment, patient and name from it; otherwise
     * addPatientNoteAPICall falls back to its own arguments.
     */
    var appointmentDetails: AppointmentResult? = null
    internal var appointmentSessionResult: AppointmentSessionData? = null
    val appointmentDetailsLiveData by lazy { MutableLiveData<AppointmentDetailsResponse>() }
    private val addPatientNote by lazy { AddPatientNote() }
    internal var isSpeakerOn: Boolean = true
    internal val notesArrayList by lazy { ArrayList<String>() }
    /**
     * Each key is text written into the notes list and each value is its index there, so every
     * value must be below notesArrayList.size or the merge throws IndexOutOfBoundsException.
     */
    internal val screenShotS3HashMap: ConcurrentHashMap<Any, Int> by lazy { ConcurrentHashMap<Any, Int>() }
    private val Tags = VideoCallActivityViewModel::class.java.simpleName
    /**
     * Starts at false so the first tap on the main frame turns it to true.
     */
    internal val opponentFrameLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    internal val speakerClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val micClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val videoClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val moreClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val screenShotClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val messageClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val callDeclineClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val noteSavedLiveData by lazy { MutableLiveData<Boolean>() }
    private val chatHistoryRequest: ChatHistoryRequest by lazy { ChatHistoryRequest() }
    internal val visitNowtListLiveData by lazy {
        MutableLiveData<VisitNowForTabResponseModel>()
    }

    /**
     * A null view or an unlisted id matches no branch and nothing is posted.
     */
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.mainScreenFrame -> {
                logE(Tags, " opponentClick before: ${opponentFrameLiveData.value}")
                // A null value counts as false, so each tap flips the state.
                opponentFrameLiveData.value = !(opponentFrameLiveData.value ?: false)
            }
            R.id.imgMore -> {
                viewClickForOnce(view)
                moreClickLiveData.value = true
            }
            R.id.imgSpeaker -> {
                speakerClickLiveData.value = true
                // setValue notifies active observers before this flip, so an observer reading
                // isSpeakerOn during dispatch still sees the previous state.
                isSpeakerOn = !isSpeakerOn
            }
            R.id.imgScreenshot -> {
                viewClickForOnce(view)
                screenShotClickLiveData.value = true
            }
            R.id.imgMessage -> {
                viewClickForOnce(view)
                messageClickLiveData.value = true
            }
            R.id.imgMic -> micClickLiveData.value = true
            R.id.imgVideo -> videoClickLiveData.value = true
            R.id.imgCallDecline -> callDeclineClickLiveData.value = true
        }
    }

    /**
     * With an empty notes list it skips the loader and the request and reports the note as saved
     * at once.
     */
    fun addPatientNoteAPICall(isFromVisitNowReq: Boolean, appoinmnetId: String, mainPhysicainData: SignalRecievedModel?, patientId:String?){
        logE(Tags, " addPatientNoteAPICall : ${notesArrayList.size}")
        if (notesArrayList.size > 0) {
            logE(Tags, " addPatientNoteAPICall if: ${notesArrayList.size}")
            loaderLiveData.value = true
            // put each screenshot key at its position in the notes list
            for (entry in screenShotS3HashMap.entries) {
                // Overwrites the slot at the stored index, e.g. notes ["a", "", ""] with entry key
                // "k" and value 2 become ["a", "", "k"].
                notesArrayList[entry.value] = entry.key.toString()
            }
            // Blank slots are dropped through the iterator, because removing from the list inside
            // a for-each loop would throw ConcurrentModificationException.
            val iterator: MutableIterator<String> = notesArrayList.iterator()
            while (iterator.hasNext()) {
                val note: String = iterator.next()
                if (note.isEmpty()) {
                    iterator.remove()
                }
            }
            // If every slot was blank, no request is sent but the loader is hidden and the note
            // still counts as saved.
            if (notesArrayList.size > 0) {
                if (appointmentDetails?.id != null) {
                    if (isFromVisitNowReq){
                        // Only one of visitNow or appointment is set per call, but the single
                        // AddPatientNote instance keeps the field set by an earlier call.
                        addPatientNote.visitNow = appointmentDetails?.id
                    }else{
                        addPatientNote.appointment = appointmentDetails?.id
                    }
                    addPatientNote.patient = appointmentDetails?.patientDetails?.id
                    // The name is the doctor's first name, an underscore and the current time in
                    // the MM-dd-yyyy_HH:mm pattern.
                    addPatientNote.noteName = "${appointmentDetails?.doctorDetail?.firstName}_" + convertDateToString("MM-dd-yyyy_HH:mm", Calendar.getInstance().time)
                    addPatientNote.notes = notesArrayList
                }else{
                    // This path needs a non-null mainPhysicainData with a name and an appoinmnetId
                    // that parses as an Int; the name's first space-separated word is used, so
                    // "first last" gives "first_".
                    val name = mainPhysicainData?.name!!
                    val firstName: String = name.split(" ")[0]
                    if (isFromVisitNowReq){
                        addPatientNote.visitNow = appoinmnetId.toInt()
                    }else{
                        addPatientNote.appointment = appoinmnetId.toInt()
                    }
                    addPatientNote.patient = patientId
                    addPatientNote.noteName = "${firstName}_" + convertDateToString("MM-dd-yyyy_HH:mm", Calendar.getInstance().time)
                    addPatientNote.notes = notesArrayList
                }
                // Sent with request code 36, so the reply lands in the code-36 branches of
                // response, error or errorResponse.
                NetworkManager.instance.getApiResponse(getApplication(), 1, "https://api.clinicapp.example/api/appointment/addPatientNotes", getTokenHeader(), addPatientNote, 36, this)
            } else {
                loaderLiveData.value = false
                noteSavedLiveData.value = true
            }
        } else {
            logE(Tags, " addPatientNoteAPICall else: ${Thread.currentThread().name}")
            noteSavedLiveData.value = true
        }
    }

    /**
     * super runs first, then the code picks the LiveData; code 70 (chat history) only reaches
     * super.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            34 -> appointmentDetailsLiveData.value = Gson().fromJson(jsonObject.toString(), AppointmentDetailsResponse::class.java)
            36 -> noteSavedLiveData.value = true
            69 -> visitNowtListLiveData.value = Gson().fromJson(jsonObject.toString(), VisitNowForTabResponseModel::class.java)
        }
    }

    /**
     * The lazily created ChatHistoryRequest is shared by both chat calls, so a field set here,
     * such as visit_now, stays in later requests until overwritten.
     */
    fun addSendChatHistory(appointment: Int?, receiver: Int?, messagesHistoryArrayList: ArrayList<ChatHistory>, isFromVisitNowReq: Boolean, sender: Int?){
       if (isFromVisitNowReq){
           chatHistoryRequest.visit_now = appointment!!
           chatHistoryRequest.receiver = receiver!!
       }else{
           chatHistoryRequest.appointment = appointment!!
           chatHistoryRequest.receiver = receiver!!
       }
        chatHistoryRequest.message = messagesHistoryArrayList
        chatHistoryRequest.sender = sender!!
        NetworkManager.instance.getApiResponse(getApplication(), 1, "https://api.clinicapp.example/api/chat/addChatMessageDetail/", getTokenHeader(), chatHistoryRequest, 70, this)
    }

    /**
     * Unlike addSendChatHistory this never sets sender, so it reuses whatever sender an earlier
     * call stored; an empty message list is sent as null.
     */
    fun updateSendChatHistory(appointment: Int?, receiver: Int?, messagesHistoryArrayList: ArrayList<ChatHistory>, isFromVisitNowReq: Boolean, chatDetails: String){
        if (isFromVisitNowReq){
            chatHistoryRequest.visit_now = appointment!!
            chatHistoryRequest.receiver = receiver!!
        }else{
            chatHistoryRequest.appointment = appointment!!
            chatHistoryRequest.receiver = receiver!!
        }
        if (messagesHistoryArrayList.size==0){
            chatHistoryRequest.message = null
        }else
        chatHistoryRequest.message = messagesHistoryArrayList
        NetworkManager.instance.getApiResponse(getApplication(), 1, "https://api.clinicapp.example/api/chat/addChatMessageDetail/", getTokenHeader(), chatHistoryRequest, 70, this)
    }

    class AddPatientNote {
        @SerializedName("note_name")
        var noteName: String? = null
        var appointment: Int? = null
        var patient: String? = null
        var notes: ArrayList<String>? = null

        @SerializedName("visit_now")
        var visitNow: Int? = null
    }

    override fun error(error: String, requestCode: Int) {
        val errorMsg = getApplication<Application>()
        // The no-internet message is handled here. Any other error goes to super and, for the
        // patient note, reports it as done.
        if (error == errorMsg.getString(R.string.internet_connection_not_available)) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            // Drops every pending request, so no other reply arrives after the no-internet notice.
            NetworkManager.instance.cancelALLRequest(getApplication<Application>());
        } else {
            super.error(error, requestCode)
            if (requestCode == 36) {
                noteSavedLiveData.value = true
            }
        }
    }

    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        // A patient note the server refuses also ends the call screen.
        super.errorResponse(servicesResponse, requestCode)
        if (requestCode == 36) {
            noteSavedLiveData.value = true
        }
    }

    class ChatHistoryRequest {
        var appointment: Int? = null
        var receiver: Int? = null
        var sender: Int? = null
        var message: ArrayList<ChatHistory> ?= null
        var visit_now: Int? = null
    }

    /**
     * Sent with no body and request code 34; response parses the reply into
     * appointmentDetailsLiveData.
     */
    fun getAppointmentDetailApiCall(appointmentId: Int) {
        NetworkManager.instance.getApiResponse(getApplication(), 0, "https://api.clinicapp.example/api/appointment/getAppointmentDetail/$appointmentId/", getTokenHeader(), null, 34, this)
    }

    fun callVisitNowRequestForPatient(){
        // The profile id comes from shared preferences and defaults to "0" when none is stored;
        // the reply with code 69 fills visitNowtListLiveData.
        NetworkManager.instance.getApiResponse(getApplication(), 0, "https://api.clinicapp.example/api/appointment/getVisitNowRequestForPatient/${SharedPreferenceUtil.getString("selected_profile_id", "0")}/", getTokenHeader(), null, 69, this)
    }

}
