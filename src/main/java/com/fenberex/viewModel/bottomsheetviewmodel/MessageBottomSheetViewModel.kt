/*
 * Sends every click bound to onClick through one handler, which picks the LiveData to fire from
 * the view's id: send, plus or down arrow. All three LiveData are Boolean events that are only
 * ever set to true.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenberex.R
import com.fenberex.utils.viewClickForOnce

class MessageBottomSheetViewModel: ViewModel(){
    /**
     * Created lazily on first access, so an observer and onClick end up sharing one instance.
     */
    internal  val sendMessageClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val plusClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val downArrowClickLiveData by lazy { MutableLiveData<Boolean>() }

    fun onClick(view: View?) {
        // view may be null here, so viewClickForOnce must accept a nullable receiver; it runs
        // before the id is checked.
        view.viewClickForOnce()
        // A null view, or any id other than these three, fires nothing.
        when (view?.id) {
            R.id.imgSend -> {
                sendMessageClickLiveData.value = true
            }
            R.id.imgPlus -> {
                plusClickLiveData.value = true
            }
            R.id.imgDownArrow -> {
                downArrowClickLiveData.value = true
            }
        }
    }
}
