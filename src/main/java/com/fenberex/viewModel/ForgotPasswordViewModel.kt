/*
 * Checks an entered email and posts a forgot-password request, reporting progress and the outcome
 * through LiveData inherited from BackWithAPIViewModel. onForgotPasswordClick runs the check,
 * turns on the loader and hands the call to NetworkManager with this object as the callback. The
 * reply then arrives in response, which shows the server's first message and marks success, or in
 * error, which separates the no-internet case from all others.
 */
package com.fenberex.viewModel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.forgotpassword.ForgotPassRequestModel
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.defaultHeader
import com.fenberex.utils.isValidEmail
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject
import java.util.Locale

class ForgotPasswordViewModel(application: Application) : BackWithAPIViewModel(application),
    NetworkInterface {

    /**
     * Every read goes through ?., so a null holder or an unset value reaches isValidEmail as null.
     */
    var emailId : MutableLiveData<String>? = MutableLiveData()

    private val emailIdError: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun onForgotPasswordClick(view: View?) {
        /*-------------Perform Validation before calling api-----------------*/
        viewClickForOnce(view)

        if (isAllValidationsCorrect(getApplication())) {

            // The loader is turned on only after validation passes, so an invalid email never
            // shows it.
            loaderLiveData.value = true

            // Email is sent lowercased (Locale.ROOT), then trimmed. Request code 3
            // comes back in response and error.
            NetworkManager.getInstance().getApiResponse(
                getApplication(),
                Request.Method.POST,
                "https://api.telehealth.example/api/user/forgotPasswordRequest",
                defaultHeader,
                ForgotPassRequestModel(emailId?.value?.lowercase(Locale.ROOT)?.trim()),
                3,
                this
            )
        }
    }

    fun onBackClick(view: View?) {
        viewClickForOnce(view)
        backButtonClickLiveData.value = true
    }

    fun getEmailError(): MutableLiveData<String> {
        return emailIdError
    }

    /**
     * The error text is set only on failure, so a valid email leaves any earlier message in
     * emailIdError as it was.
     */
    private fun isAllValidationsCorrect(context: Context): Boolean {

        var isValidated = true
        if (!emailId?.value?.trim().isValidEmail()) {
            isValidated = false
            getEmailError().value = context.resources.getString(R.string.email_id_validation_error)
        }

        return isValidated
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The body is parsed the same way whatever the request code, because this class sends only
        // request code 3.
        super.response(jsonObject, requestCode)

        val gson = Gson()
        val request = gson.fromJson(jsonObject.toString(), ServicesResponse::class.java)
        val messageArray = request.message
        // A missing or empty message list sets neither the popup nor the status, so the user sees
        // nothing from this reply.
        if (messageArray != null && !messageArray.isEmpty()){
            messagePopUpLiveData.value = messageArray[0]
            // The value 200 is assigned here on the client side rather than read from the reply.
            statusCodeLiveData.value = 200
        }

    }

    override fun error(error: String, requestCode: Int) {
        // The no-internet error is matched by exact string; other errors go to the base handler.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            // After a connection failure, every queued request for this application context is
            // dropped.
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        } else super.error(error, requestCode)

    }
}
