package com.fenberex.viewModel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.models.SpecialityDetails
import com.fenberex.network.NetworkManager
import com.fenberex.viewModel.baseviewmodel.PhysicianBaseViewModel

class SpecialityPhysicianViewModel(application: Application) :
    PhysicianBaseViewModel(application) {

    /**
     * LiveData for the map icon click
     */
    internal val mapClickLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * LiveData for the list icon click
     */
    internal val listClickLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * To store the data of speciality details
     */
    var specialityDetails: SpecialityDetails? = null

    //region Click callback from xml
    /**
     * On checked change: reloads the physician list from the first page
     */
    fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        pageCount = 1
        if (isChecked) {
            // Checked means online physicians only. Unchecked includes both online and offline.
            listOfOnlineOffline = listOf(true)
            getPhysicianListWithSearch()
        } else {
            listOfOnlineOffline = listOf(true, false)
            getPhysicianListWithSearch()
        }
    }

    /**
     * Callback function of the click listeners of this screen
     * @param view the View obj form which the listener is set
     */
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgMap -> {
                mapClickLiveData.value = true
            }
            R.id.imgList -> {
                listClickLiveData.value = true
            }
            // The filter background and the filter icon both open the filter.
            R.id.imgFilterBg -> {
                filterClickMutableLiveData.value = true
            }
            R.id.imgFilter -> {
                filterClickMutableLiveData.value = true
            }
        }
    }
    //endregion

    //region Network Error

    override fun error(error: String, requestCode: Int) {
        // The no-internet message is handled here; other errors go to the base handler. It flags
        // no internet, hides the loader and cancels all pending requests.
        if (error == getApplication<Application>().getString(
                R.string.internet_connection_not_available
            )
        ) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        } else {
            super.error(error, requestCode)
        }
    }
//endregion

}
