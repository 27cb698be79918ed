/*
 * Validates an appointment request and submits it, but only after confirming the patient has a
 * saved payment card. A send click checks a stored pending-payment flag, then the topic, then asks
 * for the card list under request code 46. The response handler turns a non-empty card list into
 * one of three submissions: a visit-now request (45), an update (30) or a new appointment (28).
 * The request model is shared and changed in place. A stored closure puts back the chosen date and
 * slot whenever a request fails.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.paymentmodels.CardListResponse
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.GetUserType
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertLocalToUTC
import com.fenberex.utils.isValidTopicName
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.APICallViewModel

import java.util.TimeZone

import org.json.JSONObject

class ScheduleAppointmentBottomSheetViewModel(application: Application) : APICallViewModel(application) {
    internal val notNowClickLiveDate: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val sendRequestClickLiveDate: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val topicErrorLiveDate: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    internal val addDependentClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val addDependentVisibleLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val cardIdAddedOrNot: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set to true when the stored pending-payment flag is on, in which case nothing is validated
     * or sent.
     */
    internal val isPendingPayment: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Filled in by the screen before sending. If it is null, the topic counts as empty and the
     * topic error is shown.
     */
    var addAppointmentRequestModel: AddAppointmentRequestModel? = null
    /**
     * Used only in the path of the update call.
     */
    var appointmentId: Int = 0
    /**
     * Holds the appointment date and slot as they were before UTC conversion. It is run on any
     * failure and dropped on success.
     */
    private var restoreSelectedSlot: (() -> Unit)? = null

    fun onClick(view: View?) {
        view.viewClickForOnce()
        when (view?.id) {
            R.id.btnSendRequest -> {
                // The pending-payment check comes first, so a pending payment hides topic errors
                // and blocks the network chain.
                if (SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", false)) {
                    isPendingPayment.value = true
                } else {
                    // Emptiness is tested before the length/format check, so each case gets its
                    // own message.
                    if (addAppointmentRequestModel?.topic.isNullOrEmpty()) {
                        topicErrorLiveDate.value =
                            getApplication<Application>().getString(R.string.valid_complaint)
                    } else if (!isValidTopicName(addAppointmentRequestModel?.topic ?: "")) {
                        topicErrorLiveDate.value =
                            getApplication<Application>().getString(R.string.valid_complaint_length)
                    } else {
                        // Submission is not started here; it waits for the card lookup result in
                        // response.
                        callGetCustomerCardDetails()
                    }

                }
            }
            R.id.txtNotNow -> {
                notNowClickLiveDate.value = false
            }
            R.id.txtDone -> {
                addDependentClickLiveData.value = false
            }
            R.id.edtAddDependent -> {
                // Only an explicit true visibility opens the dependent picker; a null value counts
                // as false.
                addDependentClickLiveData.value = addDependentVisibleLiveData.value == true
            }
        }
    }

    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only patients stored as "DEPENDENT" record the toggle, and it sets both invite flags
        // together.
        if (SharedPreferenceUtil.getString("patient_type", "") == "DEPENDENT") {
            addAppointmentRequestModel?.dependentInvited = isChecked
            addAppointmentRequestModel?.dependentInviteForVisitNow = isChecked
        }
    }

    /**
     * Request code 46 is how response and errorResponse recognise this card lookup.
     */
    internal fun callGetCustomerCardDetails() {
        loaderLiveData.value = true
        NetworkManager.instance.getApiResponse(
            getApplication(),
            1,
            "https://api.telehealth-app.example/api/payment/getCustomerCardPaymentDetails/" +
                SharedPreferenceUtil.getString("patient_details_id", "") + "/",
            tokenHeader,
            GetUserType(SharedPreferenceUtil.getString("role", "")),
            46,
            this
        )
    }

    private fun addAppointmentRequestAPICall() {
        loaderLiveData.value = true
        // Only an explicit false goes to visit-now. A null flag takes the scheduled branch.
        if (addAppointmentRequestModel?.isRequestFromAppointment == false) {
            // Visit-now requests are sent with doctor status REQUESTED and no date or time
            // conversion.
            addAppointmentRequestModel?.doctorStatus = "REQUESTED"
            NetworkManager.instance.getApiResponse(
                getApplication(),
                1,
                "https://api.telehealth-app.example/api/appointment/addVisitNowRequest/",
                tokenHeader,
                addAppointmentRequestModel,
                45,
                this
            )
        } else {
            addAppointmentRequestModel?.apply {
                val selectedDate = appointmentDate
                val selectedSlotTime = slotTime
                // The values are captured before they are overwritten below. After a failure, a
                // retry then parses the display strings again rather than already converted ones.
                restoreSelectedSlot = { appointmentDate = selectedDate; slotTime = selectedSlotTime }
                // Convert the chosen local date and slot time to UTC before sending
                appointmentDate = convertDateTimeFromOneFormatToOtherFormat(
                    "MMM dd, yyyy \u2022 EEE",
                    "yyyy-MM-dd",
                    appointmentDate
                )
                // localDate keeps the patient's own calendar date in yyyy-MM-dd form before any
                // UTC shift.
                localDate = appointmentDate
                logE("appointment.localDate", "" + localDate)
                // Reduces the slot to hours and minutes, e.g. "09:30 AM" with pattern "HH:mm a"
                // becomes "09:30".
                localTime = convertDateTimeFromOneFormatToOtherFormat(
                    "HH:mm a",
                    "HH:mm",
                    slotTime
                )
                logE("appointment.localTime", "" + localTime)
                // The local date and time are joined with a space and converted together, so a
                // slot near midnight can move the UTC date.
                val localUtcTime = convertLocalToUTC(
                    "yyyy-MM-dd HH:mm",
                    "$appointmentDate $localTime"
                )
                logE(" localUtcTime", "" + localUtcTime)
                // The first space-separated token of the UTC result replaces the date that is
                // sent.
                appointmentDate = localUtcTime.split(" ")[0]
                // The slot string still carries its AM/PM marker, so this pattern includes "a". It
                // is paired with the date already set above.
                val utcTime = convertLocalToUTC(
                    "yyyy-MM-dd HH:mm a", "$appointmentDate $slotTime"
                )
                logE("utcTime", "" + utcTime)
                // Only the hours and minutes of the UTC result are sent as the slot time.
                slotTime = convertDateTimeFromOneFormatToOtherFormat(
                    "yyyy-MM-dd HH:mm a",
                    "HH:mm",
                    utcTime
                )
                logE("Dates and time", "$appointmentDate  : $slotTime")
                // The device's zone id goes with the request alongside the UTC values.
                patientTimezone = TimeZone.getDefault().id
                // An appointment already in REQUESTED status is updated by id under code 30. Any
                // other status creates a new one under code 28.
                if (status == "REQUESTED") {
                    NetworkManager.instance.getApiResponse(
                        getApplication(),
                        7,
                        "https://api.telehealth-app.example/api/appointment/updateAppointment/" +
                            "${this@ScheduleAppointmentBottomSheetViewModel.appointmentId}/",
                        tokenHeader,
                        this@ScheduleAppointmentBottomSheetViewModel.addAppointmentRequestModel,
                        30,
                        this@ScheduleAppointmentBottomSheetViewModel
                    )
                } else {
                    NetworkManager.instance.getApiResponse(
                        getApplication(),
                        1,
                        "https://api.telehealth-app.example/api/appointment/addAppointment",
                        tokenHeader,
                        this@ScheduleAppointmentBottomSheetViewModel.addAppointmentRequestModel,
                        28,
                        this@ScheduleAppointmentBottomSheetViewModel
                    )
                }
            }
        }
    }


    /**
     * The base handling runs before any routing by request code.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        if (requestCode == 46) {
            val cardListResponse = Gson().fromJson(
                jsonObject.toString(),
                CardListResponse::class.java
            )
            // At least one card lets the submission go ahead. An empty list signals
            // cardIdAddedOrNot instead.
            if (cardListResponse.data.isNotEmpty()) {
                addAppointmentRequestAPICall()
            } else {
                cardIdAddedOrNot.value = true
                logE(
                    ScheduleAppointmentBottomSheetViewModel::class.simpleName.toString(),
                    "No card added "
                )
            }
        } else {
            // Every code other than 46 is treated as a finished submission. The raw JSON is
            // stored, and the restore closure is dropped so the converted values stay in the
            // model.
            SharedPreferenceUtil.putString("appointment_details", jsonObject.toString())
            restoreSelectedSlot = null
            sendRequestClickLiveDate.value = true
        }
    }

    override fun error(error: String, requestCode: Int) {
        // The display date and slot are put back before any error is reported, and the closure is
        // run at most once.
        restoreSelectedSlot?.invoke()
        restoreSelectedSlot = null
        // The no-internet message hides the loader and cancels all queued requests, so the chain
        // stops. Any other error goes to the base handling.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.instance.cancelALLRequest(this@ScheduleAppointmentBottomSheetViewModel.getApplication())
        } else {
            super.error(error, requestCode)
        }
    }

    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        super.errorResponse(servicesResponse, requestCode)
        restoreSelectedSlot?.invoke()
        restoreSelectedSlot = null
        // A failed card lookup is reported the same way as having no card.
        if (requestCode == 46) {
            cardIdAddedOrNot.value = true
        }

    }

}
