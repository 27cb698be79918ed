/*
 * Lets the user view and change an active/inactive status through ActiveInactiveViewModel, seeded
 * from the stored "active_inactive" preference. Observers relay the model's loader, error-message,
 * no-internet and status-updated events to the base loader, bottom sheets and toasts. A successful
 * update publishes "selected_profile_updated" on RxBus and shows a confirmation sheet. When a
 * sheet reports back through dialogDestroy with AlertMessagesBottomSheet's simple name as its tag,
 * the activity finishes.
 */
package com.fenberex.views.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityActiveInactiveBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.ActiveInactiveViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

/**
 * Implements BottomSheetDestroy so that sheets opened with this activity as their listener can
 * call dialogDestroy.
 */
@Suppress("DEPRECATION")
class ActiveInactiveActivity : BaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy {

    private lateinit var binder: ActivityActiveInactiveBinding

    var networkConnection: InternetConnectionReciever? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_active_inactive)
        setFullscreen(binder!!.rootView)
        setObserverAndViewModel()
    }


    private fun setObserverAndViewModel() {
        networkConnection= InternetConnectionReciever(application)
        // Only a false emission is acted on, passing false to the base class's loaderLiveData.
        networkConnection?.observe(this) {
            if (it==false){
                loaderLiveData(false)
            }

        }
        val model = ViewModelProvider(this)[ActiveInactiveViewModel::class.java]
        binder.viewModel = model
        // Defaults to true when no value has been stored under "active_inactive".
        binder.activeInactive=SharedPreferenceUtil.getBoolean("active_inactive",true)

        model.backButtonClickLiveData.observe(this) {
            finish()
        }
        model.activeInactiveStatusUpdatedClickLiveData.observe(this) {
            // False emissions are ignored, so neither the RxBus event nor the confirmation sheet
            // appears.
            if (it) {
                RxBus.publish("selected_profile_updated")
                openBottomSheetFragment(
                    this,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    bottomSheetFragment = AlertMessagesBottomSheet(
                        getString(R.string.status_updated_successfully),
                        this, AlertMessagesBottomSheet::class.java.simpleName
                    )
                )
            }
        }
        model.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }
        model.messagePopUpLiveData.observe(this) {
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                null,
                AlertMessagesBottomSheet(it)
            )
        }

        // The emitted value is not inspected; every emission shows the same toast.
        model.noInternetLiveData.observe(this) {
            showToastMessage(
                this,
                getString(R.string.internet_connection_not_available)
            )
        }

    }

    /**
     * Any other tag, including null, is ignored, and isPerform is never read. The success sheet is
     * created with the matching tag, so when it reports back the activity finishes.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        if (AlertMessagesBottomSheet::class.java.simpleName == returnTag) {
            finish()
        }

    }
}
