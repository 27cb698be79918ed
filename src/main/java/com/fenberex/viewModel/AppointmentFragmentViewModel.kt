/*
 * Declares a view model that inherits all behaviour from AppointmentBaseViewModel unchanged.
 */
package com.fenberex.viewModel

import android.app.Application
import com.fenberex.viewModel.baseviewmodel.AppointmentBaseViewModel

class AppointmentFragmentViewModel(application: Application) : AppointmentBaseViewModel(application)
