/*
 * Loads the user's dependents as soon as the view model is created and exposes them through
 * dependentListLiveData; the screen reacts to the LiveData flags set here. A tap on the add button
 * either reports the four-entry limit through messagePopUpLiveData or signals the add flow. A tap
 * on a row's remove button only stores that row's position, which removeDependentAPICall later
 * reads to pick the request. Replies arrive in response keyed by request code: 40 replaces the
 * list, and 42 removes the stored row and resets the selected profile. Of the errors, only the
 * no-internet message is acted on.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.dependentmodels.DependentDetails
import com.fenberex.models.dependentmodels.GetDependentListResponse
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

/**
 * This class is used to implement business logic of the manage dependent screen
 */
class ManageDependentViewModel(application: Application) : BackWithAPIViewModel(application) {
    /**
     * Only ever set to true, as a one-way signal that adding a dependent is allowed.
     */
    internal val addDependentClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val dependentListLiveData: MutableLiveData<ArrayList<DependentDetails>> by lazy { MutableLiveData<ArrayList<DependentDetails>>() }
    internal val removeClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Index of the row picked for removal; it is set by the list click, read by
     * removeDependentAPICall and by the code 42 reply, and put back to -1 once the row is removed.
     */
    private var removeClickPosition: Int = -1

    /**
     * Runs at construction, so the list request and its loader start before the screen does
     * anything.
     */
    init {
        getManageDependentAPICall()
    }

    /**
     * To handle all click events of manageDependent screen
     * */
    fun onClick(view: View) {
        viewClickForOnce(view)
        when (view.id) {
            R.id.btnAddDependent -> {
                // A list that has not loaded yet counts as zero entries; with four entries the
                // limit message is shown, and with three the add signal fires.
                if ((dependentListLiveData.value?.size ?: 0) >= 4) {
                    messagePopUpLiveData.value = getApplication<Application>().getString(R.string.you_have_reached_to_dependent_limit)
                } else {
                    addDependentClickLiveData.value = true
                }
            }
        }
    }

    /**
     * To handle all click events of dependent list
     * */
    fun onClick(view: View, position: Int) {
        viewClickForOnce(view)
        when (view.id) {
            R.id.btnRemove -> {
                // Nothing is removed or sent here; the position is only kept for the later API
                // call and its reply.
                removeClickPosition = position
                removeClickLiveData.value = true
            }
        }
    }

    /**
     * To call API for manageDependent
     * */
    internal fun getManageDependentAPICall() {
        // showLoader
        loaderLiveData.value = true

        // create APIRequest
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(), Request.Method.GET, "https://api.medapp.example/api/dependent/getDependentList/",
            getTokenHeader(), null, 40, this
        )
    }

    /**
     * To call API for removeDependentAPICall
     * */
    internal fun removeDependentAPICall() {
        // showLoader
        loaderLiveData.value = true
        // create APIRequest
        val dependentDetails = dependentListLiveData.value?.get(removeClickPosition)
        // A "DEPENDENT" entry is soft-removed with PATCH by patientId, while any other type goes
        // to DELETE by userId; both use request code 42, so one reply branch handles either path.
        if (dependentDetails?.type == "DEPENDENT") {
            NetworkManager.getInstance().getApiResponse(
                getApplication<Application>(), Request.Method.PATCH, "https://api.medapp.example/api/dependent/deleteDependent/${dependentDetails?.patientId}/",
                getTokenHeader(), null, 42, this
            )
        } else {
            val deleteIndependentRequestModel = DeleteIndependentRequestModel(dependentDetails?.userId)
            NetworkManager.getInstance().getApiResponse(
                getApplication<Application>(), Request.Method.DELETE,
                "https://api.medapp.example/api/dependent/independentDelete/${dependentDetails?.userId}/",
                getTokenHeader(), null, 42, this
            )
        }
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // The request code passed with each call picks the branch that handles its reply.
        when (requestCode) {
            // handle manage dependent API response
            40 -> {
                // convert response to GetDependentListResponse model
                val getDependentListResponse = Gson().fromJson(jsonObject.toString(), GetDependentListResponse::class.java)
                // update dependentListLiveData
                dependentListLiveData.value = getDependentListResponse.data?.dependentList
            }
            // handle Remove dependent API response
            42 -> {
                // update dependentListLiveData
                dependentListLiveData.value?.let {
                    // The -1 guard stops a second reply from removing another row; the list is
                    // changed in place, so assigning it back to the LiveData is what notifies
                    // observers. For example, with three rows and position 1, the second row goes
                    // and two remain.
                    if (removeClickPosition >= 0) it.removeAt(removeClickPosition)
                    removeClickPosition = -1
                    dependentListLiveData.value = it
                }
                // After any removal, the selected profile falls back to the stored
                // patient_details_id, or to "" if none is stored.
                SharedPreferenceUtil.putString(
                    "selected_profile_id",
                    SharedPreferenceUtil.getString("patient_details_id", "")
                )
                // Tells subscribers on the bus that the selected profile changed, so they can
                // reload for it.
                RxBus.publish("selected_profile_updated")
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        // On the no-internet message, the screen is flagged, the loader is hidden and every
        // pending request in NetworkManager is cancelled.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            this.noInternetLiveData.value = true
            this.loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        }
    }

    // DataModel use to remove any Dependent patient from the list
    private data class DeleteDependentRequestModel(
        @field:SerializedName("patient_details") var patientDetailsId: Int
    )

    // DataModel use to remove any Independent patient from the list
    private data class DeleteIndependentRequestModel(
        @field:SerializedName("user_id") var userId: Int?
    )
}
