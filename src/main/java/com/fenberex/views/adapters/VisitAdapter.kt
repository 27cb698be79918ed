/*
 * Lists visit notes in a RecyclerView, each row showing the note name rendered from HTML and its
 * document date. A card tap opens VisitDetailsActivity with the VisitResult as a Parcelable under
 * request code 19, so the result returns to the activity's onActivityResult. The download icon
 * does no work here: it forwards the item and its position to the OnDownloadImageClickListener
 * given by the caller.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ItemFileVisitBinding
import com.fenberex.models.visit.VisitResult
import com.fenberex.views.activities.VisitDetailsActivity

class VisitAdapter(
    private val mList: List<VisitResult>,
    private val activity: FragmentActivity?,
    private val onDownloadImageClickListener: OnDownloadImageClickListener
) :
    RecyclerView.Adapter<VisitAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: ItemFileVisitBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_file_visit,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]

        // Markup in noteName is rendered as styled text rather than shown as literal tags.
        holder.binder.txtVisitName.text = Html.fromHtml(data.noteName)
        holder.binder.txtFileTime.text = data.documentDate

        holder.binder.visitCardView.setOnClickListener {
                val intent = Intent(activity, VisitDetailsActivity::class.java)
                intent.putExtra("visit_details", data as Parcelable)
                activity?.startActivityForResult(
                    intent,
                    19
                )
        }

        holder.binder.imgDownload.setOnClickListener {
            // Passes the item and the position captured when this row was bound.
            onDownloadImageClickListener.OnDownloadImage(data, position)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(var binder: ItemFileVisitBinding) : RecyclerView.ViewHolder(binder.root)

    /**
     * Implemented by the adapter's owner to handle the download icon; it receives the tapped
     * VisitResult and its list position.
     */
    interface OnDownloadImageClickListener {
        fun OnDownloadImage(visitResult: VisitResult,position:Int)
    }

}
