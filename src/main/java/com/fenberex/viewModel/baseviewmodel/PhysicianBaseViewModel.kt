package com.fenberex.viewModel.baseviewmodel

import android.app.Application
import android.location.Location
import android.net.Uri
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.models.physiciansModel.PhysicianListResponse
import com.fenberex.network.GET_PHYSICIAN_LIST_REQ_CODE
import com.fenberex.network.NetworkManager
import com.fenberex.network.SEARCH_DOCTOR_URL
import com.fenberex.network.getTokenHeader
import org.json.JSONObject

/**
 * Base for the screens that list physicians: holds the search, sort and filter state and fetches
 * one page of the physician list (request 14).
 */
abstract class PhysicianBaseViewModel(application: Application) : APICallViewModel(application) {

    internal val filterClickMutableLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val physicianListResponseLiveData: MutableLiveData<PhysicianListResponse> by lazy {
        MutableLiveData<PhysicianListResponse>()
    }

    /**
     * Page sent with the next request; the screens reset it to 1 for a new search and step it
     * after each response.
     */
    internal var pageCount: Int? = 1

    /**
     * Availability states asked for: true is online, false is offline.
     */
    internal var listOfOnlineOffline: List<Boolean> = listOf(true, false)

    /**
     * Speciality names the list is limited to; empty asks for all.
     */
    internal var listOfSpecialities: MutableList<String>? = arrayListOf()

    /**
     * Last known position of the patient, null until one is known.
     */
    internal var location: Location? = null

    /**
     * Defaults match the filter sheet's: sorted by first name, no distance limit (0) and no extra
     * filter. extendedUrl is the sheet's filter string, already made of "&key=value" parts.
     */
    internal var sortingField: String = "first_name_asc"
    internal var filterDistance: Int = 0
    internal var extendedUrl: String = ""

    /**
     * Fetches the current page of physicians matching the search text and the sort and filter
     * state.
     */
    fun getPhysicianListWithSearch(search: String = "", isLoaderRequired: Boolean = true) {
        if (isLoaderRequired) {
            loaderLiveData.value = true
        }
        var url = SEARCH_DOCTOR_URL + Uri.encode(search) + "&page=" + pageCount +
                "&sort=" + sortingField + "&distance=" + filterDistance
        location?.let {
            url += "&latitude=" + it.latitude + "&longitude=" + it.longitude
        }
        if (!listOfSpecialities.isNullOrEmpty()) {
            url += "&speciality=" + listOfSpecialities?.joinToString(",") { Uri.encode(it) }
        }
        url += "&is_available=" + listOfOnlineOffline.joinToString(",") + extendedUrl
        NetworkManager.getInstance().getApiResponse(
            getApplication(),
            0,
            url,
            getTokenHeader(),
            null,
            GET_PHYSICIAN_LIST_REQ_CODE,
            this
        )
    }

    /**
     * Searches again from page 1 when the text reaches three characters or is cleared.
     */
    fun afterTextChangedSearch(s: Editable) {
        if (s.toString().length == 3 || s.toString().isEmpty()) {
            pageCount = 1
            getPhysicianListWithSearch(s.toString())
        }
    }

    /**
     * Keyboard search: searches again from page 1 without the loader.
     */
    fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageCount = 1
            getPhysicianListWithSearch(textView?.text.toString(), false)
            return true
        }
        return false
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            GET_PHYSICIAN_LIST_REQ_CODE -> {
                physicianListResponseLiveData.value = Gson().fromJson(
                    jsonObject.toString(),
                    PhysicianListResponse::class.java
                )
            }
        }
    }
}
