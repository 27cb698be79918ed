/*
 * Holds one Boolean LiveData that the getter creates on first use, and that click sets to true.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenberex.utils.viewClickForOnce

class OnBoardingSingleClickViewModel(application: Application) : AndroidViewModel(application) {

    private var isBtnClickMutableLiveData: MutableLiveData<Boolean>? = null

    fun getBtnClickMutableLiveData(): MutableLiveData<Boolean> {
        if (isBtnClickMutableLiveData == null) {
            isBtnClickMutableLiveData = MutableLiveData()
        }
        return isBtnClickMutableLiveData!!
    }

    fun click(view: View?) {
        view.viewClickForOnce()
        // This posts only after getBtnClickMutableLiveData has created the field; before that the
        // safe call skips it.
        isBtnClickMutableLiveData?.value = true
    }
}
