/*
 * Lists allergy names in medical-condition rows and lets the user delete one by tapping its cancel
 * icon. A deletion happens only when the view model is present and isEditable is true. It marks
 * the form as changed, removes the entry from both the adapter's list and the view model's
 * allergiesDataList, and then sets allergiesRemove to "edit" so observers can react.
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

class AllergiesAdapter(
    private val context: Context?,
    private var allergiesData: MutableList<String>,
    private val personalDetailsViewModel: PersonalDetailsViewModel?
) :
    RecyclerView.Adapter<AllergiesAdapter.ViewHolder>() {

    private val tags = AllergiesAdapter::class.simpleName.toString()
    class ViewHolder(internal var binding: AdapterMedicalCondition) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterMedicalCondition>(
            LayoutInflater.from(parent.context),
            R.layout.item_medical_condition, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return allergiesData.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvValue.text=allergiesData[position]

        holder.binding.imgCancelItem.setOnClickListener {
            if (personalDetailsViewModel != null) {
                // The comparison with true treats a null isEditable as not editable.
                if (personalDetailsViewModel.isEditable == true) {
                    personalDetailsViewModel.isChanged.value = true
                    removeAt(position)
                    personalDetailsViewModel.allergiesRemove.set("edit")
                }
            }
        }
    }

    private fun removeAt(position: Int) {
        // Both lists lose the item at the same index, so they must hold the same items in the same
        // order; if the view model list is null, only the adapter list shrinks.
        personalDetailsViewModel?.allergiesDataList?.value?.removeAt(position)
        allergiesData.removeAt(position)
        notifyItemRemoved(position)
        // Rebind the following rows so their click handlers get the shifted positions
        notifyItemRangeChanged(position, this@AllergiesAdapter.allergiesData.size)
    }

}
