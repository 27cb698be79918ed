/*
 * Holds the sort and filter choices of a bottom sheet and reports user actions to its view through
 * one-shot Boolean LiveData signals. Each click handler first passes the view to viewClickForOnce,
 * then updates state, then sets the matching LiveData. On apply, the checked options in
 * filterTypeLinkedHashMap become query fragments appended to filterString, while distance goes to
 * filterDistance. The sort radio group writes sortingField. Degree and language lists load in a
 * chain: callGetDegreeAPI starts it, the degree result (success or failure) starts the language
 * request, and the end of that request signals the view through updateDegreeAndLanguageLiveData.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.app.Application
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.DegreeListResponse
import com.fenberex.models.LanguageListResponse
import com.fenberex.models.ServicesResponse
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.viewClickForOnce
import org.json.JSONObject

class FilterBottomSheetViewModel(application: Application) : AndroidViewModel(application),
    NetworkInterface {

    /**
     * Sort key sent with the query. resetValue restores this same default, and
     * highLowRadioGroupClick replaces it with a field name plus an _asc or _dsc suffix.
     */
    internal var sortingField: String = "first_name_asc"
    /**
     * Collects "&name=value" fragments built by createFilterClick. An empty value means no filter
     * is applied.
     */
    internal var filterString: String = ""
    internal var filterDistance: String? = "0 miles"
    /**
     * Index of the sort option picked, set from outside. highLowRadioGroupClick maps 0, 1 and 2 to
     * rating, fees and distance and ignores any other value.
     */
    internal var clickablePosition = -1
    internal val sortClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val notifySortingAdapterLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val filterClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val closePopUpClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val clearClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val applyClickLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    internal val updateDegreeAndLanguageLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Keyed by category title, which createFilterClick matches against the rating, fees, distance,
     * degree and language string resources. Each inner map ties an option label to whether it is
     * checked, and keys matching none of these are skipped.
     */
    internal var filterTypeLinkedHashMap: LinkedHashMap<String, HashMap<String, Boolean>> = LinkedHashMap()
    internal var degreeListResponse: DegreeListResponse? = null
    internal var languageListResponse: LanguageListResponse? = null

    fun sortClick(view: View) {
        viewClickForOnce(view)
        sortClickLiveData.value = true
    }

    fun filterClick(view: View) {
        viewClickForOnce(view)
        filterClickLiveData.value = true
    }

    fun closePopUpClick(view: View) {
        viewClickForOnce(view)
        closePopUpClickLiveData.value = true
    }

    fun clearClick(view: View) {
        viewClickForOnce(view)
        // Defaults are restored before the signal fires, so an observer reading the fields sees
        // the cleared values.
        resetValue()
        clearClickLiveData.value = true
    }

    private fun resetValue() {
        sortingField = "first_name_asc"
        filterString = ""
        filterDistance = "0 miles"
    }

    fun applyClick(view: View) {
        viewClickForOnce(view)
        // The query state is built before the signal, so the observer reads the finished
        // filterString and filterDistance.
        createFilterClick()
        applyClickLiveData.value = true
    }

    internal fun callGetDegreeAPI() {
        // Request code 24 routes the reply to the degree branch of response, error and
        // errorResponse, and each of those then starts the language request.
        NetworkManager.getInstance()
            .getApiResponse(
                getApplication<Application>(),
                0,
                "https://api.clinic-app.example/api/doctor/getDegreeList",
                getTokenHeader(),
                null,
                24,
                this
            )
    }

    private fun callGetLanguageAPI() {
        // Request code 25 marks the last step of the chain. It is issued only from the degree
        // branches of the callbacks.
        NetworkManager.getInstance()
            .getApiResponse(
                getApplication<Application>(),
                0,
                "https://api.clinic-app.example/api/user/getLanguageList",
                getTokenHeader(),
                null,
                25,
                this
            )
    }

    // Turns the selected filter options into query parameters
    private fun createFilterClick() {
        val resources = getApplication<Application>().resources
        for ((key, value) in filterTypeLinkedHashMap) {
            // Categories are compared with localized resource text, so the map keys must be built
            // from the same string resources.
            if (key == resources.getString(R.string.rating)) {
                //Rating
                var ratingInt: Int? = null
                // If several ratings are checked, the last one met in the inner map's iteration
                // order wins. Labels outside the first four star_list entries leave the rating
                // unset.
                for ((key1, value1) in value) {
                    if (value1) {
                        val ratingArray = resources.getStringArray(R.array.star_list)
                        when (key1) {
                            ratingArray[0] -> {
                                ratingInt = 1
                            }
                            ratingArray[1] -> {
                                ratingInt = 2
                            }
                            ratingArray[2] -> {
                                ratingInt = 3
                            }
                            ratingArray[3] -> {
                                ratingInt = 4
                            }
                        }
                    }
                }
                if (ratingInt != null) {
                    filterString += "&rating=${ratingInt}"
                }
            } else if (key == resources.getString(R.string.fees)) {
                //Fees
                var min: Int? = null
                var max: Int? = null
                // The first checked band sets both bounds, and each later checked band only lowers
                // min. For example, feesArray[1] met before feesArray[2] gives max 110 and min 90,
                // then min 80, which appends "&fees=80,110".
                for ((key1, value1) in value) {
                    if (value1) {
                        val feesArray = resources.getStringArray(R.array.fees_list)
                        when (key1) {
                            feesArray[0] -> {
                                max = 1000
                                min = 110
                            }
                            feesArray[1] -> {
                                if (min == null) {
                                    max = 110
                                    min = 90
                                } else {
                                    min = 90
                                }
                            }
                            feesArray[2] -> {
                                if (min == null) {
                                    max = 90
                                    min = 80
                                } else {
                                    min = 80
                                }
                            }
                            feesArray[3] -> {
                                if (min == null) {
                                    max = 80
                                    min = 70
                                } else {
                                    min = 70
                                }
                            }
                            feesArray[4] -> {
                                if (min == null) {
                                    max = 50
                                    min = 0
                                } else {
                                    min = 0
                                }
                            }
                        }
                    }
                }
                if (min != null && max != null) {
                    filterString += "&fees=$min,$max"
                }
            } else if (key == resources.getString(R.string.distance)) {
                //Distance
                for ((key1, value1) in value) {
                    if (value1) {
                        filterDistance = key1
                    }
                }
            } else if (key == resources.getString(R.string.degree)) {
                //Degree
                var degree: String? = null
                // Checked labels are joined with commas, so checking degrees A and B appends
                // "&degree=A,B". Nothing is appended when none is checked.
                for ((key1, value1) in value) {
                    if (value1) {
                        degree = if (degree == null) {
                            key1
                        } else {
                            "$degree,$key1"
                        }
                    }
                }
                if (degree != null) {
                    filterString += "&degree=$degree"
                }
            } else if (key == resources.getString(R.string.language)) {
                //Language
                var language: String? = null
                // Uses the same comma joining as degree, so checking A and B yields
                // "&language=A,B".
                for ((key1, value1) in value) {
                    if (value1) {
                        language = if (language == null) {
                            key1
                        } else {
                            "$language,$key1"
                        }
                    }
                }
                if (language != null) {
                    filterString += "&language=$language"
                }
            }
        }
    }

    fun highLowRadioGroupClick(radioGroup: RadioGroup, id: Int) {
        // Returns without changing the sort or notifying when neither of the group's first two
        // children is checked, such as after the check is cleared. The group must have at least
        // two RadioButton children, or the index or cast fails.
        if (!(radioGroup[0] as RadioButton).isChecked &&
            !(radioGroup[1] as RadioButton).isChecked
        ) {
            return
        }
        when (id) {
            R.id.rbHighToLow -> {
                when (clickablePosition) {
                    0 -> {      //Rating
                        sortingField = "rating_dsc"
                    }
                    1 -> {      //Fees
                        sortingField = "fees_dsc"
                    }
                    2 -> {      //Distance
                        sortingField = "distance_dsc"
                    }
                }
            }
            R.id.rbLowToHigh -> {
                when (clickablePosition) {
                    0 -> {      //Rating
                        sortingField = "rating_asc"
                    }
                    1 -> {      //Fees
                        sortingField = "fees_asc"
                    }
                    2 -> {      //Distance
                        sortingField = "distance_asc"
                    }
                }
            }
        }
        // postValue delivers on the main thread. The sorting list is refreshed even when
        // clickablePosition matched no case and sortingField is unchanged.
        notifySortingAdapterLiveData.postValue(true)
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        when (requestCode) {
            24 -> {
                // After the degree list is stored, the language request is started, so the two
                // loads run one after the other rather than at once.
                degreeListResponse = Gson().fromJson(
                    jsonObject.toString(),
                    DegreeListResponse::class.java
                )
                callGetLanguageAPI()
            }
            25 -> {
                languageListResponse = Gson().fromJson(
                    jsonObject.toString(),
                    LanguageListResponse::class.java
                )
                // Ends the chain. The observer reads degreeListResponse and languageListResponse,
                // and either may still be null if its request failed.
                updateDegreeAndLanguageLiveData.value = true
            }
        }
    }

    override fun error(error: String, requestCode: Int) {
        // A failed degree request still moves on to languages, so the view is signalled in every
        // case while degreeListResponse keeps its earlier value.
        when (requestCode) {
            24 -> {
                callGetLanguageAPI()
            }
            25 -> {
                updateDegreeAndLanguageLiveData.value = true
            }
        }
    }

    override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
        // Routes a server-reported failure the same way as error, so the chain still reaches its
        // final signal.
        when (requestCode) {
            24 -> {
                callGetLanguageAPI()
            }
            25 -> {
                updateDegreeAndLanguageLiveData.value = true
            }
        }
    }

    /**
     * Left empty, since no token request is issued from this class.
     */
    override fun responsegenarateToken(jsonObject: JSONObject?, requestCode: Int) {

    }
}
