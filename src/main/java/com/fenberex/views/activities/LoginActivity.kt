/*
 * Runs the login screen by binding its layout to a LoginViewModel and turning that view model's
 * LiveData into navigation, error display, the loader, alert popups and password visibility.
 * onCreate must set up the binding and view model before init runs, because every observer is
 * registered on loginViewModel and several write into loginBinding. After a successful login it
 * picks the next screen from stored preference values and then finishes this activity. A failed
 * result also finishes it.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.databinding.ActivityLoginBinding
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.LoginViewModel
import com.fenberex.views.activities.baseactivity.PasswordBaseActivityWithAutoLogOut
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

class LoginActivity : PasswordBaseActivityWithAutoLogOut() {
    private var loginViewModel: LoginViewModel? = null
    private lateinit var loginBinding: ActivityLoginBinding
    private lateinit var appDatabase: AppDatabase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        loginBinding.loginViewModel = loginViewModel
        loginBinding.lifecycleOwner = this
        setFullscreen(loginBinding.rooLogin)
        init()
    }

    fun init() {
        // The !! makes a null from getAppDatabase throw here, before any observer is registered.
        appDatabase = AppDatabase.getAppDatabase(this)!!
        // The click observers open a screen only when the emitted value is true, so a false
        // emission does nothing.
        loginViewModel?.getRegisterClickMutableLiveData()?.observe(this) { clickEvent ->
            if (clickEvent) {
                startActivity(Intent(this, SignUpActivity::class.java))
            }
        }
        loginViewModel?.getIsForgotPasswordClick()?.observe(this) { clickEvent ->
            if (clickEvent) {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }
        }
        //Model Class Update
        loginViewModel?.getLoginErrorModelLiveData()?.observe(this) { loginErrorModel ->
            loginBinding.loginErrorModel = loginErrorModel
        }
        // Alert Message PopUp
        loginViewModel?.messagePopUpLiveData?.observe(this) {
            it?.let {
                openBottomSheetFragment(this@LoginActivity, AlertMessagesBottomSheet::class.java.simpleName, bottomSheetFragment = AlertMessagesBottomSheet(it))
            }
        }
        loginViewModel?.loaderLiveData?.observe(this) { loaderVisibility ->
            loaderLiveData(loaderVisibility)
        }
        loginViewModel?.getIsLoginSucceedMutableLiveData()?.observe(this) { loginSucceed ->
            if (loginSucceed) {
                // Checks run in order, so an INACTIVE status wins over every later flag: status
                // "INACTIVE" with isOnBoardingAfterLogin true still opens AccountStatusActivity.
                if (SharedPreferenceUtil.getString("status", "") == "INACTIVE") {
                    val intent = Intent(this, AccountStatusActivity::class.java)
                    startActivity(intent)
                } else if (SharedPreferenceUtil.getBoolean("isOnBoardingAfterLogin", false)) {
                    SharedPreferenceUtil.putBoolean("isForFirstScreen", true)
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                } else if (SharedPreferenceUtil.getString("patient_details_id", "0") != "null" && SharedPreferenceUtil.getString("patient_dosespot_id", "0") != "null") {
                    SharedPreferenceUtil.putBoolean("isForFirstScreen", true)
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                } else {
                    startActivity(Intent(this@LoginActivity, NotificationPermissionActivity::class.java))
                }
                // Finishing removes the login screen from the back stack, so Back from the next
                // screen does not return here.
                finish()
            } else {
                finish()
            }
        }
        loginViewModel?.getHideAndShowMutableLiveData()?.observe(this) {
            // The emitted value is passed along with the password field and its toggle label to
            // the inherited passwordHideShow.
            passwordHideShow(it, loginBinding.edPassword, loginBinding.tvShowPassword)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppDatabase.destroyInstance()
    }
}
