/*
 * Creates a DoseSpot profile for a patient through a three-step network chain. A button click
 * fetches the patient's details with request code 11, and response() passes the first record to
 * addDoseSpotProfile. That method asks a Retrofit endpoint for a DoseSpot id, stores the id in
 * shared preferences and posts it back through sendDosespotId with request code 60. The 60
 * response marks success so the Next button may move on. The caller must set the mode flags and
 * both id fields before onClick runs; results reach the UI only through the LiveData fields and
 * the inherited loader and popup LiveData.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.PatientDetailsResponseModel
import com.fenberex.models.ProfileData
import com.fenberex.models.dosespot.DoseSpotProfileIDResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.retrofit.APIError
import com.fenberex.retrofit.AuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateFromOneFormatToOtherFormat
import com.fenberex.utils.convertFeetToInches
import com.fenberex.utils.convertStringToDate
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import org.json.JSONObject
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoseSpotProfileViewModel (application: Application) :
    DoseSpotTokenViewModel(application) {
    /**
     * Log tag for the logE calls in this class.
     */
    private val Tags = DoseSpotProfileViewModel::class.java.simpleName
    /**
     * Set by the screen before any click; these three flags pick which branch the create-profile
     * button takes in onClick.
     */
    var isFromMenu = false
    var isFromAddDependent = false
    var isEditable = false
    private var clickPosition: Int? = null

    /**
     * Set to true only when the editable, non-menu path starts a profile creation.
     */
    val isChanged by lazy {    MutableLiveData(false)}
    val createdProfileLiveData by lazy {    MutableLiveData(false)}
    /**
     * Starts as null; the Next button compares it with true, so null counts the same as false.
     */
    val doseSpotAPISuccessLiveData by lazy { MutableLiveData<Boolean>() }
    internal val moveToMedicalRecordsLiveData by lazy {    MutableLiveData<Boolean>()     }
    internal val patientDetailsResponseModelMutableLiveData by lazy {
        MutableLiveData<PatientDetailsResponseModel>()
    }
    /**
     * Appended as a path segment to both patient URLs; a null or empty value makes both requests
     * skip silently.
     */
    internal var patientDetailsId: String? = ""
    /**
     * Compared against the four-letter text "null", not against a Kotlin null.
     */
    internal var  patientDosespotId: String? = ""
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCreateDosespotProfile -> {
                // Order matters: the editable non-menu case wins even for dependents; if neither
                // request branch applies, the profile counts as already done and success is
                // flagged with no network call.
                if (isEditable&&!isFromMenu){
                    logE(Tags,"from menu")
                    isChanged.value = true
                    callGetPatientDetailAPI()
                }else if (isFromAddDependent&&patientDosespotId?.trim().equals("null")) {
                    logE(Tags,"from isFromAddDependent")
                    callGetPatientDetailAPI()
                }
                else{
                    doseSpotAPISuccessLiveData.value = true
                }

            }
            R.id.btnSaveChanges -> {
                if (isFromMenu){
                    // Reads the birth date from the cached patient details, which exist only after
                    // a code 11 response; otherwise null is passed to the converters.
                    val saveDate =
                        patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dateOfBirth
                    val updatedDate =
                        convertDateFromOneFormatToOtherFormat("yyyy-MM-dd", "MM/dd/yyyy", saveDate)
                    convertStringToDate(
                        parseFormat = "MM/dd/yyyy",
                        date = updatedDate
                    )
                }
            }
            R.id.btnNext -> {
                // Null or false both lead to the profile-required popup instead of navigation.
                if (doseSpotAPISuccessLiveData.value ==true){
                    moveToMedicalRecordsLiveData.value = true
                }else{
                    messagePopUpLiveData.value =    getApplication<Application>().resources.getString(R.string.dosespot_profile_required)
                }
            }
            else -> {
                onClickWithPosition(view)
            }
        }
    }
    /**
     * Request code 11 routes the reply to the first branch of response(); this class is passed as
     * the callback target.
     */
    private fun callGetPatientDetailAPI() {
        val strPatientDetailsId = patientDetailsId
        if (!isTextEmptyOrNull(strPatientDetailsId)) {
            loaderLiveData.value = true
            NetworkManager.instance.getApiResponse(
                getApplication(),
                0,
                "https://api.telecare.example/api/patient/getPatientDetails/" + strPatientDetailsId + "/",
                getTokenHeader(),
                null,
                11, this
            )
        }
    }
    /**
     * Body for the addPatientDoseSpotID request, serialized with the key dosespot_id.
     */
    data class DoseSpotSendIdRequestModel(
            @SerializedName("dosespot_id") var dosespotId: Int?)

    /**
     * Shows the loader, then calls Retrofit directly rather than NetworkManager, so its results
     * arrive in the callbacks below instead of response() or error().
     */
    private fun addDoseSpotProfile(value: ProfileData?) {
        loaderLiveData.value = true
        /**
         * Gender comes from the cached details: FEMALE gives 2, MALE gives 1, and anything else,
         * including a null that toString turns into "null", gives 3.
         */
        val gender =
            if (patientDetailsResponseModelMutableLiveData.value?.data
                    ?.zero?.get(0)
                    ?.gender.toString() == "FEMALE"
            ) 2
            else if (patientDetailsResponseModelMutableLiveData.value?.data
                    ?.zero?.get(0)
                    ?.gender.toString() == "MALE"
            ) 1 else 3
        val primaryPhoneType = value?.primaryPhoneType
        /**
         * Height passes through the feet-to-inches helper as a string, so a null height reaches it
         * as the text "null".
         */
        val height= convertFeetToInches(value?.height.toString())
        logE("personal-",height.toString())
        val call: Call<DoseSpotProfileIDResponseModel>?
        val repositoryInterface = AuthClient<RepositoryInterface>().create(
            RepositoryInterface::class.java
        )
        /**
         * Weight is rounded to the nearest whole number, so a weight of 150.6 is sent as 151; a
         * null weight stays null.
         */
        call= repositoryInterface.getDoseProfileId(
            value?.first_name,
            value?.last_name,
            value?.dateOfBirth.toString(),
            gender,
            value?.address1,
            value?.city,
            value?.state,
            value?.zipCode,
            value?.primaryPhone,
            primaryPhoneType,
                true,
            height,
                1,
            weight = value?.weight?.toDouble()?.roundToInt(),
                1
        )
        if (call != null) {
            call.enqueue(object : Callback<DoseSpotProfileIDResponseModel> {
                override fun onResponse(
                    call: Call<DoseSpotProfileIDResponseModel>,
                    response: Response<DoseSpotProfileIDResponseModel>
                ) {
                    // The loader is hidden first on every response, before any outcome is checked.
                    loaderLiveData.value = false
                    if (response.isSuccessful) {
                        logE(
                            Tags,
                            "dosespot id-"+(response.body()?.id).toString()
                        )
                        // An id counts only when it is non-null and not -1. A dependent's id
                        // updates only the selected-patient key and leaves the main patient's key
                        // unchanged.
                        if (response.body()?.id !=-1 && response.body()?.id !=null){
                            if (!isFromAddDependent){
                                SharedPreferenceUtil.putString("patient_dosespot_id", (response.body()?.id).toString().trim())
                            }
                            SharedPreferenceUtil.putString(
                                    "selected_patient_dosespot_id",
                                    (response.body()?.id).toString().trim()
                            )
                            // Continues the chain: the id is posted to the backend, and completion
                            // shows up as request code 60.
                            sendDosespotId(response.body()?.id!!)
                        }else{
                            // The result description is matched against localized substrings in a
                            // fixed order, zip code then state, with a generic message as the
                            // fallback.
                            if (response.body()?.result?.resultDescription.toString().contains(getApplication<Application>().getString(R.string.zipCode))){
                                messagePopUpLiveData.value = getApplication<Application>().getString(R.string.zipcode_not_valid)
                            }else if (response.body()?.result?.resultDescription.toString().contains(getApplication<Application>().getString(R.string.state))){
                                messagePopUpLiveData.value = getApplication<Application>().getString(R.string.state_not_valid)
                            }else{
                                messagePopUpLiveData.value = getApplication<Application>().getString(R.string.dosespot_profile_error)
                            }
                        }

                    } else {
                        // A missing or malformed error body makes apiError null; its text "null"
                        // then falls through to the generic message.
                        val apiError = runCatching {
                            Gson().fromJson(response.errorBody()?.string(), APIError::class.java)
                        }.getOrNull()
                        if (apiError.toString().contains(getApplication<Application>().getString(R.string.primary_phone))){
                            messagePopUpLiveData.value = getApplication<Application>().getString(R.string.primary_phone_not_valid)
                        }else{
                            messagePopUpLiveData.value = getApplication<Application>().getString(R.string.dosespot_profile_error)
                        }
                    }
                }
                // Transport failures only hide the loader and show a generic popup, so no success
                // flag changes.
                override fun onFailure(call: Call<DoseSpotProfileIDResponseModel>, t: Throwable) {
                    loaderLiveData.value = false
                    messagePopUpLiveData.value =    getApplication<Application>().getString(R.string.something_went_wrong)
                    logE(Tags,"failure" + t.message)
                }
            })
        }
    }

    /**
     * Request code 60 sends the reply to the second branch of response(). If no patient id is set,
     * nothing is sent and no flag changes.
     */
    private fun sendDosespotId(doseSpotId:Int) {
        val strPatientDetailsId = patientDetailsId
        if (!isTextEmptyOrNull(strPatientDetailsId)) {
            loaderLiveData.value = true
            NetworkManager.instance.getApiResponse(
                getApplication(),
                7,
                "https://api.telecare.example/api/patient/addPatientDoseSpotID/" + strPatientDetailsId + "/",
                header = getTokenHeader(),
                requestBody = DoseSpotSendIdRequestModel(dosespotId = doseSpotId),
                60,
                this
            )
        }
    }


    private fun onClickWithPosition(view: View?, position: Int? = null) {
        // The click guard runs before the id switch, and the position is kept for later use.
        viewClickForOnce(view)
        clickPosition = position
        when (view?.id) {

        }
    }
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The parent runs first so it can handle its own request codes before this switch.
        super.response(jsonObject, requestCode)
        val gson = Gson()
        when (requestCode) {
            11 -> {
                loaderLiveData.value = false
                patientDetailsResponseModelMutableLiveData.value =
                    gson.fromJson(jsonObject.toString(), PatientDetailsResponseModel::class.java)
                // Creation goes ahead only when the birth date passes the name check; a null date
                // is checked as the text "null". The zip code is saved before the profile request
                // is made.
                if (!isTextEmptyOrNullName(patientDetailsResponseModelMutableLiveData.value?.data
                            ?.zero?.get(0)?.dateOfBirth
                            .toString())) {
                    SharedPreferenceUtil.putString(
                            "zipcode", patientDetailsResponseModelMutableLiveData.value?.data
                            ?.zero?.get(0)?.zipCode
                            .toString())
                    addDoseSpotProfile(patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0))
                }
            }
            // Sets both the created flag and the success flag, so a later tap on Next opens
            // medical records.
            60 -> {
                loaderLiveData.value = false
                messagePopUpLiveData.value =    getApplication<Application>().getString(R.string.dosespot_profile_updated)
                createdProfileLiveData.value = true
                doseSpotAPISuccessLiveData.value = true

            }

        }
    }

        /**
         * On the no-internet error all pending requests are cancelled. Any other error hides the
         * loader and shows a generic message.
         */
        override fun error(error: String, requestCode: Int) {
            // The error is told apart by comparing it with the localized no-internet text. A match
            // also cancels every queued NetworkManager request.
            if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
                noInternetLiveData.value = true
                loaderLiveData.value = false
                NetworkManager.instance.cancelALLRequest(getApplication())
            } else {
                loaderLiveData.value = false
                messagePopUpLiveData.value = getApplication<Application>().getString(R.string.something_went_wrong)
            }
        }
    }
