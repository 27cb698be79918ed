/*
 * Captures the held amount of one unpaid payment on the backend and shows the loader while that
 * request is in flight. callPaymentCaptureHoldAmount copies the amount, patient and payment fields
 * of an UnpaidData into a CaptureHoldAmountRequestModel and sends it with request code 68. When
 * code 68 comes back, response hides the loader again; the body of the reply is not read. Offline
 * errors are handled here, and every other error goes to the base class.
 */
package com.fenberex.viewModel

import android.app.Application
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

internal class PaymentWebViewModel(application: Application) :
    BackWithAPIViewModel(application) {

    /**
     * This function makes an API call to the backend,
     * to capture the hold amount of the unpaid payment
     */
    internal fun callPaymentCaptureHoldAmount(unPaidDataLiveData: UnpaidData?) {
        loaderLiveData.value = true
        // Each field is read null-safely, so a null UnpaidData produces a request whose three
        // fields are all null.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            1,
            "https://api.telehealth.example/api/payment/captureHoldAmount/",
            header = tokenHeader,
            requestBody = CaptureHoldAmountRequestModel(
                amout = unPaidDataLiveData?.amount,
                patientId = unPaidDataLiveData?.patient,
                paymentIntentId = unPaidDataLiveData?.payment
            ),
            requestCode = 68,
            networkInterface = this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            // Code 68 is the only case; the reply is treated as complete once it arrives, and only
            // the loader is cleared.
            68 -> {
                loaderLiveData.value = false
            }
        }
    }

    /**
     * Only the no-internet message is handled here. It hides the loader and cancels all queued
     * requests; other errors are passed to the base class.
     */
    override fun error(error: String, requestCode: Int) {
        when (error) {
            getApplication<Application>().getString(R.string.internet_connection_not_available) -> {
                loaderLiveData.value = false
                noInternetLiveData.value = true
                NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
                return
            }
        }
        super.error(error, requestCode)
    }

    /**
     * The SerializedName annotations give the backend's JSON keys. For example, amout is sent as
     * amount, patientId as patient_detail, and paymentIntentId as payment_intent_id.
     */
    data class CaptureHoldAmountRequestModel(
        @SerializedName("amount")
        var amout: Int? = null,
        @SerializedName("patient_detail")
        var patientId: Int? = null,
        @SerializedName("payment_intent_id")
        var paymentIntentId: String? = null,
    )
}
