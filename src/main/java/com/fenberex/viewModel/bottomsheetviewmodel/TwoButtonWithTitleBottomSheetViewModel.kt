/*
 * Routes clicks in a titled bottom sheet to one of three LiveData flags, chosen by the clicked
 * view's id, for the hosting sheet to observe. Each flag is created lazily on first access and
 * only ever receives true.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenberex.R
import com.fenberex.utils.viewClickForOnce

class TwoButtonWithTitleBottomSheetViewModel : ViewModel() {

    internal val bottomButtonClickLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    internal val topButtonClickLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    internal val closeButtonClickLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun onclick(view: View?) {
        viewClickForOnce(view)
        // A null view or an unmatched id leaves all three flags unchanged.
        when (view?.id) {
            R.id.btnTop -> {
                topButtonClickLiveData.value = true
            }
            R.id.btnBottom -> {
                bottomButtonClickLiveData.value = true
            }
            R.id.btnClose -> {
                closeButtonClickLiveData.value = true
            }
        }
    }
}
