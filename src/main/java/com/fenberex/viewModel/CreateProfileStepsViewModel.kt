/*
 * Backs a profile screen: it fetches one patient's details, uploads a new profile image URL, and
 * turns card taps into LiveData events that the screen observes. callGetPatientDetailAPI sends a
 * request whose answer comes back through response() with code 11, which fills
 * patientDetailsResponseModelMutableLiveData and patientDosespotId. onClick then reads that model
 * to decide whether a card may open or a restriction message is shown instead.
 * callUpdateProfileImageAPI keeps the URL in a field so that response() with code 9 can save it
 * and announce it. A no-internet error is handled here, and every other error goes to the base
 * class.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.PatientDetailsResponseModel
import com.fenberex.models.ServicesResponse
import com.fenberex.models.UpdateProfileImageRequest
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

class CreateProfileStepsViewModel(application: Application) : BackWithAPIViewModel(application) {
    /**
     * Set by callUpdateProfileImageAPI and read later in response() for code 9, so it holds the
     * most recently uploaded URL.
     */
    private var url: String? = null
    /**
     * Put into the image-upload endpoint path, for both the user and the dependent endpoint.
     */
    internal var userId: String? = null
    /**
     * Filled only after a code 11 response; until then it stays null.
     */
    internal var patientDosespotId: String? = null
    internal var firstName: String? = null
    internal var lastName: String? = null
    /**
     * Picks the dependent image endpoint and stops the uploaded URL from being saved to
     * preferences and broadcast.
     */
    var isFromAddDependent: Boolean = false
    /**
     * callGetPatientDetailAPI sends nothing while this is null or empty.
     */
    internal var patientDetailId: String? = null
    var isFromMenu: Boolean = false
    /**
     * Each of these backing fields stays null until its public getter below is first read, which
     * creates and caches the LiveData.
     */
    private var isPersonalDetailsClickLiveData: MutableLiveData<Boolean>? = null
    private var isContactDetailsClickLiveData: MutableLiveData<Boolean>? = null
    private var isDoseSpotDetailsClickLiveData: MutableLiveData<Boolean>? = null
    private var isMedicalRecordsClickLiveData: MutableLiveData<Boolean>? = null
    private var isPaymentDetailsClickLiveData: MutableLiveData<Boolean>? = null
    private var isSignOutSucceedLiveData: MutableLiveData<Boolean>? = null
    /**
     * Unlike the other click events, this one is built lazily and is always set directly by
     * onClick.
     */
    internal val vitalClickMutableLiveData by lazy { MutableLiveData<Boolean>() }
    internal var imageUrl: String? = null
    private var editProfileClickLiveData: MutableLiveData<Boolean>? = null
    val editProfileClickMutableLiveData
        get() = editProfileClickLiveData ?: MutableLiveData<Boolean>().also { editProfileClickLiveData = it }

    /**
     * Without this annotation, Kotlin would name the Java getter of an "is"-prefixed property
     * after the property itself; this forces a get-prefixed name instead.
     */
    @get:JvmName("getIsPersonalDetailsClickMutableLiveData")
    val isPersonalDetailsClickMutableLiveData
        get() = isPersonalDetailsClickLiveData
            ?: MutableLiveData<Boolean>().also { isPersonalDetailsClickLiveData = it }

    @get:JvmName("getIsContactDetailsClickMutableLiveData")
    val isContactDetailsClickMutableLiveData
        get() = isContactDetailsClickLiveData
            ?: MutableLiveData<Boolean>().also { isContactDetailsClickLiveData = it }

    /**
     * Has no JvmName, so its Java getter keeps the default getDoseSpotDetailsClickMutableLiveData
     * name.
     */
    val doseSpotDetailsClickMutableLiveData
        get() = isDoseSpotDetailsClickLiveData
            ?: MutableLiveData<Boolean>().also { isDoseSpotDetailsClickLiveData = it }

    @get:JvmName("getIsMedicalRecordsClickMutableLiveData")
    val isMedicalRecordsClickMutableLiveData
        get() = isMedicalRecordsClickLiveData
            ?: MutableLiveData<Boolean>().also { isMedicalRecordsClickLiveData = it }

    @get:JvmName("getIsPaymentDetailsClickMutableLiveData")
    val isPaymentDetailsClickMutableLiveData
        get() = isPaymentDetailsClickLiveData
            ?: MutableLiveData<Boolean>().also { isPaymentDetailsClickLiveData = it }

    @get:JvmName("getIsSignOutSucceedMutableLiveData")
    val isSignOutSucceedMutableLiveData
        get() = isSignOutSucceedLiveData
            ?: MutableLiveData<Boolean>().also { isSignOutSucceedLiveData = it }

    /**
     * Holds the last parsed patient-details response; onClick reads only the first element of
     * data.zero.
     */
    internal val patientDetailsResponseModelMutableLiveData by lazy {
        MutableLiveData<PatientDetailsResponseModel>()
    }

    fun editProfilePic(view: View?) {
        // Runs before the event is posted, so a repeated tap is limited the same way as in
        // onClick.
        view.viewClickForOnce()
        editProfileClickMutableLiveData.value = true
    }

    /**
     * Tapping a card before the details have loaded (model null) gives the restriction message,
     * because every check reads the model.
     */
    fun onClick(view: View?) {
        view.viewClickForOnce()
        when (view?.id) {
            R.id.cardViewPersonalDetails -> isPersonalDetailsClickMutableLiveData.value = true
            // Contact details need the first record's id to be non-null and above zero; for
            // example, id 0 or a missing record shows the contact restriction message instead.
            R.id.cardViewContactDetails -> if (patientDetailsResponseModelMutableLiveData.value?.data?.zero
                    ?.get(0)?.id != null &&
                patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.id!! > 0
            ) {
                // Writes to the backing field with ?., so the event is posted only if the public
                // getter was read beforehand; otherwise nothing happens.
                isContactDetailsClickLiveData?.value = true
            } else {
                messagePopUpLiveData.value =
                    getApplication<Application>().resources.getString(R.string.contact_restriction_message)
            }
            // Dose details need the first record to have an address1 and an id above zero.
            R.id.cardViewDoseSpotDetails -> if (patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.address1 != null &&
                patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.id!! > 0
            ) {
                isDoseSpotDetailsClickLiveData?.value = true
            } else {
                messagePopUpLiveData.value =
                    getApplication<Application>().resources.getString(R.string.dose_restriction_message)
            }
            // Both branches apply the same rule: medical records open only when the first record
            // has a dosespotId, whether or not this is a dependent.
            R.id.cardViewMedicalRecords -> {
                if (isFromAddDependent) {
                    patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId?.let {
                        isMedicalRecordsClickLiveData?.value = true
                    } ?: run {
                        messagePopUpLiveData.value =
                            getApplication<Application>().resources.getString(R.string.medical_restriction_message)
                    }
                } else {
                    patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId?.let {
                        isMedicalRecordsClickLiveData?.value = true
                    } ?: run {
                        messagePopUpLiveData.value =
                            getApplication<Application>().resources.getString(R.string.medical_restriction_message)
                    }
                }

            }
            // Vitals use the same dosespotId rule and the same medical restriction message as
            // medical records.
            R.id.cardViewVitals -> {
                if (isFromAddDependent) {
                    patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId?.let {
                        vitalClickMutableLiveData.value = true
                    } ?: run {
                        messagePopUpLiveData.value =
                            getApplication<Application>().resources.getString(R.string.medical_restriction_message)
                    }
                } else {
                    patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId?.let {
                        vitalClickMutableLiveData.value = true
                    } ?: run {
                        messagePopUpLiveData.value =
                            getApplication<Application>().resources.getString(R.string.medical_restriction_message)
                    }
                }
            }
            // Payment details are also gated on dosespotId and reuse the medical restriction
            // message.
            R.id.cardViewPaymentDetails -> {
                if (isFromAddDependent) {

                    patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId?.let {
                        isPaymentDetailsClickLiveData?.value = true
                    } ?: run {
                        messagePopUpLiveData.value = getApplication<Application>().resources.getString(R.string.medical_restriction_message)
                    }
                } else {
                    patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId?.let {
                        isPaymentDetailsClickLiveData?.value = true
                    } ?: run {
                        messagePopUpLiveData.value = getApplication<Application>().resources.getString(R.string.medical_restriction_message)
                    }
                }

            }
            // Only signals the request; this method performs no sign-out itself.
            R.id.tvSignOut -> isSignOutSucceedLiveData?.value = true
        }
    }


    fun callUpdateProfileImageAPI(url: String) {
        this.url = url
        // Starts as the user endpoint and is switched to the dependent endpoint below when
        // isFromAddDependent is set; both end with userId and a slash.
        var imageURL = "https://api.clinic-app.example/api/user/updateProfileImage/$userId/"
        val request = UpdateProfileImageRequest(url)
        // Dependents have their own endpoint for the profile image
        if (isFromAddDependent) {
            imageURL = "https://api.clinic-app.example/api/dependent/updateDependentProfileImage/$userId/"
        }
        // The 9 passed here is the request code that response() matches to handle the upload
        // result.
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            7,
            imageURL,
            getTokenHeader(),
            request,
            9,
            this
        )
    }


    internal fun callGetPatientDetailAPI() {
        if (!patientDetailId.isTextEmptyOrNull()) {
            // The loader is shown only when a request is actually sent.
            loaderLiveData.value = true
            NetworkManager.getInstance().getApiResponse(
                getApplication(),
                0,
                "https://api.clinic-app.example/api/patient/getPatientDetails/$patientDetailId/",
                getTokenHeader(),
                null,
                11,
                this
            )
        }
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The base handling runs first, before this class parses the JSON for its own request
        // codes.
        super.response(jsonObject, requestCode)
        val gson = Gson()


        when (requestCode) {
            9 -> {
                val servicesResponse =
                    gson.fromJson(jsonObject.toString(), ServicesResponse::class.java)

                // Only the account holder's own image is saved under "profileImage" and broadcast
                // as "update_parent_profile_pic", so other screens can refresh; a dependent's
                // image is neither saved nor broadcast.
                if (!isFromAddDependent) {
                    logE("profile", "url--$url")
                    SharedPreferenceUtil.putString("profileImage", url)
                    RxBus.publish("update_parent_profile_pic")
                }
                // In both cases the popup shows the first entry of the server's message list.
                messagePopUpLiveData.value = servicesResponse.message[0]
            }
            11 -> {
                // Setting this value lets observers refresh, and it is also what onClick checks
                // before it opens any card.
                patientDetailsResponseModelMutableLiveData.value = gson.fromJson(
                    jsonObject.toString(),
                    PatientDetailsResponseModel::class.java
                )

                // Kotlin's toString on a null value gives the text "null", so when the record or
                // its dosespotId is missing, this field holds that string rather than null.
                patientDosespotId = patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.dosespotId.toString()
            }
        }

    }

    override fun error(error: String, requestCode: Int) {

        // The no-internet error is handled here and others go to the base handler. It is matched
        // against the localized string, then the loader is hidden and every pending request is
        // cancelled.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        } else {
            super.error(error, requestCode)
        }
    }


}
