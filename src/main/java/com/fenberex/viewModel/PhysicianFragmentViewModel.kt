/*
 * Fetches the list of medical specialities and then starts the physician search defined in
 * PhysicianBaseViewModel. The speciality reply is parsed into SpecialitiesListResponse. Each
 * speciality name is added to the base class's listOfSpecialities before
 * getPhysicianListWithSearch runs. Errors go through errorHandling. A failure on the speciality
 * request (code 15) still starts the physician search, while code 14 only hides the loader.
 * onClick raises the base class's filter flag.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.SpecialitiesListResponse
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.PhysicianBaseViewModel
import org.json.JSONObject

/**
 * This class is used to fetch the physicians for the patients
 */
class PhysicianFragmentViewModel(application: Application) :
    PhysicianBaseViewModel(application) {
    internal val specialitiesListResponseLiveData by lazy { MutableLiveData<SpecialitiesListResponse>() }

    fun onClick(view: View?) {
        view.viewClickForOnce()
        // filterClickMutableLiveData belongs to the base view model; setting it to true signals
        // that the filter was tapped.
        filterClickMutableLiveData.value = true
    }

    /**
     * Api call made to fetch the list of speciality lists
     */
    internal fun getSpecialitiesList() {
        // The loader is shown here, and the follow-up physician search is called with
        // isLoaderRequired = false, so it does not request the loader again.
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            0,
            "https://api.telehealth.example/api/doctor/getSpecialityList",
            header = tokenHeader,
            requestCode = 15,
            networkInterface = this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        val gson = Gson()
        when (requestCode) {
            15 -> {
                specialitiesListResponseLiveData.value =
                    gson.fromJson(
                        jsonObject.toString(),
                        SpecialitiesListResponse::class.java
                    )
                // With safe calls, a missing data or specialityList adds nothing. Entries whose
                // speciality is null are skipped, and nothing is added if listOfSpecialities is
                // null.
                specialitiesListResponseLiveData.value?.data?.specialityList?.forEach {
                    it.speciality?.let { it1 -> listOfSpecialities?.add(it1) }
                }
                // The search runs only after the names have been collected, so the base class's
                // listOfSpecialities is filled before the physician list is requested.
                getPhysicianListWithSearch(isLoaderRequired = false)
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        when (error) {
            getApplication<Application>().getString(R.string.internet_connection_not_available) -> {
                noInternetLiveData.value = true
                loaderLiveData.value = false
                NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
            }
        }
        // errorHandling runs for every error, including the no-internet case after the requests
        // are cancelled.
        errorHandling(requestCode)
    }

    /**
     * If there is any error in the API response, the function will be called
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        errorHandling(requestCode)
    }

    /**
     * Shared by error and errorResponse. A failed speciality request (15) still loads physicians,
     * and a failed code 14 only hides the loader.
     */
    private fun errorHandling(requestCode: Int) {
        when (requestCode) {
            14 -> {
                loaderLiveData.value = false
            }
            15 -> {
                getPhysicianListWithSearch(isLoaderRequired = false)
            }
        }
    }

}
