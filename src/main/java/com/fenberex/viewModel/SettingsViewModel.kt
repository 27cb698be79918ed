package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.PatientDetailsResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

class SettingsViewModel(application: Application) : BackWithAPIViewModel(application) {

    //variable which will set click action of item
    private var settingsOptionClickLiveData: MutableLiveData<Int>? = null

    //variable for observe that when response will come then this object will set
    internal val patientDetailsResponseModelMutableLiveData: MutableLiveData<PatientDetailsResponseModel> by lazy {
        MutableLiveData<PatientDetailsResponseModel>()
    }

    /**
     * Created on first access and the same instance returned afterwards, so every observer shares
     * it.
     */
    fun getSettingsOptionsClickLiveData(): MutableLiveData<Int> {
        if (settingsOptionClickLiveData == null) {
            settingsOptionClickLiveData = MutableLiveData()
        }
        return settingsOptionClickLiveData as MutableLiveData<Int>
    }


    /**
     * Set Position of click item data
     * @param view view obj of click
     * @param position - position of item which is clicked.
     */
    fun settingsOptionClick(view: View?, position: Int) {
        viewClickForOnce(view)
        getSettingsOptionsClickLiveData().value = position
    }


    /*
    Using for get patient details and add data into live data.
     */
    internal fun callGetPatientDetailAPI() {
        // A missing key yields "0", which is not empty, so the request is still sent with id 0;
        // only an empty stored value skips it.
        val patientDetailsId = SharedPreferenceUtil.getString("patient_details_id", "0")
        if (!isTextEmptyOrNull(patientDetailsId)) {
            NetworkManager.instance.getApiResponse(
                getApplication(),
                requestType = 0,
                url = "https://api.clinic-app.example/api/patient/getPatientDetails/" + "$patientDetailsId/",
                header = tokenHeader,
                requestCode = 11,
                networkInterface = this
            )
        }
    }

    /*
        Set data from api back to view model.
         */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            // 11 must match the requestCode in callGetPatientDetailAPI.
            11 -> {
                // A null jsonObject gives the text "null", which Gson parses to null, so observers
                // may receive null.
                patientDetailsResponseModelMutableLiveData.value = Gson().fromJson(jsonObject.toString(), PatientDetailsResponseModel::class.java)
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            // Cancels every pending request, not only the patient details call.
            NetworkManager.instance.cancelALLRequest(getApplication())
        }
    }

    /*
    constructor of the class call api.
     */
    init {
        // Runs at construction, so the fetch starts as soon as the view model exists. It sits
        // below the property declarations because Kotlin runs initializers in textual order.
        callGetPatientDetailAPI()
    }

}  //SettingsViewModel
