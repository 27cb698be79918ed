/*
 * Backs a two-button message bottom sheet whose top-button action depends on returnTag. With the
 * sign-out tag it posts a logout request. With the account-deletion tag it sends a PATCH marking
 * the user deleted, and when that succeeds it chains the logout. Any other tag just posts
 * signOutClickLiveData. Whichever request is running, a logout success, an error or an error
 * response ends by posting signOutClickLiveData, so the observer handles completion one way. The
 * bottom button only posts cancelClickLiveData.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.annotations.SerializedName
import com.fenberex.models.ServicesResponse
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.utils.viewClickForOnce
import org.json.JSONObject

class TwoButtonWithMessageBottomSheetViewModel(application: Application) :
    AndroidViewModel(application),
    NetworkInterface {
    /**
     * Must be set before topButtonClick runs; only the two exact tag strings start network calls.
     */
    internal var returnTag = ""

    internal val signOutClickLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    internal val cancelClickLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    internal val cancelAndDeleteReminder by lazy {
        MutableLiveData<Boolean>()
    }

    fun topButtonClick(view: View?) {
        viewClickForOnce(view)
        if (returnTag == "signOutBottomSheet") {
            callSignOutApi()
        } else if (returnTag == "deleteAccountBottomSheet") {
            callDeletePatientAccount()
        }
        else {
            signOutClickLiveData.value = true
        }
        // Posted on every top click just after a request starts, so observers see it before any
        // network result arrives.
        cancelAndDeleteReminder.value = true
    }

    fun bottomButtonClick(view: View?) {
        viewClickForOnce(view)
        cancelClickLiveData.value = true
    }

    fun screenClick(view: View?) {
        viewClickForOnce(view)
        logE("SignOutBottom", " click : $view")
    }

    private fun callSignOutApi() {

        // Request code 8 marks logout; response() treats every code except 55 as finished
        // sign-out.
        val networkManager = NetworkManager.getInstance()
        networkManager.getApiResponse(
            getApplication(),
            Request.Method.POST,
            "https://api.clinic-app.example/api/user/logout",
            getTokenHeader(),
            requestCode = 8,
            networkInterface = this
        )
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        // 55: account deletion finished, sign the user out next
        if (requestCode == 55) {
            callSignOutApi()
        } else {
            signOutClickLiveData.value = true
        }

    }

    /**
     * A failed deletion lands here too, so the logout is skipped but the sheet still gets its
     * sign-out signal.
     */
    override fun error(error: String, requestCode: Int) {
        signOutClickLiveData.value = true
    }

    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        signOutClickLiveData.value = true
    }

    override fun responsegenarateToken(jsonObject: JSONObject?, requestCode: Int) {
    }

    /**
     * Gson serializes this as a body with status set to DELETED, the only field sent.
     */
    data class DeleteUserRequestModel(
        @SerializedName("status") val status : String = "DELETED"
    )

    private fun callDeletePatientAccount() {
        /**
         * The stored user id is appended into the request path.
         */
        val userId = SharedPreferenceUtil.getString("user_id", "")
        val networkManager = NetworkManager.getInstance()
        networkManager.getApiResponse(
            getApplication(),
            Request.Method.PATCH,
            "https://api.clinic-app.example/api/user/deleteUser/" + userId + "/",
            getTokenHeader(),
            DeleteUserRequestModel(),
            55,
            this
        )
    }
}
