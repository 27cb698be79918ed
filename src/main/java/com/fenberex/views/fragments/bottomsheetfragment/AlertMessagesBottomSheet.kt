/*
 * Bottom sheet that shows a single message and reports back to the caller. The text, callback and
 * return tag come in through the constructor. The layout is bound to a view model whose okay-click
 * event closes the sheet and calls dialogDestroy with the tag, while cancelling reaches the caller
 * only for two specific tags.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.FragmentAlertBinding
import com.fenberex.viewModel.bottomsheetviewmodel.AlertFragmentBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class AlertMessagesBottomSheet(
    private val message: String = "",
    private val bottomSheetDestroy: BottomSheetDestroy? = null,
    private val returnTag: String? = null
) : BaseBottomSheetFragment() {

    private lateinit var binder: FragmentAlertBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binder =
            DataBindingUtil.inflate(inflater, R.layout.fragment_alert, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        val viewModel =
            ViewModelProvider(this).get(AlertFragmentBottomSheetViewModel::class.java)
        binder.viewModel = viewModel
        binder.message = message
        // A message equal to one of these four resource strings swaps the top image for an
        // exclamation icon; any other text keeps the image set by the layout.
        if (message == getString(R.string.no_delete_account_payment) ||
            message == getString(R.string.no_delete_account_appointment) ||
            message == getString(R.string.pending_payment_msg) ||
            message == getString(R.string.cannot_delete_card)
        ) {
            binder.imgTop.setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bi_exclamation_circle_1
                )
            })
        }
        viewModel.getOkayClickLiveData().observe(viewLifecycleOwner) {
            // Closes first, then tells the caller with isPerform false; with no callback passed
            // in, the click only closes the sheet.
            dismiss()
            bottomSheetDestroy?.dialogDestroy(returnTag, false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or a tap outside notifies the caller only for these two tags; for any other
        // tag the sheet closes without a callback.
        if (returnTag == "scheduleAppointmentMessageBottomSheet" || returnTag == "auto_denied_visit_now") {
            bottomSheetDestroy?.dialogDestroy(returnTag, false)
        }
    }
}
