/*
 * A bottom sheet that inflates the emergency layout through data binding and closes itself when
 * its emergency button is tapped. The binding is created in onCreateView, so the click listener
 * can only be attached afterwards, in onViewCreated.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenberex.R
import com.fenberex.databinding.EmergencyBottomSheetFragmentBinding
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class EmergencyPopupBottomSheetFragment(private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null):
    BaseBottomSheetFragment() {

    private lateinit var binder: EmergencyBottomSheetFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the bottom sheet dialog adds the returned root view
        // itself.
        binder = DataBindingUtil.inflate(inflater, R.layout.emergency_bottom_sheet_fragment, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.btnEmergency.setOnClickListener{
            dismiss()
        }
    }
}
