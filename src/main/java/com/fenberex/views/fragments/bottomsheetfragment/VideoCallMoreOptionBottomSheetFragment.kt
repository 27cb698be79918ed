/*
 * Shows the video call options sheet and passes the chosen option back to the caller.
 * onViewCreated binds the layout to VideoCallMoreOptionsViewModel. Each value from its
 * optionClickLiveData goes to the optional bottomSheetDestroy callback, and then the sheet
 * dismisses. With no callback, choosing an option only closes the sheet.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.FragmentVideoCallMoreOptionBinding
import com.fenberex.viewModel.bottomsheetviewmodel.VideoCallMoreOptionsViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class VideoCallMoreOptionBottomSheetFragment(
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null
) : BaseBottomSheetFragment() {
    /**
     * Set in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binder: FragmentVideoCallMoreOptionBinding
    private val videoCallMoreOptionsViewModel: VideoCallMoreOptionsViewModel by lazy {
        ViewModelProvider(this).get(
            VideoCallMoreOptionsViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_call_more_option,
            container, false
        )
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        binder.viewModel = videoCallMoreOptionsViewModel

        // The owner is the fragment itself rather than viewLifecycleOwner, so the observer lasts
        // as long as the fragment.
        videoCallMoreOptionsViewModel.optionClickLiveData.observe(
            this
        ) {
            // The emitted value is passed on unchanged as the tag, so the view model decides which
            // tag identifies each option.
            bottomSheetDestroy?.dialogDestroy(it)
            dismiss()
        }
    }
}
