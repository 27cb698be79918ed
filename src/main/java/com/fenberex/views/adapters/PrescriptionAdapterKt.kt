/*
 * Tells the prescription list how to apply updates. Two items count as the same entry when their
 * data fields are equal, and as unchanged when the whole items are equal.
 */
@file:JvmName("PrescriptionAdapterKt")

package com.fenberex.views.adapters

import androidx.recyclerview.widget.DiffUtil

import com.fenberex.models.presciptionmodels.PrescriptionData

val ModelDiffUtilCallbacks1 =
    object : DiffUtil.ItemCallback<PrescriptionData>() {
        override fun areItemsTheSame(model: PrescriptionData, t1: PrescriptionData): Boolean =
            model.data == t1.data

        override fun areContentsTheSame(oldItem: PrescriptionData, newItem: PrescriptionData): Boolean =
            oldItem == newItem
    }

private val tags: String = PrescriptionAdapter::class.java.simpleName
