/*
 * Backs a change-password screen: it holds the typed passwords, checks them, and posts the change
 * request under request code 7. changePasswordClick runs callChangePassWordAPI, which sends only
 * when isAllValidationsCorrect passes and the flag set by afterTextChangeSearch is true.
 * Validation errors go out through changePasswordErrorModelClickLiveData. response publishes the
 * first server message and the status code, while error handles the no-internet case itself.
 * hideShowPassword flips one of three visibility flags chosen by the clicked view's id, and most
 * LiveData fields are created by their getters on first read.
 */
package com.fenberex.viewModel

import android.app.Application
import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.ServicesResponse
import com.fenberex.models.changePassword.ChangePasswordErrorModel
import com.fenberex.models.changePassword.ChangePasswordRequestModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.utils.isValidPassword
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

class ChangePasswordViewModel(application: Application) : BackWithAPIViewModel(application) {
    /**
     * Bound to the input fields and read, trimmed, by the validation and by callChangePassWordAPI;
     * the model sent is a separate one into which confirmPassword is not copied.
     */
    val changePassword: ChangePasswordRequestModel by lazy {
        ChangePasswordRequestModel()
    }
    private var changePasswordErrorModelLiveData: MutableLiveData<ChangePasswordErrorModel>? = null
    /**
     * Created on first read; each validation run and each old/new match in afterTextChangeSearch
     * sets a new error model here.
     */
    val changePasswordErrorModelClickLiveData
        get() = if (changePasswordErrorModelLiveData == null) {
            changePasswordErrorModelLiveData = MutableLiveData()
            changePasswordErrorModelLiveData!!
        } else changePasswordErrorModelLiveData!!

    /*******************************************************
     * FUNTION TO callChangePassWordAPI
     * PARAMETER:   view
     * RETURN TYPE: VOID
     ********************************************************/
    fun changePasswordClick(view: View) {
        viewClickForOnce(view)
        callChangePassWordAPI()
    }

    /*******************************************************
     * FUNTION TO hideShowPassword
     * PARAMETER:   view
     * RETURN TYPE: VOID
     ********************************************************/
    fun hideShowPassword(view: View?) {
        viewClickForOnce(view)
        if (view?.id != null) {
            // Each branch inverts only its own field's flag; a null value is left alone, though
            // the getters start every flag at false, so the first click sets it to true.
            when (view.id) {
                R.id.txtOldPasswordHideShow -> {
                    val boolean = oldHideAndShowMutableLiveData.value
                    if(boolean != null) {
                        oldHideAndShowMutableLiveData.value = !boolean
                    }
                }
                R.id.txtNewPasswordHideShow -> {
                    val boolean = newHideAndShowMutableLiveData.value
                    if(boolean != null) {
                        newHideAndShowMutableLiveData.value = !boolean
                    }
                }
                R.id.txtConfirmPasswordHideShow -> {
                    val boolean = confirmHideAndShowMutableLiveData.value
                    if(boolean != null) {
                        confirmHideAndShowMutableLiveData.value = !boolean
                    }
                }
            }
        }
    }
    /**
     * Receives the statusCode parsed in response; the getter below creates it on first read.
     */
    private var _changePasswordStatusLiveData: MutableLiveData<Int>? = null

    val changePasswordStatusLiveData: MutableLiveData<Int>
        get() {
            if (_changePasswordStatusLiveData == null) {
                _changePasswordStatusLiveData = MutableLiveData()
            }
            return _changePasswordStatusLiveData!!
        }

        /**
         * This flag and the two that follow start at false when first read and change only in
         * hideShowPassword.
         */
        private var _oldHideAndShowMutableLiveData: MutableLiveData<Boolean>? = null

        val oldHideAndShowMutableLiveData: MutableLiveData<Boolean>
            get() {
                if (_oldHideAndShowMutableLiveData == null) {
                    _oldHideAndShowMutableLiveData = MutableLiveData(false)
                }
                return _oldHideAndShowMutableLiveData!!
            }
    private var _newHideAndShowMutableLiveData: MutableLiveData<Boolean>? = null

