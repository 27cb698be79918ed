package com.fenberex.viewModel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.models.signUp.EmailVerificationRequestModel
import com.fenberex.models.signUp.SignUpErrorModel
import com.fenberex.models.signUp.SignUpRequestModel
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getDefaultHeader
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.isValidEmail
import com.fenberex.utils.isValidPassword
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject
import java.util.Locale

/**
 * Validates the sign-up form and asks the server to verify the email. A successful response posts
 * the entered details to signUpData.
 */
class SignUpViewModel(application: Application) : BackWithAPIViewModel(application),
    NetworkInterface {

    //region variables
    internal var signUpData: MutableLiveData<SignUpRequestModel> = MutableLiveData()

    /**
     * True until the entered date of birth is marked as invalid
     */
    var isValidDOB = true

    /**
     * Set true if the terms & condition and privacy policy is accepted
     */
    private var isTermsConditionAcceptedMutableLiveData: MutableLiveData<Boolean>? =
        MutableLiveData()

    /**
     * Live data object to handle the error message on edittext
     */
    val signUpErrorModelLiveData: MutableLiveData<SignUpErrorModel> by lazy { MutableLiveData<SignUpErrorModel>() }

    /**
     * To show and hide the password in Signup Fragment
     */
    private var hideAndShowLiveData: MutableLiveData<Boolean>? = null

    /**
     * Model for SignUp details entered by the user
     */
    val signUpRequestModel: SignUpRequestModel by lazy {
        SignUpRequestModel()
    }

    /**
     * LiveData for the date of birth click
     */
    internal val dateOfBirthClickLiveData by lazy { MutableLiveData<Boolean>() }
    //endregion

    //region To handle the click operations
    fun hideShowPassword(view: View?) {
        viewClickForOnce(view)
        // The getter always creates the value as false, so the first tap sets it to true.
        hideAndShowMutableLiveData.value?.let { hideAndShowMutableLiveData.value = !it }
    }

    fun onClick(view: View?) {
        viewClickForOnce(view)
        if (view?.id == R.id.tvDOB) {
            dateOfBirthClickLiveData.value = true
        }
    }
    //endregion

    //region Sign up API call

    /**
     * API call -> Email verification for the new user
     *
     */
    fun callSignUp(view: View?) {
        viewClickForOnce(view)
        val context = getApplication<Application>()
        if (isAllValidationsCorrect(context)) {
            // The trimmed, lowercased email is stored back into the model, so the address that is
            // verified is the same one the model keeps.
            signUpRequestModel.email = signUpRequestModel.email?.trim()?.lowercase(Locale.ROOT)
            val hitVerification = EmailVerificationRequestModel(signUpRequestModel.email?.trim())
            // The loader is shown before the request. error() turns it off only when there is no
            // internet.
            loaderLiveData.value = true
            NetworkManager.getInstance().getApiResponse(
                getApplication(),
                1,
                "https://api.clinic-app.example/api/user/emailVerification",
                getDefaultHeader(),
                hitVerification,
                4,
                this
            )
        }
    }

    //endregion

    //region Validations

    /**
     * Do the validation on the data that entered by the user on the sign up
     * @param context context of the application
     * @return true if everything is valid else returns false.
     */
    private fun isAllValidationsCorrect(context: Context): Boolean {
        // A new error model is built on every attempt, so errors from an earlier attempt do not
        // stay. Every field is checked, so all field errors appear together.
        val signUpErrorModel = SignUpErrorModel()
        var isAllCorrect = true

        // region Checking first name is valid or not
        if (isTextEmptyOrNullName(signUpRequestModel.firstName?.trim())) {
            isAllCorrect = false
            signUpErrorModel.firstNameError =
                context.resources.getString(R.string.first_name_required)
        }
        //endregion

        // region Checking last name is valid or not
        if (isTextEmptyOrNullName(signUpRequestModel.lastName?.trim())) {
            isAllCorrect = false
            signUpErrorModel.lastNameError =
                context.resources.getString(R.string.last_name_required)
        }
        //endregion

        // region Checking the email id is valid or not
        if (!isValidEmail(signUpRequestModel.email?.trim())) {
            isAllCorrect = false
            signUpErrorModel.emailError =
                context.resources.getString(R.string.email_id_validation_error)
        }
        //endregion

        // region Checking the password is valid or not
        if (isTextEmptyOrNullName(signUpRequestModel.password?.trim())
        ) {
            isAllCorrect = false
            signUpErrorModel.passwordError =
                context.resources.getString(R.string.password_required)
        } else if (!isValidPassword(signUpRequestModel.password?.trim().toString().toString())
        ) {
            isAllCorrect = false
            signUpErrorModel.passwordError =
                context.resources.getString(R.string.password_validation_error)
        }
        //endregion

        // region date of birth is required or not
        if (isTextEmptyOrNullName(signUpRequestModel.dateOfBirth?.trim())
        ) {
            isAllCorrect = false
            signUpErrorModel.dateOfBirthError =
                getApplication<Application>().getResources().getString(R.string.dob_required)
        } else if (!isValidDOB) {
            isAllCorrect = false
            signUpErrorModel.dateOfBirthError =
                getApplication<Application>().getResources().getString(R.string.dob_validation)
        }
        //endregion

        //region Is term and condition accepted
        if (isAllCorrect && isTermsConditionAcceptedMutableLiveData?.value != true) {
            isAllCorrect = false
            messagePopUpLiveData.value = context.getResources()
                .getString(R.string.accept_terms_and_condition_and_privacy_policy)
        }
        //endregion

        signUpErrorModelLiveData.value = signUpErrorModel

        return isAllCorrect
    }
    //endregion

    //region Response of the API calls

    override fun response(response: JSONObject?, requestType: Int) {
        // The base handling runs first. Then signUpData gets the same model instance, whatever the
        // requestType.
        super.response(response, requestType)
        signUpData?.value = signUpRequestModel
    }

    //endregion

    //region Error from the API calls
    override fun error(error: String, requestType: Int) {
        // Only the no-internet message is handled here. It hides the loader, flags no internet and
        // cancels every pending request.
        if (error == getApplication<Application>().getString(
                R.string.internet_connection_not_available
            )
        ) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        }
    }
    //endregion

    //region Getter and Setters

    /**
     * Show/hide state of the password, created with false on first access
     * @return hideAndShowLiveData
     */
    val hideAndShowMutableLiveData: MutableLiveData<Boolean>
        get() {
            // The value is created on first access, starting as false (password hidden).
            if (hideAndShowLiveData == null)
                hideAndShowLiveData = MutableLiveData(false)
            return hideAndShowLiveData!!
        }

    /**
     * On click of the term and condition and privacy policy checkbox
     */
    fun onCheckBoxClick() {
        // A null value counts as not accepted, so the first click sets it to true and the next
        // sets it to false.
        isTermsConditionAcceptedMutableLiveData?.let { isTermsConditionAcceptedMutableLiveData ->
            isTermsConditionAcceptedMutableLiveData.value =
                isTermsConditionAcceptedMutableLiveData.value != true

        }
    }
    //endregion
}
