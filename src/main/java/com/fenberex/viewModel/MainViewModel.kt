/*
 * Backs the main screen. It forwards side-menu, menu-item and header clicks to the view through
 * lazily created LiveData. It also fetches the signed-in patient's dependents and unpaid
 * appointments with token-authenticated GET requests. Both replies come back through response and
 * are told apart by request code: the dependent reply rebuilds the shared profile dependent list
 * with the patient first, and the payment reply sets a pending-payment preference and then always
 * triggers the emergency pop-up LiveData. error reacts to the no-internet message by cancelling
 * requests, and logs the user out for the unauthorized code.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.dependentmodels.ProfileDependentResponse
import com.fenberex.models.dependentmodels.ProfileDependentResult
import com.fenberex.models.paymentmodels.UnpaidResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.autoLogOut
import com.fenberex.utils.getProfileDependentList
import com.fenberex.utils.logE
import com.fenberex.utils.removeDuplicateEntries
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.APICallViewModel
import java.net.HttpURLConnection
import org.json.JSONObject

class MainViewModel(application: Application) : APICallViewModel(application) {
    /**
     * Each LiveData is built on first access, and the internal getters hand out that single
     * instance, so the view and response share it.
     */
    private val sideMenuClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val menuItemClickLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val headerClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val updateDependentListLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val unpaidPaymentsLiveData: MutableLiveData<UnpaidResponseModel> by lazy {
        MutableLiveData<UnpaidResponseModel>()
    }
    private val emergencyPopUpLIveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    internal fun getSideMenuClickLiveData(): MutableLiveData<Boolean> {
        return sideMenuClickLiveData
    }

    internal fun getMenuItemClickLiveData(): MutableLiveData<String> {
        return menuItemClickLiveData
    }

    internal fun getHeaderClickLiveData(): MutableLiveData<Boolean> {
        return headerClickLiveData
    }

    internal fun getUpdateDependentListLiveData(): MutableLiveData<Boolean> {
        return updateDependentListLiveData
    }

    internal fun getUnpaidPaymentsLiveData(): MutableLiveData<UnpaidResponseModel> {
        return unpaidPaymentsLiveData
    }

    internal fun getEmergencyPopUpLIveData(): MutableLiveData<Boolean> {
        return emergencyPopUpLIveData
    }

    // request code 43 identifies the dependent list call
    internal fun getProfileDependentAPICall() {
        // Sent as a GET with no body; the token header authenticates the call, and the reply
        // arrives in response under the code noted above.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            Request.Method.GET,
            "https://api.telehealth.example/api/dependent/getProfileDependentList/",
            getTokenHeader(),
            null,
            43,
            this
        )
    }

    // request code 66 identifies the unpaid payments call
    internal fun getPatientsUnpaidPayments() {
        // The patient id is read from shared preferences at call time; if none is stored, the
        // empty default goes into the path.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            Request.Method.GET,
            "https://api.telehealth.example/api/payment/getPatientUnpaidAppointment/${
                SharedPreferenceUtil.getString(
                    "patient_details_id",
                    ""
                )
            }/",
            getTokenHeader(),
            null,
            66,
            this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // Base handling runs first for every code; codes other than 43 and 66 do nothing more
        // here.
        super.response(jsonObject, requestCode)
        when (requestCode) {
            43 -> {
                val profileDependentResponse: ProfileDependentResponse =
                    Gson().fromJson(
                        jsonObject.toString(),
                        ProfileDependentResponse::class.java
                    )
                // The list is cleared and rebuilt on each reply, so entries never pile up across
                // calls. Index 0 is always the logged-in patient, built from stored profile values
                // with null for the fields not kept in preferences.
                getProfileDependentList().clear()
                getProfileDependentList().add(
                    0,
                    ProfileDependentResult(
                        SharedPreferenceUtil.getString("patient_details_id", ""),
                        null,
                        SharedPreferenceUtil.getString("profileImage", ""),
                        SharedPreferenceUtil.getString("first_name", ""),
                        SharedPreferenceUtil.getString("last_name", ""),
                        null
                    )
                )
                // Reads only the first data entry, so the reply is expected to carry at least one.
                for (result in profileDependentResponse.data[0].results) {
                    // A null dosespot_id becomes the text "null", so this keeps only dependents
                    // that have one. For example, results with ids 12, null and 7 add 12 and 7
                    // after the patient.
                    if (result.dosespot_id.toString().trim().toString() != "null") {
                        logE("profile-", "${result.dosespot_id}")
                        getProfileDependentList().add(result)
                    }

                }
                getUpdateDependentListLiveData().value = true
            }

            66 -> {
                val paymentResponse = Gson().fromJson(
                    jsonObject.toString(),
                    UnpaidResponseModel::class.java
                )
                // IS_PENDING_PAYMENT becomes true only when the data stays non-empty after
                // removeDuplicateEntries, and the unpaid LiveData is posted only in that case. An
                // empty list, or one that removeDuplicateEntries leaves empty, just sets the flag
                // to false.
                if (paymentResponse.data.isNotEmpty()) {
                    if (paymentResponse.data.removeDuplicateEntries().isNotEmpty()) {
                        getUnpaidPaymentsLiveData().value = paymentResponse
                        SharedPreferenceUtil.putBoolean(
                            "IS_PENDING_PAYMENT",
                            true
                        )
                    } else {
                        SharedPreferenceUtil.putBoolean(
                            "IS_PENDING_PAYMENT",
                            false
                        )
                    }
                } else {
                    SharedPreferenceUtil.putBoolean(
                        "IS_PENDING_PAYMENT",
                        false
                    )
                }
                // Posted after every payment reply, whatever the flag was set to, so the pop-up
                // step always follows the payment check.
                getEmergencyPopUpLIveData().value = true
            }
        }
    }

    /**
     * Does not call the base error handler. Errors are matched by message text against the
     * no-internet string; any other message does nothing unless requestCode equals 401, which logs
     * the user out.
     */
    override fun error(error: String, requestCode: Int) {
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        } else if (requestCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            autoLogOut(getApplication<Application>())
        }
    }

    /**
     * Each click handler runs viewClickForOnce on the view and then posts to its LiveData;
     * menuItemClick passes the option string through unchanged.
     */
    fun sideMenuClick(view: View?) {
        view.viewClickForOnce()
        getSideMenuClickLiveData().value = true
    }

    fun menuItemClick(view: View?, optionString: String) {
        view.viewClickForOnce()
        getMenuItemClickLiveData().value = optionString
    }

    fun headerClick(view: View?) {
        view.viewClickForOnce()
        getHeaderClickLiveData().value = true
    }
}
