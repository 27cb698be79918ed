/*
 * Binds each PatientMedicationDetail to an item_medication row, showing a numbered title, the
 * error model stored under the row's position, and before/after-meal radio buttons. Two lists are
 * kept in step: the adapter's medicationData, which drives binding and count, and the view model's
 * profileDetailsData.medicationDetails, which receives consumption changes. Removal is allowed
 * only while the view model is editable; it queues the medication id for deletion, shifts error
 * keys and removes the entry from both lists.
 */
package com.fenberex.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterMedication
import com.fenberex.models.PatientMedicationDetail
import com.fenberex.viewModel.PersonalDetailsViewModel

class MedicationAdapter(
    private val context: Context?,
    private val medicationData: MutableList<PatientMedicationDetail>,
    private val personalDetailsViewModel: PersonalDetailsViewModel?
) : RecyclerView.Adapter<MedicationAdapter.ViewHolder>() {

    class ViewHolder(internal var binding: AdapterMedication) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterMedication>(
            LayoutInflater.from(parent.context), R.layout.item_medication,
            parent, false
        )
        /**
         * The view model is the same for every row, so it is set once when the holder is created.
         */
        binding.personalDetailsViewModel = personalDetailsViewModel
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.position = position
        holder.binding.medicationModel = medicationData[position]

        // A missing entry for this position leaves errorModel as it was.
        personalDetailsViewModel?.medicationErrorList?.value?.let { value ->
            value[position]?.let { personalDetailErrorModel ->
                holder.binding.errorModel = personalDetailErrorModel
            }

        }

        // Nothing happens when there is no view model or it is not editable.
        holder.binding.tvAddRemove.setOnClickListener {
            personalDetailsViewModel?.let { it1 ->
                if(it1.isEditable) {
                    it1.isChanged.value = true
                    removeAt(position)
                }
            }
        }
        if (position < 9) {

            holder.binding.tvMedicationNo.text =
                "${context?.resources?.getText(R.string.medication)} 0${position + 1}"
        } else {
            holder.binding.tvMedicationNo.text =
                "${context?.resources?.getText(R.string.medication)} ${position + 1}"

        }

        // Clicks only flag a change; the checked-change listener below records the chosen value.
        holder.binding.radioButtonAfterMeal.setOnClickListener {
            personalDetailsViewModel?.isChanged?.value = true
        }

        holder.binding.radioButtonBeforeMeal.setOnClickListener {
            personalDetailsViewModel?.isChanged?.value = true
        }

        // The value is written to the view model's medicationDetails at this position, which
        // relies on it being indexed the same as medicationData; other ids are ignored.
        holder.binding.radioGroupConsumption.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButtonAfterMeal ->
                    this.personalDetailsViewModel?.profileDetailsData?.medicationDetails?.get(position)?.consumption = "AFTER"

                R.id.radioButtonBeforeMeal -> {
                    this.personalDetailsViewModel?.profileDetailsData?.medicationDetails?.get(position)?.consumption = "BEFORE"

                }
            }
        }
    }

    private fun removeAt(position: Int) {
        // isSuccess is null when the delete list, the id or the view model is missing; otherwise
        // it holds the result of add.
        val isSuccess =
            personalDetailsViewModel?.profileDetailsData?.deleteMedicationDetails?.let {
                medicationData[position].id?.let { it1 ->
                    personalDetailsViewModel?.run {
                        it.add(
                            it1
                        )
                    }
                }
            }
        // Creates the delete list if absent and adds the id; a record without an id is never
        // queued.
        if (isSuccess == null) {
            if (personalDetailsViewModel?.profileDetailsData?.deleteMedicationDetails == null) {
                personalDetailsViewModel?.profileDetailsData?.deleteMedicationDetails =
                    ArrayList()
            }
            medicationData[position].id?.let {
                personalDetailsViewModel?.profileDetailsData?.deleteMedicationDetails?.add(
                    it
                )
            }
        }
        personalDetailsViewModel?.medicationErrorList?.value?.let { value ->
            value.remove(position)
            // Shifts error keys down in ascending order, so removing 1 from keys {0,2} leaves
            // {0,1}.
            value.keys.filter { it > position }.sorted().forEach { key ->
                value.remove(key)?.let { value[key - 1] = it }
            }
        }
        // Removing from both lists keeps their indices aligned for later radio-button writes.
        personalDetailsViewModel?.profileDetailsData?.medicationDetails?.removeAt(position)
        medicationData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds later rows so their numbers and captured positions follow the shift.
        notifyItemRangeChanged(position, medicationData.size)
    }

    override fun getItemCount(): Int {
        return medicationData.size
    }

}
