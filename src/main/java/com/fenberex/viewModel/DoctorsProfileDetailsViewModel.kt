/*
 * Drives a doctor profile screen: clicks either set LiveData flags for the screen to observe or
 * start network calls for favourites, PCP links and nudges. Each call goes through NetworkManager
 * with this object as callback and an integer request code, and response() uses that code to
 * update the shared physicianDetails and pcpPhysicianDetailResponseModel. physicianDetails must be
 * set before any click or call, because every request takes its doctor id, favouriteId or pcpId
 * from it. callGetPatientPCPDoctor should finish before callUpdatePCPAPI, which builds its path
 * from the fetched PCP list.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.physiciansModel.AddFavouriteResponseModel
import com.fenberex.models.physiciansModel.AddUpdatePCPResponse
import com.fenberex.models.physiciansModel.PhysicianDetailResponseModel
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.models.physiciansModel.SlotWithDurationModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.DoctorDetailsBaseViewModel
import org.json.JSONObject

class DoctorsProfileDetailsViewModel(application: Application) :
    DoctorDetailsBaseViewModel(application) {
    /**
     * Starts as an empty model, not null. A code 21 response replaces it whole, codes 18 and 20
     * append to its list, and code 19 empties the list.
     */
    internal var pcpPhysicianDetailResponseModel: PhysicianDetailResponseModel? =
        PhysicianDetailResponseModel()
    internal var physicianDetails: PhysicianDetails? = null
    /**
     * After an add-favourite success it holds true, and after a remove it holds false. Despite the
     * name, it reports the new favourite state either way.
     */
    internal val requestRemoveFavouriteClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Holds true after a PCP add or update succeeds and false after a PCP removal, the same way
     * the favourite flag does.
     */
    internal val requestRemovePcpClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val pcpClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val nudgeClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val viewMoreSlotsClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val readMoreClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val visitNowClickLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val selectedSlotClickLiveData: MutableLiveData<SlotWithDurationModel> by lazy {
        MutableLiveData<SlotWithDurationModel>()
    }
    /**
     * Nothing in this class reads or writes this apart from its getter and setter.
     */
    internal var appointmentResult: AppointmentResult? = null

    fun getPhysicianDetails(): PhysicianDetails? {
        return physicianDetails
    }

    fun setPhysicianDetails(physicianDetails: PhysicianDetails?) {
        this.physicianDetails = physicianDetails
    }

    fun getPcpPhysicianDetailResponseModel(): PhysicianDetailResponseModel? {
        return pcpPhysicianDetailResponseModel
    }

    fun setPcpPhysicianDetailResponseModel(pcpPhysicianDetailResponseModel: PhysicianDetailResponseModel?) {
        this.pcpPhysicianDetailResponseModel = pcpPhysicianDetailResponseModel
    }

    fun getAppointmentResult(): AppointmentResult? {
        return appointmentResult
    }

    fun setAppointmentResult(appointmentResult: AppointmentResult?) {
        this.appointmentResult = appointmentResult
    }

    /**
     * Some clicks only post a flag for the screen to act on, while nudge and favourite clicks call
     * the network directly.
     */
    fun onClick(view: View?) {
        view.viewClickForOnce()
        when (view?.id) {
            R.id.txtVisitNow -> {
                // Both checks compare against literal booleans, so a null isAvailable or a null
                // isInCall blocks the visit just as a busy doctor does.
                if (physicianDetails?.isAvailable == true && physicianDetails?.isInCall == false) {
                    visitNowClickLiveData.value = true
                }
            }
            R.id.txtNudge -> {
                notifyNudgeAPICall()
            }
            R.id.imgReadMore -> {
                readMoreClickLiveData.value = true
            }
            R.id.imgFavourite -> {
                // Any isFavourite other than true, null included, leads to an add. This class
                // never changes isFavourite itself, so the toggle depends on whoever sets
                // physicianDetails.
                if (physicianDetails?.isFavourite == true) {
                    callRemoveFavouriteAPI()
                } else {
                    callAddFavouriteAPI()
                }
            }
            R.id.btnPCP -> {
                pcpClickLiveData.value = true
            }
            R.id.txtViewMoreAvailableSlots, R.id.txtAppointment -> {
                viewMoreSlotsClickLiveData.value = true
            }
        }
    }

    private fun notifyNudgeAPICall() {
        // Every request turns on the loader first. Its result comes back in response() or error()
        // under the request code passed last but one.
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 1,
            "https://api.telehealth.example/api/doctor/notifyNudge/", getTokenHeader(),
            NotifyNudgeRequestModel(
                patient = SharedPreferenceUtil.getString(
                    "selected_profile_id",
                    ""
                ), doctor = physicianDetails?.id.toString()
            )
            , 44, this
        )
    }

    fun callGetPatientPCPDoctor() {
        loaderLiveData.value = true
        // Request code 21 stores the whole result in pcpPhysicianDetailResponseModel. The profile
        // id falls back to "0" when none is saved.
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 0,
            "https://api.telehealth.example/api/patient/getPatientPCPDoctor/${
                SharedPreferenceUtil.getString(
                    "selected_profile_id", "0"
                )
            }/", getTokenHeader(),
            null, 21, this
        )
    }

    private fun callAddFavouriteAPI() {
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 1,
            "https://api.telehealth.example/api/patient/addPatientFavouriteDoctor/", getTokenHeader(),
            FavouriteRequestModel(doctor = physicianDetails?.id.toString()),
            16, this
        )
    }

    /**
     * Uses the favouriteId that a code 16 response wrote, or one already present in
     * physicianDetails.
     */
    private fun callRemoveFavouriteAPI() {
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 3,
            "https://api.telehealth.example/api/patient/deletePatientFavouriteDoctor/${physicianDetails?.favouriteId.toString()}/",
            getTokenHeader(),
            null,
            17,
            this
        )
    }

    internal fun callRequestPCPAPI() {
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 1,
            "https://api.telehealth.example/api/patient/addPatientPCPDoctor", getTokenHeader(),
            PcpRequestModel(doctor = physicianDetails?.id.toString()),
            18, this
        )
    }

    internal fun callRemovePCPAPI() {
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 3,
            "https://api.telehealth.example/api/patient/deletePatientPCPDoctor/${physicianDetails?.pcpId}/",
            getTokenHeader(),
            null,
            19,
            this
        )
    }

    /**
     * Run callGetPatientPCPDoctor first. The !! throws if the model, its data or its list is null.
     * An empty list puts "0" in the path. A list whose first entry has pcpId 12 gives a path
     * ending in /12/.
     */
    internal fun callUpdatePCPAPI() {
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 7,
            "https://api.telehealth.example/api/patient/updatePatientPCPDoctor/${
                if (pcpPhysicianDetailResponseModel?.data?.physicianList?.size!! > 0)
                    pcpPhysicianDetailResponseModel?.data?.physicianList?.get(0)?.pcpId else "0"
            }/",
            getTokenHeader(),
            PcpRequestModel(doctor = physicianDetails?.id.toString()),
            20,
            this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The base handling runs for every code before the branch for this screen.
        super.response(jsonObject, requestCode)
        when (requestCode) {
            16 -> {
                requestRemoveFavouriteClickLiveData.value = true
                val addFavouriteResponseModel = Gson().fromJson(
                    jsonObject.toString(),
                    AddFavouriteResponseModel::class.java
                )
                // Saves the new id so that a later remove click can build the delete path from it.
                physicianDetails?.favouriteId = addFavouriteResponseModel.data.id.toString()
            }
            17 -> {
                requestRemoveFavouriteClickLiveData.value = false
            }
            21 -> {
                pcpPhysicianDetailResponseModel = Gson().fromJson(
                    jsonObject.toString(),
                    PhysicianDetailResponseModel::class.java
                )
            }
            18, 20 -> {
                val addUpdatePCPResponse =
                    Gson().fromJson(jsonObject.toString(), AddUpdatePCPResponse::class.java)
                // The status is set locally to match the "PENDING" that PcpRequestModel sends. The
                // doctor is then appended to the list, which makes the list non-empty for a later
                // update. The append adds to the end, so index 0, which callUpdatePCPAPI reads,
                // keeps any earlier entry.
                physicianDetails?.pcpId = addUpdatePCPResponse?.data?.id?.toString()
                physicianDetails?.pcpStatus = "PENDING"
                physicianDetails?.let {
                    pcpPhysicianDetailResponseModel?.data?.physicianList?.add(
                        it
                    )
                }
                requestRemovePcpClickLiveData.value = true
            }
            19 -> {
                // Clearing the list makes a following callUpdatePCPAPI send "0" as the path id.
                pcpPhysicianDetailResponseModel?.data?.physicianList = arrayListOf()
                requestRemovePcpClickLiveData.value = false
            }

            44 -> {
                // Only code 44 (nudge) ends here. Codes that are not matched get just the base
                // handling.
                nudgeClickLiveData.value = true
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        // The no-connection message is handled here, and other errors go to the base handler. It
        // also cancels every pending request, so queued calls get no response.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication());
        } else {
            super.error(error, requestCode)
        }
    }

    /**
     * Unlike the other request models, both fields are required. The caller supplies the patient
     * with an empty-string fallback instead of "0".
     */
    private data class NotifyNudgeRequestModel(
        @SerializedName("patient")
        var patient: String,
        @SerializedName("doctor")
        var doctor: String
    )

    // Patient defaults to the currently selected profile
    private data class FavouriteRequestModel(
        @SerializedName("patient")
        val patient: String? = SharedPreferenceUtil.getString("selected_profile_id", "0"),
        @SerializedName("doctor")
        var doctor: String?
    )

    /**
     * The patient default is read from preferences each time an instance is made. status always
     * goes out as "PENDING" unless a caller overrides it, and none here does.
     */
    private data class PcpRequestModel(
        @SerializedName("patient")
        val patient: String? = SharedPreferenceUtil.getString("selected_profile_id", "0"),
        @SerializedName("doctor")
        var doctor: String?,
        @SerializedName("status")
        val status: String = "PENDING"
    )
}
