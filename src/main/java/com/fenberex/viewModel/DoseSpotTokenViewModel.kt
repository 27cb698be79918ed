/*
 * Gets a DoseSpot access token through two chained calls. callGetSSOURL posts a user and patient
 * id request to the app backend under request code 58. response then parses the encrypted user
 * payload. When an encrypted user is present, it stores the encrypted clinic value and asks
 * DoseSpot for a token through a Retrofit basic-auth client. A returned token is saved to shared
 * preferences and dosespotTokenLiveData is set to true. The class is abstract, so a concrete
 * subclass supplies the screen-specific behaviour.
 */
package com.fenberex.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.dosespot.DoseSpotTokenResponseModel
import com.fenberex.models.dosespot.EncryptedUserResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.retrofit.APIError
import com.fenberex.retrofit.BasicAuthClient
import com.fenberex.retrofit.RepositoryInterface
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class DoseSpotTokenViewModel(application: Application) : BackWithAPIViewModel(application) {
    /**
     * Used as the log tag for the DoseSpot callback.
     */
    private val tags = DoseSpotTokenViewModel::class.java.simpleName
    //live data to observe Encrypted response.
    val encryptedUserResponseModel by lazy { MutableLiveData<EncryptedUserResponseModel>() }

    /**
     * This class only ever sets it to true, never false.
     */
    val dosespotTokenLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Set to true by getUserSSOURLRequest when no DoseSpot patient id is known. Only then does the
     * token callback's success path hide the loader.
     */
    val loaderStatusLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Shows the loader, then builds the request, which may set loaderStatusLiveData as a side
     * effect.
     */
    @Suppress("UNCHECKED_CAST")
    fun callGetSSOURL(fromAddDependent: Boolean, dosespotId: String) {
        loaderLiveData.value = true

        val getUserSSOURLRequest = getUserSSOURLRequest(fromAddDependent, dosespotId)
        //call for user SSO token
        NetworkManager.getInstance()
            .getApiResponse(
                getApplication<Application>(),
                1,
                "https://api.telehealth.example/api/user/getSSOURL",
                getTokenHeader(),
                getUserSSOURLRequest,
                58,
                this
            )
    }

    /**
     * Reads the encrypted user from the first data entry, so it must run only after response has
     * stored encryptedUserResponseModel.
     */
    private fun callGetTokenFromDoseSpot() {
        //call for token from dosespot
        val callTokenObj = BasicAuthClient<Any>().create(RepositoryInterface::class.java)
        val dsCall = callTokenObj.getDoseSpotToken(
            "password",
            Integer.parseInt("000000"),
            encryptedUserResponseModel.value?.data?.get(0)?.encryptedUser
        )

        // If the client returns no call, nothing is sent and the loader is left as it is.
        if (dsCall != null) {
            dsCall.enqueue(object : Callback<DoseSpotTokenResponseModel> {
                override fun onResponse(call: Call<DoseSpotTokenResponseModel>, response: Response<DoseSpotTokenResponseModel>) {
                    // When loaderStatusLiveData is not true, this success path leaves the loader
                    // untouched.
                    if (loaderStatusLiveData.value == true)
                        loaderLiveData.value = false
                    if (response.isSuccessful) {
                        val doseSpotToken = response.body()
                        if (doseSpotToken != null) {
                            // dosespotTokenLiveData turns true only when a body was returned, after
                            // the token is saved, so its observers call DoseSpot with the new token.
                            SharedPreferenceUtil.putString("dosespot_token", doseSpotToken.access_token)
                            dosespotTokenLiveData.value = true
                        }

                        logE("dosespt", response.errorBody().toString())
                    } else {
                        // The error body is parsed inside runCatching, so a missing or malformed
                        // body yields null instead of throwing.
                        loaderLiveData.value = false
                        val gson = Gson()
                        val error = runCatching { gson.fromJson(response.errorBody()!!.charStream(), APIError::class.java) }.getOrNull()
                        logE(tags, "else-" + response.errorBody())
                    }
                }

                // Transport-level failures such as a timeout or no connection end here and hide
                // the loader.
                override fun onFailure(call: Call<DoseSpotTokenResponseModel>, t: Throwable) {
                    loaderLiveData.value = false
                    logE(tags, t.toString())
                }
            })
        }
    }

    /**
     * Handles only request code 58 and does not call the base response, so responses with other
     * codes are dropped here.
     */
    override fun response(
        jsonObject: JSONObject?,
        requestCode: Int
    ) {
        val gson = Gson()
        if (requestCode == 58) {
            encryptedUserResponseModel.value =
                gson.fromJson(jsonObject.toString(), EncryptedUserResponseModel::class.java)
            // getOrNull(0) guards an empty data list, and trim makes a blank value count as
            // missing. For example, an encryptedUser of "  " trims to "", so the loader is hidden
            // and DoseSpot is not called.
            if (!encryptedUserResponseModel.value?.data?.getOrNull(0)?.encryptedUser?.trim().isNullOrEmpty()) {
                SharedPreferenceUtil.putString("client_password", encryptedUserResponseModel.value?.data?.get(0)?.encryptedClinic)
                callGetTokenFromDoseSpot()
            } else {
                loaderLiveData.value = false
            }

        }
    }

    /**
     * When fromAddDependent is true, the passed dosespotId is used; otherwise the stored
     * patient_dosespot_id (default "0") is used. The literal text "null" means no id, which sends
     * patient_id null and is_patient false. For example, "123" sends patient_id 123 and is_patient
     * true. Any other non-numeric text makes toInt throw NumberFormatException.
     */
    private fun getUserSSOURLRequest(fromAddDependent: Boolean, dosespotId: String): UserIdListRequestModel {
        return when {
            (fromAddDependent) -> {
                if (dosespotId.trim() == "null") {
                    loaderStatusLiveData.value = true
                    UserIdListRequestModel(Integer.parseInt("000000"), null, false)
                } else
                    UserIdListRequestModel(Integer.parseInt("000000"), dosespotId.toInt(), true)
            }
            else -> {
                val userType = SharedPreferenceUtil.getString("patient_dosespot_id", "0")
                if (userType.trim() == "null") {
                    loaderStatusLiveData.value = true
                    UserIdListRequestModel(Integer.parseInt("000000"), null, false)
                } else
                    UserIdListRequestModel(Integer.parseInt("000000"), SharedPreferenceUtil.getString("patient_dosespot_id", "0").toInt(), true)
            }
        }
    }

    /**
     * A no-internet error hides the loader, raises noInternetLiveData and cancels all queued
     * requests. Other errors go to the base handler.
     */
    override fun error(error: String, requestCode: Int) {
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        } else {
            super.error(error, requestCode)
        }
    }

    //region Model
    /**
     * getSSO_URL Request Model*/
    @Suppress("unused")

    private data class UserIdListRequestModel(
            @SerializedName("user_id")
            var userId: Int?,
            @SerializedName("patient_id")
            var patient_id: Int?,
            @SerializedName("is_patient")
            var isPatient: Boolean?
    )
}
