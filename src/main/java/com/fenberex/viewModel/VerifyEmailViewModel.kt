/*
 * Drives email verification during sign-up as a chain of network calls, telling them apart by
 * request code in the shared response callback. Submitting checks the entered code and sends the
 * verify request (code 5). A reply to code 5 sends the sign-up request (code 1). A reply to code 1
 * stores the user's session details in shared preferences and flags success. Resending sends code
 * 4, whose reply only shows a message. signUpData must hold the sign-up form before any of these
 * calls, because every request body reads from it.
 */
package com.fenberex.viewModel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.signUp.EmailVerificationRequestModel
import com.fenberex.models.signUp.SignUpRequestModel
import com.fenberex.models.signUp.VerifyEmailRequestModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getDefaultHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isVerificationCodeValid
import com.fenberex.utils.setUserDetailsFromJSON
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject
import java.util.Locale

class VerifyEmailViewModel(application: Application) :
    BackWithAPIViewModel(application) {
    /**
     * Live data holding the validation error message
     */
    val errorMessage: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Live data for setting Verification Code value
     */
    var verificationCode: MutableLiveData<String> = MutableLiveData()

    val signUpData: MutableLiveData<SignUpRequestModel> by lazy {
        MutableLiveData<SignUpRequestModel>()
    }

    /**
     * Stays null until the getter is first called. The success branch in response goes through the
     * getter, so it is created even if nobody asked for it yet.
     */
    private var isSubmitSucceedMutableLiveData: MutableLiveData<Boolean>? = null

    fun getIsSubmitSucceedMutableLiveData(): MutableLiveData<Boolean>? {
        if (isSubmitSucceedMutableLiveData == null) {
            isSubmitSucceedMutableLiveData = MutableLiveData()
        }
        return isSubmitSucceedMutableLiveData
    }

    /**
     * select View as per the view id
     */
    fun onClick(view: View?) {
        viewClickForOnce(view)
        //Verification code check validations

        val context: Context = getApplication()
        // When validation fails, errorMessage gets the error text and no request is made, so the
        // loader is never turned on.
        if (isAllValidationsCorrect(context)) {
            loaderLiveData.value = true
            val jsonBody =
                VerifyEmailRequestModel(
                    signUpData.value?.email?.trim().toString(),
                    verificationCode.value?.trim()?.toInt()
                )
            // Request code 5 sends the reply to the branch of response that starts the sign-up
            // call.
            NetworkManager.getInstance().getApiResponse(
                context,
                1,
                "https://api.care-app.example/api/user/verifyEmail",
                getDefaultHeader(),
                jsonBody,
                5,
                this
            )
        }
    }


    /**
     * Method is used for check validations of the verification code
     *
     * @return success true or false
     */
    private fun isAllValidationsCorrect(context: Context): Boolean {
        return if (!isVerificationCodeValid(verificationCode.value?.trim().toString())) {
            errorMessage.value = context.resources.getString(R.string.enter_valid_verification_code)
            false
        } else {
            true
        }
    }

    /**
     * Resend verification code
     */
    fun onResendClick(view: View?) {
        viewClickForOnce(view)
        // The loader is turned on without any validation, so a resend is always sent, even when
        // signUpData has no email.
        loaderLiveData.value = true
        val jsonBody =
            EmailVerificationRequestModel(
                signUpData.value?.email?.trim()?.lowercase(Locale.ROOT)
            )

        val context = getApplication<Application>()
        // Request code 4 sends the reply to the branch that only shows the server message.
        NetworkManager.getInstance().getApiResponse(
            context,
            1,
            "https://api.care-app.example/api/user/emailVerification",
            getDefaultHeader(),
            jsonBody,
            4,
            this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The base handling runs first, before the branch for the request code.
        super.response(jsonObject, requestCode)
        when (requestCode) {
            4 -> {
                val serviceResposne =
                    Gson().fromJson(jsonObject.toString(), ServicesResponse::class.java)
                // A null message list is skipped. For a non-empty list, only the first entry is
                // shown. For example, ["Code sent", "x"] shows "Code sent".
                serviceResposne.message?.apply {
                    if (isNotEmpty())
                        messagePopUpLiveData.value = this[0]
                }
            }

            // The email is now verified, so the sign-up request is sent next and the loader is
            // turned back on for it.
            5 -> {
                loaderLiveData.value = true
                val jsonBody =
                    SignUpRequestModel(
                        signUpData.value?.email?.trim(),
                        signUpData.value?.firstName?.trim(),
                        signUpData.value?.lastName?.trim(),
                        signUpData.value?.password?.trim()
                    )

                val context = getApplication<Application>()
                NetworkManager.getInstance().getApiResponse(
                    context,
                    1,
                    "https://api.care-app.example/api/user/signup",
                    getDefaultHeader(),
                    jsonBody,
                    1,
                    this
                )
            }

            // Sign-up succeeded. The date of birth comes from the form data, not from the reply,
            // because the sign-up body sent does not include it.
            1 -> {
                SharedPreferenceUtil.putString(
                    "date_of_birth",
                    signUpData.value?.dateOfBirth
                )
                jsonObject.setUserDetailsFromJSON(false)
                // Both flags are set before success is signalled, so an observer that reacts to
                // success already sees the user as logged in.
                SharedPreferenceUtil.putBoolean("isLogin", true)//logged in
                SharedPreferenceUtil.putBoolean("isOnBoardingBeforeLogin", true)//Before Login
                getIsSubmitSucceedMutableLiveData()?.value = true
            }
            else -> {}
        }
    }
}
