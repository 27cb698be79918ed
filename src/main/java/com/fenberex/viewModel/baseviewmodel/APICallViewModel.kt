/*
 * Base class for view models that serve as network callbacks and report outcomes to the UI through
 * LiveData. Each callback first clears loaderLiveData. Failures with request code 23 trigger
 * autoLogOut, and other failures are posted to messagePopUpLiveData. Subclasses that override a
 * callback need to call super to keep this behaviour.
 */
package com.fenberex.viewModel.baseviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenberex.models.ServicesResponse
import com.fenberex.network.NetworkInterface
import com.fenberex.utils.autoLogOut
import com.fenberex.utils.logE
import org.json.JSONObject

abstract class APICallViewModel(application: Application) : AndroidViewModel(application),
    NetworkInterface {
    
    internal val loaderLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val noInternetLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val messagePopUpLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    internal val statusCodeLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /** The application as a property (AndroidViewModel only offers getApplication<T>()). */
    @get:JvmName("app")
    val application: Application
        get() = getApplication()

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        loaderLiveData.value = false
    }

    override fun responsegenarateToken(jsonObject: JSONObject?, requestCode: Int) {
        loaderLiveData.value = false

    }

    /**
     * For codes other than 23, the error text is posted unchanged as the popup message.
     */
    override fun error(error: String, requestCode: Int) {
        loaderLiveData.value = false
        if (requestCode == 23) {
            autoLogOut(application)
        } else {
            messagePopUpLiveData.value = error
        }
    }

    /**
     * Only the first entry of the server message list is shown. A null or empty list shows
     * nothing, and code 46 is logged instead of shown.
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        loaderLiveData.value = false
        if (requestCode == 23) {
            autoLogOut(application)
        } else {
            servicesResponse.message?.let {
                if (it.isNotEmpty()) {
                 if(requestCode == 46){
                     logE(APICallViewModel::class.simpleName.toString(),"stripe account is not there")
                 }
                    else
                    messagePopUpLiveData.value = it[0]
                }

            }
        }
    }


}
