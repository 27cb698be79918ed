/*
 * Loads either a booked appointment or a visit-now request and then drives a chain of network
 * calls that ends in creating a video session. Each request goes out through NetworkManager with a
 * numeric request code, and every reply comes back into response, error or errorResponse, which
 * branch on that code. The visit-now reply (65) is turned into an AppointmentResult and kept in
 * appointmentDetails, and the later card and session calls read their ids from that object. When
 * isFromVisitNowReq is true, the chain runs 65, 46, 57, 62 and 61, and ends with
 * appointmentSessionCreatedLiveData set to true.
 */
package com.fenberex.viewModel

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.appointmentmodels.AppointmentDetailsResponse
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.AppointmentSessionResponse
import com.fenberex.models.appointmentmodels.DoctorDetail
import com.fenberex.models.appointmentmodels.ParentDetails
import com.fenberex.models.appointmentmodels.PatientDetails
import com.fenberex.models.paymentmodels.CardData
import com.fenberex.models.paymentmodels.CardListResponse
import com.fenberex.models.paymentmodels.DefaultCardResponse
import com.fenberex.models.visit.GetVisitNowModel
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.GetUserType
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertMilliSecondsToHHMM
import com.fenberex.utils.getDateFromString
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.AppointmentBaseViewModel
import org.json.JSONObject

/**
 * Registers itself as the NetworkInterface on every request, so all replies for codes 34, 35, 46,
 * 57, 61, 62 and 65 come back to this instance.
 */
