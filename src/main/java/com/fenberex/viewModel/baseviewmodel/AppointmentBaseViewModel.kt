/*
 * Runs the appointment screens' network work: the list, cancel and visit-now requests go out
 * through NetworkManager with this object as callback, and replies return to response or error
 * keyed by request code. Click handlers post the tapped AppointmentResult to LiveData and set
 * state that later calls read, so cancelButtonClick must run before cancelAppointmentRequestCall.
 * Request bodies read the role, patient and selected profile from SharedPreferenceUtil when they
 * are built. While rejoinVisitNowReq is set, a visit-now reply is also turned into an
 * AppointmentResult and posted for rejoining.
 */
package com.fenberex.viewModel.baseviewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentListResponse
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.DoctorDetail
import com.fenberex.models.appointmentmodels.ParentDetails
import com.fenberex.models.appointmentmodels.PatientDetails
import com.fenberex.models.visit.VisitNowForTabResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.getCurrentDateInUTC
import com.fenberex.utils.getDateFromString
import com.fenberex.utils.isValidTimeToReschedule
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.utils.SharedPreferenceUtil
import org.json.JSONObject

/**
 * Abstract, so only subclasses are created; loaderLiveData, noInternetLiveData and the
 * response/error callbacks come from APICallViewModel.
 */
abstract class AppointmentBaseViewModel(application: Application) : APICallViewModel(application) {
    val tag = "baseview"

