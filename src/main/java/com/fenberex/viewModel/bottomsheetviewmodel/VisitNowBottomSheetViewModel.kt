/*
 * Holds the visit-now form inputs and checks the complaint and symptoms fields. Per-field error
 * messages are published through a private LiveData. checkValidation builds a fresh error model on
 * each call, so fields that pass carry null errors. It returns true only when both fields pass.
 */
package com.fenberex.viewModel.bottomsheetviewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.utils.isValidEmail
import com.fenberex.utils.isValidTopicName
import com.fenberex.viewModel.baseviewmodel.APICallViewModel

class VisitNowBottomSheetViewModel(application: Application) : APICallViewModel(application){

    val visitNowRequestModel by lazy {
        VisitNowRequestModel()
    }

    private val visitNowErrorModelLiveData by lazy{
        MutableLiveData<VisitNowErrorModel>()
    }

    private fun checkValidation(): Boolean {
        val visitNowErrorModel = VisitNowErrorModel()

        // The result starts from this check; the length check and the symptoms check below can
        // only lower it to false.
        var validEmailAndAddress = visitNowRequestModel.complain?.trim().isValidEmail()
        if (validEmailAndAddress.not()) {
            visitNowErrorModel.complainError = getApplication<Application>().resources.getString(R.string.valid_complaint)
        } else if (!visitNowRequestModel.complain?.trim().toString().isValidTopicName()) {
            visitNowErrorModel.complainError = getApplication<Application>().resources.getString(R.string.valid_complaint_length)
            validEmailAndAddress = false
        }


        if (visitNowRequestModel.symptoms?.trim().isValidEmail().not()) {
            visitNowErrorModel.symptomsError = getApplication<Application>().resources.getString(R.string.valid_symptoms)
            validEmailAndAddress = false
        }

        // Posted even when every field passes, which clears messages left from an earlier failed
        // attempt.
        visitNowErrorModelLiveData.value = visitNowErrorModel
        return validEmailAndAddress
    }

    class VisitNowRequestModel{
        var complain : String?= null
        var symptoms : String?= null
        /**
         * Not read by checkValidation.
         */
        var addDependent : String?= null
    }

    class VisitNowErrorModel {
        var complainError: String? = null
        var symptomsError: String? = null
    }

}
