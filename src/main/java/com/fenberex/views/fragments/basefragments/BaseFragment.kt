/*
 * Base for screens that show a shared progress dialog while loading and hide it when the screen
 * pauses.
 */
package com.fenberex.views.fragments.basefragments

import androidx.fragment.app.Fragment
import com.fenberex.utils.ProgressDialog

abstract class BaseFragment : Fragment() {

    private val progressDialog by lazy { ProgressDialog(activity) }

    protected fun loaderLiveData(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.showDialog()
        } else {
            progressDialog.dismissDialog()
        }
    }

    protected fun internetLiveData(isAvailable: Boolean) {
    }

    override fun onPause() {
        super.onPause()
        // Hides any loader still showing, so the dialog does not outlive the paused screen.
        loaderLiveData(false)
    }

    interface FragmentDestroy {
        fun viewDestroy(
            returnValue: String
        )
    }
}
