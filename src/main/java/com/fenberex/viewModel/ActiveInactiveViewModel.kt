/*
 * Sends a patient's active or inactive status to the server when a switch changes, and records the
 * result locally. onCheckedChanged maps the checked state to ACTIVE or INACTIVE.
 * updateActiveInactiveStatus shows the loader, keeps the status in updatingStatus and posts the
 * request under request code 63. response then saves active_inactive to shared preferences from
 * updatingStatus and signals activeInactiveStatusUpdatedClickLiveData, so updatingStatus must be
 * set before the request goes out.
 */
package com.fenberex.viewModel

import android.app.Application
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

class ActiveInactiveViewModel(application: Application) : BackWithAPIViewModel(application) {
    /**
     * Holds the last status sent, and response reads it, so two quick toggles leave only the
     * second value for both replies.
     */
    var updatingStatus: String? = null
    internal val statusList: ArrayList<String> = ArrayList()
    internal val activeInactiveStatusUpdatedClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        logE("Active Inactive", isChecked.toString())
        if (isChecked) {
            updateActiveInactiveStatus("ACTIVE")
        } else updateActiveInactiveStatus("INACTIVE")
    }


    /**
     * Function to send the active and inactive status to server
     */
    private fun updateActiveInactiveStatus(status: String) {
        loaderLiveData.value = true
        updatingStatus = status
        // A missing patient id falls back to an empty string, which is appended to the URL path as
        // it is.
        val id = SharedPreferenceUtil.getString("patient_details_id", "")
        NetworkManager.getInstance().getApiResponse(getApplication(), 1, "https://api.clinicapp.example/api/patient/activeInactivePatient/" + id + "/", getTokenHeader(), StatusRequestModel(status), 63, this)
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            63 -> {
                // Stores true only when the status sent was ACTIVE; INACTIVE or a null
                // updatingStatus stores false.
                SharedPreferenceUtil.putBoolean("active_inactive", updatingStatus == "ACTIVE")
                activeInactiveStatusUpdatedClickLiveData.value = true
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        // Only the no-internet error is acted on here; other error strings go to the base handler.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        } else {
            super.error(error, requestCode)
        }
    }

    /**
     * Request body, serialized with the single JSON field status.
     */
    data class StatusRequestModel(
            @SerializedName("status") var status: String? = null
    )


}