    val newHideAndShowMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (_newHideAndShowMutableLiveData == null) {
                _newHideAndShowMutableLiveData = MutableLiveData(false)
            }
            return _newHideAndShowMutableLiveData!!
        }
    private var _confirmHideAndShowMutableLiveData: MutableLiveData<Boolean>? = null

    val confirmHideAndShowMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (_confirmHideAndShowMutableLiveData == null) {
                _confirmHideAndShowMutableLiveData = MutableLiveData(false)
            }
            return _confirmHideAndShowMutableLiveData!!
    }

    /*******************************************************
     * FUNTION TO callChangePassWordAPI
     * PARAMETER:
     * RETURN TYPE: VOID
     ********************************************************/
    private fun callChangePassWordAPI() {
        // Both checks must pass. isAllValidationsCorrect also refuses a new password equal to the
        // old one (both trimmed), which the flag set by afterTextChangeSearch misses when the old
        // password is typed last.
        if (isAllValidationsCorrect(getApplication()) && oldAndNewMutableLiveData.value == true) {
            loaderLiveData.value = true
            // A fresh model carries only the trimmed old and new passwords, so "  abc1 " is sent
            // as "abc1"; the outer view model is passed as the callback for response and error.
            with(ChangePasswordRequestModel()) {
                oldPassword = changePassword.oldPassword?.trim()
                newPassword = changePassword.newPassword?.trim()
                NetworkManager.getInstance().getApiResponse(getApplication(), 2, "https://api.clinicapp.example/api/user/changePassword", getTokenHeader(), this, 7, this@ChangePasswordViewModel)
            }
        }
    }

    /**
     * Checks all three fields and records each failure in one error model instead of stopping at
     * the first, then publishes that model even when every check passes.
     */
    private fun isAllValidationsCorrect(context: Context): Boolean {
        var isValid = true
        val changePasswordErrorModel = ChangePasswordErrorModel()
        val oldPasswordText = changePassword.oldPassword?.trim()
        if (oldPasswordText.isNullOrEmpty()) {
            changePasswordErrorModel.oldPasswordError = context.resources.getString(R.string.old_password_required)
            isValid = false
        }

        val newPasswordText = changePassword.newPassword?.trim()
        // The new-password checks exclude each other: empty is reported first, then the
        // isValidPassword rule, then equality with the old password, so at most one message is
        // set.
        if (newPasswordText.isNullOrEmpty()) {
            changePasswordErrorModel.newPasswordError = context.resources.getString(R.string.new_password_required)
            isValid = false
        } else if (!newPasswordText.isValidPassword()) {
            changePasswordErrorModel.newPasswordError = context.resources.getString(R.string.password_validation_error)
            isValid = false
        } else if (newPasswordText == oldPasswordText) {
            changePasswordErrorModel.newPasswordError = context.resources.getString(R.string.old_new_password_validation)
            isValid = false
        }

        val confirmPassword = changePassword.confirmPassword?.trim()
        if (confirmPassword.isNullOrEmpty()) {
            changePasswordErrorModel.confirmPasswordError = context.resources.getString(R.string.confirm_password_required)
            isValid = false
        } else if (!newPasswordText.equals(confirmPassword)) {
            changePasswordErrorModel.confirmPasswordError = context.resources.getString(R.string.confirm_password_validation)
            isValid = false
        }

        changePasswordErrorModelClickLiveData.value = changePasswordErrorModel
        return isValid
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        // Parses the whole body as ServicesResponse whatever the request code; of the messages,
        // only the first is shown.
        val data = Gson().fromJson(jsonObject.toString(), ServicesResponse::class.java)
        data.message?.let { messages ->
            if (messages.isNotEmpty()) {
                messagePopUpLiveData.value = messages[0]
            }
        }
        // Published for every response, whether or not a message came with it.
        changePasswordStatusLiveData.value = data.statusCode
    }

    fun afterTextChangeSearch(s: Editable) {
        // The model published here has only newPasswordError set by this method.
        val model = ChangePasswordErrorModel()
        // Compares the trimmed new text with the trimmed old password. A match shows the error and
        // sets the flag false, which blocks callChangePassWordAPI.
        if (s.toString().trim() == changePassword.oldPassword?.trim()) {
            model.newPasswordError = getApplication<Application>().resources.getString(R.string.old_new_password_validation)
            changePasswordErrorModelClickLiveData.value = model
            oldAndNewMutableLiveData.value = false
        }else{
            oldAndNewMutableLiveData.value = true
        }
    }

    /**
     * Starts with no value, and callChangePassWordAPI needs true, so no request is sent until
     * afterTextChangeSearch has run at least once.
     */
    internal val oldAndNewMutableLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    override fun error(error: String, requestCode: Int) {
        // For the no-internet error the loader is hidden and all pending requests are cancelled;
        // any other error hides the loader and goes to the base handling.
        if (error == getApplication<Application>().getString(R.string.internet_connection_not_available)) {
            noInternetLiveData.value = true
            loaderLiveData.value = false
            NetworkManager.getInstance().cancelALLRequest(getApplication())
        } else {
            super.error(error, requestCode)
        }
    }

    /**
     * Returns true, meaning the event is handled, only for the IME search action; every other
     * action returns false so the default handling goes on.
     */
    fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEARCH
    }

}
