/*
 * Backs a pharmacy bottom sheet in which the skip and choose buttons become Boolean LiveData
 * events. Choosing a pharmacy sends a Retrofit call that uses the patient id stored in
 * SharedPreferenceUtil. An "OK" result closes the sheet, flags success and saves the pharmacy id
 * as the default, while a transport failure flags false. Pharmacy names can also be posted through
 * NetworkManager, with this view model as the callback; response() only logs that reply.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.models.pharmacymodels.ChoosePharmacyResponse
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.retrofit.AuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import java.util.ArrayList
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChoosePharmacyBottomSheetViewModel(application: Application) : DoseSpotTokenViewModel(application) {
    internal val closePharmacyDialogLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val choosePharmacyButtonLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    internal val choosePharmacyResponseLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Uses ChoosePharmacyViewModel's simple name, so log lines from here appear under that class's
     * tag.
     */
    private val Tags = ChoosePharmacyViewModel::class.java.simpleName

    /**
     * Any other id leaves every LiveData unchanged.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.txtSkip -> {
                closePharmacyDialogLiveData.value = true
            }

            R.id.btnChoosePharmacy -> {
                choosePharmacyButtonLiveData.value = true


            }
        }
    }

    fun callChoosePharmacyApi(pharmacyId: Int?) {
        loaderLiveData.value = true
        // toInt() throws NumberFormatException when the stored id is not a valid integer, so in
        // that case no request is built.
        val callChoosePharmacyResponse =
            AuthClient<RepositoryInterface>().create(RepositoryInterface::class.java).callChoosePharmacy(
                SharedPreferenceUtil.getString("patient_dosespot_id", "").toInt(),
                pharmacyId,
                true
            )
        // The call runs asynchronously. Retrofit on Android delivers callbacks on the main thread,
        // which is why value is set directly rather than posted.
        callChoosePharmacyResponse?.enqueue(object : Callback<ChoosePharmacyResponse> {
            override fun onResponse(
                call: Call<ChoosePharmacyResponse>,
                response: Response<ChoosePharmacyResponse>,
            ) {
                loaderLiveData.value = false
                // equals on a nullable String returns false when the body or result is null. An
                // HTTP error or a code such as "ERROR" therefore only hides the loader and sends
                // no result event.
                if (response.body()?.result?.resultCode.equals("OK")) {
                    closePharmacyDialogLiveData.value = true
                    choosePharmacyResponseLiveData.value = true
                    // A null pharmacyId is stored as the text "null".
                    SharedPreferenceUtil.putString(
                        "default_pharmacy",
                        pharmacyId.toString()
                    )

                }
            }

            // Reached on network or conversion exceptions, not on HTTP error statuses, which go to
            // onResponse.
            override fun onFailure(call: Call<ChoosePharmacyResponse>, t: Throwable) {
                loaderLiveData.value = false
                logE(Tags, t.message.toString())
                choosePharmacyResponseLiveData.value = false
            }

        })

    }

    // Request code 73 identifies this call in response()
    fun addPharmacyDetailsApiCall(pharmacyName: ArrayList<String>) {
        // The request type belongs to ChoosePharmacyViewModel, so the body's shape is defined
        // there.
        val updatePharmacyRequest = ChoosePharmacyViewModel.UpdatePharmacyRequest(pharmacyName)
        // The patient details id is read at call time, and no loader is shown for this request.
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
           1,
            "https://api.carelink.example/api/patient/addPharmacyDetail/${SharedPreferenceUtil.getString("patient_details_id", "")}/",
            getTokenHeader(),
            updatePharmacyRequest,
            73,
            this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // Base handling runs first. The branch below only logs, and other codes are ignored.
        super.response(jsonObject, requestCode)
        when (requestCode) {
            73 -> {
                logE("choosepharmacy", "add pharmacy")
            }

        }
    }
}
