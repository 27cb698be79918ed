/*
 * Fetches single sign-on URL data for a DoseSpot notification. callGetSSOURLForNotification shows
 * the loader and posts a request tagged with code 58, and the network manager then calls back into
 * response or error on this view model. A successful body is parsed with Gson into
 * encryptedUserResponseModel for observers. A no-internet error raises noInternetLiveData and
 * hides the loader.
 */
package com.fenberex.models.dosespot

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

class DoseSpotNotificationViewModel(application: Application) : BackWithAPIViewModel(application) {

    val encryptedUserResponseModel: MutableLiveData<EncryptedUserResponseModel> by lazy { MutableLiveData<EncryptedUserResponseModel>() }

    /**
     * doseSpotId must be a numeric string, because it is converted to an Int and sent as
     * patient_id.
     */
    fun callGetSSOURLForNotification(doseSpotId:String) {
        loaderLiveData.value = true
        val request = getUserSSOURLRequest(doseSpotId)
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            1, "https://api.provider.example/api/user/getSSOURL", getTokenHeader(), request, 58, this
        )
    }
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        val gson = Gson()
        when(requestCode){
            58->{
                // Only code 58 is handled here, and other codes are ignored. A null body becomes
                // the text "null", which Gson parses to a null value.
                encryptedUserResponseModel.value = gson.fromJson(jsonObject.toString(), EncryptedUserResponseModel::class.java)
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        // The no-internet case is detected by comparing against the localized string resource;
        // other errors go to the base handler.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        } else super.error(error, requestCode)
    }

    private fun getUserSSOURLRequest(dosespotId:String): UserIdListRequestModel {
        // is_patient is always true, and the fixed user id is parsed from a string literal.
        return UserIdListRequestModel("219917".toInt(), dosespotId.toInt(), true)
    }

    private data class UserIdListRequestModel(
        @SerializedName("user_id")
        var userId: Int?,
        @SerializedName("patient_id")
        var patient_id: Int?,
        @SerializedName("is_patient")
        var isPatient: Boolean?
    )
}
