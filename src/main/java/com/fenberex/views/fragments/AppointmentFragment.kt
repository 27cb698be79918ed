/*
 * Shows the patient's appointments in three tabs (scheduled, requested, previous), paged from
 * AppointmentFragmentViewModel and grouped under date headers in a sticky-header RecyclerView.
 * Selecting a tab sets the view model's status filter and resets it to page 1. Each list emission
 * merges into appointmentResultList, and addUpdatePhysicianAdapterList sorts it and rebuilds the
 * header and item rows in appointmentDataList, which the adapter displays. A visit-now request,
 * sent on resume, on tab 0 and on some RxBus events, fills the visit-now card and also reloads
 * page 1. Cancel and reschedule prompts are bottom sheets that report back through dialogDestroy
 * by tag.
 */
package com.fenberex.views.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenberex.R
import com.fenberex.databinding.FragmentAppointmentBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.appointmentmodels.AppointmentData
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.models.visit.Result
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.loadImageUri
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.AppointmentFragmentViewModel
import com.fenberex.views.activities.SlotsActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.adapters.AppointmentAdapter
import com.fenberex.views.adapters.stickyheader.HeaderItemDecoration
import com.fenberex.views.adapters.stickyheader.StickyListener
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Locale

/**
 * Implements BottomSheetDestroy so that each bottom sheet opened here passes its tag back to
 * dialogDestroy when it closes.
 */
class AppointmentFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    BaseBottomSheetFragment.BottomSheetDestroy {
    /**
     * Assigned in onCreateView before initialization and setUpTabs run, because both of them touch
     * views through it.
     */
    private lateinit var binder: FragmentAppointmentBinding
    /**
     * Stays null until setUpAppointmentList runs in onViewCreated, so the adapter calls in
     * onTabSelected and notifyListData use safe calls.
     */
    private var adapter: AppointmentAdapter? = null
    /**
     * Holds the RxBus subscription made in initialization, which onDestroyView disposes.
     */
    private var disposable: Disposable? = null
    /**
     * Scoped to the fragment rather than its view, so paging state and LiveData values survive
     * view recreation.
     */
    private val appointmentFragmentViewModel: AppointmentFragmentViewModel by lazy {
        ViewModelProvider(this).get(AppointmentFragmentViewModel::class.java)
    }
    /**
     * Index of the selected tab (0 to 2). It picks the sort direction and whether the visit-now
     * card may show.
     */
    var position = 0
    /**
     * Shared with the scroll listener, which reads the visible positions from it to decide when to
     * page.
     */
    val layoutManager = LinearLayoutManager(activity)
    /**
     * Set to true when the list reaches its end and back to false on the next list emission, so
     * scrolling cannot start a second page load before the first one answers.
     */
    var isLoading = false
    var isLastPage = false
    private var networkConnection: InternetConnectionReciever? = null

    /**
     * True only between onResume and onPause. While the fragment is paused, RxBus visit-now events
     * do not trigger a request.
     */
    private var active: Boolean = false
    /**
     * Replaced with the results of each page after the first. Page 1 does not touch it.
     */
    private val backUpAppointmentResultList by lazy { ArrayList<AppointmentResult>() }
    /**
     * Results of all pages loaded so far for the current tab. A page 1 emission replaces the list
     * and later pages append to it.
     */
    private val appointmentResultList by lazy { ArrayList<AppointmentResult>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_appointment,
            container,
            false
        )
        initialization()
        setUpTabs()
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The adapter must exist before the observers are registered, because the list observer
        // notifies it.
        setUpAppointmentList()
        setObserverAndViewModel()

