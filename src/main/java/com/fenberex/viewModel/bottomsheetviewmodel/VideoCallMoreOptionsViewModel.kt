/*
 * Maps taps on the video call's more-options sheet to a tag string naming the next bottom sheet to
 * open, published through one LiveData.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenberex.R
import com.fenberex.utils.viewClickForOnce

class VideoCallMoreOptionsViewModel : ViewModel() {

    val optionClickLiveData by lazy {
        MutableLiveData<String>()
    }

    fun onClick(view: View?) {
        viewClickForOnce(view)
        // A null view or any other id posts nothing, so observers keep the previous tag.
        when (view?.id) {
            R.id.txtSwitchCamera -> {
                optionClickLiveData.value = "switchCameraBottomSheet"
            }
            R.id.txtShareDocument -> {
                optionClickLiveData.value = "shareDocumentBottomSheet"
            }
            R.id.txtNotes -> {
                optionClickLiveData.value = "notesBottomSheet"
            }

        }
    }
}
