/*
 * Turns the sort and filter button clicks in a bottom sheet into true values on two LiveData
 * holders, which observers obtain through the getters. Each holder is created on its first
 * request, so either getter can be called before any click.
 */
package com.fenberex.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FilterBottomSheetViewModel : ViewModel() {

    private var filterClickLiveData: MutableLiveData<Boolean>? = null
    private var sortClickLiveData: MutableLiveData<Boolean>? = null

    fun sortClick(view: View) {
        getSortMutableLiveData().value = true
    }

    fun filterClick(view: View) {
        getFilterMutableLiveData().value = true
    }

    fun getSortMutableLiveData(): MutableLiveData<Boolean> {
        if (sortClickLiveData == null)
            sortClickLiveData = MutableLiveData()

        // The not-null assertion cannot fail here, because the field is assigned just above
        // whenever it is null.
        return sortClickLiveData!!
    }

    fun getFilterMutableLiveData(): MutableLiveData<Boolean> {
        if (filterClickLiveData == null)
            filterClickLiveData = MutableLiveData()

        return filterClickLiveData!!
    }
}
