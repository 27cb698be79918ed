/*
 * Shows a bottom sheet with a message and two buttons, whose view model reports clicks as LiveData
 * events that this fragment observes. The return tag decides what the confirming button does: the
 * sign-out and delete-account tags log the user out, and any other tag is passed to the destroy
 * callback; the sheet is dismissed in every case. For those same two tags, a separate view model
 * event removes every stored reminder row and cancels its broadcast alarms.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.databinding.FragmentTwoButtonWithMessageBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.services.AlarmBroadcastReceiver
import com.fenberex.utils.CustomException
import com.fenberex.utils.autoLogOut
import com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithMessageBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; an instance
 * built that way has an empty tag and no callback, so its confirming click only dismisses the
 * sheet.
 */
class TwoButtonWithMessageBottomSheetFragment(
    private val returnTag: String = "",
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null,
    private val dataModel: TwoButtonBottomSheetModel = TwoButtonBottomSheetModel(message = "", topButtonText = "", bottomButtonText = "")
) : BaseBottomSheetFragment() {

    private var appDatabase: AppDatabase? = null

    private lateinit var binder: FragmentTwoButtonWithMessageBinding

    /**
     * Scoped to this fragment and created on first use, which happens in initialization().
     */
    private val twoButtonWithMessageBottomSheetViewModel by lazy {
        ViewModelProvider(this)[TwoButtonWithMessageBottomSheetViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout must be a data-binding layout that declares dataModel and viewModel
        // variables, because both are assigned on the binding below.
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_two_button_with_message,
            container,
            false
        )
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the return tag before any observer is attached; both steps need the
        // binding from onCreateView, since reading the lateinit binder earlier throws.
        initialization()
        setObserverAndViewModel()
    }

    private fun initialization() {
        twoButtonWithMessageBottomSheetViewModel.returnTag = returnTag
        binder.dataModel = dataModel
    }

    private fun setObserverAndViewModel() {
        binder.viewModel = twoButtonWithMessageBottomSheetViewModel
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed; for
        // any other tag this event does nothing.
        twoButtonWithMessageBottomSheetViewModel.cancelAndDeleteReminder.observe(viewLifecycleOwner) {
            if (returnTag == "signOutBottomSheet" || returnTag == "deleteAccountBottomSheet") cancelAndDeleteDataReminder()
        }
        twoButtonWithMessageBottomSheetViewModel.cancelClickLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
        twoButtonWithMessageBottomSheetViewModel.signOutClickLiveData.observe(viewLifecycleOwner) {
            if (returnTag == "signOutBottomSheet" || returnTag == "deleteAccountBottomSheet") {
                // If the fragment has no context, the logout is skipped, but the sheet is still
                // dismissed below.
                context?.let { autoLogOut(it) }
            } else {
                bottomSheetDestroy?.dialogDestroy(returnTag)
            }
            dismiss()
        }
    }

    private fun cancelAndDeleteDataReminder() {
        try {
            // If the activity is null, the database and the DAO are null, so the id list is null
            // and the loop never runs.
            appDatabase = activity?.let { AppDatabase.getAppDatabase(it) }
            val roomDAOInterface = appDatabase?.getRoomDAO()
            val getListOfAllId = roomDAOInterface?.getAllId() as ArrayList<String>?
            getListOfAllId?.let { mData ->
                /*Deletes each stored reminder and cancels its alarm and its event alarm.*/
                for (reminderId in mData) {
                    try {
                    val getListOfMessageForReminder = roomDAOInterface?.getEventId(reminderId) as ArrayList<String>?
                    roomDAOInterface?.deleteDataById(reminderId)
                    val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(activity, AlarmBroadcastReceiver::class.java)
                    // The reminder id is the request code, for example "17" gives 17, so the
                    // cancel matches a broadcast registered with that code for the same receiver;
                    // an id that is not numeric throws here, and the loop moves on to the next
                    // reminder.
                    val pendingIntent =
                        PendingIntent.getBroadcast(activity, reminderId.toInt(), intent, 0)
                    alarmManager.cancel(pendingIntent)
                    val alarmManagerForNotification =
                        activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intentForNotification = Intent(activity, AlarmBroadcastReceiver::class.java)
                    // Only the first event id is used. An empty list throws on get(0), and a null
                    // list makes the !! below throw; in both cases the row has already been
                    // deleted and the first alarm cancelled.
                    val pendingIntentForNotification =
                        getListOfMessageForReminder?.get(0)?.let { eventId ->
                            PendingIntent.getBroadcast(
                                activity,
                                eventId.toInt(),
                                intentForNotification,
                                0
                            )
                        }
                    alarmManagerForNotification.cancel(pendingIntentForNotification!!)
                    } catch (exception: Exception) {
                        CustomException.throwCustomException(exception)
                    }
                }
            }
        } catch (exception: Exception) {
            // A failure on one reminder is handled inside the loop, so later reminders are still
            // processed.
            CustomException.throwCustomException(exception)
        }
    }
}
