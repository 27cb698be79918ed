/*
 * Lists the options of one filter category and writes every check change back into the map passed
 * in, keyed by option text. An option shows as a radio button when its text contains the miles or
 * star string resource, and as a checkbox otherwise. Each option's starting check state comes from
 * its Boolean in the map. Radio rows share lastHolder, so checking one radio unchecks the radio
 * checked before it. A null map gives an empty list.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterFilterOptionsListBinding
import com.fenberex.utils.logE

class FilterOptionListAdapter(
    private val activity: FragmentActivity?,
    private val filterOptionList: HashMap<String, Boolean>?
) : RecyclerView.Adapter<FilterOptionListAdapter.ViewHolder>() {

    private var lastHolder: ViewHolder? = null
    private val listOfKeys = ArrayList<String>()

    init {
        // map is used only for its side effect of collecting keys in iteration order.
        filterOptionList?.entries?.map { element ->
            listOfKeys.add(element.key)
        }
    }

    /**
     * Create view holder and attach layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterFilterOptionsListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_filter_options_list, parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Bind data to the Recyclerview
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.buttonText = listOfKeys[position]
        logE("filterOption", listOfKeys[position])
        // isRadio is set in two steps: first the miles test, then the star test ORed with it.
        // Example: text that contains only the star string gives false, then true or false = true.
        // A null activity makes both steps null.
        holder.binding.isRadio = activity?.resources?.getString(R.string.miles)?.let {
            listOfKeys[position].contains(
                it
            )
        }
        holder.binding.isRadio = activity?.resources?.getString(R.string.star)?.let {
            listOfKeys[position].contains(
                it
            )
        }?.or(holder.binding.isRadio == true)

        // Only entries mapped to true set a check here.
        if (filterOptionList?.get(listOfKeys[position]) == true) {
            when (holder.binding.isRadio == true) {
                true -> {
                    holder.binding.filterRadio.isChecked = true
                    // Remembered so that checking a different radio later can uncheck this one.
                    lastHolder = holder
                }

                false -> {
                    holder.binding.filterCheckBox.isChecked = true
                }
            }
        }

        // Stores unchecks as well as checks. Unchecking the earlier radio fires that radio's own
        // listener, which stores false for its key.
        holder.binding.filterRadio.setOnCheckedChangeListener { _, isChecked ->
            filterOptionList?.put(listOfKeys[position], isChecked)

            if (lastHolder != holder) {
                lastHolder?.binding?.filterRadio?.apply {
                    this.isChecked = false
                }
                lastHolder = holder
            }
        }

        holder.binding.filterCheckBox.setOnCheckedChangeListener { _, isChecked ->
            filterOptionList?.put(listOfKeys[position], isChecked)
        }
    }

    /**
     * Get the count of recyclerview items
     */
    override fun getItemCount(): Int {
        // A null map gives zero rows, matching the empty key list.
        return filterOptionList?.size ?: 0
    }

    /**
     * View holder class
     */
    class ViewHolder(val binding: AdapterFilterOptionsListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
