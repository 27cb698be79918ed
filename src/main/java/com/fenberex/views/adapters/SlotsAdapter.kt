/*
 * Shows a physician's time slots from a map of each slot to its unavailability flag, and posts the
 * slot the user taps to a shared LiveData. The map's keys are copied and sorted once at
 * construction, and each row reads its position from that sorted list before looking its flag up
 * in the map again. When built for today, the rows are narrowed to their content and the list is
 * cut to five entries.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterSlotsBinding
import com.fenberex.models.physiciansModel.SlotWithDurationModel
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat

/**
 * RecyclerView Adapter to show available slots of a physician
 */
class SlotsAdapter(
        private val slotsList: LinkedHashMap<SlotWithDurationModel, Boolean>?,
        private val isToday: Boolean = false,
        private val selectedSlotClickLiveData: MutableLiveData<SlotWithDurationModel>
) :
        RecyclerView.Adapter<SlotsAdapter.ViewHolder>() {

    /**
     * Sorted copy of the map's keys, built once in init; row positions index into this list, not
     * into the map.
     */
    private val listOfSlots = ArrayList<SlotWithDurationModel>()
    private var timeBeforeAppointment = false

    init {
        // A null map leaves this list empty, and getItemCount then reports 0.
        slotsList?.keys?.let { listOfSlots.addAll(it) }
        listOfSlots.sort()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_todays_slot,
                        parent, false)
        )
    }

    // Today's list shows at most 5 slots
    override fun getItemCount() =
            slotsList?.size.let {
                // E.g. 8 slots with isToday shows 5 rows, the first five after sorting; the same 8
                // with isToday false shows all 8.
                if ((slotsList?.size ?: 0) > 5 && isToday) 5
                else slotsList?.size
            } ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only today's rows are set to wrap their content; other rows keep the widths from the
        // layout.
        if (isToday) {
            holder.adapterSlotsBinding.txtSlotTime.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.adapterSlotsBinding.rootView.layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.adapterSlotsBinding.txtSlotTime.text = convertDateTimeFromOneFormatToOtherFormat(
                "HH:mm:ss", "HH:mm a",
                listOfSlots[position].slot
        )

        // The map value is the slot's unavailability flag, and a key missing from the map gives
        // null.
        holder.adapterSlotsBinding.isUnAvailable = slotsList?.get(
                        listOfSlots[position]
                )
        holder.itemView.setOnClickListener {
            // Only an explicit false allows selection, so a tap on a row flagged true or null
            // posts nothing.
            if (holder.adapterSlotsBinding.isUnAvailable == false)
                // The posted model carries the formatted time text shown in the row rather than
                // the raw slot string, together with the slot's original duration.
                selectedSlotClickLiveData.value = SlotWithDurationModel(
                        holder.adapterSlotsBinding.txtSlotTime.text.toString(),
                        listOfSlots[position].duration
                )
        }
    }

    class ViewHolder(val adapterSlotsBinding: AdapterSlotsBinding) :
            RecyclerView.ViewHolder(adapterSlotsBinding.root)
}
