/*
 * Runs the patient home screen: on view creation it subscribes to an event bus, asks the view
 * model to load appointments, physicians, patient details, vitals, saved cards and visit-now
 * requests, and binds two RecyclerViews to lists this fragment owns. LiveData observers copy each
 * response into those lists or into SharedPreferenceUtil, refresh the adapters, and route join,
 * cancel and reschedule clicks to WaitingActivity, SlotsActivity or two-button bottom sheets. Each
 * bottom sheet reports back through dialogDestroy with a return tag, and that tag picks the
 * follow-up action. Every appointment list load also syncs reminders. Listed appointments with no
 * stored row get a calendar event with alerts, or exact alarms when calendar permission is
 * missing. Stored rows whose appointment is no longer listed have their alarms cancelled and their
 * calendar event deleted.
 */
package com.fenberex.views.fragments

import android.app.Activity.RESULT_OK
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.database.RoomDAO
import com.fenberex.databinding.FragmentHomeBinding
import com.fenberex.models.PatientDetailsResponseModel
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.appointmentmodels.AppointmentListResponse
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.appointmentmodels.DoctorDetail
import com.fenberex.models.notification.FCMResponseModel
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.models.paymentmodels.CardListResponse
import com.fenberex.models.physiciansModel.FavouritePhysicianResponse
import com.fenberex.models.physiciansModel.PhysicianDetailResponseModel
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.models.visit.Result
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.AlarmBroadcastReceiver
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertMilliSecondsToHHMM
import com.fenberex.utils.convertUTCToLocal
import com.fenberex.utils.getDateFromString
import com.fenberex.utils.loadImageUri
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setDateTimeText
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.HomeFragmentViewModel
import com.fenberex.views.activities.PaymentDetailsActivity
import com.fenberex.views.activities.SlotsActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.adapters.PhysicianAdapter
import com.fenberex.views.adapters.UpcomingAppointmentsAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.fenberex.views.listeners.IGetAdapterPosition
import io.reactivex.disposables.Disposable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as BottomSheetDestroy, so the bottom sheets it opens call dialogDestroy when closed. Acts
 * as IGetAdapterPosition, so PhysicianAdapter reports a tapped row to getPosition.
 */
