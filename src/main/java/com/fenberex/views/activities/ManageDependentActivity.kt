/*
 * Shows the user's dependents in a vertical list and turns view model events into screen actions:
 * closing, opening the add and remove bottom sheets, showing the loader, alerts and a no-internet
 * toast. onCreate inflates the binding before setObserverAndViewModel wires every observer,
 * because the observers and the adapter code read the binding. Bottom sheets get this activity as
 * listener and report back through dialogDestroy, which picks the next step by tag. Both add flows
 * start with request code 11. A RESULT_OK for that code makes the view model fetch the list again,
 * and the list observer then rebuilds the adapter.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivityManageDependentBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.visibilityGone
import com.fenberex.utils.visibilityVisible
import com.fenberex.viewModel.ManageDependentViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.ManageDependentListAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithTitleBottomSheetFragment

class ManageDependentActivity : BaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy {
    private lateinit var binder: ActivityManageDependentBinding
    /**
     * Created on first access, which happens in setObserverAndViewModel; ViewModelProvider hands
     * back the same instance across configuration changes of this activity.
     */
    private val manageDependentViewModel by lazy {
        ViewModelProvider(this)[ManageDependentViewModel::class.java]
    }
    /**
     * Kept as a field so the connectivity LiveData can be observed with this activity as lifecycle
     * owner; it is assigned in setObserverAndViewModel.
     */
    var networkConnection: InternetConnectionReciever? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_manage_dependent)
        setFullscreen(binder.root)
        setObserverAndViewModel()
    }

    private fun setManageDependentAdapter() {
        // Null and empty lists both show the no-data image, but only a non-null list reaches the
        // adapter code below. For an empty list the image shows and an empty adapter is set. For
        // null the RecyclerView keeps whatever adapter it already had.
        if (manageDependentViewModel.dependentListLiveData.value.isNullOrEmpty()) {
            visibilityVisible(binder.imgNoData)
        } else {
            visibilityGone(binder.imgNoData)
        }
        manageDependentViewModel.dependentListLiveData.value?.let {
            binder.recyclerViewManageDependent.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // A new layout manager and adapter are built on every list change instead of updating
            // the existing adapter, and the adapter is handed the view model along with the list.
            binder.recyclerViewManageDependent.adapter =
                ManageDependentListAdapter(this, it, manageDependentViewModel)
        }
    }


    private fun setObserverAndViewModel() {
        networkConnection = InternetConnectionReciever(application)
        // Only a lost connection (false) is acted on: the loader is hidden so it does not stay on
        // screen, and a regained connection changes nothing here.
        networkConnection?.observe(this) {
            it.let {
                if (!it) {
                    loaderLiveData(false)
                }

            }
        }
        // Gives the layout's data bindings access to the view model.
        binder.viewModel = manageDependentViewModel

        manageDependentViewModel.backButtonClickLiveData.observe(this) {
            finish()
        }

        manageDependentViewModel.addDependentClickLiveData.observe(this) {
            openBottomSheetFragment(
                this,
                TwoButtonWithTitleBottomSheetFragment::class.java.simpleName,
                null,
                TwoButtonWithTitleBottomSheetFragment(
                    this,
                    "addDependentBottomSheet"
                )
            )
        }

        manageDependentViewModel.dependentListLiveData.observe(this) {
            setManageDependentAdapter()
        }

        manageDependentViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }

        manageDependentViewModel.messagePopUpLiveData.observe(this) {
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                null,
                AlertMessagesBottomSheet(
                    it
                )
            )
        }

        // Asks for confirmation before removing; the sheet carries the tag
        // "removeDependentBottomSheet", which dialogDestroy maps to the remove API call.
        manageDependentViewModel.removeClickLiveData.observe(this) {
            openBottomSheetFragment(
                this,
                TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                null,
                TwoButtonWithMessageBottomSheetFragment(
                    "removeDependentBottomSheet",
                    this,
                    TwoButtonBottomSheetModel(
                        getString(R.string.remove_dependent),
                        getString(R.string.dependent_delete_confirmation_chnage),
                        getString(R.string.remove_dependent),
                        getString(R.string.cancel)
                    )
                )
            )
        }

        manageDependentViewModel.noInternetLiveData.observe(this) {
            showToastMessage(this, getString(R.string.internet_connection_not_available))
        }
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        // Any tag not listed here falls through with no action.
        when (returnTag) {
            "requestSendInviteBottomSheet" -> {
                // Request code 11 is shared with the profile flow below, so onActivityResult
                // treats both the same way.
                startActivityForResult(Intent(this, SendInviteActivity::class.java), 11)
            }

            "requestStartFillingInformationBottomSheet" -> {
                val intent = Intent(this, CreateProfileStepsActivity::class.java)
                intent.putExtra("from_add_dependent", true)
                // The flag is set both on the intent and in shared preferences, so it can also be
                // read where this intent is not available.
                SharedPreferenceUtil.putBoolean("from_add_dependent", true)
                startActivityForResult(intent, 11)
            }

            "removeDependentBottomSheet" -> {
                manageDependentViewModel.removeDependentAPICall()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the dependent list after returning successfully from an add/invite flow
        if (requestCode == 11 && resultCode == RESULT_OK) {
            manageDependentViewModel.getManageDependentAPICall()
        }
    }
}
