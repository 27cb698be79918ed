/*
 * Shows one expandable row per filter category, each row holding a nested list of that category's
 * options. A tap on a row toggles its nested list and collapses the row that was tapped before it.
 * The outer map's keys are copied into listOfKeys once, in the map's iteration order, and that
 * list maps positions to categories. Each bind builds a new FilterOptionListAdapter over the inner
 * map for that key, so option choices are written straight into the map passed in.
 * lastClickableBinder is the only state shared across rows.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterFilterListBinding

class FilterListAdapter(
    private val activity: FragmentActivity,
    private val filterTypeLinkedHashMap: HashMap<String, HashMap<String, Boolean>>
) : RecyclerView.Adapter<FilterListAdapter.ViewHolder>() {

    /**
     * Binding of the row tapped most recently, used to collapse it when another row is tapped. It
     * stores a binding rather than a position, so it follows whatever key that view is bound to
     * later.
     */
    private var lastClickableBinder: AdapterFilterListBinding? = null
    /**
     * Fixed at construction, while getItemCount reads the map's current size, so the map must not
     * change size after this adapter is created.
     */
    private val listOfKeys = ArrayList<String>()

    init {
        for ((key, _) in filterTypeLinkedHashMap) {
            listOfKeys.add(key)
        }
    }

    /**
     * Create view holder and attach layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterFilterListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_filter_list, parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Bind data to the Recyclerview
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtFilterType.text = listOfKeys[position]

        val recyclerViewFilter = holder.binding.recyclerViewFilter
        // A new option adapter is made on every bind, so the nested list reflects the current
        // entries of this key's inner map.
        setUpExtendedView(recyclerViewFilter, position)
        // A recycled row starts collapsed, whatever state its previous key left behind.
        holder.binding.imgArrow.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.down_arrow
            )
        )
        recyclerViewFilter.visibility = View.GONE

        holder.itemView.setOnClickListener {
            // The nested list's visibility is the expanded state. GONE means collapsed, so a tap
            // expands the list and turns the arrow up; any other value collapses it.
            when (holder.binding.recyclerViewFilter.visibility) {

                View.GONE -> {
                    holder.binding.imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.up_arrow
                        )
                    )
                    holder.binding.recyclerViewFilter.visibility = View.VISIBLE
                }

                else -> {
                    holder.binding.imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.down_arrow
                        )
                    )
                    holder.binding.recyclerViewFilter.visibility = View.GONE
                }
            }

            // Only a different previous row is closed; tapping the same row again just toggles it.
            // Example: open A, then tap B, and B opens while A collapses.
            if (lastClickableBinder != null && lastClickableBinder != holder.binding) {
                lastClickableBinder?.imgArrow?.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.down_arrow
                    )
                )
                lastClickableBinder?.recyclerViewFilter?.visibility = View.GONE
            }
            lastClickableBinder = holder.binding
        }
    }

    /*
     * Set up the recyclerview
     */
    private fun setUpExtendedView(recyclerViewFilter: RecyclerView, position: Int) {
        recyclerViewFilter.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        recyclerViewFilter.adapter =
            FilterOptionListAdapter(activity, filterTypeLinkedHashMap[listOfKeys[position]])
    }

    /**
     * Get the count of recyclerview items
     */
    override fun getItemCount(): Int {
        // Must equal listOfKeys.size, or the key lookup in onBindViewHolder goes out of range.
        return filterTypeLinkedHashMap.size
    }


    class ViewHolder(val binding: AdapterFilterListBinding) : RecyclerView.ViewHolder(binding.root)
}