class HomeFragment : BaseFragment(), BaseBottomSheetFragment.BottomSheetDestroy,
    IGetAdapterPosition, PermissionManager.PermissionListener {

    /**
     * Assigned in onCreateView. Every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binder: FragmentHomeBinding
    private var disposable: Disposable? = null
    /**
     * Passed by reference to PhysicianAdapter, so changes show once notifyDataSetChanged runs. PCP
     * physicians are inserted at the front and favourite physicians are appended.
     */
    private val physicianDetailsList: ArrayList<PhysicianDetails> by lazy { ArrayList() }
    /**
     * Scoped to this fragment. The same instance goes to UpcomingAppointmentsAdapter, so clicks in
     * that adapter arrive at the click LiveData observed in setObservers.
     */
    private val homeFragmentViewModel: HomeFragmentViewModel by lazy {
        ViewModelProvider(this).get(HomeFragmentViewModel::class.java)
    }
    /**
     * Set by the join observer and passed to WaitingActivity as patient_user_id.
     */
    private var patientUserId: String? = ""
    /**
     * Filled by getPosition from the tapped physician and read when the "visitNowBottomSheet"
     * sheet closes.
     */
    private var doctorDetails: DoctorDetail? = null
    /**
     * Shared by reference with UpcomingAppointmentsAdapter. Each appointment load clears it,
     * refills it and sorts it in place.
     */
    private val upcomingAppointmentList: ArrayList<AppointmentResult> by lazy { ArrayList() }
    var networkConnection: InternetConnectionReciever? = null
    private val tags: String = HomeFragment::class.java.simpleName

    //Reminder
    private var roomDAO: RoomDAO? = null
    /**
     * Set in initialization and stays null without an activity. With roomDAO null,
     * checkForReminder finds no stored ids and treats every appointment as not yet stored.
     */
    private var appDatabase: AppDatabase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are set inside initialization before the observers register, so every
        // notifyDataSetChanged in an observer finds an adapter. roomDAO is also ready before the
        // appointment observer can call checkForReminder.
        initialization()
        setObservers()
    }

    private fun setObservers() {
        // Gives the layout's binding expressions the view model.
        binder.viewModel = homeFragmentViewModel

        // The value is unwrapped with !!, so a null posted to loaderLiveData throws here.
        homeFragmentViewModel.loaderLiveData.observe(viewLifecycleOwner) { b: Boolean? ->
            loaderLiveData(
                b!!
            )
        }
        // Saves under card_data whether the customer has at least one saved card.
        homeFragmentViewModel.cardListLiveData.observe(viewLifecycleOwner) { response: CardListResponse ->
            if (response.data.isNotEmpty()){
                SharedPreferenceUtil.putBoolean("card_data",true)
            }else{
                SharedPreferenceUtil.putBoolean("card_data",false)
            }
        }
        // Favourites are appended without clearing. The list is emptied only before a PCP reload
        // (bus events and request code 8), so a repeated favourites delivery adds duplicates to
        // what is already there.
        homeFragmentViewModel.physicianListLiveData.observe(viewLifecycleOwner) { responseModel: FavouritePhysicianResponse ->
            if (responseModel.data != null) {
                if (responseModel.data!!.result != null) physicianDetailsList.addAll(
                    responseModel.data!!.result!!
                )
            }
            binder.recyclerViewMyPhysicians.adapter?.notifyDataSetChanged()
            // The physicians section is flagged as shown when the list holds at least one entry
            // from either source.
            binder.isMyPhysician = physicianDetailsList.size > 0

        }

        // Inserting at index 0 keeps PCP physicians ahead of favourites, whichever response
        // arrives first.
        homeFragmentViewModel.pcpPhysicianLiveDataModel.observe(viewLifecycleOwner) { data: PhysicianDetailResponseModel ->
            data.data.let {
                it?.physicianList?.let { it1 ->
                    physicianDetailsList.addAll(
                        0,
                        it1
                    )
                }
            }
            binder.recyclerViewMyPhysicians.adapter?.notifyDataSetChanged()
        }

        // Expects data to hold at least one entry with non-null results. A null data or results
        // throws on !!, and an empty data list throws on get(0).
        homeFragmentViewModel.appointmentListLiveData.observe(viewLifecycleOwner) { listResponseModel: AppointmentListResponse ->
            upcomingAppointmentList.clear()
            upcomingAppointmentList.addAll(listResponseModel.data?.get(0)!!.results!!)
            binder.isUpComingAppointment = upcomingAppointmentList.size > 0
            // Sorting comes before the reminder sync. The sync only reads ids, so its result does
            // not depend on the order.
            updateAppointmentListAsPerDate()
            checkPermissions(upcomingAppointmentList)
        }
        // When extraChargesApplied is set, the user first sees a fee warning. Its continue button
        // comes back to dialogDestroy as "rescheduleAppointment" and ends in
        // redirectForReschedule, the same place the no-fee branch goes directly.
        homeFragmentViewModel.rescheduleClickAppointmentResultLiveData.observe(
            viewLifecycleOwner
        ) { appointmentResult: AppointmentResult? ->
            if (homeFragmentViewModel.extraChargesApplied) {
                val pageTitle = resources.getString(R.string.reschedule_appointment)
                val description = resources.getString(R.string.reschedule_fee_applicable)
                val topButton = resources.getString(R.string.continue_)
                val bottomButton = resources.getString(R.string.cancel)
                callBottomSheetPopup("rescheduleAppointment", pageTitle, description, topButton, bottomButton)
            } else redirectForReschedule()
        }
        // For a DEPENDENT patient the logged-in account's user_id is used. Otherwise the patient's
        // own user is used. Either way the result goes to WaitingActivity with the appointment as
        // a Parcelable.
        homeFragmentViewModel.joinButtonClickLiveData.observe(viewLifecycleOwner) { result ->
            patientUserId =
                if (result.patientDetails?.dependentType == "DEPENDENT") {
                    SharedPreferenceUtil.getString("user_id", "")
                } else {
                    result.patientDetails?.user
                }
            val intent = Intent(activity, WaitingActivity::class.java)
                .putExtra("appointment_details", result as Parcelable)
                .putExtra("appointment_id", result.id.toString())
                .putExtra("patient_user_id", patientUserId)
            activity?.startActivity(intent)

        }
        // Both branches open a sheet tagged "cancelAppointment" and differ only in their text.
        // Confirming calls cancelAppointmentRequestCall(true) through dialogDestroy.
        homeFragmentViewModel.cancelButtonClickLiveData.observe(viewLifecycleOwner) { result: AppointmentResult? ->
            if (homeFragmentViewModel.extraChargesApplied) {
                val pageTitle = resources.getString(R.string.cancel_appointment)
                val description = resources.getString(R.string.cancellation_fee_applicable)
                val topButton = resources.getString(R.string.continue_)
                val bottomButton = resources.getString(R.string.cancel)
                callBottomSheetPopup("cancelAppointment", pageTitle, description, topButton, bottomButton)
            } else {
                val pageTitle = resources.getString(R.string.cancel_appointment)
                val description =
                    resources.getString(R.string.are_you_sure_cancel_appointment)
                val topButton = resources.getString(R.string.yes)
                val bottomButton = resources.getString(R.string.no)
                callBottomSheetPopup("cancelAppointment", pageTitle, description, topButton, bottomButton)
            }
        }
        // A true value opens the success sheet. When that sheet closes, dialogDestroy reloads
        // appointments, patient details and visit-now requests.
        homeFragmentViewModel.cancelAppointmentLiveData.observe(viewLifecycleOwner) { isCancel: Boolean? ->
            if (isCancel!!) {
                callSuccessPopup()
            }
        }
        // Only the first entry of data.zero is read. zipcode is written only when that entry has
        // one. appointment_count is always written, and becomes the text "null" when the entry or
        // its count is missing.
        homeFragmentViewModel.patientDetailsResponseModelMutableLiveData.observe(
            viewLifecycleOwner
        ) { patientDetailsResponseModel: PatientDetailsResponseModel ->
            val data = patientDetailsResponseModel.data?.zero?.get(0)
            if (data?.zipCode != null) {
                SharedPreferenceUtil.putString("zipcode",patientDetailsResponseModel.data!!.zero!![0].zipCode!!)
            }

            SharedPreferenceUtil.putString("appointment_count", patientDetailsResponseModel.data?.zero?.get(0)?.appointmentCount.toString())

         }
        homeFragmentViewModel.noInternetLiveData.observe(
            viewLifecycleOwner
        ){
            activity?.let {
                showToastMessage(
                    it, getString(R.string.internet_connection_not_available))
            }
        }

        // Shows the visit-now tab for the first pending request and hides it when there is none.
        // The value is unwrapped with !!, and an empty data list throws on [0].
        homeFragmentViewModel.visitNowtListLiveData.observe(viewLifecycleOwner){visitNowData->

            if (visitNowData!!.data[0].results.isNotEmpty()){
                binder.visitNowTab.visibility = View.VISIBLE
                 updateVisitNowTab(visitNowData.data[0].results[0])
            }else {
                binder.visitNowTab.visibility = View.GONE
            }

          }
        // Reads the current visitNowtListLiveData value when clicked rather than a captured one.
        // The button sits in the tab that is shown only when results are non-empty, so results[0]
        // exists while the tab is visible.
        binder.btnJoin.setOnClickListener {
            val VID = FCMVisitNowResponse.CREATOR
            // Packs the first request's id, the patient's user and the topic under the "VISIT_NOW"
            // type for WaitingActivity.
            val fcmResponse = FCMVisitNowResponse(
                "VISIT_NOW",
                homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].id.toString(),
                homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].patient!!.user.toString(),
                homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0]!!.results!![0].topic.toString(),
            )
            val intent = Intent(activity,WaitingActivity::class.java)
            intent.putExtra("VISIT_NOW",fcmResponse as Parcelable)
            intent.putExtra("patient_id",homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].patient!!.id.toString())
            intent.putExtra("patient_user_id",homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].patient!!.user.toString())
            intent.putExtra("PATIENT_NAME",  homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].patient!!.firstName.toString()+" "+homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].patient!!.lastName.toString())
            intent.putExtra("doctorID", homeFragmentViewModel.visitNowtListLiveData.value!!.data!![0].results[0].doctor.id)
            intent.putExtra("visit_now_req", true)
            intent.putExtra("re_visit_now_req", true)
            // FLAG_ACTIVITY_CLEAR_TOP brings back a WaitingActivity already in the task and closes
            // the activities above it, instead of stacking a second one.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(intent)

        }
    }


    /**
     * Fills the visit-now tab with the doctor's image, full name and the request topic.
     */
    private fun updateVisitNowTab(data: Result) {
        binder.imgProfile.loadImageUri(
            Uri.parse(data.doctor.image)
        )
        binder.txtPhysicianName.text = (data.doctor.firstName + " "
                + data.doctor.lastName)
        binder.txtTopicName.text =data.topic
    }

    private fun initialization() {

        // Handles three bus messages. A Boolean true refreshes the greeting name.
        // "selected_profile_updated" reloads appointments and PCP physicians.
        // "profile_active_inactive_update" also reloads details, vitals and cards. Clearing the
        // physician list drops favourites too, and only the PCP list is requested again. The
        // subscription is disposed in onDestroy.
        disposable = RxBus.listen(Any::class.java).subscribe{
             if (it is Boolean && it){
                 updateUserName()
                 }else if (it =="selected_profile_updated"){
                 homeFragmentViewModel.getAppointmentListApiCall()
                 physicianDetailsList.clear()
                 homeFragmentViewModel.callGetPatientPCPDoctor()
             }else if (it =="profile_active_inactive_update"){
                 homeFragmentViewModel.getAppointmentListApiCall()
                 physicianDetailsList.clear()
                 homeFragmentViewModel.callGetPatientPCPDoctor()
                 homeFragmentViewModel.callGetPatientDetailAPI()
                 homeFragmentViewModel.getVitalsData()
                 homeFragmentViewModel.callGetCustomerCardDetails()
             }
        }

        // The greeting comes from setDateTimeText followed by a comma. It is null when no activity
        // is attached.
        binder.txtTimeGrating.text = activity?.let { it.setDateTimeText() + "," }
        updateUserName()

        // get upcoming appointment list
        homeFragmentViewModel.getAppointmentListApiCall()
        // Each call only starts a load. Results arrive through the observers registered in
        // setObservers.
        homeFragmentViewModel.callGetPatientPCPDoctor()
        homeFragmentViewModel.callGetPatientDetailAPI()
        homeFragmentViewModel.getVitalsData()
        homeFragmentViewModel.callGetCustomerCardDetails()
        homeFragmentViewModel.callVisitNowRequestForPatient()
        // Without an activity both database fields stay null, and reminder rows are neither read
        // nor written.
        appDatabase = activity?.let { AppDatabase.getAppDatabase(it) }
        roomDAO = appDatabase?.roomDAO
        setUpComingAppointment()
        setMyPhysicians()

    }

    /**
     * Shows the stored first_name, or an empty string when none is saved.
     */
    private fun updateUserName() {
        binder.txtUserName.text =
            SharedPreferenceUtil.getString("first_name", "")
    }

    /**
     * Passes this as the position listener, so a tapped physician reaches getPosition.
     */
    private fun setMyPhysicians() {
        binder.recyclerViewMyPhysicians.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binder.recyclerViewMyPhysicians.adapter = PhysicianAdapter(physicianDetailsList, activity,this)
    }

    /**
     * Appointments scroll horizontally. The line after sets nested scrolling on the physicians
     * list, not on this one.
     */
    private fun setUpComingAppointment() {
        binder.recyclerViewUpcomingAppointment.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binder.recyclerViewUpcomingAppointment.adapter =
            UpcomingAppointmentsAdapter(homeFragmentViewModel, activity, upcomingAppointmentList)
        binder.recyclerViewMyPhysicians.isNestedScrollingEnabled = false
    }

    /**
     * Handles only RESULT_OK. Code 9 is the request code redirectForReschedule uses, and leads to
     * reloading patient details and appointments. Code 8 empties the physician list and reloads
     * the PCP physicians.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                8 -> {
                    physicianDetailsList.clear()
                    homeFragmentViewModel.callGetPatientPCPDoctor()
                }
                9 -> {
                    homeFragmentViewModel.callGetPatientDetailAPI()
                    homeFragmentViewModel.getAppointmentListApiCall()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription made in initialization.
        disposable?.dispose()
        AppDatabase.destroyInstance()
    }

    /**
     * The sheet gets this fragment and returnTag, and hands the tag back to dialogDestroy when
     * closed. The tag selects the follow-up there.
     */
    private fun callBottomSheetPopup(returnTag: String, title: String? = null, message: String,
                                     topButtonText: String, bottomButtonText: String) {
        openBottomSheetFragment(
            activity, TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
            bottomSheetFragment = TwoButtonWithMessageBottomSheetFragment(
                returnTag, this,
                TwoButtonBottomSheetModel(
                    title,
                    message,
                    topButtonText,
                    bottomButtonText
                )
            )
        )
    }

    /**
     * Its tag, "cancelAppointmentMessageBottomSheet", makes dialogDestroy refresh the screen once
     * the sheet is dismissed.
     */
    private fun callSuccessPopup() {
        openBottomSheetFragment(
            activity, AlertMessagesBottomSheet::class.java.simpleName,
            bottomSheetFragment = AlertMessagesBottomSheet(resources.getString(R.string.cancel_appointment_successful), this, "cancelAppointmentMessageBottomSheet")
        )
    }

    /**
     * Sends the current rescheduleClickAppointmentResultLiveData value to SlotsActivity. Request
     * code 9 makes onActivityResult reload details and appointments on success.
     */
    private fun redirectForReschedule() {
        activity?.startActivityForResult(
            Intent(activity, SlotsActivity::class.java)
                .putExtra("appointment_reschedule", "REQUESTED")
                .putExtra("appointment_details", homeFragmentViewModel.rescheduleClickAppointmentResultLiveData.value as Parcelable?),
            9
        )
    }

    /**
     * Chooses the follow-up by returnTag alone. Tags not listed here do nothing.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        when (returnTag) {
            "addPaymentDetails" -> startActivity(
                Intent(activity, PaymentDetailsActivity::class.java).putExtra(
                    "from_menu",
                    true
                )
            )
            "visitNowBottomSheet" -> {
                // doctorDetails was filled by getPosition when the physician row was tapped before
                // this sheet opened.
                val intent = Intent(activity, WaitingActivity::class.java)
                intent.putExtra("doctorID", doctorDetails?.id)
                intent.putExtra("visit_now_req", true)
                startActivity(intent)
            }
            "cancelAppointment" -> homeFragmentViewModel.cancelAppointmentRequestCall(true)
            "rescheduleAppointment" -> redirectForReschedule()
            "cancelAppointmentMessageBottomSheet" -> {
                homeFragmentViewModel.getAppointmentListApiCall()
                homeFragmentViewModel.callGetPatientDetailAPI()
                homeFragmentViewModel.callVisitNowRequestForPatient()
            }
        }
    }

    // sorts the upcoming appointments by date only
    private fun updateAppointmentListAsPerDate() {
        // Compares only the yyyy-MM-dd date. Collections.sort is stable, so appointments on the
        // same day keep the server's order. A date that fails to parse makes the sort throw
        // IllegalArgumentException.
        Collections.sort(upcomingAppointmentList, object : Comparator<AppointmentResult> {
            var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            override fun compare(o1: AppointmentResult?, o2: AppointmentResult?): Int {
                return try {
                    dateFormat.parse(o1?.appointmentDate).compareTo(dateFormat.parse(o2?.appointmentDate))
                } catch (e: ParseException) {
                    throw IllegalArgumentException(e)
                }
            }
        })
        // The adapter holds this same list, so refreshing is enough to show the new order.
        binder.recyclerViewUpcomingAppointment.adapter?.notifyDataSetChanged()
    }

    /**
     * Syncs reminders with the listed appointments. Example: stored ids {5, 7} and listed ids {5,
     * 6}. Id 5 has a row and is skipped. Id 6 has none and goes to createEvent. Id 7 is left after
     * removeAll and goes to cancelReminder.
     */
    private fun checkForReminder(appointmentList: ArrayList<AppointmentResult>){
        val upcomingReminderList = ArrayList<String>()
        // Snapshot of every appointment id that has a stored reminder row.
        val dbIdList = roomDAO?.allId as ArrayList<String>?
        logE(tags, "dbIdList-$dbIdList")
        for (elements in appointmentList) {
            logE(tags, "elements upcoming-${elements.id}")
            val fcmResponse = roomDAO?.checkIfDataExist(elements.id.toString())
            upcomingReminderList.add(elements.id.toString())
            logE(tags, "fcmResponse-$fcmResponse")
            // createEvent uses the activity for the permission check and the alarm service, so it
            // is skipped while detached.
            if (fcmResponse != true && activity != null){
                context?.let { createEvent(it, elements) }
            }
        }
        // Whatever stays in dbIdList was stored earlier but is missing from this load.
        dbIdList?.removeAll(upcomingReminderList)
        if (dbIdList != null) {
            for (ids in dbIdList){
                logE(tags, "dbIdList cancel2-$ids")
                // Stored ids are parsed as Int. A non-numeric id throws NumberFormatException.
                cancelReminder(Integer.parseInt(ids))
            }
        }
    }
    /**
     * The stored event id is read before the row is deleted, because it is needed afterwards. Two
     * alarms are cancelled: the one keyed by the appointment id, and the one keyed by the stored
     * event id. A PendingIntent matches on component and request code, not extras, so fresh
     * intents cancel the ones createEvent set.
     */
    private fun cancelReminder(appointmentId: Int) {
        val eventId :ArrayList<String>? = appDatabase?.roomDAO?.getEventId(appointmentId.toString()) as ArrayList<String>?
        val event_id :ArrayList<String>? = appDatabase?.roomDAO?.getEventId(appointmentId.toString()) as ArrayList<String>?
        appDatabase?.roomDAO?.deleteDataById(appointmentId.toString())

        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent = Intent(activity, AlarmBroadcastReceiver::class.java)
        var pendingIntent: PendingIntent? = null
        // Request code is the appointment id, the code createEvent used for the 10 minute alarm.
        pendingIntent = PendingIntent.getBroadcast(activity, appointmentId, intent, 0)
        alarmManager!!.cancel(pendingIntent)
        val alarmManager2 = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent2 = Intent(activity, AlarmBroadcastReceiver::class.java)
        var pendingIntent2: PendingIntent? = null
        // Request code is the stored event id, matching the 30 minute alarm whose code createEvent
        // stored as the event id.
        pendingIntent2 = event_id?.get(0)?.toInt()?.let { PendingIntent.getBroadcast(activity, it, intent2, 0) }
        // Both !! throw when no activity is attached or no stored event id exists for the
        // appointment.
        alarmManager2!!.cancel(pendingIntent2!!)

        // A positive stored event id is the calendar event id to delete; the alarm path stores a
        // negative one.
        val deleteUri: Uri?
        deleteUri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI, eventId?.get(0)!!.toLong()
        )
        // Deletes the calendar event only for a positive stored id.
        if (eventId?.get(0)!!.toLong() > 0) requireContext().contentResolver.delete(deleteUri, null, null)
    }

    /**
     * Copies the tapped physician into doctorDetails, for use when the sheet closes. A request
     * model is built only when the physician has an id. The schedule sheet then opens with the
     * practice fee and the "visitNowBottomSheet" tag.
     */
    override fun getPosition(position: Int) {
        doctorDetails = DoctorDetail(
            physicianDetailsList[position].aboutMe,
            "",
            physicianDetailsList[position].firstName,
            physicianDetailsList[position].isAvailable,
            physicianDetailsList[position].isCurrentLocation,
            physicianDetailsList[position].yearsOfExperience,
            "",
            physicianDetailsList[position].lastName,
            null,
            physicianDetailsList[position].gender,
            physicianDetailsList[position].id,
            physicianDetailsList[position].image,
            physicianDetailsList[position].language,
            physicianDetailsList[position].speciality,
            physicianDetailsList[position].user
        )
        // patient_details_id defaults to an empty string when none is saved.
        val patientId = SharedPreferenceUtil.getString("patient_details_id", "")
        val addAppointmentRequestModel: AddAppointmentRequestModel? = if (physicianDetailsList[position].id == null) {
            null
        } else AddAppointmentRequestModel(
            null, null, null, null, null, null, null, null,
            physicianDetailsList[position].id, patientId, null, false
        )
        openBottomSheetFragment(
            activity, ScheduleAppointmentBottomSheetFragment::class.java.simpleName,
            bottomSheetFragment = ScheduleAppointmentBottomSheetFragment("visitNowBottomSheet", fees = physicianDetailsList[position].practiceDetails?.fees, appointmentRequestModel = addAppointmentRequestModel, bottomSheetDestroy = this)
        )
    }

    /**
     * Forwards straight to checkForReminder. The permission check itself happens in createEvent.
     */
    private fun checkPermissions(list: ArrayList<AppointmentResult>) {
        checkForReminder(list)
    }

    override fun onPermissionsGranted(perms: Array<String>) {

    }
    override fun onPermissionsDenied(perms: Array<String>) {

    }
    override fun onPermissionNeverAsked(perms: Array<String>) {

    }

    /**
     * Makes one appointment's reminders. With calendar permission it inserts an event with 10 and
     * 30 minute alerts. Without it, it sets exact alarms 10 and 30 minutes before the start. In
     * both cases it then stores a row keyed by the appointment id. Any exception in the main block
     * is logged and ends the method, so no row is stored and the next load tries again.
     */
    private fun createEvent(context: Context, elements: AppointmentResult) {
        val message: String
        var finalTime: String? = null
        var event_id: Long? = null
        var time: String? = null
        try {
            // The display time for the message comes from slotTime.
            time = convertDateTimeFromOneFormatToOtherFormat(
                "HH:mm:ss",
                "HH:mm a",
                elements.slotTime
            )
            // End = start + duration minutes × 60,000 ms. A duration of 30 adds 1,800,000 ms. The
            // result is stored as finalTime and is not used for the calendar event.
            val endDate = convertMilliSecondsToHHMM(
                getDateFromString(
                    elements.appointmentDate + " " + elements.slotTime
                ).time + elements.duration!! * 60 * 1000
            )
            finalTime = convertDateTimeFromOneFormatToOtherFormat(
                "HH:mm:ss",
                "HH:mm a",
                endDate
            )
            message =
                "You have an appointment with ${elements.doctorDetail?.firstName} ${elements.doctorDetail?.lastName} at $time" + "\n" + resources.getString(
                    R.string.synced_your_vitals
                )
            logE(
                tags,
                "event elements : ${elements.id} $time  $finalTime ${elements._slotTime} $message"
            )

            val date = elements.appointmentDate
            val startTime = elements._slotTime
            logE(tags, "startTime-$startTime")
            val dateFormat = "HH:mm:ss"
            val dateFormat1 = "yyyy-MM-dd HH:mm:ss"
            // _slotTime is read as UTC on the appointment date and converted to local time. The
            // time part is then joined back onto the unchanged date to make the reminder start.
            val millis1 = convertUTCToLocal(
                dateFormat1,
                "$date $startTime"
            )
            val slotTime1 = convertDateTimeFromOneFormatToOtherFormat(
                dateFormat1,
                dateFormat,
                millis1
            )
            logE(tags, "slotTime1-$slotTime1")
            val reminderDate: String = "$date " + slotTime1

            val startDate: Date = getDateFromString(reminderDate)
            val startCalendar = Calendar.getInstance(TimeZone.getDefault())
            // set our event time
            startCalendar.time = startDate
            // Seconds are zeroed, so alert times land on whole minutes.
            startCalendar[Calendar.SECOND] = (0)
            logE(tags, "calendar.time-" + startCalendar.time)
            logE(tags, "calendar timeInMillis-" + startCalendar.timeInMillis)

            // endCalendar starts at the same instant as the start. It is moved later: +20 minutes
            // on the calendar path, -30 minutes on the alarm path.
            val startDate2: Date = getDateFromString(reminderDate)
            val endCalendar = Calendar.getInstance(TimeZone.getDefault())
            // set our event time
            endCalendar.time = startDate2
            endCalendar[Calendar.SECOND] = (0)
            logE(tags, "endCalendar.time-" + endCalendar.time)
            logE(tags, "endCalendar.timeInMillis-" + endCalendar.timeInMillis)
            val currentTimeInMillis = Calendar.getInstance().timeInMillis

            // An appointment already started returns before any row is stored, so it is checked
            // again on every load.
            if (currentTimeInMillis > startCalendar.timeInMillis){
                return
            }
            if (PermissionManager.getInstance().hasPermissions(
                    activity,
                    *Permissions.CALENDAR_PERMISSION
                )
            ) {
                // A blank selected_email_id falls back to calendar id 1. Otherwise the saved text
                // is parsed as a Long.
                val selectedEmailId: Long = if (SharedPreferenceUtil.getStringNewPref(
                        "selected_email_id",
                        ""
                    ).trim()
                        .isEmpty()
                ) {
                    1L
                } else {
                    SharedPreferenceUtil.getStringNewPref(
                        "selected_email_id",
                        ""
                    ).toLong()
                }
                // The calendar event lasts 20 minutes. A 10:00 start ends at 10:20.
                endCalendar.add(Calendar.MINUTE, 20)

                val title = "Appointment with ${resources.getString(R.string.dr_prefix)}${elements.doctorDetail?.firstName} ${elements.doctorDetail?.lastName}"

                val event = ContentValues()
                event.put(CalendarContract.Events.DTSTART, startCalendar.timeInMillis)
                event.put(CalendarContract.Events.DTEND, endCalendar.timeInMillis)
                event.put(CalendarContract.Events.TITLE, title)
                event.put(CalendarContract.Events.DESCRIPTION, message)
                event.put(CalendarContract.Events.CALENDAR_ID, selectedEmailId)
                event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

                val uri = context.contentResolver
                    .insert(CalendarContract.Events.CONTENT_URI, event)
                // The inserted event's id is the last segment of the returned URI. A null URI
                // throws, and the outer catch returns without storing a row.
                event_id = uri?.lastPathSegment?.toLong()!!

                logE(tags, "event created event id: $event_id")

                val reminder = ContentValues()
                // Alert 10 minutes before the start, attached to the new event.
                reminder.put(CalendarContract.Reminders.MINUTES, "10")
                reminder.put(CalendarContract.Reminders.EVENT_ID, event_id)
                reminder.put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT
                )

                context.contentResolver
                    .insert(CalendarContract.Reminders.CONTENT_URI, reminder)

                val reminder30 = ContentValues()
                // Second alert, 30 minutes before the start.
                reminder30.put(CalendarContract.Reminders.MINUTES, "30")
                reminder30.put(CalendarContract.Reminders.EVENT_ID, event_id)
                reminder30.put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT
                )

                logE(tags, "event created event id: $event_id")
                context.contentResolver
                    .insert(CalendarContract.Reminders.CONTENT_URI, reminder30)

            } else {
                try {
                    // The first alarm fires 10 minutes before the start and uses the appointment
                    // id as its request code.
                    startCalendar.add(Calendar.MINUTE, -10)
                    logE(tags, "reminder 5min-" + startCalendar.time)
                    val intent1 = Intent(activity, AlarmBroadcastReceiver::class.java)
                    intent1.putExtra("message", message)
                    intent1.putExtra("RemindDate", elements.appointmentDate)
                    intent1.putExtra("id", elements.id)
                    // With a null appointment id there is no PendingIntent. The !! below then
                    // throws, and the catch returns without storing a row.
                    val pendingIntent = elements.id?.let { it1 ->
                        PendingIntent.getBroadcast(activity, it1, intent1, 0)
                    }
                    val alarmManager =
                        activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        startCalendar.timeInMillis,
                        pendingIntent!!
                    )
                    // Alarm request code for the 30 minute reminder: the negated appointment id,
                    // so it never meets a 10 minute code or a calendar event id. It is stored as
                    // the event id, and cancelReminder reads it back to cancel this alarm.
                    event_id = -elements.id!!.toLong()
                    // endCalendar still equals the start here. A 10:00 start therefore gets alarms
                    // at 09:50 and 09:30.
                    endCalendar.add(Calendar.MINUTE, -30)
                }catch (e :Exception){
                    logE(tags,"exception-$e")
                    return
                }
                // the 30 minute reminder is set only while it still lies ahead
                if (Calendar.getInstance().timeInMillis <= endCalendar.timeInMillis) {
                    try {
                        logE(tags, "reminder 30min-" + endCalendar.time)
                        logE(tags, "reminder 30min-$event_id")
                        val intent2 = Intent(activity, AlarmBroadcastReceiver::class.java)
                        intent2.putExtra("message", message)
                        intent2.putExtra("RemindDate", elements.appointmentDate)
                        // The "id" extra of this alarm is the negated appointment id, not the
                        // appointment id.
                        intent2.putExtra("id", event_id!!)
                        val pendingIntent1 =
                            PendingIntent.getBroadcast(activity, event_id!!.toInt(), intent2, 0)
                        val alarmManager02 =
                            activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                        alarmManager02.setExact(
                            AlarmManager.RTC_WAKEUP,
                            endCalendar.timeInMillis,
                            pendingIntent1
                        )
                    }catch (e :Exception){
                        logE(tags,"exception-$e")
                        return
                    }
                }
            }
            // Storing the row makes checkForReminder skip this appointment on later loads.
            // event_id is the calendar event id on the calendar path, or the negated appointment id
            // on the alarm path.
            try {
                logE(tags, "elements id: ${elements.id}")
                // The row keeps the patient id, message, appointment id, end time, event id, date
                // and raw slot time.
                val fcmMuttableResModel = FCMResponseModel(
                    "ACCEPTED_APPOINTMENT",
                    "UPDATED_APPOINTMENT",
                    elements.patientDetails?.id.toString(),
                    message,
                    elements.id.toString(),
                    finalTime,
                    event_id.toString(),
                    elements.appointmentDate.toString(),
                    elements._slotTime.toString()
                )
                // With no DAO nothing is stored, so the appointment is handled again on the next
                // load.
                roomDAO?.let { db ->
                    db.Insert(fcmMuttableResModel)
                }
            } catch (e: Exception) {
                logE(tags, "exception-$e")
            }

            }catch (e :Exception){
                logE(tags,"exception-$e")
                return
            }
    }

}
