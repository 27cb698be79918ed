/*
 * Turns the enable-location and not-now button clicks into LiveData events for an observing
 * screen. Each click handler passes the view to viewClickForOnce and then posts true.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackClickViewModel

class EnableLocationViewModel(application: Application) : BackClickViewModel(application) {

    private var enableLocationClickLiveDataValue: MutableLiveData<Boolean>? = null
    private var notNowClickLiveDataValue: MutableLiveData<Boolean>? = null

    /**
     * Created on first read and cached in the nullable backing field, so every later read returns
     * the same instance. The same holds for notNowClickLiveData.
     */
    val enableLocationClickLiveData: MutableLiveData<Boolean>
        get() {
            return enableLocationClickLiveDataValue
                ?: MutableLiveData<Boolean>().also {
                    enableLocationClickLiveDataValue = it
                }
        }
    val notNowClickLiveData: MutableLiveData<Boolean>
        get() {
            return notNowClickLiveDataValue
                ?: MutableLiveData<Boolean>().also {
                    notNowClickLiveDataValue = it
                }
        }

    fun enableLocationClick(view: View?) {
        viewClickForOnce(view)
        enableLocationClickLiveData.value = true
    }

    fun notNowClick(view: View?) {
        viewClickForOnce(view)
        notNowClickLiveData.value = true
    }
}
