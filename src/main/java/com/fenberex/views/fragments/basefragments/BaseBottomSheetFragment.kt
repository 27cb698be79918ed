package com.fenberex.views.fragments.basefragments

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenberex.R
import com.fenberex.utils.ProgressDialog

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Created on first show or dismiss from the activity at that moment, so the first call must
     * come while the fragment is attached.
     */
    private val progressDialog by lazy { ProgressDialog(activity) }
    protected fun loaderLiveData(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.showDialog()
        } else {
            progressDialog.dismissDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet gets its text and its caller's callback through its constructor, so one brought
        // back after its activity was recreated has neither: it is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    interface BottomSheetDestroy {
        /**
         * Empty default body, so implementers only need to provide dialogDestroy.
         */
        fun passData(data: Int) {

        }

        fun dialogDestroy(returnTag: String?, isPerform: Boolean = false)
    }
}
