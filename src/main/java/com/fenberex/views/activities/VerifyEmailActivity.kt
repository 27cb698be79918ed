/*
 * Runs the email verification screen. It binds the layout, hands the sign-up details from the
 * launching intent to a VerifyEmailViewModel, and then reacts to that view model's LiveData
 * streams. A back click closes the screen. A successful submit routes either to
 * AccountStatusActivity or to NotificationPermissionActivity, depending on the stored "status"
 * preference. Errors, loader state and popup messages are sent to the binding, the base loader and
 * an alert bottom sheet. setObserverAndViewModel must run after the binding is assigned, because
 * it writes into it.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityVerifyEmailBinding
import com.fenberex.models.signUp.SignUpRequestModel
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.VerifyEmailViewModel
import com.fenberex.views.activities.baseactivity.BaseActivity
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

class VerifyEmailActivity : BaseActivity(), BaseBottomSheetFragment.BottomSheetDestroy {
    lateinit var activityVerifyEmailBinding: ActivityVerifyEmailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityVerifyEmailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_verify_email)
        activityVerifyEmailBinding.rootVerifyEmail.setFullscreen()
        setObserverAndViewModel()
    }

    fun setObserverAndViewModel() {
        val verifyViewModel = ViewModelProvider(this)[VerifyEmailViewModel::class.java]
        activityVerifyEmailBinding.verifyViewModel = verifyViewModel

        // If the "userDetails" extra is absent, this is null and signUpData receives null.
        val passedUserDetails = intent.getParcelableExtra<SignUpRequestModel>("userDetails")
        verifyViewModel.signUpData.value =passedUserDetails

        verifyViewModel.backButtonClickLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
        // The safe call skips observing entirely when the getter returns null.
        verifyViewModel.getIsSubmitSucceedMutableLiveData()?.observe(this) {
            if (it) {

                // Only the exact value "INACTIVE" goes to the account status screen, and a missing
                // key defaults to "" and takes the else branch. This branch does not finish the
                // activity, so pressing back returns here.
                if (SharedPreferenceUtil.getString("status", "") == "INACTIVE"){
                    val goToProfileActivity = Intent(this, AccountStatusActivity::class.java)
                    startActivity(goToProfileActivity)
                }else{
                    val goToNotificationPermissionActivity =
                        Intent(this, NotificationPermissionActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK wipes the back stack, so the user cannot
                    // navigate back to verification.
                    goToNotificationPermissionActivity.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(goToNotificationPermissionActivity)
                    finish()
                }

            }
        }
        verifyViewModel.errorMessage?.observe(this) {
            activityVerifyEmailBinding.errorMessage = it
        }
        verifyViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }
        // Each emitted message opens a new alert sheet, tagged with its class simple name and
        // reporting its close back to this activity.
        verifyViewModel.messagePopUpLiveData.observe(this) {
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                bottomSheetFragment = AlertMessagesBottomSheet(it,this)
            )
        }

    }

    /**
     * Closing the alert sheet triggers no action on this screen.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {

    }

}
