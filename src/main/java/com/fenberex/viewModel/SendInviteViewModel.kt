package com.fenberex.viewModel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.dependentmodels.InviteDependentErrorModel
import com.fenberex.models.dependentmodels.InviteDependentRequestModel
import com.fenberex.models.dependentmodels.SendInviteResponse
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.isValidEmail
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject
import java.util.Locale

class SendInviteViewModel(application: Application) : BackWithAPIViewModel(application) {

    //When send invite api response will come then send invite response will set.
    internal val senInviteLiveData: MutableLiveData<SendInviteResponse> by lazy {
        MutableLiveData<SendInviteResponse>()
    }

    //Set with the validation errors on every validation
    internal val inviteDependentErrorModelLiveData: MutableLiveData<InviteDependentErrorModel> by lazy {
        MutableLiveData<InviteDependentErrorModel>()
    }

    //invite Dependent request model
    val inviteDependentRequestModel: InviteDependentRequestModel by lazy {
        InviteDependentRequestModel()
    }

    //when date of birth text view click action, this live data will set with true.
    internal val dateOfBirthLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    //false when the entered date of birth is not valid. default will set true, in validation we have check dob with every validation.
    internal var isValidDOB = true


    fun onClick(view: View?) {
        viewClickForOnce(view)
        when (view?.id) {
            R.id.btnSendInvite -> {
                //Validation condition object(error) changed.
                if (isAllValidationsCorrect(getApplication())) {
                    callSendInviteApiCall()
                }
            }
            R.id.tvDOB -> {
                // Set to true on every tap so observers are notified each time.
                dateOfBirthLiveData.value = true
            }
        }
    }


    /**
     * Call send invite dependent api
     */
    private fun callSendInviteApiCall() {
        //progress bar visibility true
        loaderLiveData.value = true

        //trim all data strings

        inviteDependentRequestModel.firstName = inviteDependentRequestModel.firstName?.trim()
        // Trimming runs only after validation passed and writes back into the shared request
        // model, so the bound fields also end up trimmed.
        inviteDependentRequestModel.lastName = inviteDependentRequestModel.lastName?.trim()
        // Lowercasing applies only to the value sent; validation checks the trimmed email without
        // changing its case.
        inviteDependentRequestModel.email = inviteDependentRequestModel.email?.trim()?.toLowerCase(
            Locale.ROOT)

        //calling api.
        NetworkManager.instance.getApiResponse(
            getApplication(),
            requestType = 1,
            url = "https://api.clinic-app.example/api/dependent/sendInviteLink/",
            header = tokenHeader,
            requestBody = inviteDependentRequestModel,
            requestCode = 41,
            networkInterface = this
        )
    }

    /*
   check all validations which are need to call api.
     */
    /**
     * Check all invite dependent validation.
     * @param context to get string resource file data
     * @return true if data is valid other wise false.
     */
    internal fun isAllValidationsCorrect(context: Context): Boolean {
        // A new model per run so errors from an earlier attempt never carry over.
        val errorModel = InviteDependentErrorModel()
        var isDataCorrect = true

        //check first name validation
        if (isTextEmptyOrNullName(inviteDependentRequestModel.firstName?.trim())) {
            errorModel.firstNameError = context.resources.getString(R.string.first_name_required)
            isDataCorrect = false
        }

        //check last name validation
        if (isTextEmptyOrNullName(inviteDependentRequestModel.lastName?.trim())) {
            errorModel.lastNameError = context.resources.getString(R.string.last_name_required)
            isDataCorrect = false
        }

        //check valid email address
        if (!isValidEmail(inviteDependentRequestModel.email?.trim())) {
            errorModel.emailError = context.resources.getString(R.string.email_id_validation_error)
            isDataCorrect = false
        }

        // An empty date takes priority, so the date validity error shows only when some text was
        // entered.
        if (isTextEmptyOrNullName(inviteDependentRequestModel.dateOfBirth?.trim())) {
            errorModel.dobError = getApplication<Application>().resources.getString(R.string.dob_required)
            isDataCorrect = false
        } else if (!isValidDOB) {      //validation for valid date
            errorModel.dobError = getApplication<Application>().resources.getString(R.string.dob_validation)
            isDataCorrect = false
        }

        // Posted even when every check passes, so a fresh model with no errors set replaces the
        // errors of the last attempt.
        inviteDependentErrorModelLiveData.value = errorModel
        //Whether all data is correct.
        return isDataCorrect
    }


    /*
   Set data from api back to view model.
     */
    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            // 41 must match the requestCode passed in callSendInviteApiCall.
            41 -> {
                // A null jsonObject becomes the text "null", which Gson parses to null, so
                // observers of senInviteLiveData may receive null.
                val sendInviteResponse = Gson().fromJson(jsonObject.toString(), SendInviteResponse::class.java)
                senInviteLiveData.value = sendInviteResponse
            }
        }
    }

    /**
     * Error response in jsonObject data
     */
    override fun error(error: String, requestCode: Int) {
        // Matched by exact text against the string resource; any other error message is ignored
        // here.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            // Cancels every pending request, not only the invite call.
            NetworkManager.instance.cancelALLRequest(getApplication())
        }
    }
}
