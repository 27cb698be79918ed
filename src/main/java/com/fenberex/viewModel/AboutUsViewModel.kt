/*
 * Declares a view model that adds nothing to BackWithAPIViewModel's behaviour.
 */
package com.fenberex.viewModel

import android.app.Application
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel

class AboutUsViewModel(application: Application) : BackWithAPIViewModel(application)
