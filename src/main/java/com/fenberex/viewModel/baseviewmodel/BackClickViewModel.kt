/*
 * Holds a back-button event for screens without network calls. The LiveData is created on the
 * first read of backButtonClickLiveData, and backButtonClick sets it to true after
 * viewClickForOnce.
 */
package com.fenberex.viewModel.baseviewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenberex.utils.viewClickForOnce

open class BackClickViewModel(application: Application) : AndroidViewModel(application) {
    private var backButtonClickLiveDataField: MutableLiveData<Boolean>? = null
    val backButtonClickLiveData
        get() : MutableLiveData<Boolean> {
            if (backButtonClickLiveDataField == null) {
                backButtonClickLiveDataField = MutableLiveData()
            }
            return backButtonClickLiveDataField!!
        }

    fun backButtonClick(view: View?) {
        viewClickForOnce(view)
        backButtonClickLiveData.value = true
    }
}
