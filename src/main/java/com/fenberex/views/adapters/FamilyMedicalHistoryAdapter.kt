/*
 * Shows a list of family medical-history strings, each row with a cancel icon. A tap on the icon
 * removes that entry only when a PersonalDetailsViewModel was given and its isEditable is true.
 * The entry is removed at the same index from both the adapter's list and the view model's
 * familyMedicalHistoryDataList. The removal also sets isChanged to true and empties
 * familyMedicalHistory.
 */
package com.fenberex.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterMedicalCondition
import com.fenberex.viewModel.PersonalDetailsViewModel

class FamilyMedicalHistoryAdapter(
    private val context: Context?,
    private var medicalFamilyMedicalData: MutableList<String>,
    private val personalDetailsViewModel: PersonalDetailsViewModel?
) : RecyclerView.Adapter<FamilyMedicalHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_medical_condition, parent, false))
    }

    class ViewHolder(internal var binding: AdapterMedicalCondition) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return medicalFamilyMedicalData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvValue.text = medicalFamilyMedicalData[position]
        holder.binding.imgCancelItem.setOnClickListener {
            if (personalDetailsViewModel != null) {
                if (personalDetailsViewModel.isEditable) {
                    personalDetailsViewModel.isChanged.value = true
                    // The position was captured at bind time, so later rows must be rebound after
                    // a removal to keep it accurate.
                    removeAt(position)
                    personalDetailsViewModel.familyMedicalHistory.set("")
                }
            }
        }
    }

    private fun removeAt(position: Int) {
        // Both lists drop the same index so that they stay aligned entry for entry.
        personalDetailsViewModel?.familyMedicalHistoryDataList?.value?.removeAt(position)
        medicalFamilyMedicalData.removeAt(position)
        notifyItemRemoved(position)
        // Example: removing index 1 of 4 rebinds the rows now at 1 and 2, so their click listeners
        // carry 1 and 2 instead of the old 2 and 3.
        notifyItemRangeChanged(position, medicalFamilyMedicalData.size)
    }
}
