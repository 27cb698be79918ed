/*
 * Shows a menu list where each row pairs the drawable and the string at the same index of two
 * parallel arrays, and every inflated row's binding gets the one shared view model. The row count
 * comes from the string array alone, so the drawable array must be at least as long or binding a
 * row throws.
 */
package com.fenberex.views.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterMenuItem
import com.fenberex.viewModel.MainViewModel

/**
 * Both arrays are indexed by adapter position, and a null drawable entry is passed straight to the
 * image view.
 */
class MenuItemAdapter(
    private val arrayOfDrawable: Array<Drawable?>,
    private val stringArray: Array<String>, private val mainViewModel: MainViewModel
) :
    RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {


    class ViewHolder(internal var binding: AdapterMenuItem) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterMenuItem =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_menu, parent, false)
        /**
         * The view model is the same object for every row, so it is set once per inflated holder
         * rather than on each bind.
         */
        binding.viewModel = mainViewModel
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imgItemIcon.setImageDrawable(arrayOfDrawable[position])
        holder.binding.optionString =(stringArray[position]) // bind string resource with item model
    }

    override fun getItemCount(): Int {
        // Example: three strings and two drawables give three rows, and binding position 2 reads
        // past the end of the drawable array.
        return stringArray.size
    }
}
