/*
 * Runs the forgot-password screen by binding its view model's LiveData to the UI: email errors go
 * to the binding, loader changes to the base activity, and server messages open an alert bottom
 * sheet. The last status code reported is stored, and when the bottom sheet is dismissed,
 * dialogDestroy uses it to decide whether to close the screen. A connectivity observer hides the
 * loader whenever the connection drops.
 */
package com.fenberex.views.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityForgotPasswordBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.ForgotPasswordViewModel
import com.fenberex.views.activities.baseactivity.BaseActivity
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

class ForgotPasswordActivity : BaseActivity(), BaseBottomSheetFragment.BottomSheetDestroy {
    var networkConnection: InternetConnectionReciever? = null
    lateinit var forgotPasswordBinding: ActivityForgotPasswordBinding
    private var statusCode = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgotPasswordBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        setFullscreen(forgotPasswordBinding.root)
        setObserverAndViewModel()
    }


    fun setObserverAndViewModel() {
        networkConnection = InternetConnectionReciever(application)
        // Hides the loader on disconnection so a spinner from a request in flight does not stay on
        // screen.
        networkConnection?.observe(this, { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        })

        val forgotPasswordViewModel: ForgotPasswordViewModel =
            ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        forgotPasswordBinding.forgotPasswordViewModel = forgotPasswordViewModel

        forgotPasswordViewModel.backButtonClickLiveData.observe(this, {
            // Closes only on a true value, so a reset to false does not finish the screen.
            if (it)
                finish()
        })

        forgotPasswordViewModel.getEmailError().observe(this, {
            forgotPasswordBinding.emailError = it
        })

        // Passes this activity as the BottomSheetDestroy listener, so dismissing the alert calls
        // dialogDestroy below.
        forgotPasswordViewModel.messagePopUpLiveData.observe(this, { messages ->
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                bottomSheetFragment = AlertMessagesBottomSheet(messages, this)
            )
        })

        //loader
        forgotPasswordViewModel.loaderLiveData.observe(this, {
            loaderLiveData(it)
        })

        forgotPasswordViewModel.statusCodeLiveData.observe(this, {
            // Kept so that dialogDestroy can see the outcome of the last request after the message
            // has been shown.
            statusCode = it
        })

        forgotPasswordViewModel.noInternetLiveData.observe(this, {
            showToastMessage(
                this,
                getString(R.string.internet_connection_not_available)
            )
        })

    }

    /**
     * Closes the screen only when the last status code was 200. For example, after a 400 response,
     * dismissing the alert leaves the form open for another try. The tag and isPerform arguments
     * are not used.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        if (statusCode == 200)
            finish()
    }
}
