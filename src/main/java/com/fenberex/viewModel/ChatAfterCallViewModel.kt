/*
 * Turns taps on three chat-screen controls into Boolean LiveData events and runs three network
 * requests through NetworkManager, passing itself as the callback each time. Each request carries
 * its own request code, and response() switches on that code. For two codes it parses the JSON
 * with Gson into appointment or chat-history LiveData; for the third it only flags that the update
 * finished. error() hides the loader, and only for the no-internet message does it also raise the
 * base class's no-internet flag and cancel every queued request.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentDetailsResponse
import com.fenberex.models.chatMessages.ChatHistory
import com.fenberex.models.chatMessages.ChatHistoryResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import java.util.ArrayList
import org.json.JSONObject

class ChatAfterCallViewModel(application: Application) : BackWithAPIViewModel(application){
    /**
     * Each LiveData is built lazily on first access, so the observing screen and the setters here
     * always share one instance.
     */
    internal val imgDownArrowClickLiveData:MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val sendMessageClickLiveData:MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val plusBtnClickLiveData:MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val messageResponseLiveData:MutableLiveData<ChatHistoryResponseModel> by lazy {
        MutableLiveData<ChatHistoryResponseModel>()
    }
    internal val updateMessageResponseLiveData:MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val appointmentDetailsLiveData:MutableLiveData<AppointmentDetailsResponse> by lazy {
        MutableLiveData<AppointmentDetailsResponse>()
    }


    /**
     * A null view or any other id sets nothing. Each match posts true, and LiveData notifies
     * observers on every setValue, even when the value is already true.
     */
    fun onClick(view: View?) {
        when(view?.id) {
            R.id.imgDownArrow->{
                imgDownArrowClickLiveData.value = true
            }
            R.id.imgSend->{
                sendMessageClickLiveData.value = true
            }
            R.id.imgPlus->{
                plusBtnClickLiveData.value = true
            }
        }
    }

    // Request codes handled in response(): 34 appointment details, 71 chat detail, 72 chat update
    fun getAppointmentDetailApiCall(appointmentId:Int) {
        // The loader is always shown here, while the chat-detail call lets the caller pass false
        // for a silent refresh.
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            0,
            "https://api.carelink.example/api/appointment/getAppointmentDetail/${appointmentId}/",
            getTokenHeader(),
            null,34,
            this
        )
    }

    fun getChatMessageDetailApiCall(chatId:Int, showLoader:Boolean) {
        loaderLiveData.value = showLoader
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            0,
            "https://api.carelink.example/api/chat/getChatDetail/${chatId}/",
            getTokenHeader(),
            null, 71,
            this
        )
    }
    /**
     * Leaves the loader untouched and sends the whole list at once, wrapped so that it serialises
     * under one key.
     */
    fun updateChatMessageApiCall(chatId:Int,messagesHistoryArrayList:ArrayList<ChatHistory>) {
        val updateMessageRequest= UpdateMessageRequest(messagesHistoryArrayList)
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            7,
            "https://api.carelink.example/api/chat/updateChatMessage/${chatId}/",
            getTokenHeader(),
            updateMessageRequest, 72,
            this
        )
    }


    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // Base handling runs before any of the LiveData below is set.
        super.response(jsonObject, requestCode)
        when(requestCode){
            34->{
                // A null jsonObject becomes the text "null", which Gson parses to null, so
                // observers would receive null.
                var appointmentDetailsResponse = Gson().fromJson(jsonObject.toString(), AppointmentDetailsResponse::class.java)
                appointmentDetailsLiveData.value = appointmentDetailsResponse
            }
            71->{

                var chatHistoryResponseModel = Gson().fromJson(jsonObject.toString(), ChatHistoryResponseModel::class.java)
                messageResponseLiveData.value = chatHistoryResponseModel
            }
            72->{
                // The response body is ignored; success is the only thing reported. Codes with no
                // branch fall through with no effect.
                updateMessageResponseLiveData.value = true
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        loaderLiveData.value = false
        // Only an exact match with this string resource triggers the no-internet path. Any other
        // error just hides the loader, and no data LiveData changes.
        if (error ==getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
           NetworkManager.getInstance().cancelALLRequest(getApplication())
        }

    }

    data class UpdateMessageRequest(@SerializedName("message") val message: ArrayList<ChatHistory>)
}
