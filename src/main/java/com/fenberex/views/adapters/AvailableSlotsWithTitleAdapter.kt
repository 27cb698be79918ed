/*
 * Turns a map of day-period names to slot maps into a vertical list of titled sections, each
 * holding its own three-column grid of slots. The constructor collects the period keys whose slot
 * map is non-null, in the map's insertion order, and that key list drives both the item count and
 * which entry each position binds. Every section's inner adapter receives the same selection
 * LiveData, so a slot tapped in any section is published through one shared channel.
 */
package com.fenberex.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenberex.R
import com.fenberex.databinding.AdapterSlotsWithTitleBinding
import com.fenberex.models.physiciansModel.SlotWithDurationModel

class AvailableSlotsWithTitleAdapter(
    private val context: Context,
    private val slotWithDayPeriod: LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>?,
    private val selectedSlotClickLiveData: MutableLiveData<SlotWithDurationModel>
) :
    RecyclerView.Adapter<AvailableSlotsWithTitleAdapter.ViewHolder>() {

    /**
     * Positions index into this list. It holds only keys with a non-null value, so a null period
     * never takes a row.
     */
    private val listOfKeys: ArrayList<String> by lazy {
        arrayListOf()
    }

    init {
        if (slotWithDayPeriod != null) {
            slotWithDayPeriod.entries.forEach {
                if (it.value != null) {
                    listOfKeys.add(it.key)
                }
            }
        }
    }

    class ViewHolder(val binding: AdapterSlotsWithTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSlotsWithTitleBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_slots_with_title,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This is null when the whole map or that period's map is null, and both cases skip
        // binding. A period with an empty map gives 0, which also sets nothing.
        val count = slotWithDayPeriod?.get(listOfKeys[position])?.size

        if (count != null) {
            if (count > 0) {
                holder.binding.slotCount = count
                // The key "NIGHT" is shown as "EVENING". Any other key, such as "MORNING", is
                // shown as it is.
                holder.binding.txtSlotTime.text = if (listOfKeys[position] == "NIGHT") {
                    "EVENING"
                } else {
                    listOfKeys[position]
                }
                setSlotsAdapter(holder.binding, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return listOfKeys.size
    }

    private fun setSlotsAdapter(
        binding: AdapterSlotsWithTitleBinding,
        position: Int
    ) {
        // A fresh layout manager and inner adapter are set on each bind, so a recycled holder
        // shows the slots of the period it is now bound to.
        binding.recyclerAvailableSlots.layoutManager =
            GridLayoutManager(context, 3)
        binding.recyclerAvailableSlots.adapter =
            SlotsAdapter(
                slotWithDayPeriod?.get(listOfKeys[position]),
                selectedSlotClickLiveData = selectedSlotClickLiveData
            )
    }

}
