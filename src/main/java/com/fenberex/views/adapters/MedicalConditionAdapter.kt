/*
 * Shows medical condition strings, each with a remove icon, and removal works only while the view
 * model reports isEditable. A removal sets the view model's isChanged, clears medicalCondition to
 * an empty string, and deletes the entry at that index from both the view model's
 * medicalConditionDataList and the adapter's list. The RecyclerView is then notified. The two
 * lists must hold the same entries in the same order.
 */
package com.fenberex.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterMedicalCondition
import com.fenberex.utils.logE
import com.fenberex.viewModel.PersonalDetailsViewModel

class MedicalConditionAdapter(
    private  val context: Context?,
     private var medicalConditionData: MutableList<String>,
                              private val personalDetailsViewModel: PersonalDetailsViewModel?
,
) : RecyclerView.Adapter<MedicalConditionAdapter.ViewHolder>() {
    private val Tags = MedicalConditionAdapter::class.java.name

    class ViewHolder(binding: AdapterMedicalCondition) : RecyclerView.ViewHolder(binding.root) {
        internal var binding: AdapterMedicalCondition
        init {
            this.binding = binding
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val condition = DataBindingUtil.inflate<AdapterMedicalCondition>(
            LayoutInflater.from(parent.context),
            R.layout.item_medical_condition, parent,
            false
        )
        return ViewHolder(condition)
    }

    override fun getItemCount(): Int {
        return medicalConditionData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvValue.text = medicalConditionData[position]
        // The listener captures the position from bind time; the range change in removeAt rebinds
        // the rows after it so their listeners get updated positions.
        holder.binding.imgCancelItem.setOnClickListener {
            personalDetailsViewModel?.apply {
                // A null view model or a non-editable state makes the tap do nothing.
                if (isEditable) {
                    isChanged.value = true
                    medicalCondition.set("")
                    logE(Tags,"position--"+position)
                    removeAt(position)
                }
            }
        }

    }

    private fun removeAt(position: Int) {
        // The same index is removed from both lists to keep them aligned.
        personalDetailsViewModel?.medicalConditionDataList?.value?.removeAt(position)
        medicalConditionData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds rows from the removed index onward. Example: after removing index 1 of 4, the
        // row that was at index 2 is rebound as index 1.
        notifyItemRangeChanged(position, medicalConditionData.size)
    }
}
