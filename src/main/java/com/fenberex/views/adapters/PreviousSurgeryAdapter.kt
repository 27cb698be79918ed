/*
 * Displays an editable list of a patient's previous surgeries. Each row is bound to the shared
 * PersonalDetailsViewModel, its surgery entry, its position and any validation error stored for
 * that position. The adapter keeps the ArrayList it was given and changes it in place when a row
 * is removed. A removal keeps three position-indexed structures aligned: the adapter list, the
 * view model's surgeryDetails list and its previousSurgeryErrorList map. It also records the
 * removed entry's id in deleteSurgeryDetails when the entry has one.
 */
package com.fenberex.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenberex.R
import com.fenberex.databinding.AdapterPreviousSurgery
import com.fenberex.models.PatientPreviousSurgery
import com.fenberex.utils.convertTimeToDisplayTimeUI
import com.fenberex.viewModel.PersonalDetailsViewModel

import java.util.ArrayList

class PreviousSurgeryAdapter(
    private val context: Context?,
    private val previousSurgeryData: ArrayList<PatientPreviousSurgery>,
    private val personalDetailsViewModel:PersonalDetailsViewModel?
) : RecyclerView.Adapter<PreviousSurgeryAdapter.ViewHolder>() {


    class ViewHolder(internal var binding: AdapterPreviousSurgery) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterPreviousSurgery>(
            LayoutInflater.from(parent.context),
            R.layout.item_previous_surgery,
            parent,
            false
        )

        binding.let {
            // Every row shares the same view model, so it is set once when the binding is created.
            it.personalDetailsViewModel=personalDetailsViewModel

        }

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return previousSurgeryData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.position=position
        holder.binding.previousSurgeryData=previousSurgeryData[position]


        // Errors are looked up by row position; when a row has no stored error, errorModel is not
        // changed here.
        personalDetailsViewModel?.previousSurgeryErrorList?.value?.let {
                it[position]?.let { it1 ->
                    holder.binding.errorModel =
                        it1
                }
            }




        holder.binding.tvAddRemove.setOnClickListener {

            // A row is only removed while the view model allows editing, and the details are
            // marked as changed before the removal.
            if(personalDetailsViewModel?.isEditable==true) {
                personalDetailsViewModel.isChanged.value = true
                removeAt(position)
            }
        }
        holder.binding.tvSurgeryDate.setText(previousSurgeryData[position].surgeryDate.convertTimeToDisplayTimeUI())
        // Numbers below 10 get a leading zero: position 0 shows 01, position 8 shows 09 and
        // position 9 shows 10.
        if(position<9)
            holder.binding.tvSurgeryNo.text = StringBuilder().append(context?.resources?.getText(R.string.previous_surgery)).append(" 0").append(position+1).toString()
        else
            holder.binding.tvSurgeryNo.text = StringBuilder().append(context?.resources?.getText(R.string.previous_surgery)).append(" ").append((position+1)).toString()
    }


    private fun removeAt(position: Int) {
        val id = previousSurgeryData[position].id

            // If the id cannot be recorded in deleteSurgeryDetails, deleteSurgeryDetails is
            // replaced by a new list holding that id; nothing is recorded when id is null.
            if (id != null && personalDetailsViewModel?.profileDetailsData?.deleteSurgeryDetails?.add(id) == null) {
                personalDetailsViewModel?.profileDetailsData?.deleteSurgeryDetails =
                    ArrayList()
                previousSurgeryData[position].id?.let {
                    personalDetailsViewModel?.profileDetailsData?.deleteSurgeryDetails?.add(it)
                }
            }


         personalDetailsViewModel?.previousSurgeryErrorList?.value?.let { value ->
             value.remove(position)
             // Later errors move down one key in ascending order, so each moved entry lands on the
             // key that was just freed. With errors at keys 1, 3 and 4 and position 2 removed, 3
             // moves to 2 and then 4 moves to 3.
             value.keys.filter { it > position }.sorted().forEach { key ->
                 value.remove(key)?.let { value[key - 1] = it }
             }
         }

            // Depends on surgeryDetails holding the same entries in the same order as the adapter
            // list, because both are cut at the same index.
            personalDetailsViewModel?.profileDetailsData?.surgeryDetails?.removeAt(position)

            previousSurgeryData.removeAt(position)
            notifyItemRemoved(position)
        // Rebinding the rows after the removed one updates their numbering and the position their
        // remove buttons and error lookups use.
        notifyItemRangeChanged(position, previousSurgeryData.size)

    }
}