    /**
     * Each LiveData below is built on first access. Values may be null, because the click handlers
     * take a nullable AppointmentResult and Gson returns null when it parses the text "null"; the
     * lint suppression covers this.
     */
    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val rescheduleClickAppointmentResultLiveData: MutableLiveData<AppointmentResult> by lazy {
        MutableLiveData<AppointmentResult>()
    }

    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val cancelButtonClickLiveData: MutableLiveData<AppointmentResult> by lazy {
        MutableLiveData<AppointmentResult>()
    }

    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val joinButtonClickLiveData: MutableLiveData<AppointmentResult> by lazy {
        MutableLiveData<AppointmentResult>()
    }

    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val appointmentListLiveData: MutableLiveData<AppointmentListResponse> by lazy {
        MutableLiveData<AppointmentListResponse>()
    }

    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val visitNowtListLiveData: MutableLiveData<VisitNowForTabResponseModel> by lazy {
        MutableLiveData<VisitNowForTabResponseModel>()
    }

    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val rejoinVisitNowtListLiveData: MutableLiveData<AppointmentResult> by lazy {
        MutableLiveData<AppointmentResult>()
    }

    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val cancelAppointmentLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Gets the same id as cancelItemId, set only in the cancel branch of cancelButtonClick.
     */
    @delegate:SuppressLint("NullSafeMutableLiveData")
    internal val cancelReminderID: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }


    /**
     * Read when getAppointmentListApiCall runs and appended to the query string, so set it before
     * requesting another page.
     */
    internal var pageCount: Int? = 1
    /**
     * Overwritten on every reschedule click and every cancel-branch click from
     * isValidTimeToReschedule on that appointment's date and slot.
     */
    internal var extraChargesApplied = false
    internal var cancelItemId: Int? = null
    /**
     * Passed by reference into each list request body, so changing its contents changes the
     * statuses that later requests send.
     */
    internal val statusList = arrayListOf("ACCEPTED")
    /**
     * Turns on the rejoin branch for code 69 replies. It is not cleared here, so it stays on for
     * later replies until a caller resets it.
     */
    internal var rejoinVisitNowReq = false
    internal var rejoinAppointmentReq = false

    /**
     * A new body is built on each call, so the preference values in it are read fresh each time.
     */
    fun getAppointmentListApiCall(isLoader: Boolean = true) {
        if (isLoader) {
            loaderLiveData.value = true
        }
        NetworkManager.instance.getApiResponse(
            getApplication(),
            1,
            "https://api.telehealth.example/api/appointment/getAppointmentList?page=" + pageCount,
            header = getTokenHeader(),
            requestBody = AppointmentRequestModel(statusList),
            requestCode = 29,
            networkInterface = this
        )
    }

    /**
     * The path uses cancelItemId, so this depends on a cancel click having stored the id first.
     */
    fun cancelAppointmentRequestCall(isLoader: Boolean = true) {
        if (isLoader) {
            loaderLiveData.value = true
        }
        NetworkManager.instance.getApiResponse(
            getApplication(),
            7,
            "https://api.telehealth.example/api/appointment/updateAppointmentStatus/" + cancelItemId + "/",
            header = getTokenHeader(),
            requestBody = CancelAppointmentRequestModel(),
            requestCode = 33,
            networkInterface = this
        )

    }

    /**
     * Sends no body and changes no loader state; if no profile is stored, "0" goes into the path.
     */
    fun callVisitNowRequestForPatient() {
        NetworkManager.instance.getApiResponse(
            getApplication(),
            0,
            "https://api.telehealth.example/api/appointment/getVisitNowRequestForPatient/" + SharedPreferenceUtil.getString(
                "selected_profile_id",
                "0"
            ) + "/",
            header = getTokenHeader(),
            requestCode = 69,
            networkInterface = this
        )

    }

    fun rescheduleButtonClick(view: View, appointmentResult: AppointmentResult?) {
        viewClickForOnce(view)
        // The date and slot are joined with one space before parsing, so a date part and a time
        // part become "date time".
        extraChargesApplied =
            isValidTimeToReschedule(getDateFromString(appointmentResult?.appointmentDate + ' ' + appointmentResult?.slotTime))
        rescheduleClickAppointmentResultLiveData.value = appointmentResult
    }

    fun cancelButtonClick(
        view: View,
        appointmentResult: AppointmentResult?,
        fromUpcoming: Boolean
    ) {
        viewClickForOnce(view)
        // The comparison with true treats a null sessionDetail as false. The join path leaves
        // cancelItemId and extraChargesApplied unchanged.
        if (appointmentResult?.sessionDetail == true && fromUpcoming) {
            joinButtonClickLiveData.value = appointmentResult
        } else {
            cancelItemId = appointmentResult?.id
            extraChargesApplied =
                isValidTimeToReschedule(getDateFromString(appointmentResult?.appointmentDate + ' ' + appointmentResult?.slotTime))
            cancelButtonClickLiveData.value = appointmentResult
            // Observers of cancelButtonClickLiveData are notified before this id is posted.
            cancelReminderID.value = cancelItemId
        }
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // Base handling runs before any value is posted here.
        super.response(jsonObject, requestCode)
        val gson = Gson()
        // 29: appointment list, 33: cancel appointment, 69: visit-now requests for the patient
        when (requestCode) {
            29 -> {
                // A null jsonObject becomes the text "null", which Gson parses to null, so
                // observers get a null list.
                appointmentListLiveData.value = gson.fromJson(
                    jsonObject.toString(),
                    AppointmentListResponse::class.java
                )
            }
            33 -> {
                // Posts only a success flag; reloading the list is left to observers.
                cancelAppointmentLiveData.value = true
            }
            69 -> {
                visitNowtListLiveData.value = gson.fromJson(
                    jsonObject.toString(),
                    VisitNowForTabResponseModel::class.java
                )
                if (rejoinVisitNowReq) {
                    // Only the first result of the first data entry is used; when either list is
                    // empty or the result is missing, no rejoin is posted.
                    val res = visitNowtListLiveData.value?.data?.getOrNull(0)?.results?.getOrNull(0) ?: return
                    // Ids become strings through templates; the parent id is added only for
                    // dependent invites.
                    val patient = PatientDetails(
                        "${res.patient.id}",
                        "${res.patient.user}",
                        res.patient.firstName,
                        res.patient.lastName,
                        res.patient.dependentType,
                        if (res.isDependentInvite)
                            "${res.parentDetails?.id}"
                        else
                            null
                    )
                    logE(tag, "patient" + patient.toString())
                    // Arguments are positional, and the ninth is null. Their order must match the
                    // DoctorDetail constructor, or values land in the wrong fields without any
                    // error.
                    val doctor = DoctorDetail(
                        res.doctor.aboutMe,
                        res.doctor.createdAt,
                        res.doctor.firstName,
                        res.doctor.isAvailable,
                        res.doctor.isCurrentLocation,
                        res.doctor.yearsOfExperience,
                        res.doctor.updatedAt,
                        res.doctor.lastName,
                        null,
                        res.doctor.gender,
                        res.doctor.id,
                        res.doctor.image,
                        res.doctor.language,
                        res.doctor.speciality,
                        res.doctor.user
                    )

                    logE(tag, "Doctor-" + doctor.toString())
                    var parentDetails: ParentDetails? = null
                    if (res.isDependentInvite) {
                         parentDetails = ParentDetails(
                            "${res.parentDetails?.id}"
                        )
                    }
                    logE(tag, "visit now-" + res.toString())
                    logE(tag, "1" + res.createdAt)
                    // Positional as well: the same doctor fills two slots, the id comes from
                    // res.id, and most other slots are null. Parent details are kept only for
                    // dependent invites.
                    val rejoin = AppointmentResult(
                        null,
                        null,
                        res.createdAt,
                        null,
                        doctor,
                        patient,
                        res.updatedBy?.toInt(),
                        null,
                        res.isDependentInvite,
                        null,
                        null,
                        doctor,
                        null,
                        res.doctorStatus,
                        if (res.isDependentInvite) parentDetails else null,
                        null,
                        res.id,
                        null,
                        res.topic,
                        null,
                        null,
                        null
                    )
                    // Posts the parsed list a second time, so list observers are notified again
                    // just before the rejoin value arrives.
                    visitNowtListLiveData.value = gson.fromJson(
                        jsonObject.toString(),
                        VisitNowForTabResponseModel::class.java
                    )
                    rejoinVisitNowtListLiveData.value = rejoin
                }
            }
        }
    }

    /**
     * The loader is hidden on every error. Only an exact match with the no-internet string flags
     * offline state and cancels all pending requests.
     */
    override fun error(error: String, requestCode: Int) {
        loaderLiveData.value = false
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            NetworkManager.instance.cancelALLRequest(getApplication())
        }
    }

    /**
     * Default values are worked out each time the object is built, so the date (today in UTC,
     * yyyy-MM-dd) and preference values reflect that moment.
     */
    data class AppointmentRequestModel(
        @field:SerializedName("status")
        val status: ArrayList<String>,
        @field:SerializedName("date")
        val date: String = getCurrentDateInUTC("yyyy-MM-dd"),
        @field:SerializedName("user_role")
        var user_role: String = SharedPreferenceUtil.getString("role", ""),
        @field:SerializedName("patient_id")
        val patient_id: String = SharedPreferenceUtil.getString(
            "patient_details_id", ""
        ),
        @field:SerializedName("patient")
        val patient: String? = if (SharedPreferenceUtil.getString(
                "selected_profile_id", ""
            ) == SharedPreferenceUtil.getString(
                "patient_details_id", ""
            ) && !SharedPreferenceUtil.getBoolean("selected_profile_is_dependent", false)
        ) null else SharedPreferenceUtil.getString(
            "selected_profile_id", ""
        ),
        @field:SerializedName("is_independent")
        val isIndependent: Boolean? = if (SharedPreferenceUtil.getBoolean(
                "selected_profile_is_dependent", false
            )
        ) true else null
    )

    /**
     * The status is always CANCELLED. The role comes from the same preference as the list request.
     */
    data class CancelAppointmentRequestModel(
        @field:SerializedName("status")
        val status: String = "CANCELLED",
        @field:SerializedName("user_role")
        var user_role: String = SharedPreferenceUtil.getString("role", "")
    )
}
