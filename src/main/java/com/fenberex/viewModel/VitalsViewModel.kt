/*
 * Turns the vitals entered on screen into a request and posts button clicks as LiveData events for
 * the screen to observe. Every network reply arrives in response(), which parses it into
 * vitalsDataReaponse. The lookup reply (54) then chooses between add and update. The update URL
 * reads the record id from that stored reply, so updateVitalsData depends on a lookup having
 * finished first. Loader and no-internet state live in the inherited LiveData fields.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.vitals.VitalViewDataModel
import com.fenberex.models.vitals.VitalsRequestDataModel
import com.fenberex.models.vitals.VitalsResponseModel
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

/**
 * Saves the patient's vitals in two steps: getVitalsData (request code 54) checks for existing
 * vitals, then response() calls addVitalsData (52) or updateVitalsData (53).
 */
class VitalsViewModel(application: Application) : BackWithAPIViewModel(application), NetworkInterface {


    /**
     * Set to true by refreshButtonClick; nothing in this class resets it to false.
     */
    val refreshButtonClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val nextButtonClick: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    var vitalsData : VitalViewDataModel? = null

    /**
     * Only btnNext posts an event; any other view id, or a null view, is ignored after
     * viewClickForOnce.
     */
    fun onClick(view: View?) {
        viewClickForOnce(view)
        when (view?.id) {
            R.id.btnNext -> {
                nextButtonClick.value = true
            }

        }
    }

     fun refreshButtonClick(view: View){
        viewClickForOnce(view)
         refreshButtonClickLiveData.value = true
    }

    /**
     * If vitalsData is null, the request body sent is null. patientId comes from a stored string,
     * so an empty or non-numeric value makes toInt() throw. Example: systolic 120 and diastolic 80
     * give "120/80 mm Hg".
     */
    fun getVitalsData() {
        val vitalsApiRequest = vitalsData?.let {
            VitalsRequestDataModel(
                bloodPressure =  "${it.bloodPressureSystolic}/${it.bloodDiastolic}"+" mm Hg",
                height = it.height,
                weight = it.weight,
                oxygen = it.oxygenSaturation,
                heartBeat =  it.heartRate,
                patientId =  SharedPreferenceUtil.getString("patient_details_id","").toInt()
            )
        }
        NetworkManager.getInstance().getApiResponse(
            application, 1, "https://api.clinic.example/api/patient/getPatientVitals/",
            getTokenHeader(), vitalsApiRequest, 54, this
        )
    }
    /**
     * Sends the same body as the lookup to the add endpoint; it is called only from response()
     * when the lookup returned no records.
     */
    private fun addVitalsData() {
       val vitalsApiRequest = vitalsData?.let {
            VitalsRequestDataModel(
                bloodPressure =  "${it.bloodPressureSystolic}/${it.bloodDiastolic}"+" mm Hg",
                height = it.height,
                weight = it.weight,
                oxygen = it.oxygenSaturation,
                heartBeat =  it.heartRate,
                patientId =  SharedPreferenceUtil.getString("patient_details_id","").toInt()
            )
        }
        NetworkManager.getInstance().getApiResponse(
            application, 1, "https://api.clinic.example/api/patient/addPatientVitals/",
            getTokenHeader(), vitalsApiRequest, 52, this
        )
    }

    /**
     * Unlike add, this body carries no patientId. The record is named in the URL by the id of the
     * first entry in the last parsed reply, or 0 when there is none; for example, id 17 gives
     * updatePatientVitals/17/.
     */
    fun updateVitalsData() {
         val vitalsApiRequest = VitalsRequestDataModel(
             bloodPressure = "${vitalsData?.bloodPressureSystolic}/${vitalsData?.bloodDiastolic}"+" mm Hg",
             height = vitalsData?.height,
             weight = vitalsData?.weight,
             oxygen = vitalsData?.oxygenSaturation,
             heartBeat =  vitalsData?.heartRate,
         )
        NetworkManager.getInstance().getApiResponse(application, 7,
            "https://api.clinic.example/api/patient/updatePatientVitals/"+"${this.vitalsDataReaponse?.data?.get(0)?.id ?: 0}/",
            getTokenHeader(), vitalsApiRequest, 53, this)
    }


    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // Runs for every request code, so the add and update replies overwrite the stored lookup
        // result.
        vitalsDataReaponse = Gson().fromJson(jsonObject.toString(), VitalsResponseModel::class.java)

        // Replies to 52 and 53 are only parsed and logged, with no further call.
        if (requestCode == 54){
            // Existing vitals are updated, otherwise new ones are added
            if (vitalsDataReaponse?.data.isNullOrEmpty()) {
                addVitalsData()
            } else {
                updateVitalsData()
            }
        }

        logE("vitals data","$jsonObject $requestCode")
    }

    var vitalsDataReaponse: VitalsResponseModel ? = null

    /**
     * The parent already clears the loader, logs out on code 23 and shows the first server
     * message.
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        super.errorResponse(servicesResponse, requestCode)
        loaderLiveData.value = false
        logE("vitals data Error","$servicesResponse $requestCode")

    }


    /**
     * Does not call the parent, so only the no-internet message is handled: it flags the screen,
     * stops the loader and cancels all pending requests. Any other error text is dropped without
     * clearing the loader.
     */
    override fun error(error: String, requestCode: Int) {
        if (error == application.getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(application)
        }
    }

}
