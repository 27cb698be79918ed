package com.fenberex.viewModel.baseviewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.models.physiciansModel.PhysicianDetailResponseModel
import com.fenberex.network.GET_DOCTOR_DETAILS_URL
import com.fenberex.network.GET_PHYSICIAN_DETAILS_REQ_CODE
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import org.json.JSONObject

/**
 * Base for the screens that show one physician: fetches the physician's details as seen by the
 * selected profile (request 31).
 */
abstract class DoctorDetailsBaseViewModel(application: Application) : APICallViewModel(application) {

    internal val physicianDetailResponseModelLiveData: MutableLiveData<PhysicianDetailResponseModel> by lazy {
        MutableLiveData<PhysicianDetailResponseModel>()
    }

    /**
     * Fetches the physician with the given id; the body names the selected profile, so favourite
     * and PCP fields come back for that patient.
     */
    fun callGetPatientDetails(isLoader: Boolean = true, physicianId: String) {
        if (isLoader) {
            loaderLiveData.value = true
        }
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            1,
            "$GET_DOCTOR_DETAILS_URL$physicianId/",
            getTokenHeader(),
            PatientDetailsModel(),
            GET_PHYSICIAN_DETAILS_REQ_CODE,
            this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            GET_PHYSICIAN_DETAILS_REQ_CODE -> {
                physicianDetailResponseModelLiveData.value = Gson().fromJson(
                    jsonObject.toString(),
                    PhysicianDetailResponseModel::class.java
                )
            }
        }
    }

    /**
     * Request body naming the selected profile ("0" when none is stored).
     */
    data class PatientDetailsModel(
        @field:SerializedName("patient")
        val patient: String = SharedPreferenceUtil.getString("selected_profile_id", "0")
    )
}
