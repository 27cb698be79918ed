package com.fenberex.views.adapters

import androidx.recyclerview.widget.DiffUtil

import com.fenberex.models.appointmentmodels.AppointmentData

val ModelDiffUtilCallback = object :
    DiffUtil.ItemCallback<AppointmentData>() {
    // Items are the same when their data fields are equal; full equality then decides whether to
    // rebind.
    override fun areItemsTheSame(
        model: AppointmentData,
        t1: AppointmentData
    ): Boolean {
        return model.data == t1.data
    }

    override fun areContentsTheSame(
        oldItem: AppointmentData,
        newItem: AppointmentData
    ): Boolean {
        return oldItem == newItem
    }
}
