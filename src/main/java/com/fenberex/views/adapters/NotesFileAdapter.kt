/*
 * Lists notes results as cards showing each note's name and document date. Tapping a card opens
 * NotesDetailsActivity with the whole result in the "notes_details" extra. Tapping the download
 * icon hands the result and its bind-time position to the listener supplied by the caller, so the
 * adapter itself performs no download.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ItemFileVisitBinding
import com.fenberex.models.notes.NotesResult
import com.fenberex.views.activities.NotesDetailsActivity

class NotesFileAdapter(
    private val activity: FragmentActivity?,
    private val mList: List<NotesResult>,
    private val onDownloadClickListener: OnDownloadClickListener
) :
    RecyclerView.Adapter<NotesFileAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFileVisitBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_file_visit,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notesResult = mList[position]
        holder.binder.txtVisitName.text = notesResult.noteName
        holder.binder.txtFileTime.text = notesResult.documentDate
        holder.binder.visitCardView.setOnClickListener {
            val intent = Intent(activity, NotesDetailsActivity::class.java)
            // The receiving activity has to read the same "notes_details" key to get this result
            // back.
            intent.putExtra("notes_details", notesResult)
            // The safe call means a null activity makes the card tap start nothing.
            activity?.startActivity(intent)
        }

        holder.binder.imgDownload.setOnClickListener {
            // The position is the one captured at bind, not re-read when the icon is tapped.
            onDownloadClickListener.onDownloadClick(notesResult, position)
        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // holds the view
    class ViewHolder(var binder: ItemFileVisitBinding) : RecyclerView.ViewHolder(binder.root)

    /**
     * Implemented by the host screen, which decides what a download tap does with the note and its
     * position.
     */
    interface OnDownloadClickListener {
        fun onDownloadClick(notesResult: NotesResult, position: Int)
    }
}
