/*
 * Loads a prescriber's prescriptions for a date range and looks up doctor details for a list of
 * prescriber ids, publishing each result through LiveData for the screen to observe. The
 * prescription list comes from a Retrofit call keyed by dosespotId. The doctor lookup goes through
 * NetworkManager and returns via the response/error callbacks, matched by request code 64. Search
 * text, calendar clicks and loader/no-internet state are also exposed as LiveData.
 */
package com.fenberex.viewModel

import android.app.Application
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.presciptionmodels.DoctorsDetailsByDoseSpotIdResponse
import com.fenberex.models.presciptionmodels.PrescritionResponse
import com.fenberex.network.getTokenHeader
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.retrofit.AuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.viewClickForOnce
import com.fenberex.utils.logE
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrescriptionViewModel(application: Application) : DoseSpotTokenViewModel(application) {
    /**
     * Sent as the prescriber id in callPrescriptionList, so it must be set first; otherwise 0 is
     * sent.
     */
    internal var dosespotId = 0
    internal val calendarClickMutableLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val tags = PrescriptionViewModel::class.java.simpleName
    val prescriptionListResponse: MutableLiveData<PrescritionResponse> by lazy { MutableLiveData<PrescritionResponse>() }
    val doctorsListResponse: MutableLiveData<DoctorsDetailsByDoseSpotIdResponse> by lazy { MutableLiveData<DoctorsDetailsByDoseSpotIdResponse>() }
    val selectedProfileUpdate: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val searchPrescriptionLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Request body for the doctor lookup, serialized as {"dosespot_ids": [...]}.
     */
    data class DoseSpotSendIdArrayRequestModel(
        @SerializedName("dosespot_ids")
        var dosespot_ids: List<Int>
    )

    /**
     * Builds a fresh Retrofit client on every call. Retrofit delivers callbacks on Android's main
     * thread, which setting LiveData.value requires.
     */
    internal fun callPrescriptionList(date1: String, date2: String) {
        val repositoryInterface: RepositoryInterface =
            AuthClient<RepositoryInterface>().create(RepositoryInterface::class.java)
        val call: Call<PrescritionResponse>? = repositoryInterface.callPrescriptionList(
            dosespotId,
            date1, date2
        )


        call?.enqueue(object : Callback<PrescritionResponse> {
            override fun onResponse(
                call: Call<PrescritionResponse>,
                response: Response<PrescritionResponse>
            ) {
                // The loader is cleared before the items check.
                loaderLiveData.value = false

                val apiResponse = response.body()
                // A null body or null items only logs the HTTP code, so observers keep the
                // previous list.
                if (apiResponse?.items != null) {
                    prescriptionListResponse.value = response.body()
                } else {
                    // no items returned, log the status and stop
                    tags.logE("no items-${response.code()}")
                }
            }

            override fun onFailure(call: Call<PrescritionResponse>, t: Throwable) {
                loaderLiveData.value = false
                tags.logE("failur-${t.message}")
            }
        })
    }


    fun afterTextChangedSearch(s: Editable) {
        // Emits only at exactly 3 characters or when cleared. Typing "abcd" emits "abc" once, and
        // deleting back to "abc" emits it again. An empty value lets observers reset the search.
        if (s.toString().length == 3 || s.toString().length == 0)
            searchPrescriptionLiveData.value = s.toString()
    }

    fun onClick(view: View?) {
        viewClickForOnce(view)
        // Sets true on each click; observers react to the value, which is never reset here.
        calendarClickMutableLiveData.value = true
    }


    /**
     * Request code 64 tags this call so that response() can recognise its reply.
     */
    fun getDoctorByDoseSpotID(prescriberIdList: List<Int>) {
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            1, // request method
            "https://api.clinic-service.example/api/doctor/getDoctorByDoseSpotID/",
            getTokenHeader(),
            DoseSpotSendIdArrayRequestModel(prescriberIdList),
            64, this as NetworkInterface
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // The base handler runs first for every request code; only code 64 is parsed here.
        super.response(jsonObject, requestCode)
        if (requestCode == 64) {
            val gson = Gson()
            doctorsListResponse.value =
                gson.fromJson(jsonObject.toString(), DoctorsDetailsByDoseSpotIdResponse::class.java)
            tags.logE(jsonObject.toString())


        }
    }

    /**
     * Only clears the loader; doctorsListResponse is left unchanged.
     */
    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        loaderLiveData.value = false
    }

    override fun error(error: String, requestCode: Int) {
        loaderLiveData.value = false
        // Detects no-internet by comparing the message text with the string resource. On a match
        // it raises the flag and cancels every pending NetworkManager request. Other errors only
        // clear the loader.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        }
    }

    fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // True consumes only the search action; it triggers nothing itself, and any other action
        // falls through to default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH
    }
}