class AppointmentDetailsViewModel(application: Application) :
    AppointmentBaseViewModel(application), NetworkInterface {
    private val tags: String = AppointmentDetailsViewModel::class.java.simpleName
    /**
     * Read in two places: the visit-now branch of response uses it to decide whether to start the
     * card chain, and the 62 branch uses it to pick the request model for session creation. While
     * it stays false, a visit-now reply only fills the LiveData.
     */
    internal var isFromVisitNowReq: Boolean = false

    /**
     * This live Data is used to observe the appointment Details response
     */
    val appointmentDetailsLiveData: MutableLiveData<AppointmentDetailsResponse> by lazy { MutableLiveData<AppointmentDetailsResponse>() }

    /**
     * This live Data is used to observe the appointment session response
     */
    val appointmentSessionLiveData: MutableLiveData<AppointmentSessionResponse> by lazy { MutableLiveData<AppointmentSessionResponse>() }

    /**
     * This live Data is used to observe the appointment session details
     */
    val appointmentSessionCreatedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * This live data is used to observe appointment result
     */
    val appointmentResultLiveData: MutableLiveData<AppointmentResult> by lazy { MutableLiveData<AppointmentResult>() }

    /**
     * This variable is used to store the AppResult for this view
     */
    var appointmentDetails: AppointmentResult? = null

    /**
     * This variable is used for binding
     */
    var dateTimeText: String? = null

    /**
     * This live data is used to observe the waiting response and it is used for checking the session api fail response if patient got waiting response
     */
    internal val waitingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Only checkInButtonClick sets this to true, and no request is sent with it.
     */
    internal val checkInClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * This live Data is used to open the doctor profile details....
     */
    internal val viewProfileClickLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //This variable is store the card data details
    var cardData: DefaultCardResponse? = null

    //This variable is used to store appointment id
    internal var appointmentId: String? = null

    /**
     * This method is used to get appointment details by giving appointment id
     */
    fun getAppointmentDetailApiCall(appointmentId: Int) {
        // The loader is switched on before every request in this class, but only error switches it
        // off here.
        loaderLiveData.value = true
        // Request code 34 sends the reply to the branch of response that parses
        // AppointmentDetailsResponse.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(), 0,
            "https://api.clinic-app.example/api/appointment/getAppointmentDetail/" + appointmentId + "/",
            getTokenHeader(),
            null,
            34, this
        )
    }

    //Visit Now API Call
    fun callGetVisitNowDetails(visitNowDoctorDetails: Int?) {
        loaderLiveData.value = true
        // Because the id is joined with string concatenation, a null id puts the text "null" into
        // the path. Code 65 sends the reply to the branch that builds an AppointmentResult.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(), 0,
            "https://api.clinic-app.example/api/appointment/getVisitNowRequest/" + visitNowDoctorDetails + "/",
            getTokenHeader(),
            null,
            65,
            this
        )
    }


    /**
     * Relies on appointmentDetails already being set, which the 65 branch does before it calls
     * this.
     */
    fun callGetCustomerCardDetails() {
        loaderLiveData.value = true
        // Chooses whose cards to fetch. For example, with isDependentInvited true, dependentType
        // "DEPENDENT" and a parent id of 12, the path gets "12". In every other case it uses the
        // patient id, which callCustomerCardDetails may already have replaced with the dependentOn
        // id.
        val cardApiCall =
            if (appointmentDetails?.isDependentInvited == true && appointmentDetails?.patientDetails?.dependentType == "DEPENDENT") appointmentDetails?.parentDetails?.id.toString() else appointmentDetails?.patientDetails?.id

        // The body carries the user type built from the stored role, and code 46 sends the reply
        // to the card-list branch.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            1,
            "https://api.clinic-app.example/api/payment/getCustomerCardPaymentDetails/" + cardApiCall + "/",
            getTokenHeader(),
            GetUserType(SharedPreferenceUtil.getString("role", "")),
            46,
            this
        )
    }

    /**
     * This method is used to call the get default stripe user api.
     */
    private fun callGetDefaultStripeUserCardApi(cardData: CardData) {
        loaderLiveData.value = true
        // Uses the customer field of the card passed in (the first entry of the card list), and
        // code 57 sends the reply on to storing cardData.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(), 0,
            "https://api.clinic-app.example/api/payment/getStripeUser/" + cardData.customer,
            getTokenHeader(),
            null,
            57,
            this
        )
    }

    /**
     * This api call is used to show the meet page details
     */
    fun getAppointmentSessionCall(isFromVisitNowReq: Boolean, visit_now: Int?) {
        loaderLiveData.value = true
        // There are three cases. A visit-now call with a null visit_now sends the id of
        // appointmentDetails in the visit_now field, a visit-now call with a value sends that
        // value, and otherwise the id goes in the appointment field. All three use code 35, so
        // success and failure are handled the same way.
        if (isFromVisitNowReq){
            if (visit_now==null)
            {
                NetworkManager.getInstance().getApiResponse(
                    getApplication<Application>(),
                    1,
                    "https://api.clinic-app.example/api/appointment/getSessionDetailsForPatient/",
                    getTokenHeader(),
                    AppointmentSessionVisitRequestModel(this.appointmentDetails?.id),
                    35,
                    this
                )
            }else{
                NetworkManager.getInstance().getApiResponse(
                    getApplication<Application>(),
                    1,
                    "https://api.clinic-app.example/api/appointment/getSessionDetailsForPatient/",
                    getTokenHeader(),
                    AppointmentSessionVisitRequestModel(visit_now),
                    35,
                    this
                )
            }

        }
        else {
            NetworkManager.getInstance().getApiResponse(
                getApplication<Application>(),
                1,
                "https://api.clinic-app.example/api/appointment/getSessionDetailsForPatient/",
                getTokenHeader(),
                AppointmentSessionRequestModel(this.appointmentDetails?.id),
                35,
                this
            )
        }
    }

    /**
     * In the code shown, this is reached only from the 62 branch of response, after the card check
     * passes. Its code 61 reply sets appointmentSessionCreatedLiveData.
     */
    private fun appointmentSessionCreationCall(isFromVisitNowReq: Boolean) {
        loaderLiveData.value = true
        if (isFromVisitNowReq){
            NetworkManager.getInstance().getApiResponse(
                getApplication<Application>(),
                1,
                "https://api.clinic-app.example/api/appointment/appointmentSessionCreation",
                getTokenHeader(),
                AppointmentSessionVisitRequestModel(appointmentDetails?.id),
                61,
                this
            )
        }else{
            NetworkManager.getInstance().getApiResponse(
                getApplication<Application>(),
                1,
                "https://api.clinic-app.example/api/appointment/appointmentSessionCreation",
                getTokenHeader(),
                AppointmentSessionRequestModel(appointmentDetails?.id),
                61,
                this
            )
        }
    }

    /**
     * This method is used to check the card details are valid or not.
     */
    private fun checkCardIsValidOrNot() {
        // Uses the same parent-or-patient id rule as callGetCustomerCardDetails, so the card that
        // was fetched and the card that is checked belong to the same person. The currency is
        // fixed to "usd".
        val cardApiCallId =
            if (appointmentDetails?.isDependentInvited == true && appointmentDetails?.patientDetails?.dependentType == "DEPENDENT") appointmentDetails?.parentDetails?.id.toString() else appointmentDetails?.patientDetails?.id
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(), 1,
            "https://api.clinic-app.example/api/payment/checkCardDetails/",
            getTokenHeader(),
            CheckCardValidationAppointment(
                cardApiCallId,
                appointmentDetails?.doctorDetail?.id,
                "usd"
            ),
            62,
            this
        )
    }

    /**
     * This method is used to click on check in button and navigate to meet page
     */
    fun checkInButtonClick(view: View) {
        viewClickForOnce(view)
        // The screen watching checkInClickLiveData decides what happens next.
        checkInClickLiveData.value = true
    }


    /**
     * Runs once for each successful reply. The request code picks the branch, and some branches
     * start the next request in the chain.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // Logs the full reply JSON for every request code.
        logE(tags, "Waiting Response" + requestCode + " " + jsonObject)

        val gson = Gson()
        when (requestCode) {
            // appointment details
            34 -> {
                val response = gson.fromJson(
                    jsonObject.toString(),
                    AppointmentDetailsResponse::class.java
                )
                appointmentDetailsLiveData.value = response
            }
            // appointment session
            35 -> {
                val response = gson.fromJson(
                    jsonObject.toString(),
                    AppointmentSessionResponse::class.java
                )
                appointmentSessionLiveData.value = response

            }
            // appointment session creation
            61 -> {
                appointmentSessionCreatedLiveData.value = true
            }
            // customer card details
            46 -> {
                // A null JSONObject becomes the string "null", which Gson parses to a null result,
                // so the null check below ends the chain without error.
                val cardDetailsResponse =
                    Gson().fromJson(jsonObject.toString(), CardListResponse::class.java)
                logE(
                    tags,
                    "cardData Response" + requestCode + " " + jsonObject
                )
                logE(
                    tags,
                    "cardData Response" + appointmentDetails?.patientDetails?.id + "----" + appointmentDetails?.patientDetails?.dependentOn
                )
                // If the list has cards, the first one starts the default-card lookup. If it is
                // empty, the call is retried once using the dependentOn id.
                if (cardDetailsResponse != null) {
                    if (cardDetailsResponse.data.isNotEmpty()) {
                        callGetDefaultStripeUserCardApi(cardDetailsResponse.data[0])
                    } else {
                        callCustomerCardDetails()
                    }
                }
            }
            // default stripe user card
            57 -> {
                // The parsed default card is kept in cardData, and the card check runs next no
                // matter what it contains.
                cardData = Gson().fromJson(
                    jsonObject.toString(), DefaultCardResponse::class.java
                )
                checkCardIsValidOrNot()
            }
            62 -> {             // isValid and continue process
                // Passes the current isFromVisitNowReq so the session is created with the same
                // request model as the earlier lookup.
                appointmentSessionCreationCall(isFromVisitNowReq)
            }
            // visit now request
            65->{
                val visitNowDetails =
                    gson.fromJson(jsonObject.toString(), GetVisitNowModel::class.java)
                // Only the first entry is read. An empty data list ends handling here before any
                // LiveData is set.
                val getVisitNowResult = visitNowDetails.data.firstOrNull() ?: return

                // The last argument carries the parent id only for a dependent invite and is null
                // otherwise.
                val patientDetails = PatientDetails(
                    getVisitNowResult.patient.id.toString(),
                    getVisitNowResult.patient.user.toString(),
                    getVisitNowResult.patient.firstName,
                    getVisitNowResult.patient.lastName,
                    getVisitNowResult.patient.dependentType,
                    if (getVisitNowResult.isDependentInvite) getVisitNowResult.parentDetails.id.toString() else null
                )
                logE(tags,"patient"+patientDetails)

                // Copies every doctor field from the visit-now reply into a DoctorDetail. onClick
                // later reads its id for the profile view.
                val doctorDetail = DoctorDetail(
                    getVisitNowResult.doctor.aboutMe,
                    getVisitNowResult.doctor.createdAt,
                    getVisitNowResult.doctor.firstName,
                    getVisitNowResult.doctor.isAvailable,
                    getVisitNowResult.doctor.isCurrentLocation,
                    getVisitNowResult.doctor.yearsOfExperience,
                    getVisitNowResult.doctor.updatedAt,
                    getVisitNowResult.doctor.lastName,
                    getVisitNowResult.doctor.degree,
                    getVisitNowResult.doctor.gender,
                    getVisitNowResult.doctor.id,
                    getVisitNowResult.doctor.image,
                    getVisitNowResult.doctor.language,
                    getVisitNowResult.doctor.speciality,
                    getVisitNowResult.doctor.user
                )
                logE(tags,"Doctor-"+doctorDetail)

                val parentDetails = if(getVisitNowResult.isDependentInvite) ParentDetails(getVisitNowResult.parentDetails.id.toString()) else null
                logE(tags,"visit now-"+getVisitNowResult)
                logE(tags,"1"+getVisitNowResult.createdAt)

                // Built by position, so fields the visit-now reply lacks are passed as null, and
                // the same doctorDetail is passed in two positions. The parent details are
                // included only for a dependent invite.
                val getVisitNowDetails = AppointmentResult(
                    null,
                    null,
                    getVisitNowResult.createdAt,
                    null,
                    doctorDetail,
                    patientDetails,
                    getVisitNowResult.updatedBy,
                    null,
                    getVisitNowResult.isDependentInvite,
                    null,
                    null,
                    doctorDetail,
                    null,
                    getVisitNowResult.doctorStatus,
                    if (getVisitNowResult.isDependentInvite) parentDetails else null,
                    null,
                    getVisitNowResult.id,
                    null,
                    getVisitNowResult.topic,
                    null,
                    null,
                    null
                )
                appointmentResultLiveData.value=getVisitNowDetails
                // This must be set before callGetCustomerCardDetails runs, because that call and
                // the later card check read the patient, parent and doctor ids from
                // appointmentDetails.
                appointmentDetails=getVisitNowDetails

                if (isFromVisitNowReq){
                    callGetCustomerCardDetails()
                }
            }
        }
    }

    /**
     * Handles failures where no server reply arrived. When the message matches the no-internet
     * string, it raises noInternetLiveData and cancels all pending requests, so no further step of
     * the chain runs. Any other message only clears the loader.
     */
    override fun error(error: String, requestCode: Int) {
        loaderLiveData.value = false
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        }
    }

    /**
     * This method is called when the api returns an error response
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        // If the session lookup (35) fails, waitingLiveData is raised. If the card list (46)
        // fails, the call is retried with the dependentOn id. Failures for other codes are handled
        // only by the superclass.
        super.errorResponse(servicesResponse, requestCode)
        logE(tags, "Waiting error-$requestCode")
        when (requestCode) {
            35 -> {
                waitingLiveData.value = true
            }
            46 -> {
                callCustomerCardDetails()
            }

        }
    }

    /**
     * Sends the id of either the main doctor or the guest doctor to viewProfileClickLiveData. A
     * null id reaches the observer as the text "null".
     */
    fun onClick(view: View?) {
        viewClickForOnce(view)
        when (view?.id) {
            R.id.txtViewProfile -> viewProfileClickLiveData.value =
                appointmentDetails?.doctorDetail?.id.toString()
            R.id.txtGuestViewProfile -> viewProfileClickLiveData.value =
                appointmentDetails?.guestDoctor?.id.toString()
        }
    }

    /**
     * Needs appointmentDetails with a non-null duration, because the !! throws a
     * NullPointerException otherwise. The end time is the start time plus the duration in minutes
     * times 60000. For example, a 09:30:00 slot with a duration of 30 adds 1,800,000 ms, which
     * gives an end time of 10:00.
     */
    fun setDateTimeText() {
        val startDate = convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd",
            "MMM dd, yyyy \u2022 EEE",
            appointmentDetails?.appointmentDate.toString()
        )

        // The start time comes from parsing the appointment date and slot time joined with a
        // space, so both values must match the pattern getDateFromString expects.
        val startTime =
            getDateFromString(appointmentDetails?.appointmentDate.toString() + " " + appointmentDetails?.slotTime).time
        val endTime: Long =
            startTime + ((appointmentDetails?.duration!!) * 60000) // add duration in milliseconds to get end time..
        dateTimeText =
            "$startDate • " + appointmentDetails?.slotTime?.let {
                convertDateTimeFromOneFormatToOtherFormat(
                    "HH:mm:ss",
                    "HH:mm a",
                    it
                )
            } + " - " + convertDateTimeFromOneFormatToOtherFormat(
                "HH:mm:ss",
                "HH:mm a",
                convertMilliSecondsToHHMM(endTime)
            )
    }

    /**
     * Retries the card details call with the id the patient depends on
     */
    private fun callCustomerCardDetails() {
        // Retries only when dependentOn is set and differs from the current id. Because the id is
        // then overwritten with dependentOn, a second failure finds the two equal and stops, so
        // the retry cannot loop. For example, id "7" with dependentOn "3" becomes "3", code 46 is
        // called again, and a further failure makes no new call.
        val patientId = appointmentDetails?.patientDetails?.id
        val dependentIn = appointmentDetails?.patientDetails?.dependentOn
        if (dependentIn != null && patientId != dependentIn) {
            // This changes the shared appointmentDetails object, so every later card request and
            // card check uses the replaced id.
            appointmentDetails?.patientDetails?.id = appointmentDetails?.patientDetails?.dependentOn
            logE(tags, "cardData.data." + appointmentDetails?.patientDetails?.id)
            callGetCustomerCardDetails()
        }
    }

    /**
     * The body for the card check (code 62), sent with the keys details_id, doctor_id and
     * currency.
     */
    data class CheckCardValidationAppointment(
        @SerializedName("details_id")
        var details_id: String?,
        @SerializedName("doctor_id")
        var doctor_id: Int?,
        @SerializedName("currency")
        var currency: Any?
    )

    /**
     * The body for visit-now session lookups and creation. The role is read from shared
     * preferences when each instance is built, unless one is passed in.
     */
    data class AppointmentSessionVisitRequestModel(
        @SerializedName("visit_now")
        var visit_now: Int?,
        @SerializedName("user_role")
        var user_role: String = SharedPreferenceUtil.getString("role", "")
    ) : Parcelable {
        // visit_now is stored as a null marker followed by the value
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!
        )

        /**
         * Writes a flag of 0 for a null visit_now, or a flag of 1 followed by the value, and then
         * the role. The constructor reads in exactly this order, so the two must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val visitNow = visit_now
            if (visitNow == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(visitNow)
            }
            parcel.writeString(user_role)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks for this CREATOR to rebuild instances from a Parcel. It delegates to the
         * Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<AppointmentSessionVisitRequestModel> {
            override fun createFromParcel(parcel: Parcel): AppointmentSessionVisitRequestModel {
                return AppointmentSessionVisitRequestModel(parcel)
            }

            /**
             * Gives back an array of the requested size with every slot null, as
             * Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<AppointmentSessionVisitRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The session request body for a booked appointment. It sends the id under the appointment key
     * instead of visit_now, and reads the role the same way as the visit-now model.
     */
    data class AppointmentSessionRequestModel(
        @SerializedName("appointment")
        var appointment: Int?,
        @SerializedName("user_role")
        var user_role: String = SharedPreferenceUtil.getString("role", "")
    )
}
