/*
 * Exposes a Done click as a Boolean event and a remove request as an Int position for observers.
 * notesArrayList holds a list of note strings, but this class never sets it.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenberex.R
import com.fenberex.utils.viewClickForOnce

class NotesBottomSheetViewModel: ViewModel(){
    internal  val doneClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val removeClickLiveData by lazy { MutableLiveData<Int>() }
    internal val notesArrayList by lazy { MutableLiveData<ArrayList<String>>() }

    fun onclick(view: View?){
        view.viewClickForOnce()
        // Only txtDone is handled; a null view or any other id fires nothing.
        when(view?.id){
            R.id.txtDone->{
                doneClickLiveData.value = true
            }
        }
    }

    fun removeClick(view: View,position: Int){
        view.viewClickForOnce()
        // The caller's position is posted as is, with no range check against notesArrayList.
        removeClickLiveData.value = position
    }

}
