package com.fenberex.viewModel

import android.app.Application
import android.net.Uri
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.visit.VisitResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.viewModel.baseviewmodel.APICallViewModel
import org.json.JSONObject

class VisitsViewModel(application: Application) : APICallViewModel(application) {

    /**
     * Page number sent in the query; every new search resets it to 1.
     */
    internal var pageCountVisit: Int? = 1
    /**
     * Appended raw after the page parameter, so any extra parameters here need their own leading &
     * and encoding.
     */
    internal var extendedUrl: String = ""

    /**
     * Live data for setting the visits list response
     */
    internal val visitResponseModel: MutableLiveData<VisitResponseModel> by lazy {
        MutableLiveData<VisitResponseModel>()
    }

    //==============================get visits list with search=============================//

    /**
     * This method is used to api call to get Visits List with search filter
     */

    fun getVisitsListWithSearch(searchString: String = "", isLoader: Boolean = true) {
        if (isLoader)
            loaderLiveData.value = true
        val jsonObject = VisitRequestModel()
        // The search text is URL-encoded, so spaces or & in it cannot break the query.
        NetworkManager.getInstance().getApiResponse(
            getApplication(), 1,
            "https://api.care-app.example/api/appointment/getNotes/" +
                    "?search=${Uri.encode(searchString)}&page=$pageCountVisit" + extendedUrl,
            getTokenHeader(),
            jsonObject, 51, this
        )
    }

    /**
     * This method is used to parse response coming from api calls appropriately
     * @param jsonObject -  Get response
     * @param requestCode - Identifies which api call has been made
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // Every successful reply is parsed as a visit list regardless of requestCode; this class
        // only issues request code 51.
        visitResponseModel.value = Gson().fromJson(
            jsonObject.toString(),
            VisitResponseModel::class.java
        )
    }

    /**
     * This method is used to search filter on keyboard search
     * @param textView -  view on which action perform
     * @param actionId - perform an action
     * @param event - key event of the action
     */
    fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Keyboard search runs without the loader and returns true to consume the action; other
        // actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageCountVisit = 1
            getVisitsListWithSearch(textView?.text.toString(), false)
            return true
        }
        return false
    }

    /**
     * This method is used to search filter on edittext has been changed
     * @param string -  searched text string Editable
     */
    fun afterTextChangeSearch(string: Editable) {
        // Searches fire only at exactly three characters or when cleared, e.g. "abc" queries but
        // "abcd" does not.
        if (string.toString().length == 3 || string.toString().isEmpty()) {
            pageCountVisit = 1
            getVisitsListWithSearch(string.toString())
        }
    }

    /**
     * This method handles errors coming from api calls
     * @param error -  Error message
     * @param requestCode - Identifies which api call has been made
     */
    override fun error(error: String, requestCode: Int) {
        // Only the no-connection error is acted on: the loader is hidden and all pending requests
        // are cancelled.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance()
                .cancelALLRequest(getApplication())
        }
    }


}
