/*
 * Screen for sending an invite to a dependent. It binds the layout to SendInviteViewModel and
 * reacts to that view model's LiveData streams for the loader, the no-internet toast, field
 * errors, the date-of-birth picker, back navigation and the invite response. The picked date is
 * written into the view model's request model. When the response carries data, the result sheet is
 * given this activity as its BottomSheetDestroy listener, and dialogDestroy then returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.fenberex.views.activities

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.databinding.ActivitySendInviteBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.isValidDOB
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.SendInviteViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Activity for invite the dependent
 */
class SendInviteActivity: BaseActivityWithAutoLogOut(), BaseBottomSheetFragment.BottomSheetDestroy {

    var networkConnection: InternetConnectionReciever? = null
    /**
     * Kept as a field so that reopening the picker starts at the last chosen date; it starts at
     * the current time on first use.
     */
    private val cal = Calendar.getInstance()
    private lateinit var binder: ActivitySendInviteBinding
    private val sendInviteViewModel: SendInviteViewModel by lazy {
        ViewModelProvider(this)[SendInviteViewModel::class.java]
    }

    // onCreate function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setObserverAndViewModel runs, because its observers write
        // into binder.
        binder = DataBindingUtil.setContentView(this, com.fenberex.R.layout.activity_send_invite)
        setFullscreen(binder.root)
        setObserverAndViewModel()
    }

    // function to set observer and viewModel
    private fun setObserverAndViewModel() {
        // When connectivity reports false, the loader is hidden so that a spinner does not stay on
        // screen after a dropped request.
        networkConnection = InternetConnectionReciever(application)
        networkConnection?.observe(this) {
            if (!it) {
                loaderLiveData(false)
            }
        }
        binder.viewModel = sendInviteViewModel
        // live data to show the loader
        sendInviteViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }
        // live data to notify there is no internet connection
        sendInviteViewModel.noInternetLiveData.observe(this) {
            showToastMessage(
                this,
                getString(com.fenberex.R.string.internet_connection_not_available)
            )
        }
        // live data to notify the error message on all the edit text view
        sendInviteViewModel.inviteDependentErrorModelLiveData.observe(this) {
            binder.inviteDependentErrorModel = it
        }
        sendInviteViewModel.dateOfBirthLiveData.observe(this) {
            calendarPicker()
        }
        sendInviteViewModel.backButtonClickLiveData.observe(this) {
            finish()
        }
        // live data after getting the response
        sendInviteViewModel.senInviteLiveData.observe(this) {
            // Both branches show the first entry of message, cast to String. Only a response with
            // non-null data passes this activity as listener, so only a successful invite leads to
            // dialogDestroy, RESULT_OK and finish.
            if(it.data == null) {
                openBottomSheetFragment(
                    this,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(it.message[0] as String)
                )
            } else {
                openBottomSheetFragment(
                    this,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(it.message[0] as String, this)
                )
            }
        }
    }

    // function to open the date of birth picker
    private fun calendarPicker() {
        // The request uses yyyy-MM-dd and the field shows MM/dd/yyyy; picking month index 2, day
        // 5, year 2000 stores "2000-03-05" and displays "03/05/2000", since DatePicker months are
        // zero-based like Calendar.MONTH.
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            sendInviteViewModel.inviteDependentRequestModel.dateOfBirth = sdf.format(cal.time)
            binder.tvDOB.setText(dateFormat.format(cal.time))
            // The validity flag is stored on the view model, which can then check it on submit.
            sendInviteViewModel.isValidDOB = isValidDOB(cal)
        }

        // The dialog opens at cal's values, so it shows today first and the previous pick
        // afterwards.
        val datePicker = DatePickerDialog(
            this,
            dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )
        // A separate Calendar is used so that subtracting 18 years does not shift cal's
        // preselected date.
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -18)
        datePicker.datePicker.maxDate = c.timeInMillis //Sets the maximum date of dialog picker to 18 years ago
        datePicker.show()
    }

    /**
     * Both arguments are ignored, so any call reports RESULT_OK to the caller and closes the
     * screen.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        this.setResult(RESULT_OK)
        finish()
    }
}
