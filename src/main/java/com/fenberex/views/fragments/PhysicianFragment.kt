/*
 * Fills two lists from PhysicianFragmentViewModel: observers copy each answer into lists the
 * adapters hold by reference, then notify the adapters. Paging, search and filters share the view
 * model's pageCount, and hasNextPage gates the scroll listener's next fetch. Filter sheet choices
 * and the visit-now request sheet's tag both come back through dialogDestroy, which either
 * restarts the list from page 1 or opens the next screen.
 */
package com.fenberex.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenberex.R
import com.fenberex.databinding.FragmentPhysicianBinding
import com.fenberex.models.SpecialityDetails
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.PhysicianFragmentViewModel
import com.fenberex.views.activities.PaymentDetailsActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.adapters.PhysicianAdapter
import com.fenberex.views.adapters.SpecialitiesAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment
import com.fenberex.views.fragments.bottomsheetfragment.FilterBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.listeners.IGetAdapterPosition

/**
 * Physicians tab: the specialities row, and the physician list with search, sort and filter; the
 * next page is fetched when the list is scrolled to its end.
 */
class PhysicianFragment : BaseFragment(), BaseBottomSheetFragment.BottomSheetDestroy,
    IGetAdapterPosition {

    private lateinit var binder: FragmentPhysicianBinding
    private val physicianFragmentViewModel: PhysicianFragmentViewModel by lazy {
        ViewModelProvider(this).get(PhysicianFragmentViewModel::class.java)
    }
    /**
     * Null until the first filter click; afterwards it keeps that filter sheet, which
     * dialogDestroy dismisses once a filter is applied.
     */
    private var bottomSheetFragment: BottomSheetDialogFragment? = null
    var networkConnection: InternetConnectionReciever? = null

    /**
     * Both lists are handed to their adapters once and are only cleared and refilled in place, so
     * the adapters see every change after notifyDataSetChanged.
     */
    private val specialitiesList by lazy { arrayListOf<SpecialityDetails>() }
    private val physicianDetailsList by lazy { arrayListOf<PhysicianDetails>() }

    /**
     * Doctor of the last visit-now tap, sent to the waiting screen once the request is made.
     */
    private var visitNowDoctorId: Int? = null

    /**
     * True while the last page received says more pages follow and none is being fetched.
     */
    private var hasNextPage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_physician, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        setObservers()
    }

    private fun initialization() {
        setSpecialities()
        setPhysicians()
        setPaging()
        // The physician list is fetched once the specialities have arrived (or failed).
        physicianFragmentViewModel.getSpecialitiesList()
    }

    private fun setSpecialities() {
        binder.recyclerViewSpecialities.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binder.recyclerViewSpecialities.adapter = SpecialitiesAdapter(activity, specialitiesList)
    }

    /**
     * The adapter holds physicianDetailsList itself, so getPosition indexes the same list.
     */
    private fun setPhysicians() {
        binder.recyclerViewPhysicians.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binder.recyclerViewPhysicians.adapter = PhysicianAdapter(physicianDetailsList, activity, this)
        // The list does not scroll on its own but inside physicianScrollView, which is why paging
        // watches that scroll view's position.
        binder.recyclerViewPhysicians.isNestedScrollingEnabled = false
    }

    private fun setPaging() {
        // Fires when the scroll view reaches its bottom: with content 3000 px tall in a 1000 px
        // viewport, any scrollY of 2000 or more triggers a fetch.
        binder.physicianScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (hasNextPage && scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // Cleared before the request so further scroll events during the fetch send no
                    // duplicate; the physician observer sets it again from the answer.
                    hasNextPage = false
                    physicianFragmentViewModel.getPhysicianListWithSearch(binder.edtSearch.text.toString())
                }
            })
    }

    private fun setObservers() {
        // Built on the application; without an attached activity it stays null and nothing is
        // observed.
        networkConnection = activity?.application?.let { InternetConnectionReciever(it) }
        networkConnection?.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        }

        binder.viewModel = physicianFragmentViewModel

        physicianFragmentViewModel.loaderLiveData.observe(viewLifecycleOwner) { isDisplay ->
            loaderLiveData(isDisplay)
        }
        physicianFragmentViewModel.noInternetLiveData.observe(viewLifecycleOwner) {
            activity?.let {
                showToastMessage(it, getString(R.string.internet_connection_not_available))
            }
        }

        physicianFragmentViewModel.specialitiesListResponseLiveData.observe(viewLifecycleOwner) { response ->
            specialitiesList.clear()
            specialitiesList.addAll(response.data.specialityList)
            binder.recyclerViewSpecialities.adapter?.notifyDataSetChanged()
        }

        // The same filter sheet instance is shown again after the first time, so its selections
        // carry over between openings.
        physicianFragmentViewModel.filterClickMutableLiveData.observe(viewLifecycleOwner) {
            bottomSheetFragment?.let {
                it.show(parentFragmentManager, it.tag)
            } ?: run {
                // Created once with this fragment as its callback; its choices arrive in
                // dialogDestroy.
                bottomSheetFragment = openBottomSheetFragment(
                    activity,
                    FilterBottomSheetFragment::class.java.simpleName, null,
                    FilterBottomSheetFragment(this)
                )
            }
        }

        // pageCount is the page just requested: page 1 means a fresh list, so old rows are dropped
        // before the new ones are added.
        physicianFragmentViewModel.physicianListResponseLiveData.observe(viewLifecycleOwner) { listPhysician ->
            if (physicianFragmentViewModel.pageCount == 1) {
                physicianDetailsList.clear()
            }
            // Advances to the page to fetch next; a null count stays null and is read as 1 below.
            physicianFragmentViewModel.pageCount = physicianFragmentViewModel.pageCount?.plus(1)
            // E.g. once page 3 of 3 arrives the count is 4 and 4 <= 3 stops paging; after page 1
            // it is 2 and paging stays on. Only data[0] is read.
            hasNextPage = (physicianFragmentViewModel.pageCount ?: 1) <= listPhysician.data[0].links.totalPages
            physicianDetailsList.addAll(listPhysician.data[0].results)
            binder.recyclerViewPhysicians.adapter?.notifyDataSetChanged()
            binder.isPhysician = physicianDetailsList.size > 0
        }
    }

    /**
     * Receives the filter sheet's sort field, distance and filter string (the last with
     * isPerform), and the schedule sheet's tags.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        // Only the first matching branch runs, so a tag with an underscore is always taken as the
        // sort field whatever isPerform says; the two checks after the when run regardless.
        returnTag?.let {
            when {
                returnTag.contains("_") -> {
                    physicianFragmentViewModel.sortingField = it
                }
                returnTag.contains(resources.getString(R.string.miles)) -> {
                    // The distance tag is a number followed by the miles string: removing that
                    // string and trimming leaves only the digits, which become the distance, e.g.
                    // 25.
                    physicianFragmentViewModel.filterDistance =
                        returnTag.replace(resources.getString(R.string.miles), "").trim().toInt()
                }
                isPerform -> {
                    physicianFragmentViewModel.extendedUrl = it
                    binder.filterDot.visibility = if (it.isEmpty()) GONE else VISIBLE
                    // Restarts from page 1 with the new filter before the sheet is closed.
                    callPhysicianAPI()
                    bottomSheetFragment?.dismiss()
                }
            }
            // Sent back by the request sheet opened in getPosition; the doctor comes from
            // visitNowDoctorId because only the tag is returned.
            if (it == "visitNowBottomSheet") {
                startActivity(Intent(activity, WaitingActivity::class.java).apply {
                    putExtra("doctorID", visitNowDoctorId)
                    putExtra("visit_now_req", true)
                })
            }
            if (it == "addPaymentDetails") {
                startActivity(
                    Intent(activity, PaymentDetailsActivity::class.java).putExtra("from_menu", true)
                )
            }
        }
    }

    /**
     * Fetches the list again from page 1 with the typed search text.
     */
    private fun callPhysicianAPI() {
        physicianFragmentViewModel.apply {
            // Resetting the count makes the observer treat the next answer as a fresh first page;
            // the rows are also cleared here so the list empties at once.
            pageCount = 1
            physicianDetailsList.clear()
            getPhysicianListWithSearch(binder.edtSearch.text.toString())
        }
    }

    /**
     * Visit now on a physician row (camera and audio already granted): opens the request sheet.
     */
    override fun getPosition(position: Int) {
        val mPhysicianDetails = physicianDetailsList[position]
        visitNowDoctorId = mPhysicianDetails.id
        // The sheet gets the fee from the practice details, this fragment as its callback, and the
        // tag that dialogDestroy matches.
        openBottomSheetFragment(
            activity,
            ScheduleAppointmentBottomSheetFragment::class.java.simpleName, null,
            ScheduleAppointmentBottomSheetFragment(
                "visitNowBottomSheet", null,
                mPhysicianDetails.practiceDetails?.fees, this,
                mPhysicianDetails.id?.let {
                    // Built only when the doctor has an id, otherwise the sheet gets null; the
                    // patient is the id saved under patient_details_id, empty if none was saved.
                    AddAppointmentRequestModel(
                        doctor = it,
                        patient = SharedPreferenceUtil.getString("patient_details_id", ""),
                        isRequestFromAppointment = false
                    )
                }
            )
        )
    }
}
