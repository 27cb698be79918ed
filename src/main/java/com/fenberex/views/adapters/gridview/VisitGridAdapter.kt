package com.fenberex.views.adapters.gridview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ItemGridLayoutBinding
import com.fenberex.utils.getMimeTypeDoc
import com.fenberex.utils.loadImageUri

/**
 * Shows the image attachments of a visit, one image URL per item.
 */
class VisitGridAdapter(private val activity: Activity, private val files: ArrayList<String>) :
    RecyclerView.Adapter<VisitGridAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemGridLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_grid_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val str = files[position]
        holder.binder.imgNotes.loadImageUri(Uri.parse(str))
        holder.binder.imgNotes.setOnClickListener {
            // Opens the image in a viewer that handles its MIME type, as the notes details rows do.
            val type = getMimeTypeDoc(str)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(str), type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            activity.startActivity(intent)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return files.size
    }

    // holds the view
    class ViewHolder(var binder: ItemGridLayoutBinding) : RecyclerView.ViewHolder(binder.root)
}
