/*
 * Turns taps on the camera, gallery/document and cancel options into LiveData events for an
 * observer. Each handler first calls viewClickForOnce on the tapped view, then sets its own flag
 * to true.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenberex.utils.viewClickForOnce

class ImageOptionBottomSheetViewModel: ViewModel() {
    val cameraClickLiveData = MutableLiveData<Boolean>()
    val galleryAndDocumentClickLiveData = MutableLiveData<Boolean>()
    val cancelClickLiveData = MutableLiveData<Boolean>()

    fun cameraClick(view: View){
        view.viewClickForOnce()
        // setValue must run on the main thread, and each tap sets true again, so observers are
        // notified with an unchanged value.
        cameraClickLiveData.value = true
    }

    fun galleryAndDocumentClick(view: View){
        view.viewClickForOnce()
        galleryAndDocumentClickLiveData.value = true
    }

    fun cancelClick(view: View){
        view.viewClickForOnce()
        cancelClickLiveData.value = true
    }

}
