/*
 * Lists sorting types as rows that expand on tap to show a High to Low and Low to High radio pair,
 * backed by a shared FilterBottomSheetViewModel. On each bind the row's radio buttons are set from
 * the view model's current sortingField, so rows show the order already chosen. A tap records the
 * row position in the view model and toggles that row's radio group. It also collapses the row
 * tapped before it, which the adapter tracks through the last tapped binding.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterSortingListBinding
import com.fenberex.models.SortingModel
import com.fenberex.utils.logE
import com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel

class SortingListAdapter(
    private val activity: FragmentActivity,
    private val sortingTypeList: ArrayList<SortingModel>,
    private val filterBottomSheetViewModel: FilterBottomSheetViewModel
) :
    RecyclerView.Adapter<SortingListAdapter.ViewHolder>() {

    /**
     * Binding of the row tapped most recently, or null before any tap; a tap on a different row
     * uses it to collapse that earlier row.
     */
    private var lastClickableBinder: AdapterSortingListBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_sorting_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.txtSortingType.text = sortingTypeList[position].typeName
        // Gives the layout's binding variable the same view model instance that the rest of this
        // adapter reads and writes.
        holder.binding.viewModel = filterBottomSheetViewModel

        /**
         *set existing data i.e sorting type (HighToLow, LowToHigh)
         */
        setExistingData(position, holder.binding)

        holder.itemView.setOnClickListener {

            // The position is stored on every tap, before the toggle, whether the tap opens or
            // closes the row.
            filterBottomSheetViewModel.clickablePosition = position

            // The radio group's visibility serves as the expanded state: GONE means collapsed, so
            // the tap opens it with an up arrow, and any other state collapses it with a down
            // arrow.
            if (holder.binding.radioGroup.visibility == View.GONE) {
                holder.binding.imgArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.up_arrow
                    )
                )
                holder.binding.radioGroup.visibility = View.VISIBLE
            } else {
                holder.binding.imgArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.down_arrow
                    )
                )
                holder.binding.radioGroup.visibility = View.GONE
            }

            // Comparing bindings means a second tap on the same row only toggles that row, while a
            // tap on another row forces the earlier one closed and its arrow down.
            if (lastClickableBinder != null && lastClickableBinder != holder.binding) {
                lastClickableBinder?.imgArrow?.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.down_arrow
                    )
                )
                lastClickableBinder?.radioGroup?.visibility = View.GONE
            }
            // Updated after the collapse check, so the comparison above always sees the previous
            // tap's binding.
            lastClickableBinder = holder.binding
        }
    }

    /**
     * Rows map to sort keys by position: 0 is rating, 1 is fees and 2 is distance, with the suffix
     * _dsc checking High to Low and _asc checking Low to High. For example, sortingField
     * "fees_asc" checks Low to High on row 1 and clears rows 0 and 2. Rows past position 2 keep
     * whatever state their buttons already had.
     */
    private fun setExistingData(position: Int, binding: AdapterSortingListBinding) {
        // Logs the bound position and the current sortingField on every bind.
        logE(
            "SortingListAdapter",
            "selected data : " + position + "   " + filterBottomSheetViewModel.sortingField
        )
        when (position) {
            0 -> {
                // Any value that does not belong to this row clears both buttons, so a reused row
                // keeps no check from an earlier bind.
                when (filterBottomSheetViewModel.sortingField) {
                    "rating_dsc" -> {
                        binding.rbHighToLow.isChecked = true
                        binding.rbLowToHigh.isChecked = false
                    }
                    "rating_asc" -> {
                        binding.rbHighToLow.isChecked = false
                        binding.rbLowToHigh.isChecked = true
                    }
                    else -> binding.radioGroup.clearCheck()
                }
            }
            1 -> {
                when (filterBottomSheetViewModel.sortingField) {
                    "fees_dsc" -> {
                        binding.rbHighToLow.isChecked = true
                        binding.rbLowToHigh.isChecked = false
                    }
                    "fees_asc" -> {
                        binding.rbHighToLow.isChecked = false
                        binding.rbLowToHigh.isChecked = true
                    }
                    else -> binding.radioGroup.clearCheck()
                }
            }
            2 -> {
                when (filterBottomSheetViewModel.sortingField) {
                    "distance_dsc" -> {
                        binding.rbHighToLow.isChecked = true
                        binding.rbLowToHigh.isChecked = false
                    }
                    "distance_asc" -> {
                        binding.rbHighToLow.isChecked = false
                        binding.rbLowToHigh.isChecked = true
                    }
                    else -> binding.radioGroup.clearCheck()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return sortingTypeList.size
    }

    class ViewHolder(val binding: AdapterSortingListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
