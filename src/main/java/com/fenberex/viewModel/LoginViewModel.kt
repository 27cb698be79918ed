/*
 * Drives the login screen. At construction it fetches the Firebase Messaging token into the login
 * request. It validates the email and password that the view binds into loginRequestModel, and
 * sends a POST login request whose JSON reply comes back through response. Screen events travel
 * back to the view through LiveData fields created on first access: validation errors, register,
 * forgot-password, password visibility and login success. Validation must pass before any network
 * call, and on success the user details and login flags are stored in shared preferences before
 * the success LiveData fires.
 */
package com.fenberex.viewModel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.firebase.messaging.FirebaseMessaging
import com.fenberex.R
import com.fenberex.models.login.LoginErrorModel
import com.fenberex.models.login.LoginRequestModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getDefaultHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.isValidEmail
import com.fenberex.utils.setUserDetailsFromJSON
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.APICallViewModel
import java.util.Locale
import org.json.JSONObject

class LoginViewModel(application: Application) : APICallViewModel(application) {

    private var isLoginSucceedClickMutableLiveData: MutableLiveData<Boolean>? = null

    private var registrationId: String = ""

    private  var registerClickMutableLiveData:MutableLiveData<Boolean>?=null
    private var loginErrorModelLiveData: MutableLiveData<LoginErrorModel>? = null
    private var forgotPasswordClickMutableLiveData: MutableLiveData<Boolean>? = null
    private var hideAndShowMutableLiveData: MutableLiveData<Boolean>? = null

    /**
     * The view fills this same instance. onLoginClick normalizes and sends it, and init writes the
     * messaging token into its fcmObject.
     */
    val loginRequestModel: LoginRequestModel by lazy { LoginRequestModel() }

    init {
        // The token arrives asynchronously, so it is written into the request only once the task
        // completes; on failure the request's registrationId is left as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            } else {
                // Get new FCM registration token
                val token = task.result
                loginRequestModel.fcmObject.registrationId = token
            }
        }
    }

    /**
     * Created on the first call and reused after that, so every caller observes the same instance;
     * isAllValidationsCorrect posts to it on each login attempt.
     */
    fun getLoginErrorModelLiveData(): MutableLiveData<LoginErrorModel> {
        if (this.loginErrorModelLiveData == null) {
            this.loginErrorModelLiveData = MutableLiveData()
        }
        return this.loginErrorModelLiveData!!
    }

    fun getRegisterClickMutableLiveData():MutableLiveData<Boolean>{
        if (registerClickMutableLiveData==null){
            registerClickMutableLiveData= MutableLiveData()
        }
        return registerClickMutableLiveData!!
    }

    fun getIsLoginSucceedMutableLiveData():MutableLiveData<Boolean> {
        if (this.isLoginSucceedClickMutableLiveData == null) {
            this.isLoginSucceedClickMutableLiveData = MutableLiveData()
        }
        return this.isLoginSucceedClickMutableLiveData!!
    }

    fun getHideAndShowMutableLiveData(): MutableLiveData<Boolean> {
        if (hideAndShowMutableLiveData == null) {
            // Unlike the other fields, this one starts at false, so hideShowPassword always has a
            // value to flip.
            hideAndShowMutableLiveData = MutableLiveData(false)
        }
        return this.hideAndShowMutableLiveData!!
    }

    fun getIsForgotPasswordClick(): MutableLiveData<Boolean> {
        if (forgotPasswordClickMutableLiveData == null) {
            forgotPasswordClickMutableLiveData = MutableLiveData()
        }
        return forgotPasswordClickMutableLiveData!!
    }

    fun onLoginClick(view: View?) {
        view.viewClickForOnce()
        val context = getApplication<Application>()
        // Nothing is sent and the loader stays hidden unless both checks pass.
        if (isAllValidationsCorrect(context)) {
            loaderLiveData.value = true
            loginRequestModel.email = loginRequestModel.email?.trim()
                ?.lowercase(Locale.ROOT)
            loginRequestModel.password = loginRequestModel.password?.trim()
            // request code 2 identifies the login call
            NetworkManager.getInstance().getApiResponse(
                getApplication<Application>(),
                Request.Method.POST,
                "https://api.telehealth.example/api/user/login",
                getDefaultHeader(),
                loginRequestModel,
                2,
                this
            )
        }
    }

    fun onForgotPasswordClick(view: View?) {
        view.viewClickForOnce()
        forgotPasswordClickMutableLiveData?.value = true
    }

    fun onRegisterClick(view: View?) {
        view.viewClickForOnce()
        getRegisterClickMutableLiveData().value = true
    }


    /**
     * Both fields are checked before returning, so both messages can show at once. A new
     * LoginErrorModel is posted on every call, replacing messages from an earlier attempt.
     * Example: a valid email with a blank password posts only passwordError and returns false.
     */
    private fun isAllValidationsCorrect(context: Context): Boolean {
        var isCorrect: Boolean
        val loginErrorModel = LoginErrorModel()
        isCorrect = loginRequestModel.email?.trim().isValidEmail()
        if (!isCorrect) {
            loginErrorModel.emailError =
                context.resources.getString(R.string.email_id_validation_error)
        }
        // Runs even when the email check failed, and can only turn isCorrect to false.
        if (loginRequestModel.password?.trim().isTextEmptyOrNullName()) {
            loginErrorModel.passwordError = context.resources.getString(R.string.password_required)
            isCorrect = false
        }
        getLoginErrorModelLiveData().value = loginErrorModel
        return isCorrect
    }

    fun hideShowPassword(view: View?) {
        view.viewClickForOnce()
        // Flips the stored value, for example false becomes true; observers use it to switch
        // password visibility.
        getHideAndShowMutableLiveData().value?.let {
            getHideAndShowMutableLiveData().value=!it
        }
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // There is no requestCode check because this class issues only the login request. Base
        // handling runs first, then the user details and the isLogin and isOnBoardingBeforeLogin
        // flags are saved before success is posted, so observers find them already stored.
        super.response(jsonObject, requestCode)
        jsonObject.setUserDetailsFromJSON(true)
        SharedPreferenceUtil.putBoolean("isLogin", true)
        SharedPreferenceUtil.putBoolean("isOnBoardingBeforeLogin", true)
        getIsLoginSucceedMutableLiveData().value=true
    }

}
