/*
 * Shows the contact screen and links it to a ContactUsViewModel through data binding. onCreate
 * inflates the layout, makes it fullscreen and then wires the observers, so the binding exists
 * before the view model is assigned to it. The view model's back-button event closes the activity.
 * A connection receiver built on the application context is observed for the screen's lifetime.
 */
package com.fenberex.views.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityContactUsBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.ContactUsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class ContactUsActivity : BaseActivityWithAutoLogOut(), BaseBottomSheetFragment.BottomSheetDestroy {
    private lateinit var binder: ActivityContactUsBinding
    var networkConnection: InternetConnectionReciever? = null


    //region *****ON_CREATE*****
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        setFullscreen(binder.rootView)
        setObserverAndViewModel()
    }
    //endregion

    //region *****SETTING_OBSERVERS_AND_VIEW_MODELS*****
    private fun setObserverAndViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        val contactUsViewModel = ViewModelProvider(this)[ContactUsViewModel::class.java]
        binder.viewModel = contactUsViewModel
        // Any emitted value finishes the activity; the payload is ignored.
        contactUsViewModel.backButtonClickLiveData.observe(this) {
            finish()
        }
        networkConnection = InternetConnectionReciever(application)
        networkConnection?.observe(this) { islost: Boolean ->
            if (!islost) {
                // Only a false value from the receiver calls loaderLiveData(false); true values do
                // nothing.
                loaderLiveData(false)
            }
        }

    }
    //endregion


    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        TODO("Not yet implemented")
    }
}
