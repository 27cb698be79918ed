/*
 * Records a tap on the okay button by setting true in a lazily created LiveData, which observers
 * obtain from getOkayClickLiveData.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenberex.utils.viewClickForOnce

class AlertFragmentBottomSheetViewModel : ViewModel() {

    private var isOkayClickLiveData: MutableLiveData<Boolean>? = null

    fun okayClick(view: View) {
        view.viewClickForOnce()
        getOkayClickLiveData().value = true
    }

    fun getOkayClickLiveData(): MutableLiveData<Boolean> {
        // Created on first access and never reset, so okayClick and observers share one instance.
        if (isOkayClickLiveData == null) isOkayClickLiveData = MutableLiveData()
        return isOkayClickLiveData!!
    }
}
