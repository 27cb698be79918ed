package com.fenberex.views.fragments.bottomsheetfragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.FragmentNoteBottomSheetBinding
import com.fenberex.utils.convertDateToString
import com.fenberex.utils.isImage
import com.fenberex.utils.logE
import com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel
import com.fenberex.views.adapters.NotesAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import java.util.Calendar

/**
 * Edits are made in place on the passed-in list, so the caller sees every add, change and removal.
 * Only the last entry may be the editable text note; the others are images.
 */
class NoteBottomSheetFragment(
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null,
    private val notesArrayList: ArrayList<String> = arrayListOf()
) : BaseBottomSheetFragment() {

    private lateinit var binder: FragmentNoteBottomSheetBinding

    /**
     * The view model is created on first use and scoped to this fragment.
     */
    private val notesBottomSheetViewModel by lazy {
        ViewModelProvider(this)[NotesBottomSheetViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_note_bottom_sheet, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        setObserverAndViewModel()
    }

    private fun initialization() {
        binder.txtTodayDate.text = convertDateToString("MMM dd, yyyy • HH:mm a", Calendar.getInstance().time)
        if (notesArrayList.size > 0) {

            /* TODO:- This condition is for get custom text note (not image) and set in text field */
            if (!isImage(notesArrayList[notesArrayList.size - 1])) {
                /* TODO:- This's a custom note text for edit or show */
                binder.edtNotesText.setText(notesArrayList[notesArrayList.size - 1]) //get last add note
                // This moves the cursor to the end of the loaded text so typing continues it.
                binder.edtNotesText.setSelection(binder.edtNotesText.text.toString().length)
                logE("notesbottom", "array-$notesArrayList")
            }
            // The adapter is set only when the list starts non-empty.
            setNotesAdapter()
        }
    }

    private fun setNotesAdapter() {
        binder.recyclerViewNotes.layoutManager = LinearLayoutManager(activity as Context?, RecyclerView.VERTICAL, false)
        binder.recyclerViewNotes.isNestedScrollingEnabled = false
        binder.recyclerViewNotes.animation = null
        // The adapter is given this same list, so the notifyDataSetChanged call after a removal
        // shows the change.
        binder.recyclerViewNotes.adapter = NotesAdapter(notesArrayList, notesBottomSheetViewModel)
    }

    private fun setObserverAndViewModel() {
        binder.viewModel = notesBottomSheetViewModel
        /* TODO:- This's a done click which're perform submit notes, edit note, delete all notes those data here
        *  ArrayList with Image and Text object, so if we add new note it will add automatic in last note in ArrayList
        *  if we want to Edit any note it is also automatic edit last note and we want remove any note clear that text
        *  and then press done that's why here in below code had handle all these condition easily  */
        notesBottomSheetViewModel.doneClickLiveData.observe(this) {
            // A blank or whitespace-only field means the text note was cleared, so the last entry
            // is removed only if it is text. Images are never removed here.
            if (TextUtils.isEmpty(binder.edtNotesText.text.toString().trim())) {
                if (TextUtils.isEmpty(binder.edtNotesText.text.toString().trim())) {
                    logE("Notes sizes empty", "empty-$notesArrayList")
                    /* TODO:- this condition are for remove last note when we want to clear text from text field
                    *  and click done */
                    if (notesArrayList.size > 0) {
                        logE("Notes sizes isEmpty", "else-$notesArrayList")
                        if (!isImage(notesArrayList[notesArrayList.size - 1])) {
                            notesArrayList.remove(notesArrayList[notesArrayList.size - 1])
                        }
                    } else {
                        logE("Notes sizes isEmpty", "0-$notesArrayList")
                        notesArrayList.remove(binder.edtNotesText.text.toString())
                    }
                }
            } else {
                /* TODO:- This condition are for add new note or it will update last note in ArrayList */
                if (notesArrayList.size > 0) {
                    // If the last entry is an image, no text note exists yet, so one is appended;
                    // otherwise the existing text note is replaced.
                    if (isImage(notesArrayList[notesArrayList.size - 1])) {
                        notesArrayList.add(binder.edtNotesText.text.toString())
                    } else {
                        logE("Notes sizes after", "else-$notesArrayList")
                        notesArrayList[notesArrayList.size - 1] = binder.edtNotesText.text.toString() //Updater Condition
                    }
                } else {
                    logE("Notes sizes after", "0-$notesArrayList")
                    notesArrayList.add(binder.edtNotesText.text.toString()) //add text note in last position
                }
            }
            /* TODO:- At the end of this block notify the callback and dismiss bottom sheet */
            bottomSheetDestroy?.dialogDestroy("")
            dismiss()
        }
        
        /* TODO:- this is for when we dis-select any attach doc then removing data from arraylist base on position
        *  here and also give notify for update notes adapter */
        notesBottomSheetViewModel.removeClickLiveData.observe(this) { position ->
            logE("Notes sizes before", "$notesArrayList")
            // Removal happens before passData, so the callback gets the index the item had before
            // removal. A position outside the list throws.
            notesArrayList.removeAt(position)
            bottomSheetDestroy?.passData(position)
            logE("Notes sizes after", "$notesArrayList")

            // After a removal the last entry may now be text, so the field is filled again to keep
            // it in step with the list.
            if (notesArrayList.size > 0) {
                if (!isImage(notesArrayList[notesArrayList.size - 1])) {
                    binder.edtNotesText.setText(notesArrayList[notesArrayList.size - 1])
                }
            }
            binder.recyclerViewNotes.adapter?.notifyDataSetChanged()
        }
    }
}
