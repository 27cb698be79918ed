/*
 * Settings screen that turns numeric option codes from SettingsViewModel into navigation or bottom
 * sheets. Codes 1 to 4 open other activities. Code 5 asks to confirm sign-out. Code 6 allows the
 * account-deletion confirmation only when there is no pending payment and the stored appointment
 * count parses to exactly zero; otherwise it explains why deletion is blocked. The appointment
 * count is read from SharedPreferenceUtil and is written by this activity whenever the view
 * model's patient-details LiveData emits, so deletion depends on that response having arrived
 * first.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.databinding.ActivitySettingsBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.SettingsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment

/**
 * Activity for Settings
 */

class SettingsActivity: BaseActivityWithAutoLogOut(), BaseBottomSheetFragment.BottomSheetDestroy {

    var networkConnection: InternetConnectionReciever? = null
    private lateinit var binder: ActivitySettingsBinding
    private val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    // onCreate function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, com.fenberex.R.layout.activity_settings)
        setFullscreen(binder.rootView)
        setObserverAndViewModel()
    }

    // function to set observer and viewModel
    private fun setObserverAndViewModel() {
        // Losing connectivity hides the loader so that it is not left showing.
        networkConnection = InternetConnectionReciever(application)
        networkConnection?.observe(this) {
            if (!it) {
                loaderLiveData(false)
            }
        }
        binder.viewModel = settingsViewModel
        settingsViewModel.getSettingsOptionsClickLiveData().observe(this) {
            // Codes 1 to 4 start activities without finishing this one, so Back returns here;
            // codes outside 1 to 6 match no branch and do nothing.
            when(it) {
                1 -> { // active and inactive activty
                    startActivity(Intent(this, ActiveInactiveActivity::class.java))
                }
                2 -> { // to go about us page
                    startActivity(Intent(this, AboutUsActivity::class.java))
                }
                3 -> { // to go contact us page
                    startActivity(Intent(this, ContactUsActivity::class.java))
                }
                4 -> { // to go change password page
                    startActivity(Intent(this, ChangePasswordActivity::class.java))
                }
                5 -> { // to open a dialog for signout
                    // The sheet text uses the sign-out string twice, once as the title and once as
                    // the confirming button label, with cancel as the other button.
                    val twoButtonBottomSheetModel = TwoButtonBottomSheetModel(resources.getString(com.fenberex.R.string.sign_out), resources.getString(com.fenberex.R.string.sign_out_description), resources.getString(com.fenberex.R.string.sign_out), resources.getString(com.fenberex.R.string.cancel))
                    openBottomSheetFragment(
                        this,
                        TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                        null,
                        TwoButtonWithMessageBottomSheetFragment("signOutBottomSheet", this, twoButtonBottomSheetModel)
                    )
                }
                6 -> { // to open a dialog for delete account
                    // Pending payment is checked first, so a pending payment always shows the
                    // payment message whatever the appointment count is.
                    if(!SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", false)){
                        // toIntOrNull yields null for a missing or non-numeric value, so only a
                        // stored value that parses to 0 opens the confirmation; for example "0"
                        // confirms, while "3" or an unset key shows the appointment alert.
                        if((SharedPreferenceUtil.getString("appointment_count", "") as String).toIntOrNull() == 0){
                            val twoButtonBottomSheetModel = TwoButtonBottomSheetModel(
                                resources.getString(com.fenberex.R.string.delete_account),
                                resources.getString(com.fenberex.R.string.delete_account_description),
                                resources.getString(com.fenberex.R.string.delete_account),
                                resources.getString(com.fenberex.R.string.cancel)
                            )
                            openBottomSheetFragment(
                                this,
                                TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                                null,
                                TwoButtonWithMessageBottomSheetFragment("deleteAccountBottomSheet", this, twoButtonBottomSheetModel)
                            )
                        } else {
                            openBottomSheetFragment(
                                this,
                                AlertMessagesBottomSheet::class.java.simpleName,
                                null,
                                AlertMessagesBottomSheet(
                                    resources.getString(
                                        com.fenberex.R.string.no_delete_account_appointment
                                    )
                                )
                            )
                        }
                    } else {
                        openBottomSheetFragment(
                            this,
                            AlertMessagesBottomSheet::class.java.simpleName,
                            null,
                            AlertMessagesBottomSheet(
                                resources.getString(
                                    com.fenberex.R.string.no_delete_account_payment
                                )
                            )
                        )
                    }

                }
            }
        }
        // live data to go back to the previous page
        settingsViewModel.backButtonClickLiveData.observe(this) {
            finish()
        }
        // live data to notify there is no internet connection
        settingsViewModel.noInternetLiveData.observe(this) {
            showToastMessage(
                this,
                getString(com.fenberex.R.string.internet_connection_not_available)
            )
        }
        settingsViewModel.patientDetailsResponseModelMutableLiveData.observe(this) {
            // Calling toString on the nullable chain stores the text "null" whenever data, zero,
            // the first element or appointmentCount is null, and toIntOrNull later turns that into
            // null, which blocks deletion.
            SharedPreferenceUtil.putString("appointment_count", it.data?.zero?.get(0)?.appointmentCount.toString())
        }
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {

    }
}
