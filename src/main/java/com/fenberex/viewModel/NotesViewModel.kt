/*
 * Fetches a page of patient notes, optionally filtered by a search term, and publishes the parsed
 * reply in notesResponseModel. Each request is a POST whose body carries the selected profile id,
 * read when NotesRequestModel is built. The query joins the URL-encoded search text, pageCount and
 * extendedUrl. A keyboard search or a qualifying text change resets pageCount to 1 before
 * fetching. Every successful reply is parsed the same way, whatever its request code.
 */
package com.fenberex.viewModel

import android.app.Application
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.notes.NotesResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.viewModel.baseviewmodel.APICallViewModel
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Notes view Model
 * mange live data and business logic
 * */
class NotesViewModel(application: Application) : APICallViewModel(application) {

    internal val notesResponseModel: MutableLiveData<NotesResponseModel> by lazy { MutableLiveData<NotesResponseModel>() }
    /**
     * Appended verbatim right after the page value, so any extra parameters it holds need their
     * own leading "&"; the default "" adds nothing.
     */
    internal var extendedUrl: String = ""
    /**
     * Sent as the page parameter; callers raise it for paging, and each new search resets it to 1.
     */
    internal var pageCount: Int? = 1


    /**
     * getNotesListWithSearch is used for pass Searching value into API CALL
     * */
    fun getNotesListWithSearch(searchString: String = "", isLoader: Boolean = true) {
        if (isLoader) loaderLiveData.value = true
        val notesRequestModel = NotesRequestModel()
        // Encodes the term for use in a query string; for example, "a b" becomes "a+b".
        val encodedSearch = URLEncoder.encode(searchString, "UTF-8")
        NetworkManager.getInstance()
            .getApiResponse(getApplication<Application>(),
                Request.Method.POST,
                "https://api.medapp.example/api/appointment/getPatientNotes/?search=$encodedSearch&page=$pageCount$extendedUrl",
                getTokenHeader(),
                notesRequestModel,
                50,
                this)
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // Parses the whole reply body into NotesResponseModel without checking the request code.
        notesResponseModel.value = Gson().fromJson(jsonObject.toString(), NotesResponseModel::class.java)
    }

    /**
     * Error method, used whenever API gives an error or the param exception
     * */
    override fun error(error: String, requestCode: Int) {
        // The no-internet case is handled here, and all other errors go to the base class handler.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            super.noInternetLiveData.value = true
            this.loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication<Application>())
        } else super.error(error, requestCode)
    }

    fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed (returns true); it runs without the loader, and other
        // actions return false so the system can handle them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageCount = 1
            getNotesListWithSearch(view?.text.toString(), false)
            return true
        }
        return false
    }

    fun afterTextChangeSearch(s: Editable) {
        // Fires only when the text is exactly three characters long or empty: typing "abc"
        // searches, "abcd" does not, and clearing the field reloads the unfiltered first page.
        if (s.toString().length == 3 || s.toString().isEmpty()) {
            pageCount = 1
            getNotesListWithSearch(s.toString())
        }
    }
}
