/*
 * Shows a bottom sheet with a message built from the patient and physician names, plus three
 * buttons. The secondary constructor stores the physician name and builds the patient name from
 * stored first and last names. onViewCreated writes both names into the description, then observes
 * the view model's three click flags. Each flag sends a fixed tag to the listener and closes the
 * sheet.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.FragmentTwoButtonWithCloseButtonBinding
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class TwoButtonWithCloseButtonBottomSheetFragment(
    private val bottomSheetDestroy : BottomSheetDestroy? = null,
    private val returnTag:String = ""
) : BaseBottomSheetFragment() {

    private val twoButtonWithTitleBottomSheetViewModel : TwoButtonWithTitleBottomSheetViewModel by lazy {
        ViewModelProvider(this)[TwoButtonWithTitleBottomSheetViewModel::class.java]
    }

    private lateinit var binder: FragmentTwoButtonWithCloseButtonBinding
    /**
     * Both names are set only by the secondary constructor; with the primary constructor alone
     * they stay null.
     */
    private var physicianName:String? = null
    private var patientName:String? = null

    constructor(
        bottomSheetDestroy: BottomSheetDestroy?, returnTag: String,
        physicianName:String?
    ) : this(bottomSheetDestroy,returnTag) {
        this.physicianName = physicianName
        // Joins first_name and last_name with one space; for example, "A" and "B" give "A B".
        this.patientName = "${SharedPreferenceUtil.getString("first_name","")} " +
                SharedPreferenceUtil.getString("last_name","")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_two_button_with_close_button,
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

    private fun initialization(){
        setData()
    }

    private fun setData(){
        // ten_min_deny_msg is filled with the patient name as its first argument and the physician
        // name as its second.
        binder.txtDescription.text = String.format(getString(R.string.ten_min_deny_msg),
            patientName,physicianName)
    }

    /**
     * Binds the view model and forwards button clicks to the bottom sheet listener.
     * */
    private fun setObserverAndViewModel() {
        binder.viewModel = twoButtonWithTitleBottomSheetViewModel

        // A true value reports the tag to the listener before the sheet is dismissed, so the
        // caller learns the choice first; false values are ignored. The three observers differ
        // only in the tag they send.
        twoButtonWithTitleBottomSheetViewModel.bottomButtonClickLiveData.observe(viewLifecycleOwner){
            if(it){
                bottomSheetDestroy?.dialogDestroy("findAnotherPhysician")
                dismiss()
            }
        }

        twoButtonWithTitleBottomSheetViewModel.topButtonClickLiveData.observe(viewLifecycleOwner){
            if(it){
                bottomSheetDestroy?.dialogDestroy("rescheduleAppointment")
                dismiss()
            }
        }

        twoButtonWithTitleBottomSheetViewModel.closeButtonClickLiveData.observe(viewLifecycleOwner){
            if(it){
                bottomSheetDestroy?.dialogDestroy("closePopup")
                dismiss()
            }
        }
    }
}
