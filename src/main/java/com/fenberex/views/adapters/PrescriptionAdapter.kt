/*
 * Shows a prescription list that mixes date header rows and file rows, choosing the kind of row
 * from each item's type, and also supplies the sticky-header callbacks for that list. Items arrive
 * through ListAdapter submissions and are compared with ModelDiffUtilCallbacks1. Creating and
 * binding rows both branch on getItemViewType, where type 0 means a header. Header rows and the
 * floating sticky header both show the item's title in txtDateHeader. Taps on a file row's card or
 * download icon pass that row's data to the optional OnImageClickListener.
 */
package com.fenberex.views.adapters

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
import com.fenberex.databinding.ItemFilePresciptionBinding
import com.fenberex.models.presciptionmodels.PrescriptionData
import com.fenberex.models.presciptionmodels.PrescritionDataList
import com.fenberex.views.adapters.stickyheader.StickyListener

class PrescriptionAdapter(
    private val activity: FragmentActivity?,
    private val imageClickListener: OnImageClickListener? = null
) : ListAdapter<PrescriptionData, RecyclerView.ViewHolder>(ModelDiffUtilCallbacks1), StickyListener {

    /**
     * View type value that marks an item as a date header; any other type is drawn as a file row.
     */
    val header = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == header) {
            val binding = DataBindingUtil.inflate<AdapterAppointmentHeaderBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.adapter_appointment_header,
                viewGroup,
                false
            )
            PrescriptionHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemFilePresciptionBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_file_presciption,
                viewGroup,
                false
            )
            PrescriptionPostViewHolder(binding, activity)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == header) {
            val holder: PrescriptionHeaderViewHolder = viewHolder as PrescriptionHeaderViewHolder
            holder.bind(getItem(position))
        } else {
            val holder: PrescriptionPostViewHolder = viewHolder as PrescriptionPostViewHolder
            holder.bind(getItem(position))
            // When tapped, these listeners read the holder's current adapter position instead of
            // the position it was bound at, so a row that moved after a list update still reports
            // its own item.
            holder.binding.cardTopView.setOnClickListener {
                val pos = holder.adapterPosition
                // NO_POSITION means the holder is not tied to an item, for example while it is
                // being removed, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Nothing is reported when the item has no data, and the type argument is always
                // an empty string.
                this.getItem(pos).data?.let {
                    imageClickListener?.onCardViewClick(
                        it,
                        ""
                    )
                }
            }
            holder.binding.imgDownload.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(pos).data?.let {
                    imageClickListener?.onImageClick(
                        it,
                        ""
                    )
                }
            }
        }
    }


    /**
     * Returns the layout id of the header
     */
    override fun getHeaderLayout(headerPosition: Int?): Int? {
        return R.layout.adapter_appointment_header
    }

    /**
     * View type of the item at the given position
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Bind layout item view of recyclerView
     * @header is the header view layout
     * @headerPosition is the adapter position of header
     */
    override fun bindHeaderData(header: View?, headerPosition: Int?) {
        // Needs a non-null header view that contains txtDateHeader; with a null header the cast
        // throws.
        val txtDateHeader = header?.findViewById<TextView>(R.id.txtDateHeader) as TextView
        txtDateHeader.text = if (headerPosition != null) getItem(headerPosition).title else null
    }

    /**
     * Checking the header specified position of item
     * @itemPosition is the adapter position
     */
    override fun isHeader(itemPosition: Int?): Boolean {
        return if (itemPosition != null) getItem(itemPosition).type == header else false
    }

    /**
     * finds the previous header position
     * @itemPosition is the adapter position of item
     */
    override fun getHeaderPositionForItem(itemPosition: Int?): Int? {
        if (itemPosition != null) {
            // Walks back from the item itself, so a header returns its own position. Index 0 is
            // never tested but is the fallback: with headers at 0 and 3, item 2 gives 0 and item 4
            // gives 3.
            for (i in itemPosition downTo 1) {
                if (isHeader(i)) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * view holder class of header item
     */
    internal class PrescriptionHeaderViewHolder(val binding: AdapterAppointmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(appointmentData: PrescriptionData) {
            binding.txtDateHeader.text = appointmentData.title
        }

    }


    internal class PrescriptionPostViewHolder(
        val binding: ItemFilePresciptionBinding,
        private val activity: FragmentActivity?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prescriptionData: PrescriptionData) {
            binding.txtDisplayName.text = prescriptionData.data?.displayName
            // Builds "<date> at <time>"; when data is null, string concatenation turns each
            // missing part into the text null.
            val timeBy =
                prescriptionData.data?._documentDate + " at " + prescriptionData.data?.timeAt
            binding.txtFileTime.text = timeBy

        }

    }

    /**
     * onImageClick is called for the download icon and onCardViewClick for the card, each with the
     * row's PrescritionDataList.
     */
    interface OnImageClickListener {
        fun onImageClick(appointmentObject: PrescritionDataList, type: String)
        fun onCardViewClick(appointmentObject: PrescritionDataList, type: String)
    }
}
