/*
 * Adds a back-button event to the network-callback base by declaring its own copy rather than
 * extending BackClickViewModel; unlike that class, it requires a non-null view.
 */
package com.fenberex.viewModel.baseviewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.utils.viewClickForOnce

abstract class BackWithAPIViewModel(application: Application) : APICallViewModel(application) {
    val backButtonClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    fun backButtonClick(view: View) {
        viewClickForOnce(view)
        backButtonClickLiveData.value = true
    }
}
