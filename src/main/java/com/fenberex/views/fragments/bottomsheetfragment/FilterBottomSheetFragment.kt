/*
 * A bottom sheet for choosing a sort order and filter values. Its state lives in a
 * FilterBottomSheetViewModel scoped to this fragment. User actions arrive as Boolean LiveData
 * events: each observer acts only on true and then writes false, so an event is handled once even
 * when the observer is registered again. When the view model's filter map is empty, the degree API
 * is called first, and the map is built once the update LiveData fires. Apply passes the sort
 * field, distance and filter string to the optional BottomSheetDestroy callback.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.FragmentFilterBottomsheetBinding
import com.fenberex.models.SortingModel
import com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel
import com.fenberex.views.adapters.FilterListAdapter
import com.fenberex.views.adapters.SortingListAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class FilterBottomSheetFragment(
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null
): BaseBottomSheetFragment() {

    private lateinit var binder: FragmentFilterBottomsheetBinding
    /**
     * Created lazily on first access, which is initialization() in onViewCreated, and scoped to
     * this fragment rather than its activity.
     */
    private val filterBottomSheetViewModel: FilterBottomSheetViewModel by lazy {
        ViewModelProvider(this)[FilterBottomSheetViewModel::class.java]
    }

    /**
     * Backing list for SortingListAdapter, cleared and refilled each time the sorting adapter is
     * rebuilt.
     */
    private val sortingTypeList = ArrayList<SortingModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottomsheet, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        setObserverAndViewModel()
    }

    private fun initialization() {
        // An empty map means the filter lists have not been built yet, so data is fetched first
        // and the observer on updateDegreeAndLanguageLiveData builds them. A non-empty map keeps
        // its existing selections and is only rebound.
        if (filterBottomSheetViewModel.filterTypeLinkedHashMap.size<=0) {
            filterBottomSheetViewModel.callGetDegreeAPI()
        } else {
            setUpFilterAdapter()
        }

        setUpSortingAdapter()
    }

    private fun setObserverAndViewModel() {
        binder.viewModel = filterBottomSheetViewModel
        // Set to true before observing, so the observer fires at once, shows selectionNumber 0 and
        // clears the flag; the sheet therefore always opens on the sorting list.
        filterBottomSheetViewModel.sortClickLiveData.value=true
        filterBottomSheetViewModel.sortClickLiveData.observe(viewLifecycleOwner) {
            if (it) {
                filterBottomSheetViewModel.sortClickLiveData.value=false
                binder.selectionNumber = 0
            }
        }

        filterBottomSheetViewModel.notifySortingAdapterLiveData.observe(viewLifecycleOwner) {
            if (it) {
                filterBottomSheetViewModel.notifySortingAdapterLiveData.value=false
                // Rebinds every sorting row, for example so that picking one sort option redraws
                // the others.
                binder.recyclerViewSort.adapter?.notifyDataSetChanged()
            }
        }

        filterBottomSheetViewModel.filterClickLiveData.observe(viewLifecycleOwner) {
            if (it) {
                filterBottomSheetViewModel.filterClickLiveData.value=false
                // Switches selectionNumber from the sort value 0 to 1.
                binder.selectionNumber = 1
            }
        }

        filterBottomSheetViewModel.closePopUpClickLiveData.observe(viewLifecycleOwner) {
            if (it) {
                filterBottomSheetViewModel.closePopUpClickLiveData.value=false
                dismiss()
            }
        }

        filterBottomSheetViewModel.clearClickLiveData.observe(viewLifecycleOwner) {
            if (it) {
                filterBottomSheetViewModel.clearClickLiveData.value=false
                // Clearing rebuilds both adapters from fresh data whose values all start as false,
                // which discards the current selections in the view model's map.
                setUpSortingAdapter()
                setUpFilterListDataAndAdapter()
            }
        }

        filterBottomSheetViewModel.applyClickLiveData.observe(viewLifecycleOwner) {
            if (it) {
                filterBottomSheetViewModel.applyClickLiveData.value = false
                // The callback receives three calls in a fixed order: sorting field, then
                // distance, then the filter string with true as the second argument. If
                // bottomSheetDestroy is null, none of them happen.
                bottomSheetDestroy?.dialogDestroy(filterBottomSheetViewModel.sortingField)
                bottomSheetDestroy?.dialogDestroy(filterBottomSheetViewModel.filterDistance)
                bottomSheetDestroy?.dialogDestroy(filterBottomSheetViewModel.filterString,true)
                // Reset after sending, so a later apply does not resend the previous filter
                // string.
                filterBottomSheetViewModel.filterString = ""
            }
        }

        filterBottomSheetViewModel.updateDegreeAndLanguageLiveData.observe(viewLifecycleOwner) {
            // Builds the filter list only on the first emission; later emissions are ignored while
            // an adapter is attached.
            if (binder.recyclerViewFilter.adapter==null) {
                setUpFilterListDataAndAdapter()
            }
        }
    }

    private fun setUpSortingAdapter() {
        sortingTypeList.clear()
        // Three sort options, always in the order rating, fees, distance, rebuilt from string
        // resources on every call.
        sortingTypeList.add(SortingModel(activity?.getString(R.string.rating).toString()))
        sortingTypeList.add(SortingModel(activity?.getString(R.string.fees).toString()))
        sortingTypeList.add(SortingModel(activity?.getString(R.string.distance).toString()))

        binder.recyclerViewSort.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter stays null if the fragment has no activity.
        binder.recyclerViewSort.adapter = activity?.let { it1 -> SortingListAdapter(it1, sortingTypeList, filterBottomSheetViewModel) }
    }


    private fun setUpFilterListDataAndAdapter() {
        // A LinkedHashMap keeps the string-array order for display, and every entry starts as
        // false (unselected).
        val listRating = LinkedHashMap<String, Boolean>()
        activity?.resources?.getStringArray(R.array.star_list)?.forEach {
            listRating[it] = false
        }
        filterBottomSheetViewModel.filterTypeLinkedHashMap[activity?.getString(R.string.rating).toString()] = listRating

        val listFees = LinkedHashMap<String, Boolean>()
        activity?.resources?.getStringArray(R.array.fees_list)?.forEach {
            listFees[it] = false
        }
        filterBottomSheetViewModel.filterTypeLinkedHashMap[activity?.getString(R.string.fees).toString()] = listFees

        val listDistance = LinkedHashMap<String, Boolean>()
        activity?.resources?.getStringArray(R.array.distance_list)?.forEach {
            listDistance[it] = false
        }
        filterBottomSheetViewModel.filterTypeLinkedHashMap[activity?.getString(R.string.distance).toString()] = listDistance

        // A plain HashMap gives no fixed iteration order, and identical degree names collapse into
        // one key. If there is no response yet, the map stays empty.
        val listQualification = HashMap<String, Boolean>()
        filterBottomSheetViewModel.degreeListResponse?.data?.degreeList?.forEach {
            listQualification[it.degree] = false
        }
        // The outer map's keys are the localized category titles, so the rating, fees, distance,
        // degree and language entries are replaced on every rebuild.
        filterBottomSheetViewModel.filterTypeLinkedHashMap[activity?.getString(R.string.degree).toString()] = listQualification

        val listLanguage = HashMap<String, Boolean>()
        filterBottomSheetViewModel.languageListResponse?.data?.languageDetail?.forEach {
            listLanguage[it.language] = false
        }
        filterBottomSheetViewModel.filterTypeLinkedHashMap[activity?.getString(R.string.language).toString()] = listLanguage

        setUpFilterAdapter()
    }

    private fun setUpFilterAdapter() {
        binder.recyclerViewFilter.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter receives the same map instance that the view model holds, not a copy.
        binder.recyclerViewFilter.adapter = activity?.let { it1 -> FilterListAdapter(it1, filterBottomSheetViewModel.filterTypeLinkedHashMap) }
    }
}
