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
import com.fenberex.models.pharmacymodels.DefaultPharmacyListResponse
import com.fenberex.models.pharmacymodels.PharmacyListResponse
import com.fenberex.retrofit.APIError
import com.fenberex.retrofit.AuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import com.fenberex.utils.SharedPreferenceUtil

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChoosePharmacyViewModel(application: Application) : DoseSpotTokenViewModel(application) {
    private val tags = ChoosePharmacyViewModel::class.java.simpleName
    val searchPharmacy by lazy { MutableLiveData<String>() }
    val pharmacyResponseLiveData by lazy { MutableLiveData<PharmacyListResponse>() }
    val defaultPharmacyResponseLiveData by lazy { MutableLiveData<DefaultPharmacyListResponse>() }
    var fromOnBoarding = false
    var nameSearch = false
    val nextButtonClick by lazy { MutableLiveData<Boolean>() }
    // to call api whwn user enter 5digit number of zipcode
    fun afterTextChangeSearch(s: Editable) {
        // Only a full 5-character entry or a cleared field triggers a lookup. Typing "9021" waits
        // for the fifth character.
        if(s.toString().length == 5 || s.toString().isEmpty()) {
            loaderLiveData.value = true
            searchPharmacy.value = s.toString()
        }
    }
    fun getPharmacyListApi(zipcode:String) {
        val booking = AuthClient<RepositoryInterface>().create(RepositoryInterface::class.java)
            .getPharmacyList(zipcode)
        if (booking != null) {
            booking.enqueue(object : Callback<PharmacyListResponse> {
                override fun onResponse(call: Call<PharmacyListResponse>, response: Response<PharmacyListResponse>) {
                    loaderLiveData.value=false
                    var message = response.message()
                    // A status message containing "denied" (case-sensitive) reloads the list with
                    // the zipcode saved in preferences, when it differs from the one passed in.
                    val savedZipcode = SharedPreferenceUtil.getString("zipcode","")
                    if(message.contains("denied") && zipcode != savedZipcode) {
                        getPharmacyListApi(savedZipcode)
                    // A missing body or null items also reloads with a differing saved zipcode,
                    // otherwise shows the error popup. The loader was already cleared above either way.
                    } else if (response.body()?.items != null) {
                            pharmacyResponseLiveData.value = response.body()
                        } else if (zipcode != savedZipcode) {
                            getPharmacyListApi(savedZipcode)
                        } else {
                            messagePopUpLiveData.value = getApplication<Application>().getString(
                                R.string.something_went_wrong)
                        }


                }
                override fun onFailure(call: Call<PharmacyListResponse>, t: Throwable) {
                    loaderLiveData.value=false
                    //logic to show pop when something went wrong
                    messagePopUpLiveData.value = getApplication<Application>().getString(
                        R.string.something_went_wrong)
                    // Concatenating with "" keeps the log text non-null, giving "null" when the
                    // throwable has no message.
                    logE(tags,"" + t.message)
                }
            })
        }
    }

    fun getDefaultPharmacyListApi(dosepotId:Int) {
        val booking = AuthClient<RepositoryInterface>().create(RepositoryInterface::class.java)
            .getDefaultPharmacy(dosepotId)
        if (booking != null) {
            booking.enqueue(object : Callback<DefaultPharmacyListResponse> {
                override fun onResponse(call: Call<DefaultPharmacyListResponse>, response: Response<DefaultPharmacyListResponse>) {
                    if(response.isSuccessful){
                        defaultPharmacyResponseLiveData.value = response.body()
                    } else {
                        val gson = Gson()
                        // On an error response the body is read as APIError. A "denied" result
                        // reloads with the stored patient_dosespot_id when it differs from the id
                        // just requested; it must be numeric for toInt to succeed.
                        val error = runCatching { gson.fromJson(response.errorBody()!!.charStream(), APIError::class.java) }.getOrNull()
                        val savedId = SharedPreferenceUtil.getString("patient_dosespot_id","")
                        if(error.toString().contains("denied") && savedId.toIntOrNull() != dosepotId) {
                            getDefaultPharmacyListApi(savedId.toInt())
                        }
                    }


                }
                // Unlike the pharmacy list, failure here only logs, with no loader change and no
                // popup.
                override fun onFailure(call: Call<DefaultPharmacyListResponse>, t: Throwable) {
                    logE(tags,"" + t.message)
                }
            })
        }
    }

    //  on click call the listener method for click of all view present on the screen this is main click listener
    fun onClick(view: View?) {
        viewClickForOnce(view)
        view?.apply {
            when (id) {
                R.id.btnNext -> {
                    nextButtonClick.value = true
                }


            }
        }

    }

    fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for the search key, so that action is consumed. Searching itself is
        // driven by text changes.
        return actionId == EditorInfo.IME_ACTION_SEARCH
    }

    data class UpdatePharmacyRequest(
        @SerializedName("pharmacy_details")
        val pharmacy_details: ArrayList<String>? = null
    )
}
