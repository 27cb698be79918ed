/*
 * Fills a two-button bottom sheet with content chosen by returnTag and reports button clicks back
 * to the caller. For "addDependentBottomSheet" it shows fixed add-dependent texts and styling. For
 * "requestPCPBottomSheet" it builds a request, remove or update message from physicianDetails and
 * pcpDoctorName. onCreateView must set binder before onViewCreated fills the views and binds the
 * view model. Each click LiveData then passes a tag chosen by returnTag to the optional
 * bottomSheetDestroy callback and dismisses the sheet.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.FragmentTwoButtonWithTitleBinding
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.utils.visibilityGone
import com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

/**
 * With the default arguments there is no callback and returnTag is empty, so no content is set and
 * either button only dismisses the sheet.
 */
class TwoButtonWithTitleBottomSheetFragment(
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null,
    private val returnTag: String = ""
) :
    BaseBottomSheetFragment() {
    private lateinit var binder: FragmentTwoButtonWithTitleBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is in setObserverAndViewModel.
     */
    private val twoButtonWithTitleBottomSheetViewModel: TwoButtonWithTitleBottomSheetViewModel by lazy {
        ViewModelProvider(this).get(
            TwoButtonWithTitleBottomSheetViewModel::class.java
        )
    }
    /**
     * Set only by the secondary constructor; with the primary constructor both fields stay null.
     */
    private var physicianDetails: PhysicianDetails? = null
    private var pcpDoctorName: String? = null

    /**
     * Used for the PCP sheet, which needs the selected physician and the name of any current PCP.
     */
    constructor(bottomSheetDestroy: BottomSheetDestroy?, returnTag: String, physicianDetails: PhysicianDetails?, pcpDoctorName: String?)
            : this(bottomSheetDestroy, returnTag) {
        this.physicianDetails = physicianDetails
        this.pcpDoctorName = pcpDoctorName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_two_button_with_title,
            container,
            false
        )
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        setObserverAndViewModel()
    }

    private fun initialization() {
        // Any other returnTag leaves the texts and images from the layout unchanged.
        if (returnTag == "addDependentBottomSheet") setAddDependentData()
        else if (returnTag == "requestPCPBottomSheet") setPCPData(physicianDetails, pcpDoctorName)
    }

    /**
     * Colour, background and image are applied only while an activity is attached, but the texts
     * are set in every case.
     */
    private fun setAddDependentData() {
        activity?.let {
            binder.btnBottom.setTextColor(Color.WHITE)
            binder.btnBottom.background = ContextCompat.getDrawable(it, R.drawable.both_rounder_corner_30)
            binder.imgTop.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.add_dependent_top_image))
        }
        binder.txtTitle.text = getString(R.string.add_dependent)
        binder.txtDescription.text = getString(R.string.how_would_add_dependent)
        binder.btnTop.text = resources.getString(R.string.send_invite)
        binder.btnBottom.text = resources.getString(R.string.start_filling_information)
    }

    private fun setPCPData(physicianDetails: PhysicianDetails?, pcpDoctorName: String?) {
        binder.txtTitle.visibilityGone()
        binder.imgTop.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.right_circle) })
        // Example: isPcp true with pcpStatus "DECLINED" shows pcp_request_details filled with
        // "firstName lastName" and a send_request top button. Any status other than PENDING,
        // APPROVED or DECLINED leaves the description and top button unchanged.
        if (physicianDetails?.isPcp == true) {
            if (physicianDetails.pcpStatus == "PENDING" || physicianDetails.pcpStatus == "APPROVED") {
                binder.txtDescription.text = String.format(
                    resources.getString(R.string.pcp_remove_details),
                    physicianDetails.firstName + " " + physicianDetails.lastName
                )
                binder.btnTop.text = resources.getString(R.string.confirm)
            } else if (physicianDetails.pcpStatus == "DECLINED") {
                binder.txtDescription.text = String.format(
                    resources.getString(R.string.pcp_request_details),
                    physicianDetails.firstName + " " + physicianDetails.lastName
                )
                binder.btnTop.text = resources.getString(R.string.send_request)
            }
        } else if (pcpDoctorName == null) {
            binder.txtDescription.text = String.format(
                resources.getString(R.string.pcp_request_details),
                physicianDetails?.firstName + " " + physicianDetails?.lastName
            )
            binder.btnTop.text = resources.getString(R.string.send_request)
        } else {
            // A current PCP exists, so the update message takes that name first and the new
            // physician's full name second.
            binder.txtDescription.text = String.format(
                resources.getString(R.string.pcp_update_details),
                pcpDoctorName, physicianDetails?.firstName + " " + physicianDetails?.lastName
            )
            binder.btnTop.text = resources.getString(R.string.send_request)
        }
    }

    private fun setObserverAndViewModel() {
        // Gives the layout's click bindings access to the view model whose LiveData is observed
        // below.
        binder.viewModel = twoButtonWithTitleBottomSheetViewModel
        //Bottom Button Click Observer
        twoButtonWithTitleBottomSheetViewModel.bottomButtonClickLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only the add-dependent sheet reports the bottom button; for the PCP sheet this
            // button just closes the sheet.
            if (returnTag == "addDependentBottomSheet") bottomSheetDestroy?.dialogDestroy(
                "requestStartFillingInformationBottomSheet"
            )
            // Runs after the callback, so the caller is notified before the sheet closes.
            dismiss()
        }

        //Top Button Click Observer
        twoButtonWithTitleBottomSheetViewModel.topButtonClickLiveData.observe(
            viewLifecycleOwner
        ) {
            // The add-dependent sheet reports "requestSendInviteBottomSheet", while the PCP sheet
            // passes its own tag back.
            if (returnTag == "addDependentBottomSheet") bottomSheetDestroy?.dialogDestroy(
                "requestSendInviteBottomSheet"
            )
            else if (returnTag == "requestPCPBottomSheet") bottomSheetDestroy?.dialogDestroy(
                "requestPCPBottomSheet"
            )
            dismiss()
        }
    }
}
