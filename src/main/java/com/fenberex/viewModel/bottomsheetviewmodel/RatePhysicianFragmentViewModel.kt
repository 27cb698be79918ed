/*
 * Drives a patient's rating of a doctor: the star value and comment go into one shared request
 * model, the star value is turned into an emoji and label for the UI, and add, fetch or update
 * calls go through NetworkManager with this class as the callback. getDoctorRateAPICall should run
 * before the send button is used, because the send path checks the fetched result to choose
 * between updating the first existing rating and adding a new one. A successful add or update
 * closes the dialog, while error callbacks only hide the loader or report lost connectivity.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RatingBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.ratingmodels.GetDoctorRateByPatientResponse
import com.fenberex.models.ratingmodels.RateErrorModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.APICallViewModel

import org.json.JSONObject

class RatePhysicianFragmentViewModel(application: Application) : APICallViewModel(
    application
) {

    internal val doctorRateRequestModelLiveData by lazy { MutableLiveData<GetDoctorRateByPatientResponse>() }
    /**
     * Stays null until getErrorModelLiveData first creates it.
     */
    internal var errorModelLiveData: MutableLiveData<RateErrorModel>? = null
    internal val smileDrawableLiveData by lazy { MutableLiveData<Drawable>() }
    internal val ratingLabelLiveData by lazy { MutableLiveData<String>() }
    internal val closeRatingDialogLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Creates the LiveData on first access, so callers always get a non-null instance to observe
     * or post to.
     */
    fun getErrorModelLiveData(): MutableLiveData<RateErrorModel> {
        if (errorModelLiveData == null) {
            errorModelLiveData = MutableLiveData()
        }
        return errorModelLiveData!!
    }

    /**
     * The patient id is read from shared preferences once, when the instance is built. Nothing in
     * this class assigns doctor, so it must be set from outside before any request is sent.
     */
    data class AddGetDoctorRateRequestModel(
        var doctor: String? = null,
        val patient: String? = SharedPreferenceUtil.getString("patient_details_id", ""),
        var rating: Float? = null,
        var comment: String? = null
    )

    /**
     * One instance is reused by the add, fetch and update calls, so rating and comment edits carry
     * into whichever request is sent next.
     */
    val addDoctorRateRequestModel by lazy { AddGetDoctorRateRequestModel() }

    fun onClick(view: View?) {
        viewClickForOnce(view)
        when (view?.id) {
            R.id.txtSkip -> {
                closeRatingDialogLiveData.value = true
            }

            R.id.btnSend -> {
                // A null or empty data list leads to an add. A list with two entries updates the
                // rating whose id is in entry 0.
                if (doctorRateRequestModelLiveData.value?.data?.size != null &&
                    doctorRateRequestModelLiveData.value?.data?.size!! > 0
                ) {
                    updateDoctorRatingAPICall(doctorRateRequestModelLiveData.value?.data?.get(0)?.id)
                } else
                    addDoctorRatingAPICall()
            }
        }
    }

    /**
     * Builds a fresh RateErrorModel and posts it either way, so a valid comment also clears an
     * earlier error. When the trimmed comment counts as empty, the model gets the comment_required
     * text and the result is false.
     */
    private fun isAllFieldValid() =
        RateErrorModel().let {
            addDoctorRateRequestModel.comment?.trim().isTextEmptyOrNullName().run {
                if (this) it.comment = getApplication<Application>().resources.getString(R.string.comment_required)
                !this
            }.also { _ -> getErrorModelLiveData().value = it }
        }

    fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        addDoctorRateRequestModel.rating = rating
        // The branches are checked in order, so each one covers the range above the last limit.
        // For example, 2.5 fails the first two and shows "good", and 0 shows "bad". A value above
        // 5 matches no branch and leaves the previous emoji and label in place.
        when {
            rating <= 1.0f -> {
                smileDrawableLiveData.value =
                    ContextCompat.getDrawable(getApplication<Application>(), R.drawable.emoji_bad)
                ratingLabelLiveData.value = getApplication<Application>().getString(R.string.bad)
            }

            rating <= 2.0f -> {
                smileDrawableLiveData.value =
                    ContextCompat.getDrawable(getApplication<Application>(), R.drawable.emoji_okay)
                ratingLabelLiveData.value = getApplication<Application>().getString(R.string.okay)
            }

            rating <= 3.0f -> {
                smileDrawableLiveData.value =
                    ContextCompat.getDrawable(getApplication<Application>(), R.drawable.emoji_good)
                ratingLabelLiveData.value = getApplication<Application>().getString(R.string.good)
            }

            rating <= 4.0f -> {
                smileDrawableLiveData.value =
                    ContextCompat.getDrawable(getApplication<Application>(), R.drawable.emoji_great)
                ratingLabelLiveData.value = getApplication<Application>().getString(R.string.great)
            }

            rating <= 5.0f -> {
                smileDrawableLiveData.value =
                    ContextCompat.getDrawable(getApplication<Application>(), R.drawable.emoji_excellent)
                ratingLabelLiveData.value = getApplication<Application>().getString(R.string.excellent)
            }
        }
    }


    //region Add Doctor Review APi Call
    private fun addDoctorRatingAPICall() {
        // The loader is switched on before the request; errorResponse and the offline path in
        // error switch it off.
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            Request.Method.POST,
            "https://api.telehealth.example/api/patient/addDoctorRating",
            tokenHeader, addDoctorRateRequestModel,
            37, this
        )
    }
    //endregion

    //region Update Doctor Review APi Call
    private fun updateDoctorRatingAPICall(id: Int?) {
        // When comment is null, toString gives "null", which is not empty, so the null is kept. A
        // blank comment such as "  " trims to empty and is sent as null.
        if (addDoctorRateRequestModel.comment?.trim().toString().isEmpty()) {
            addDoctorRateRequestModel.comment = null
        }
        loaderLiveData.value = true
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            Request.Method.PATCH,
            "https://api.telehealth.example/api/patient/updateDoctorRatingByPatient/" + id + "/",
            tokenHeader, addDoctorRateRequestModel,
            39, this
        )
    }
    //endregion

    //region Get Doctor Rating APi Call
    internal fun getDoctorRateAPICall() {
        loaderLiveData.value = true
        // This fetch uses POST and sends the same request model, so its patient and doctor fields
        // decide which rating comes back under code 38.
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            Request.Method.POST,
            "https://api.telehealth.example/api/patient/getDoctorRatingByPatient",
            tokenHeader, addDoctorRateRequestModel,
            38, this
        )
    }
    //endregion

    //region response
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // The codes match the ones passed by the three calls above: 37 add, 38 fetch, 39 update.
        when (requestCode) {
            // add rating
            37 -> {
                closeRatingDialogLiveData.value = true
            }

            // existing rating fetched
            38 -> {
                // The parsed response is what onClick checks later to choose update or add.
                doctorRateRequestModelLiveData.value = Gson().fromJson(
                    jsonObject.toString(),
                    GetDoctorRateByPatientResponse::class.java
                )
            }

            // update rating
            39 -> {
                closeRatingDialogLiveData.value = true
            }
        }
    }
    //endregion

    //region errorResponse
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        // Logs the first message with the status code appended directly, with no separator.
        loaderLiveData.value = false
        "model".logE(servicesResponse.message[0] + "" + servicesResponse.statusCode)
    }
    //endregion

    //region error
    override fun error(error: String, requestCode: Int) {
        // Only the no-connection message, compared with the localized string, is handled. It hides
        // the loader, raises the no-internet flag and cancels all pending requests.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        }
    }
    //endregion
}
