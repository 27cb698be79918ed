/*
 * ViewModel for a patient contact-details form: it validates the address and phone fields bound to
 * patientContactDetails, sends them to the contact-details update endpoint through NetworkManager,
 * and publishes the parsed reply. Clicks go through onClick, then isAllFieldsValid, then
 * addContactDetailsApi; the reply returns through the response, error and errorResponse overrides,
 * all keyed on request code 59. updateDoseSpotProfile then combines profile data with the saved
 * contact reply, so it is meant to run after a successful save. The loader, popup and no-internet
 * LiveData it drives come from the parent view model.
 */
package com.fenberex.viewModel

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ProfileData
import com.fenberex.models.ServicesResponse
import com.fenberex.models.contactDetails.ContactDetailsErrorModel
import com.fenberex.models.contactDetails.ContactDetailsResponseModel
import com.fenberex.models.contactDetails.PatientContactDetails
import com.fenberex.models.dosespot.DoseSpotProfileIDResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.retrofit.APIError
import com.fenberex.retrofit.AuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertFeetToInches
import com.fenberex.utils.hideKeyboard
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactDetailsViewModel(application: Application) : DoseSpotTokenViewModel(application) {

    var isFromMenu: Boolean = false
    /**
     * Gates saving from the Next button and opening the phone-type picker; btnSaveChanges relies
     * on isChanged instead.
     */
    var isEditable: Boolean=false

    /**
     * Set true only by afterTextChangedOther; Save Changes submits only while this is true.
     */
    val isChanged: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * True asks the screen to show the phone-type picker; txtDone sets it back to false.
     */
    val isSpinnerLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val clearFocusLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val scrollToTopLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Set true for each successful contact-details reply, just before the parsed model is posted.
     */
    internal val contactDetailsAPISuccessLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }


    private val Tags = ContactDetailsViewModel::class.java.simpleName
    internal var isFromAddDependent: Boolean = false
    /**
     * These nullable holders are created on first use by their getters, so read them through the
     * getters rather than the fields.
     */
    private var contactDetailsErrorModelLiveData: MutableLiveData<ContactDetailsErrorModel>? = null
    var contactDetailsResponseLiveData: MutableLiveData<ContactDetailsResponseModel?>? =
        null
    var dosespotUpadteResponseLiveData: MutableLiveData<DoseSpotProfileIDResponseModel?>? =
        null
    /**
     * Appended to the update URL path; an empty id leaves the path ending in a double slash.
     */
    internal var patientDetailsId = ""
    internal var patientDosespotId = ""

    fun getDosespotUpdateLiveData(): MutableLiveData<DoseSpotProfileIDResponseModel?>? {
        if (dosespotUpadteResponseLiveData == null) {
            dosespotUpadteResponseLiveData = MutableLiveData()
        }
        return dosespotUpadteResponseLiveData
    }

    /**
     * One instance per view model; the form writes into it and addContactDetailsApi sends it as
     * the request body.
     */
    val patientContactDetails: PatientContactDetails by lazy { PatientContactDetails() }

    /**
     * The text itself is ignored; any edit just marks the form as changed.
     */
    fun afterTextChangedOther(s: Editable) {
        isChanged.value = true
    }

    fun onClick(view: View?) {
        when (view?.id) {
            R.id.frameLayoutNext -> {
                viewClickForOnce(view)
                if(isEditable){
                    if (isAllFieldsValid()) {
                        logE(Tags, patientContactDetails.toString())
                        // A blank or all-space address2 is sent as null rather than an empty
                        // string; a null stays null, because null.toString() is "null", which is
                        // not empty.
                        if (patientContactDetails.address2.toString().trim().isEmpty()) {
                            patientContactDetails.address2 = null
                        }
                        addContactDetailsApi(patientContactDetails)
                    }
                }
            }

            R.id.btnSaveChanges -> {
                viewClickForOnce(view)
                // isChanged.value is a nullable Boolean, so it is compared with true rather than
                // used directly.
                if (isChanged.value == true && isAllFieldsValid()) {
                    logE(Tags, patientContactDetails.toString())
                    if (patientContactDetails.address2.toString().trim().isEmpty()) {
                        patientContactDetails.address2 = null
                    }
                    addContactDetailsApi(patientContactDetails)
                }
            }

            R.id.txtDone -> {
                isSpinnerLiveData.value = false
            }

            else -> onClickWithPosition(view)
        }
    }

    /**
     * Handles every other clicked view; in read-only mode it returns before clearing focus, and
     * only txtPhoneType also opens the picker.
     */
    private fun onClickWithPosition(view: View?) {
        viewClickForOnce(view)
        if (!isEditable) return
        clearFocusLiveData.value = true
        when (view?.id) {
            R.id.txtPhoneType -> {
                hideKeyboard(view)
                isSpinnerLiveData.value = true
            }
        }
    }

    fun getContactDetailsLiveData(): MutableLiveData<ContactDetailsResponseModel?>? {
        if (contactDetailsResponseLiveData == null) {
            contactDetailsResponseLiveData = MutableLiveData()
        }
        return contactDetailsResponseLiveData
    }

    fun getContactDetailsErrorModelLiveData(): MutableLiveData<ContactDetailsErrorModel>? {
        if (null == contactDetailsErrorModelLiveData) {
            contactDetailsErrorModelLiveData = MutableLiveData()
        }
        return contactDetailsErrorModelLiveData
    }

    /**
     * Checks all seven required fields rather than stopping at the first failure, so every error
     * is shown at once; address2 is optional.
     */
    private fun isAllFieldsValid(): Boolean {
        var valid = true
        val contactDetailsErrorModel = ContactDetailsErrorModel()

        // The safe-call trim passes a null field straight to the emptiness check.
        if (isTextEmptyOrNullName(patientContactDetails.address1?.trim())) {
            valid = false
            contactDetailsErrorModel.addressError =
                getApplication<Application>().resources.getString(R.string.address_required)
        }
        if (isTextEmptyOrNullName(patientContactDetails.city?.trim())) {
            valid = false
            contactDetailsErrorModel.cityError =
                getApplication<Application>().resources.getString(R.string.city_required)
        }
        if (isTextEmptyOrNullName(patientContactDetails.state?.trim())) {
            valid = false
            contactDetailsErrorModel.stateError =
                getApplication<Application>().resources.getString(R.string.state_required)
        }
        if (isTextEmptyOrNullName(patientContactDetails.country?.trim())) {
            valid = false
            contactDetailsErrorModel.countryError =
                getApplication<Application>().resources.getString(R.string.country_required)
        }
        if (isTextEmptyOrNullName(patientContactDetails.zipcode?.trim())) {
            valid = false
            contactDetailsErrorModel.zipCodeError =
                getApplication<Application>().resources.getString(R.string.zipcode_required)
        }
        if (isTextEmptyOrNullName(patientContactDetails.phone?.trim())) {
            valid = false
            contactDetailsErrorModel.phoneError =
                getApplication<Application>().resources.getString(R.string.primary_phone_required)
        }
        if (isTextEmptyOrNullName(patientContactDetails.phonetype?.trim())) {
            valid = false
            contactDetailsErrorModel.phoneTypeError =
                getApplication<Application>().resources.getString(R.string.phone_type_required)
        }

        // A new error model is posted on every call, so messages from an earlier attempt are
        // replaced when the fields are now valid.
        getContactDetailsErrorModelLiveData()?.value = contactDetailsErrorModel
        if (!valid) {
            // Tells the screen to scroll up so the error messages are in view.
            scrollToTopLiveData.value = true
            getContactDetailsErrorModelLiveData()?.value = contactDetailsErrorModel
        }
        return valid
    }

    /**
     * Shows the loader and starts the request; results come back asynchronously through the
     * response, error and errorResponse overrides of this object.
     */
    private fun addContactDetailsApi(patientContactDetail: PatientContactDetails) {
        logE(Tags, "addContactDetailsApi-" + patientContactDetail)
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            7, // request method
            " https://api.provider.example/api/patient/updatePatientContactDetails/" + patientDetailsId + "/",
            getTokenHeader(),
            patientContactDetail,
            59, // request code of the contact details update
            this
        )
    }

    /**
     * The parent handles the reply first; only request code 59 is parsed here.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        if (requestCode == 59) {
            contactDetailsAPISuccessLiveData.value = true
            // A null jsonObject becomes the string "null", which Gson parses to null, so observers
            // can receive a null model.
            getContactDetailsLiveData()?.value = (Gson().fromJson(
                jsonObject.toString(),
                ContactDetailsResponseModel::class.java
            ))
        }
    }

    /**
     * On the no-internet message the loader is hidden and all pending requests are cancelled,
     * whatever the request code; only code 59 is then passed to the parent.
     */
    override fun error(error: String, requestCode: Int) {
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        }
        if (requestCode == 59) {
            super.error(error, requestCode)
        }
    }

    /**
     * Error responses for request codes other than 59 are ignored.
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        if (requestCode == 59) {
            super.errorResponse(servicesResponse, requestCode)
        }
    }

    /**
     * Sends the profile plus the last saved contact reply to the remote profile update; if no
     * reply has been saved yet, every address and phone argument is null. phonetype and weight
     * must be digit strings, or Integer.parseInt throws before the call is made.
     */
    fun updateDoseSpotProfile(personalData: ProfileData?) {
        // For example, "FEMALE" maps to 2 and "MALE" to 1; any other value, including a null
        // gender (which becomes "null"), maps to 3.
        val gender = when (personalData?.gender.toString()) {
            "FEMALE" -> 2
            "MALE" -> 1
            else -> 3
        }
        val height = convertFeetToInches(personalData?.height.toString())
        val repositoryInterface = AuthClient<RepositoryInterface>().create(
            RepositoryInterface::class.java
        )
        val call = repositoryInterface.updateDoseSpotProfile(
            personalData?.dosespotId,
            personalData?.first_name.toString(),
            personalData?.last_name.toString(),
            personalData?.dateOfBirth.toString(),
            gender,
            getContactDetailsLiveData()?.value?.data?.address1,
            getContactDetailsLiveData()?.value?.data?.city,
            getContactDetailsLiveData()?.value?.data?.state,
            getContactDetailsLiveData()?.value?.data?.zipcode,
            getContactDetailsLiveData()?.value?.data?.phone,
            getContactDetailsLiveData()?.value?.data?.phonetype?.let { Integer.parseInt(it) },
            true,
            height,
            1,
            personalData?.weight?.let { Integer.parseInt(it) },
            1
        )

        // Retrofit on Android runs these callbacks on the main thread, which lets them set
        // LiveData values directly.
        call?.enqueue(object : Callback<DoseSpotProfileIDResponseModel?> {
            override fun onResponse(
                call: Call<DoseSpotProfileIDResponseModel?>,
                response: Response<DoseSpotProfileIDResponseModel?>
            ) {
                // The loader is hidden here even though this method never shows it; it relies on
                // the caller having set it.
                loaderLiveData.value = false
                logE("personal", "" + response.body()?.id)

                if (response.isSuccessful) {
                    // A reply with a missing id or an id of -1 counts as a rejection; its
                    // description is searched for the zip-code word before the state word to
                    // choose the message.
                    if (response.body()?.id == -1 || response.body()?.id == null) {
                        if (response.body()?.result?.resultDescription.toString()
                                .contains(getApplication<Application>().getString(R.string.zipCode))
                        ) {
                            messagePopUpLiveData.value =
                                getApplication<Application>().getString(R.string.zipcode_not_valid)
                        } else if (response.body()?.result?.resultDescription.toString()
                                .contains(getApplication<Application>().getString(R.string.state))
                        ) {
                            messagePopUpLiveData.value =
                                getApplication<Application>().getString(R.string.state_not_valid)
                        } else {
                            messagePopUpLiveData.value =
                                getApplication<Application>().getString(R.string.dosespot_profile_error)
                        }
                    } else {
                        // On success the reply is published and the saved zip code is stored in
                        // shared preferences under "zipcode".
                        getDosespotUpdateLiveData()?.value = response.body()
                        SharedPreferenceUtil.putString(
                            "zipcode",
                            getContactDetailsLiveData()?.value?.data?.zipcode
                        )

                    }
                } else {
                    val gson = Gson()
                    // runCatching turns a malformed or missing error body into null, whose text
                    // "null" leads to the generic message below.
                    val error = runCatching {
                        gson.fromJson(
                            response.errorBody()?.string(),
                            APIError::class.java
                        )
                    }.getOrNull()
                    // The parsed error's text is searched for the primary-phone word to show a
                    // phone-specific message.
                    if (error.toString().contains(getApplication<Application>().getString(R.string.primary_phone))){
                        messagePopUpLiveData.value =
                            getApplication<Application>().getString(R.string.primary_phone_not_valid)
                    }else{
                        messagePopUpLiveData.value =
                            getApplication<Application>().getString(R.string.dosespot_profile_error)
                    }
                }
            }

            // Every transport failure, timeouts included, is reported as no internet.
            override fun onFailure(call: Call<DoseSpotProfileIDResponseModel?>, t: Throwable) {
                loaderLiveData.value = false
                noInternetLiveData.value = true
                logE("personal", "" + t.message)
            }

        })
    }
}
