/*
 * Requests one page of the user's notifications with GET and publishes the parsed reply in
 * notificationsResponseModelLiveData. The view model implements NetworkInterface and passes itself
 * as the callback, so replies come back to response and failures to error. Request code 32 links
 * the call to its reply branch. Any error hides the loader, and the no-internet error also flags
 * the screen and cancels every pending request.
 */
package com.fenberex.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.notification.NotificationResponseModel
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import com.fenberex.viewModel.baseviewmodel.DoctorDetailsBaseViewModel
import org.json.JSONObject

/**
 * This VieModel is managing business logic and live data for Notifications Fragment
 */
class NotificationsViewModel(application: Application) : BackWithAPIViewModel(application), NetworkInterface {
    internal val notificationsResponseModelLiveData by lazy { MutableLiveData<NotificationResponseModel>() }
    /**
     * Put into the page query parameter; callers change it to page through the results.
     */
    internal var pageCount: Int? = 1

    /**
     * This Service is use for get Notification List.
     * */
    fun callGetNotificationList(isLoader: Boolean = true) {
        // Passing false refreshes without showing the loader.
        if (isLoader) loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            Request.Method.GET,
            "https://api.medapp.example/api/user/getNotifications?page=$pageCount",
            getTokenHeader(),
            DoctorDetailsBaseViewModel.PatientDetailsModel(),
            32,
            this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            // handle GetNotificationList API response
            32 -> {
                notificationsResponseModelLiveData.value = Gson().fromJson(jsonObject.toString(), NotificationResponseModel::class.java)
            }
        }
    }

    /**
    * Error method, used whenever API gives an error or the param exception
    * */
    override fun error(error: String, requestCode: Int) {
        // The loader is cleared for every error before the no-internet check.
        loaderLiveData.value = false
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        }
    }
}
