package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.models.physiciansModel.SlotWithDurationModel
import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.DoctorDetailsBaseViewModel

/**
 * Slot screen state. It holds the chosen physician and appointment and sends calendar and slot
 * clicks to the view.
 */
class SlotsActivityViewModel(application: Application) :
    DoctorDetailsBaseViewModel(application) {

    /**
     * LiveData for the calendar click
     */
    internal val calenderClickLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * LiveData for the selected slot click
     */
    internal val selectedSlotClickLiveData by lazy { MutableLiveData<SlotWithDurationModel>() }

    /**
     * To store the selected physicians details
     */
    var physicianDetails: PhysicianDetails? = null

    /**
     * To store the appointment result
     */
    var appointmentResult: AppointmentResult? = null

    /**
     * To handle the click from the view to the view model
     */
    fun onClick(view: View?) {
        viewClickForOnce(view)
        // Only the calendar view is handled. Other ids are ignored after the click guard.
        when (view?.id) {
            R.id.rltSlotsCalender -> calenderClickLiveData.value = true
        }
    }
}
