/*
 * Loads a paged, searchable list of the selected patient's files and publishes the parsed result
 * through documentListResponse. Search text is URL-encoded and joined with pageCount and
 * extendedUrl to form the query. The request body carries the patient id read from shared
 * preferences. Both search hooks reset pageCount to 1 before fetching. A no-internet error flags
 * noInternetLiveData, hides the loader and cancels every pending request.
 */
package com.fenberex.viewModel

import android.app.Application
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.documentmodels.DocumentListResponse
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.baseviewmodel.APICallViewModel
import org.json.JSONObject
import java.net.URLEncoder

class DocumentsViewModel(application: Application) : APICallViewModel(application){

    /**
     * Appended as-is after the page parameter, so any extra query parameters it holds need their
     * own leading '&'.
     */
    internal var extendedUrl: String = ""
    /**
     * Interpolated straight into the URL, so a null value is sent as the text "page=null".
     */
    internal var pageCount: Int? = 1

    //live data to observe document list
    internal val documentListResponse by lazy { MutableLiveData<DocumentListResponse>() }

    /**
     * Passing isLoader false skips showing the loader; the keyboard search path does this.
     */
    internal fun getDocumentListWithSearch(searchString: String = "", isLoader: Boolean = true) {
        if (isLoader) {
            loaderLiveData.value = true
        }
        val model = DocumentRequestModel()
        // Example: searchString "a b" with pageCount 1 and an empty extendedUrl gives
        // "...?search=a+b&page=1", since URLEncoder turns a space into '+'.
        val url = "https://api.telehealth.example/api/patient/getPatientFiles/?search=${URLEncoder.encode(searchString, "UTF-8")}&page=${pageCount}" + extendedUrl
        NetworkManager.getInstance().getApiResponse(
            getApplication<Application>(),
            1,
            url,
            getTokenHeader(),
            model,
            49,
            this
        )
    }

    /**
     * The whole body is parsed into DocumentListResponse without checking requestCode.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        val gson = Gson()
        documentListResponse.value = gson.fromJson(jsonObject.toString(), DocumentListResponse::class.java)
    }

    override fun error(error: String, requestCode: Int) {
        // The no-internet message is handled here; any other error goes to the base handler.
        if (error.equals(getApplication<Application>().getString(R.string.internet_connection_not_available))) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        } else super.error(error, requestCode)
    }

    /**
     * Returns true only for the search action, so the keyboard event is consumed only then.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageCount = 1
            getDocumentListWithSearch(v?.text.toString(), false)
            return true
        }
        return false
    }

    /**
     * Fetches only when the length is exactly 3 or 0. Typing "abcd" fetches at "abc" but not at
     * "abcd", and clearing the field reloads the unfiltered list.
     */
    fun afterTextChangeSearch(s: Editable) {
        if (s.toString().length == 3 || s.toString().length == 0) {
            pageCount = 1
            getDocumentListWithSearch(s.toString())
        }
    }

    /**
     * The patient_id default is read when the model is built, so each fetch picks up the currently
     * selected profile.
     */
    data class DocumentRequestModel(
        @SerializedName("patient_id")
        val patient_id: String? = SharedPreferenceUtil.getString("selected_profile_id", "")
    )
}
