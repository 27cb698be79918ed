/*
 * Loads the home screen's data for the selected patient profile: patient details, primary care
 * physician, favourite physicians, vitals and saved cards. Each call goes through NetworkManager
 * with this view model as the callback and is tagged with a request code. response, error and
 * errorResponse switch on that code, and response uses Gson to parse the JSON into a LiveData the
 * fragment observes. The PCP call leads to the favourites call whether it succeeds or fails, and a
 * favourites reply then clears the loader and starts the appointment list. Profile and patient ids
 * come from SharedPreferenceUtil, and the vitals reply only records a flag there.
 */
package com.fenberex.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.PatientDetailsResponseModel
import com.fenberex.models.ServicesResponse
import com.fenberex.models.paymentmodels.CardListResponse
import com.fenberex.models.physiciansModel.FavouritePhysicianResponse
import com.fenberex.models.physiciansModel.PhysicianDetailResponseModel
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.models.vitals.VitalsRequestDataModel
import com.fenberex.models.vitals.VitalsResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.GetUserType
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.viewModel.baseviewmodel.AppointmentBaseViewModel
import org.json.JSONObject

/*
* ViewModel For [HomeFragment]
*/
class HomeFragmentViewModel(application: Application) : AppointmentBaseViewModel(application) {

    internal val cardListLiveData: MutableLiveData<CardListResponse> by lazy {
        MutableLiveData<CardListResponse>()
    }

    internal val patientDetailsResponseModelMutableLiveData: MutableLiveData<PatientDetailsResponseModel> by lazy {
        MutableLiveData<PatientDetailsResponseModel>()
    }

    internal val pcpPhysicianLiveDataModel: MutableLiveData<PhysicianDetailResponseModel> by lazy {
        MutableLiveData<PhysicianDetailResponseModel>()
    }

    internal val physicianListLiveData: MutableLiveData<FavouritePhysicianResponse> by lazy {
        MutableLiveData<FavouritePhysicianResponse>()
    }

    /**
     * Holds the physician passed to visitNowClick; nothing in this class reads it.
     */
    internal val visitNowClickLiveData: MutableLiveData<PhysicianDetails> by lazy {
        MutableLiveData<PhysicianDetails>()
    }

    internal fun callGetPatientDetailAPI() {
        // Falls back to "0" when no profile is stored; only a value that isTextEmptyOrNull rejects
        // skips both the loader and the call.
        val selectedProfileId = SharedPreferenceUtil.getString("selected_profile_id", "0")
        if (!isTextEmptyOrNull(selectedProfileId)) {
            loaderLiveData.value = true
            NetworkManager.getInstance().getApiResponse(
                getApplication(),
                Request.Method.GET,
                "https://api.telehealth.example/api/patient/getPatientDetails/" + selectedProfileId + "/",
                tokenHeader,
                null,
                11,
                this
            )
        }
    }

    /*
     * This Api will give us the saved pcp doctor of patient
     */
    internal fun callGetPatientPCPDoctor() {
        // The loader stays on through the chained favourites call and is cleared in the code 27
        // branches or on a no-internet error.
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            Request.Method.GET,
            "https://api.telehealth.example/api/patient/getPatientPCPDoctor/" + SharedPreferenceUtil.getString(
                "selected_profile_id",
                "0"
            ) + "/",
            tokenHeader,
            null,
            21,
            this
        )
    }

    /*
    * This Api will give us the favourite doctors.
    */
    private fun getFavouritePhysicianList() {
        // Started only from the code 21 branches of response, error and errorResponse, so it sets
        // no loader of its own.
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            Request.Method.GET,
            "https://api.telehealth.example/api/patient/getPatientFavouriteDoctors/" + SharedPreferenceUtil.getString(
                "selected_profile_id",
                "0"
            ) + "/",
            tokenHeader,
            null,
            27,
            this
        )
    }


    fun visitNowClick(physicianDetails: PhysicianDetails) {
        visitNowClickLiveData.value = physicianDetails
    }

    fun getVitalsData() {
        val listRequest = VitalsRequestDataModel(
            patientId = SharedPreferenceUtil.getString("patient_details_id", "0").toInt()
        )
        // No loader is shown for vitals, and the reply only updates a preference flag.
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            Request.Method.POST,
            "https://api.telehealth.example/api/patient/getPatientVitals/",
            tokenHeader,
            listRequest,
            54,
            this
        )
    }


    /*
     * This Api will give us the saved card list of patient
     */

    internal fun callGetCustomerCardDetails() {
        loaderLiveData.value = true
        // Unlike the other calls, a missing patient id defaults to an empty string here, so the
        // path ends in just the slash; the body is a GetUserType built from the stored role.
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            Request.Method.POST,
            "https://api.telehealth.example/api/payment/getCustomerCardPaymentDetails/" + SharedPreferenceUtil.getString("patient_details_id", "")
                .plus("/"),
            tokenHeader,
            GetUserType(SharedPreferenceUtil.getString("role", "")),
            46,
            this
        )
    }


    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // Base handling runs first for every code, and then the matching branch parses the body.
        super.response(jsonObject, requestCode)
        when (requestCode) {
            11 -> {
                patientDetailsResponseModelMutableLiveData.value =
                    Gson().fromJson(
                        jsonObject.toString(),
                        PatientDetailsResponseModel::class.java
                    )
            }
            21 -> {
                pcpPhysicianLiveDataModel.value =
                    Gson().fromJson(
                        jsonObject.toString(),
                        PhysicianDetailResponseModel::class.java
                    )
                // Chained so that the favourites load only after the PCP reply has been published.
                getFavouritePhysicianList()
            }
            27 -> {
                loaderLiveData.value = false
                physicianListLiveData.value = Gson().fromJson(
                    jsonObject.toString(),
                    FavouritePhysicianResponse::class.java
                )
                // Appointments load last, after the favourites have been published.
                getAppointmentListApiCall(false)
            }

            54 -> {
                val response = Gson().fromJson(jsonObject.toString(), VitalsResponseModel::class.java)
                // An empty vitals list leaves the flag untouched, so a flag set to true earlier is
                // never reset here.
                if(response.data.isNotEmpty()) {
                    SharedPreferenceUtil.putBoolean("vitals_data", true)
                }
            }
            46 -> {
                cardListLiveData.value = Gson().fromJson(
                    jsonObject.toString(),
                    CardListResponse::class.java
                )
            }
        }
    }

    /**
     * The base error handler is not called here, and the no-internet branch does not return. For
     * example, a failed PCP call cancels all requests but still falls through and starts the
     * favourites call below.
     */
    override fun error(error: String, requestCode: Int) {
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        }

        when (requestCode) {
            21 -> {
                // A failed PCP call still goes on to favourites, so the chain reaches the code 27
                // step that clears the loader.
                getFavouritePhysicianList()
            }
            27 -> {
                loaderLiveData.value = false
            }
        }
    }

    /**
     * Mirrors the code switch in error for server error replies: only codes 21 and 27 act,
     * continuing the chain or clearing the loader.
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        when (requestCode) {
            21 -> {
                getFavouritePhysicianList()
            }
            27 -> {
                loaderLiveData.value = false
            }
        }
    }
}
