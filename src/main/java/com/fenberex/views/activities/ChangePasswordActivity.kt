/*
 * Binds a ChangePasswordViewModel to this screen's layout and reacts to its LiveData. It shows
 * alert bottom sheets, toggles visibility on three password fields, enables or dims the submit
 * button, drives the loader, and closes on back. The last password-update status is stored, and
 * when an alert sheet is dismissed the activity finishes only if that status was 200. A network
 * observer hides the loader whenever connectivity is reported lost.
 */
package com.fenberex.views.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityChangePasswordBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.ChangePasswordViewModel
import com.fenberex.views.activities.baseactivity.PasswordBaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

/**
 * Implements BottomSheetDestroy so the AlertMessagesBottomSheet, which receives this activity, can
 * report its dismissal through dialogDestroy.
 */
class ChangePasswordActivity : PasswordBaseActivityWithAutoLogOut(), BaseBottomSheetFragment.BottomSheetDestroy {

    private lateinit var binder: ActivityChangePasswordBinding
    var networkConnection: InternetConnectionReciever? = null
    /**
     * Starts at 0, so an alert dismissed before any status arrives leaves the screen open.
     */
    private var statusCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the observers are registered, because they write straight
        // into it.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        setFullscreen(binder.rootView)
        setObserverAndViewModel()
    }


    /**
     * setObserver andViewModel functions
     */
    private fun setObserverAndViewModel() {

        //Network Connection
        networkConnection = InternetConnectionReciever(this.application)
        this.networkConnection?.observe(this,{
            // Only a lost connection acts here; regaining it does not turn the loader back on.
            if(!it){
                loaderLiveData(false)
            }
        })

        val viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]
        // Handing the view model to the binding lets the layout's own expressions reach it.
        binder.viewModel = viewModel

        viewModel.apply {

            //Message Popup
            messagePopUpLiveData.observe(this@ChangePasswordActivity,{
                // Every emitted message opens a new sheet tagged with its class's simple name.
                openBottomSheetFragment(this@ChangePasswordActivity, AlertMessagesBottomSheet::class.java.simpleName, bottomSheetFragment = AlertMessagesBottomSheet(it, this@ChangePasswordActivity))
            })
            //password update status
            changePasswordStatusLiveData.observe(this@ChangePasswordActivity,{
                // Stored only; it is acted on later, in dialogDestroy.
                statusCode = it
            })
            //Back Press
            backButtonClickLiveData.observe(this@ChangePasswordActivity,{
                finish()
            })
            //Loader Live Data
            loaderLiveData.observe(this@ChangePasswordActivity,{isVisible ->
                loaderLiveData(isVisible)
            })
            //Error Model
            changePasswordErrorModelClickLiveData.observe(this@ChangePasswordActivity,{
                binder.errorModel = it
            })
            //Old Password hide and show
            oldHideAndShowMutableLiveData.observe(this@ChangePasswordActivity,{ isPasswordVisible ->
                passwordHideShow(isPasswordVisible,binder.edtOldPassword,binder.txtOldPasswordHideShow)
            })
            //New Password hide and show
            newHideAndShowMutableLiveData.observe(this@ChangePasswordActivity,{ isPasswordVisible ->
                passwordHideShow(isPasswordVisible,binder.edtNewPassword,binder.txtNewPasswordHideShow)
            })
            //Confirm password hide and show
            confirmHideAndShowMutableLiveData.observe(this@ChangePasswordActivity,{ isPasswordVisible ->
                passwordHideShow(isPasswordVisible,binder.edtConfirmPassword,binder.txtConfirmPasswordHideShow)
            })
            //Old and new password enable btn
            oldAndNewMutableLiveData.observe(this@ChangePasswordActivity,{
                // Comparing with true makes a null value fall into the disabled branch, like
                // false.
                if(it == true){
                    binder.btnChangePasssword.isEnabled = true
                    binder.btnChangePasssword.alpha = 1f
                }
                else{
                    binder.btnChangePasssword.isEnabled = false
                    binder.btnChangePasssword.alpha = 0.5f
                }

            })
        }
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        // A 200 closes the screen after the alert; any other code, such as 400, keeps it open.
        if (statusCode == 200){
            finish()
        }
    }
}
