/*
 * Gives the contact screen's view model one email click handler, which passes the clicked view to
 * viewClickForOnce and does nothing else.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View

import com.fenberex.utils.viewClickForOnce
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel

/**
 * Everything besides onEmailClick comes from BackWithAPIViewModel.
 */
class ContactUsViewModel(application: Application) : BackWithAPIViewModel(application) {

    //  on email click, guards against repeated clicks
    fun onEmailClick(view: View ) {
        viewClickForOnce(view)
    }

}
