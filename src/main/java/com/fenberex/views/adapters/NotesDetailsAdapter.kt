/*
 * Shows note strings read-only: an entry containing the R.string.imageUrl resource text is loaded
 * as an image from its URI and opens in an external viewer on tap, with a MIME type from
 * getMimeTypeDoc, while any other entry is shown as plain text. All binding needs the activity,
 * both for the resource lookup and for starting the viewer.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ItemNotesDetailsBinding
import com.fenberex.utils.getMimeTypeDoc
import com.fenberex.utils.loadImageUri

/**
 * The list is only read, by position, in onBindViewHolder.
 */
class NotesDetailsAdapter(private val mList: List<String>, private val activity: FragmentActivity?) :
    RecyclerView.Adapter<NotesDetailsAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemNotesDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_notes_details,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val str = mList[position]
        // With a null activity the row is not bound at all and keeps the content and visibility of
        // whatever it showed before.
        if (activity != null) {
            // A substring match, so the marker text may appear anywhere in the entry.
            if(str.contains(activity.resources.getString(R.string.imageUrl))){
                holder.binder.imgNote.loadImageUri(Uri.parse(str))
                holder.binder.imgNote.visibility = View.VISIBLE
                holder.binder.txtNote.visibility = View.GONE
                holder.binder.imgNote.setOnClickListener {
                    val type = getMimeTypeDoc(str)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(str), type)
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the
                    // user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    activity.startActivity(intent)
                }
            }else {
                // The text branch sets both visibilities because a recycled holder may still be in
                // the image layout.
                holder.binder.imgNote.visibility=View.GONE
                holder.binder.txtNote.visibility = View.VISIBLE
                holder.binder.txtNote.text = str
            }
        }
    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // holds the view
    class ViewHolder(var binder: ItemNotesDetailsBinding) : RecyclerView.ViewHolder(binder.root) {

    }
}
