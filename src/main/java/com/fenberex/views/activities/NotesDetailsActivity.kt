/*
 * Shows the notes of one NotesResult, passed in the launching intent, as a vertical list under a
 * toolbar whose left icon is a back arrow. onCreate must call initialization before
 * setNotesAdapter, because the adapter reads notesResult and only initialization assigns it.
 */
package com.fenberex.views.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivityNotesDetailsBinding
import com.fenberex.models.notes.NotesResult
import com.fenberex.utils.setFullscreen
import com.fenberex.views.adapters.NotesDetailsAdapter

class NotesDetailsActivity : AppCompatActivity() {

    lateinit var binder: ActivityNotesDetailsBinding
    val Tags = "javaClass"

    lateinit var notesResult: NotesResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_notes_details)
        setFullscreen(binder.root)
        initialization()
        setNotesAdapter()
    }

    private fun setNotesAdapter() {
        binder.notesRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binder.notesRecyclerView.adapter = NotesDetailsAdapter(notesResult.notes, this)
    }

    private fun initialization() {
        binder.toolbar.imgMenu.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.white_back_arrow
            )
        )
        binder.toolbar.txtTitle.text = getString(R.string.notes)
        binder.toolbar.imgNotification.visibility = View.GONE
        binder.toolbar.imgMenu.setOnClickListener {
            performBack()
        }

        // The intent must carry a NotesResult under "notes_details". A value of another type makes
        // the cast null and the !! throws. Without the extra, notesResult stays unset and
        // setNotesAdapter fails when it reads it.
        if (intent.hasExtra("notes_details")) {
            notesResult = (intent.getParcelableExtra<Parcelable>("notes_details") as? NotesResult)!!
        }

    }

    private fun performBack() {
        finish()
    }
}
