/*
 * Turns clicks on the sync and next buttons into true values on two lazily created live data
 * fields that a screen observes. Clicks on other view ids change nothing.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackClickViewModel

class SyncNowViewModel(application: Application) : BackClickViewModel(application) {
    /**
     * Live data for obtaining the click state of different views
     */
    internal val synClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val nextButtonClick: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * select View as per the view id
     */
    fun onClick(view: View?) {
        // Runs before the id check, so every view passed in goes through the click guard, even ids
        // that are not handled.
        viewClickForOnce(view)
        when (view?.id) {
            R.id.btnSync -> {
                synClickLiveData.value = true
            }
            R.id.btnNext -> {
                nextButtonClick.value = true
            }
        }
    }
}
