/*
 * Loads the signed-in patient's payment history and unpaid appointments from the backend and
 * publishes each through its own LiveData. Both request URLs end with the patient_details_id read
 * from SharedPreferenceUtil. The network manager calls response back with the request code that
 * was sent, 67 for history and 66 for unpaid payments, and that code picks the parsing branch.
 * Unpaid results also write IS_PENDING_PAYMENT to shared preferences, so the flag can be read
 * without observing this view model. A no-internet error raises noInternetLiveData, hides the
 * loader and cancels the queued requests.
 */
package com.fenberex.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.PaymentHistory
import com.fenberex.models.PaymentHistoryResponse
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.models.paymentmodels.UnpaidResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.GetUserType
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.removeDuplicateEntries
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

/**
 * This class is used to fetch patient's payment history
 * and the patient's unpaid payments
 */

internal class PaymentHistoryViewModel(application: Application) :
    BackWithAPIViewModel(application) {
    /**
     * Each LiveData is created lazily on first access, so observers and the response handler share
     * one instance.
     */
    internal val getPaymentHistoryData by lazy { MutableLiveData<PaymentHistory>() }
    internal val startDownloadInvoice by lazy { MutableLiveData<String>() }
    internal val unpaidPaymentsLiveData by lazy { MutableLiveData<List<UnpaidData>>() }
    internal val unpaidDataInNotPresent by lazy { MutableLiveData<Boolean>() }
    internal val payNowClickedLiveData by lazy { MutableLiveData<UnpaidData>() }

    /**
     * Shows the loader before the request; in this class only the no-internet branch of error sets
     * it back to false.
     */
    internal fun getPaymentHistory() {
        loaderLiveData.value = true
        // The body is the stored role wrapped in GetUserType, and requestCode 67 routes the reply
        // to the history branch of response.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            1,
            "https://api.telehealth.example/api/payment/getCustomerPaymentHistory/" + SharedPreferenceUtil.getString("patient_details_id", "") + "/",
            header = tokenHeader,
            requestBody = GetUserType(SharedPreferenceUtil.getString("role", "")),
            requestCode = 67,
            networkInterface = this
        )
    }

    /**
     * This API call checks whether the patient has unpaid payments
     */
    internal fun getPatientsUnpaidPayments() {
        // Unlike the history call, this one shows no loader and sends no body; requestCode 66
        // routes the reply to the unpaid branch.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            0,
            "https://api.telehealth.example/api/payment/getPatientUnpaidAppointment/" + SharedPreferenceUtil.getString("patient_details_id", "") + "/",
            header = tokenHeader,
            requestCode = 66,
            networkInterface = this
        )
    }


    /**
     * The base class handles the response first, then the request code selects which model Gson
     * parses the JSON into.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        val gson = Gson()
        when (requestCode) {
            67 -> {
                val getPaymentHistoryResponseData = gson.fromJson(
                    jsonObject.toString(),
                    PaymentHistoryResponse::class.java
                )
                // Only the data part of the parsed wrapper is published; the rest of the response
                // model is discarded.
                getPaymentHistoryData.value = getPaymentHistoryResponseData.data
            }

            66 -> {
                val unpaidResponseData =
                    gson.fromJson(jsonObject.toString(), UnpaidResponseModel::class.java)
                // A list with entries left after removeDuplicateEntries publishes them and stores
                // the pending-payment flag as true. Otherwise it stores it as false and signals that
                // there is nothing unpaid.
                if (unpaidResponseData.data.removeDuplicateEntries().isNotEmpty()) {
                    //Filter out duplicate entries of the unpaid payments
                    unpaidPaymentsLiveData.value =
                        unpaidResponseData.data.removeDuplicateEntries()
                    SharedPreferenceUtil.putBoolean("IS_PENDING_PAYMENT", true)
                } else {
                    SharedPreferenceUtil.putBoolean("IS_PENDING_PAYMENT", false)
                    unpaidDataInNotPresent.value = true
                }
            }
        }
    }

    /**
     * Only an error text equal to the localized no-internet string is acted on; any other message
     * leaves this method without effect.
     */
    override fun error(error: String, requestCode: Int) {
        when (error) {
            getApplication<Application>().getString(R.string.internet_connection_not_available) -> {
                noInternetLiveData.value = true
                loaderLiveData.value = false
                // Cancels all requests queued on the network manager after the offline state is
                // published; the return then ends the method.
                NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
                return
            }
        }
    }
}
