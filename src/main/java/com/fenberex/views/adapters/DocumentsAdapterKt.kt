/*
 * Decides how DocumentsAdapter's ListAdapter matches items across list updates. Two items count as
 * the same entry when their data payloads are equal. They count as unchanged only when the whole
 * DocumentData objects are equal.
 */
@file:JvmName("DocumentsAdapterKt")

package com.fenberex.views.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenberex.models.documentmodels.DocumentData

val ModelDiffUtilCallbacks: DiffUtil.ItemCallback<DocumentData> = object : DiffUtil.ItemCallback<DocumentData>() {
    override fun areItemsTheSame(model: DocumentData, t1: DocumentData): Boolean {
        // Headers compare by data only, so two headers with equal data match as the same entry.
        return model.data == t1.data
    }

    override fun areContentsTheSame(@SuppressLint("DiffUtilEquals") oldItem: DocumentData, @SuppressLint("DiffUtilEquals") newItem: DocumentData): Boolean {
        return oldItem == newItem
    }
}

private val tag = DocumentsAdapter::class.java.getName()
