/*
 * Edits a list of notes where each entry is either an image reference, shown as a screenshot with
 * a remove button, or free text, shown in an edit field whose changes are written straight back
 * into the same list slot. Each holder keeps the TextWatcher it last attached, so a rebind can
 * detach it before adding a new one. getItemCount hides a last entry that is text, so that entry
 * is held in the list but gets no row. Remove taps go to the bottom sheet view model with the
 * row's position as read at tap time.
 */
package com.fenberex.views.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterNotesBinding
import com.fenberex.utils.isImage
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.logE
import com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel
import java.util.ArrayList

class NotesAdapter(
    private val notesArrayList: ArrayList<String>,
    private val notesBottomSheetViewModel: NotesBottomSheetViewModel
) :
    RecyclerView.Adapter<NotesAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterNotesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher currently attached to this holder's edit field, or null before the first
         * bind.
         */
        var notesWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterNotesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_notes,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.let {
            logE("notesadpter", "array--" + notesArrayList.size)
            logE("notesadpter", "pos--" + holder.adapterPosition)
            // Detaching first keeps setText below from firing the previous watcher and stops
            // watchers from piling up on a reused holder.
            holder.notesWatcher?.let { w -> it.edtNotesText.removeTextChangedListener(w) }
            holder.notesWatcher = null

            if (isImage(notesArrayList[holder.adapterPosition])) {
                it.edtNotesText.visibility = View.GONE
                it.imgScreenShot.visibility = View.VISIBLE
                it.imgScreenShotRemove.visibility = View.VISIBLE
                it.imgScreenShot.loadImageUrl(url = notesArrayList[holder.adapterPosition])
            } else {
                logE("notesadpter", "else array--" + notesArrayList)
                it.edtNotesText.visibility = View.VISIBLE
                it.edtNotesText.setText(notesArrayList[holder.adapterPosition])
                it.imgScreenShot.visibility = View.GONE
                it.imgScreenShotRemove.visibility = View.GONE


            }


            // Puts the cursor at the end of whatever the field holds, only for the row at the
            // list's last index.
            if (holder.adapterPosition == notesArrayList.size - 1) {
                it.edtNotesText.setSelection(it.edtNotesText.text.toString().length)
                logE("notesadpter", "length array--" + notesArrayList)
            }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // NO_POSITION (-1) means the row is no longer in the adapter, and indexing
                    // with it would throw, so the edit is dropped.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                    // The whole current text replaces the slot, so the list always holds what was
                    // last typed.
                    notesArrayList[holder.adapterPosition] = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            it.edtNotesText.addTextChangedListener(watcher)
            holder.notesWatcher = watcher

            // The position is read when tapped, not captured at bind, so it follows later moves of
            // the row.
            it.imgScreenShotRemove.setOnClickListener { view ->
                notesBottomSheetViewModel.removeClick(view, holder.adapterPosition)
            }

        }
    }

    override fun getItemCount(): Int {

        // a trailing text entry is not shown as a row
        val isImage = if (notesArrayList.size > 0) {
            isImage(notesArrayList[notesArrayList.size - 1])
        } else true

        return if (isImage) notesArrayList.size else notesArrayList.size - 1

    }
}