        binder.recyclerViewAppointment.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (!isLoading) {
                    // Fires when the last item is on screen. For example, with 5 children, first
                    // visible 7 and 12 items, 5 + 7 >= 12 triggers a load. The >= 0 check skips
                    // the case where findFirstVisibleItemPosition returns NO_POSITION (-1) on an
                    // empty list.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0
                    ) {
                        logE(
                            tags,
                            "loadapoinnmt"
                        )
                        loaderMoreAppointments()
                        // Set even when loaderMoreAppointments finds a short page and sends
                        // nothing. No further scroll loads happen until the list emits again, for
                        // example after a tab change or reload.
                        isLoading = true
                    }
                }
            }
        })
    }

    private fun initialization() {
        // Null when the fragment has no activity, so its observer in setObserverAndViewModel is
        // then skipped.
        networkConnection = activity?.application?.let { InternetConnectionReciever(it) }
        // Events are matched by string equality. A profile change reloads page 1 of the list. The
        // no-show-fee and visit-completed events refresh visit-now only while the fragment is
        // resumed.
        disposable = RxBus.listen(Any::class.java).subscribe {
            if (it == "selected_profile_updated") {
                notifyListData()
            }
            else if (it == "NO_SHOW_FEES" || it == "VISIT_NOW_COMPLETED") {
                if(active){
                    appointmentFragmentViewModel.callVisitNowRequestForPatient()
                }
            }
        }

        // Builds the WaitingActivity launch from the first result of the first visit-now data
        // entry. The !! operators throw if visitNowtListLiveData has no value, so this relies on
        // the card being shown only after a non-empty visit-now response.
        binder.btnJoin.setOnClickListener {
            val fcmVisitNowResponse = FCMVisitNowResponse(
                "VISIT_NOW",
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].id.toString(),
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].patient.user.toString(),
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].topic.toString()
            )
            logE(
                tags,
                "visit now-$fcmVisitNowResponse"
            )
            logE(
                tags,
                "doctorId now${appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].doctor.id}"
            )
            val intent = Intent(activity, WaitingActivity::class.java)
            intent.putExtra("VISIT_NOW", fcmVisitNowResponse)
            intent.putExtra(
                "patient_id",
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].patient.id.toString()
            )
            intent.putExtra(
                "patient_user_id",
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].patient.user.toString()
            )
            intent.putExtra(
                "PATIENT_NAME",
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].patient.firstName + " " +
                        appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].patient.lastName
            )
            intent.putExtra(
                "doctorID",
                appointmentFragmentViewModel.visitNowtListLiveData.value?.data!![0].results[0].doctor.id
            )
            intent.putExtra("visit_now_req", true)
            intent.putExtra("re_visit_now_req", true)
            // With CLEAR_TOP, an existing WaitingActivity in the task receives this intent and any
            // activities above it are finished.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(intent)
        }
    }

    private fun setObserverAndViewModel() {
        // Losing the connection hides the loader. Regaining it does nothing here.
        networkConnection?.observe(viewLifecycleOwner) {
            if (it == false) {
                loaderLiveData(false)
            }
        }
        appointmentFragmentViewModel.loaderLiveData.observe(
            viewLifecycleOwner
        ) { loaderLiveData(it) }
        appointmentFragmentViewModel.noInternetLiveData.observe(viewLifecycleOwner) {
            activity?.let {
                showToastMessage(
                    it,
                    getString(R.string.internet_connection_not_available)
                )
            }
        }

        // A fee notice is shown first only when extra charges apply and the appointment is not
        // merely REQUESTED. When the user closes that sheet, dialogDestroy receives
        // "rescheduleAppointment" and calls redirectForReschedule. Otherwise the code goes
        // straight to slot selection.
        appointmentFragmentViewModel.rescheduleClickAppointmentResultLiveData.observe(
            viewLifecycleOwner
        ) {
            if (appointmentFragmentViewModel.extraChargesApplied && it.status != "REQUESTED") {
                callBottomSheetPopup(
                    tagKey = "rescheduleAppointment",
                    title = resources.getString(R.string.reschedule_appointment),
                    message = resources.getString(R.string.reschedule_fee_applicable),
                    topButtonText = resources.getString(R.string.continue_),
                    bottomButtonText = resources.getString(R.string.cancel)
                )
            }
            else {
                redirectForReschedule()
            }
        }

        // Both branches use the tag "cancelAppointment", so dialogDestroy makes the same cancel
        // request either way. Only the message and button texts differ, depending on whether a fee
        // applies.
        appointmentFragmentViewModel.cancelButtonClickLiveData.observe(
            viewLifecycleOwner
        ) {
            if (appointmentFragmentViewModel.extraChargesApplied && it.status != "REQUESTED") {
                callBottomSheetPopup(
                    tagKey = "cancelAppointment",
                    title = resources.getString(R.string.cancel_appointment),
                    message = resources.getString(R.string.cancellation_fee_applicable),
                    topButtonText = resources.getString(R.string.continue_),
                    bottomButtonText = resources.getString(R.string.cancel)
                )
            }
            else {
                callBottomSheetPopup(
                    tagKey = "cancelAppointment",
                    title = resources.getString(R.string.cancel_appointment),
                    message = resources.getString(R.string.are_you_sure_cancel_appointment),
                    topButtonText = resources.getString(R.string.yes),
                    bottomButtonText = resources.getString(R.string.no)
                )
            }
        }

        // Page 1 replaces the results and later pages append. For example, a page of 12 followed
        // by a page of 5 gives 17 results, which are then re-sorted and regrouped. The !! on
        // results throws if the response carries none.
        appointmentFragmentViewModel.appointmentListLiveData.observe(
            viewLifecycleOwner
        ) {
            isLoading = false
            loaderLiveData(false)
            if (appointmentFragmentViewModel.pageCount != 1) {
                backUpAppointmentResultList.clear()
                backUpAppointmentResultList.addAll(it.data[0]?.results!!)
                appointmentResultList.addAll(it.data[0]?.results!!)
            }
            else {
                appointmentResultList.clear()
                appointmentResultList.addAll(it.data[0]?.results!!)
            }
            addUpdatePhysicianAdapterList()
        }

        // After a successful cancellation, the success sheet is shown. Its closing in turn reloads
        // the list.
        appointmentFragmentViewModel.cancelAppointmentLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                callSuccessPopup()
            }
        }

        // Every visit-now emission also resets to page 1 and reloads the list, which is how
        // onResume and tab 0 refresh the appointments. The card shows only on tab 0 with at least
        // one result, and then it displays the first result.
        appointmentFragmentViewModel.visitNowtListLiveData.observe(
            viewLifecycleOwner
        ) {
            appointmentFragmentViewModel.pageCount = 1
            appointmentFragmentViewModel.getAppointmentListApiCall()
            if (it.data[0]?.results?.isNotEmpty()!! && position == 0) {
                binder.visitNowTab.visibility = View.VISIBLE
                binder.txtNotificationNoData.visibility = View.GONE
                updateVisitNowTab(it.data[0]?.results!![0])
            }
            else {
                binder.visitNowTab.visibility = View.GONE
                binder.txtNotificationNoData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the visit-now card with the doctor's image, full name and the visit topic.
     */
    private fun updateVisitNowTab(result: Result) {
        loadImageUri(
            binder.imgProfile,
            Uri.parse(result.doctor.image)
        )
        binder.txtPhysicianName.text =
            result.doctor.firstName + " " + result.doctor.lastName
        binder.txtTopicName.text = result.topic
    }

    /**
     * The return tag makes dialogDestroy reload page 1 of the list once this confirmation is
     * closed.
     */
    private fun callSuccessPopup() {
        openBottomSheetFragment(activity,
            AlertMessagesBottomSheet::class.java.simpleName,
            null,
            AlertMessagesBottomSheet(
                resources.getString(R.string.cancel_appointment_successful),
                bottomSheetDestroy = this
                , returnTag = "cancelAppointmentMessageBottomSheet"
            )
        )
    }

    /**
     * Opens slot selection in reschedule mode with the clicked appointment. The request is started
     * through the host activity with request code 8.
     */
    private fun redirectForReschedule() {
        val intent = Intent(activity, SlotsActivity::class.java)
        intent.putExtra(
            "appointment_reschedule",
            "REQUESTED"
        )
        intent.putExtra(
            "appointment_details",
            appointmentFragmentViewModel.rescheduleClickAppointmentResultLiveData.value
        )
        activity?.startActivityForResult(
            intent,
            8
        )
    }

    /**
     * tagKey comes back unchanged as returnTag in dialogDestroy, which uses it to choose the
     * follow-up action. The title is optional.
     */
    private fun callBottomSheetPopup(
        tagKey: String,
        title: String?=null,
        message: String,
        topButtonText: String,
        bottomButtonText: String
    ) {
        openBottomSheetFragment(activity,
            TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
            null,
            TwoButtonWithMessageBottomSheetFragment(
                tagKey,
                this,
                TwoButtonBottomSheetModel(title, message, topButtonText, bottomButtonText)
            )
        )
    }

    /**
     * Any RESULT_OK, whatever the request code, reloads page 1 of the list.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (resultCode == Activity.RESULT_OK) {
            notifyListData()
        }
    }

    /**
     * Sorts by appointment date only, compared as dates parsed with yyyy-MM-dd. Tab 2 puts the
     * newest first and the other tabs the oldest first. Collections.sort is stable, so
     * appointments on the same date keep their received order. A date that fails to parse becomes
     * an IllegalArgumentException thrown out of the sort.
     */
    private fun addUpdatePhysicianAdapterList() {
        if (position == 2) {
            //for descending order for CANCELED and COMPLETED
            Collections.sort(
                appointmentResultList,
                object : Comparator<AppointmentResult> {
                    var dateFormat =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        )

                    override fun compare(
                        o1: AppointmentResult?,
                        o2: AppointmentResult?
                    ): Int {
                        return try {
                            dateFormat.parse(o2?.appointmentDate)
                                .compareTo(dateFormat.parse(o1?.appointmentDate))
                        }
                        catch (e: ParseException) {
                            throw IllegalArgumentException(e)
                        }
                    }
                })
        }
        else {
            //for ascending order for scheduled and requested
            Collections.sort(
                appointmentResultList,
                object : Comparator<AppointmentResult> {
                    var dateFormat =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        )

                    override fun compare(
                        o1: AppointmentResult?,
                        o2: AppointmentResult?
                    ): Int {
                        return try {
                            dateFormat.parse(o1?.appointmentDate)
                                .compareTo(dateFormat.parse(o2?.appointmentDate))
                        }
                        catch (e: ParseException) {
                            throw IllegalArgumentException(e)
                        }
                    }
                })
        }
        // Flattens the sorted results into rows: type 0 is a date header and type 1 an
        // appointment. Dates A, A, B give the rows header A, item, item, header B, item.
        appointmentDataList.clear()
        // Holds the date of the group being filled. A different date on the next appointment
        // starts a new header.
        var date = ""
        for (appointment in appointmentResultList) {
            if (date == appointment.appointmentDate) {
                appointmentDataList.add(
                    AppointmentData(
                        1,
                        null,
                        appointment
                    )
                )
            }
            else {
                date = appointment.appointmentDate.toString()
                // Today's date formatted the same way gets the "today" label. Any other date is
                // shown as, for example, "Mar 05, 2024 • Tue".
                if (appointment.appointmentDate == SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time)
                ) {
                    appointmentDataList.add(
                        AppointmentData(
                            0,
                            activity?.getString(R.string.today)
                        )
                    )
                }
                else {
                    appointmentDataList.add(
                        AppointmentData(
                            0,
                            convertDateTimeFromOneFormatToOtherFormat(
                                "yyyy-MM-dd",
                                "MMM dd, yyyy • EEE",
                                appointment.appointmentDate.toString()
                            )
                        )
                    )
                }
                appointmentDataList.add(
                    AppointmentData(
                        1,
                        null,
                        appointment
                    )
                )
            }
        }
        // The list stays visible when it has rows or when the visit-now card has a result. The !!
        // requires that a visit-now response has arrived before any list emission.
        if (appointmentDataList.size > 0 || !appointmentFragmentViewModel.visitNowtListLiveData.value!!.data[0]?.results.isNullOrEmpty()) {
            binder.txtNotificationNoData.visibility = View.GONE
            binder.recyclerViewAppointment.adapter?.notifyDataSetChanged()
        }
        else {
            binder.txtNotificationNoData.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter gets the current isButtonsVisible value when it is built and is handed
     * appointmentDataList. Later changes to that list are published with notifyDataSetChanged.
     */
    private fun setUpAppointmentList() {
        binder.recyclerViewAppointment.layoutManager =
            layoutManager

        adapter =
            AppointmentAdapter(
                isButtonsVisible,
                activity,
                appointmentFragmentViewModel
            )
        val headerItemDecoration: HeaderItemDecoration =
            HeaderItemDecoration(adapter as StickyListener)
        binder.recyclerViewAppointment.addItemDecoration(headerItemDecoration)
        binder.recyclerViewAppointment.adapter = adapter
        adapter?.submitList(appointmentDataList)
    }

    /**
     * The first tab is selected while it is added, before the listener is registered, so
     * onTabSelected does not run for it. The first load comes instead from onResume's visit-now
     * request, and position keeps its default of 0.
     */
    private fun setUpTabs() {
        binder.appointmentTabLayout.addTab(
            binder.appointmentTabLayout.newTab().setText(activity?.getString(R.string.scheduled)),
            true
        )
        binder.appointmentTabLayout.addTab(
            binder.appointmentTabLayout.newTab().setText(activity?.getString(R.string.requested))
        )
        binder.appointmentTabLayout.addTab(
            binder.appointmentTabLayout.newTab().setText(activity?.getString(R.string.previous))
        )
        binder.appointmentTabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Resets paging and rebuilds the status filter for the tab: tab 0 ACCEPTED, tab 1 REQUESTED,
     * tab 2 CANCELLED and COMPLETED. Tabs 1 and 2 hide the visit-now card. Tab 0 refreshes
     * visit-now. A null tab leaves the filter empty and position unchanged.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        appointmentFragmentViewModel.pageCount = 1
        appointmentFragmentViewModel.statusList.clear()
        when (tab?.position) {
            0 -> {
                position = tab.position
                appointmentFragmentViewModel.statusList.add("ACCEPTED")
                isButtonsVisible = true
                appointmentFragmentViewModel.callVisitNowRequestForPatient()
                adapter?.setChatIcon(tab.position)
            }
            1 -> {
                position = tab.position
                appointmentFragmentViewModel.statusList.add("REQUESTED")
                isButtonsVisible = true
                binder.visitNowTab.visibility = View.GONE
                adapter?.setChatIcon(tab.position)
            }
            2 -> {
                position = tab.position
                appointmentFragmentViewModel.statusList.add("CANCELLED")
                appointmentFragmentViewModel.statusList.add("COMPLETED")
                adapter?.setChatIcon(tab.position)
                isButtonsVisible = false
                binder.visitNowTab.visibility = View.GONE
            }
        }
        logE(
            tags,
            "position-$position"
        )
        notifyListData()
    }

    /**
     * Clears the rows and refreshes the adapter first, so the previous tab's rows are gone before
     * page 1 arrives. appointmentResultList itself is replaced when that page 1 emission comes in.
     */
    private fun notifyListData() {
        appointmentDataList.clear()
        adapter?.notifyDataSetChanged()
        appointmentFragmentViewModel.pageCount = 1
        appointmentFragmentViewModel.getAppointmentListApiCall()
    }

    /**
     * Asks for another page only when the last response held at least 12 results, so a shorter
     * page is treated as the end. For example, after a full page 2, pageCount becomes 3. isLoader
     * false keeps the full-screen loader hidden while paging.
     */
    private fun loaderMoreAppointments() {
        if ((appointmentFragmentViewModel.appointmentListLiveData.value?.data?.get(0)?.results?.size ?: 0) >=12) {
            logE(
                tags,
                "size--${appointmentFragmentViewModel.appointmentListLiveData.value?.data?.get(0)?.results?.size}"
            )
            appointmentFragmentViewModel.pageCount = appointmentFragmentViewModel.pageCount?.plus(1)
            appointmentFragmentViewModel.getAppointmentListApiCall(
                isLoader = false
            )
        }
    }

    /**
     * Routes each closed bottom sheet by its tag. The success notice reloads the list, the
     * reschedule notice opens slot selection, and the cancel prompt sends the cancel request.
     */
    override fun dialogDestroy(
        returnTag: String?,
        isPerform: Boolean
    ) {
        when (returnTag) {
            "cancelAppointmentMessageBottomSheet" -> {
                notifyListData()
            }
            "rescheduleAppointment" -> {
                redirectForReschedule()
            }
            "cancelAppointment" -> {
                appointmentFragmentViewModel.cancelAppointmentRequestCall(true)
            }
        }
    }

    /**
     * Property initializers run at construction, before any lifecycle callback, so this list
     * exists before setUpAppointmentList hands it to the adapter.
     */
    private val appointmentDataList = mutableListOf<AppointmentData>()
    private val tags = AppointmentFragment::class.java.simpleName
    private var isRatePopup = false
    /**
     * Set per tab in onTabSelected. The adapter reads it only when it is built in
     * setUpAppointmentList.
     */
    private var isButtonsVisible = true

    override fun onDestroyView() {
        // Ends the RxBus subscription together with the view, so later events no longer call
        // notifyListData or the view model from here.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        active = false
    }

    override fun onResume() {
        super.onResume()
        active = true
        // Hidden until the visit-now response sent below decides whether to show the card again.
        binder.visitNowTab.visibility = View.GONE
        logE(
            tags,
            "inside resume"
        )
        // Its observer also resets to page 1 and reloads the appointment list, so every resume
        // refreshes both.
        appointmentFragmentViewModel.callVisitNowRequestForPatient()
    }
}
