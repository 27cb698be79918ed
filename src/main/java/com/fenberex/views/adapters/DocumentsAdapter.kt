/*
 * Lists DocumentData items with sticky headers, where each item's own type field decides whether
 * it is a header or a document row. ListAdapter diffs each submitted list with
 * ModelDiffUtilCallbacks. The StickyListener methods let a sticky-header component find the header
 * above a position, inflate its layout and fill its title. Tapping a document row opens its file
 * URL in an external viewer through ACTION_VIEW. Tapping the download icon hands the row's
 * DocumentResult to the optional OnImageClickListener.
 */
package com.fenberex.views.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterAppointmentHeaderBinding
import com.fenberex.databinding.ItemFileDocumentsBinding
import com.fenberex.models.documentmodels.DocumentData
import com.fenberex.models.documentmodels.DocumentResult
import com.fenberex.utils.getFileNameWithoutExtension
import com.fenberex.utils.getMimeTypeDoc
import com.fenberex.views.adapters.stickyheader.StickyListener

class DocumentsAdapter(private val activity: FragmentActivity?, private val ImageClickListener: OnImageClickListener? = null) : ListAdapter<DocumentData, RecyclerView.ViewHolder>(
    ModelDiffUtilCallbacks
), StickyListener {
    /**
     * Type value that marks header items; every other type value is drawn as a document row.
     */
    private var header: Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, which is the item's type, so only items whose type
        // equals header get the header layout.
        return if (viewType == header) {
            val binding = DataBindingUtil.inflate<AdapterAppointmentHeaderBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.adapter_appointment_header,
                viewGroup,
                false
            )
            DocumentHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemFileDocumentsBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_file_documents,
                viewGroup,
                false
            )
            DocumentPostViewHolder(binding, activity)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (getItemViewType(i) == header) {
            val holder = (viewHolder as DocumentHeaderViewHolder)
            val post = getItem(i)
            holder.bind(post)
        } else {
            val holder = (viewHolder as DocumentPostViewHolder)
            val post = getItem(i)
            holder.bind(post)

            // The position is read from the holder at click time rather than captured from i, so
            // rows shifted by a later diff still open their own item; NO_POSITION means the holder
            // is no longer bound.
            holder.binding.cardTopView.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = getItem(pos).data
                // The MIME type is derived from the URL and sent with the URI so the system can
                // pick a matching app; with a null activity the safe call starts nothing.
                val mimeType = getMimeTypeDoc(data?.fileUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(data?.fileUrl), mimeType)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            }
            holder.binding.imgDownload.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = getItem(pos).data

                // Forwarded only when the item has data and a listener was supplied.
                data?.let { it1 -> ImageClickListener?.onImageClick(it1) }
            }
        }
    }

    // Walks back from the item to the nearest header above position 0; falls back to 0.
    override fun getHeaderPositionForItem(itemPosition: Int?): Int? {
        var headerPosition: Int = 0
        var i = itemPosition ?: 0
        // Example with types [0,1,1,0,1]: position 4 checks 4, then finds 3 as a header and
        // returns 3; position 2 checks 2 and 1, stops before 0 and returns the default 0.
        while (i >= 1) {
            if (isHeader(i)) {
                headerPosition = i
                break
            }
            i -= 1
        }
        return headerPosition
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun getHeaderLayout(headerPosition: Int?): Int? {
        return R.layout.adapter_appointment_header
    }

    override fun bindHeaderData(header: View?, headerPosition: Int?) {
        // The header view must be non-null and contain txtDateHeader, otherwise the non-null
        // assertion throws.
        val txtDateHeader: TextView = header?.findViewById<TextView>(R.id.txtDateHeader)!!
        // A null headerPosition sets the text to null.
        txtDateHeader.text = headerPosition?.let { getItem(it).title }
    }

    fun getHeader(): Int {
        return header
    }

    override fun isHeader(itemPosition: Int?): Boolean {
        // A null position is never treated as a header.
        return (itemPosition != null) && getItem(itemPosition).type == header
    }

    class DocumentHeaderViewHolder(val binding: AdapterAppointmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(appointmentData: DocumentData) {
            binding.txtDateHeader.text = appointmentData.title
        }
    }

    class DocumentPostViewHolder(
        val binding: ItemFileDocumentsBinding,
        private val activity: FragmentActivity?
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(documentData: DocumentData) {
            // recordType chooses the top line: ATTACHMENT shows the dr_prefix string plus first
            // and last name, while MEDICAL_RECORD shows the document name without its extension.
            if (documentData.data?.recordType == "ATTACHMENT") {
                binding.txtPhysicianName.text =
                    documentData.data?.let {
                        (activity?.resources?.getString(R.string.dr_prefix) + " " + it.firstName + " " + it.lastName)

                    }
            } else if (documentData.data?.recordType == "MEDICAL_RECORD") {
                binding.txtPhysicianName.text = documentData.data?.documentName?.let { getFileNameWithoutExtension(it) }
            }

            binding.txtFileName.text = documentData.data?.documentName
            binding.txtFileTime.text = "${documentData.data?._documentDate} at ${documentData.data?.timeAt}"
        }
    }

    /**
     * Receives the DocumentResult of the row whose download icon was tapped.
     */
    interface OnImageClickListener {
        fun onImageClick(documentResult: DocumentResult)
    }
}
