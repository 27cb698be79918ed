/*
 * Renders message responses through data binding and makes a row tappable only when the message is
 * flagged as a document or its text holds "://". A tap takes the first whitespace-separated token
 * containing "://", or the whole text if there is none, and opens it with an ACTION_VIEW intent
 * from the given activity. With a null activity such rows get no listener.
 */
package com.fenberex.views.adapters

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterMessages
import com.fenberex.models.appointmentmodels.MessagesResponse
import java.util.ArrayList

class MessagesAdapter(
    private val activity: Activity?,
    private val messagesArrayList: ArrayList<MessagesResponse>
) :
    RecyclerView.Adapter<MessagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterMessages = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_messages,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = messagesArrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.messageResponse = messagesArrayList[position]

        // documents and links open in an external viewer
        if (messagesArrayList[position].isDocument || messagesArrayList[position].message?.contains(
                "://"
            ) == true
        ) {
            // Without an activity there is nothing to start the viewer from, so no listener is
            // attached.
            if (activity != null) {
                holder.itemView.setOnClickListener {
                    // The first token holding "://" (else the whole message text) is parsed as the
                    // URI, read from the list at click time with the position captured at bind.
                    val text = messagesArrayList[position].message
                    val link = text?.split(Regex("\\s+"))?.firstOrNull { it.contains("://") } ?: text
                    val webpage: Uri = Uri.parse(link)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    // If no installed app can handle the URI, startActivity throws
                    // ActivityNotFoundException, which is caught and ignored, so the tap does
                    // nothing.
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        } else {
            // Holders are recycled, so a plain row must drop the listener and clickability a link
            // row may have left on it.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    //Class to store view items of each message
    class ViewHolder(internal var binding: AdapterMessages) : RecyclerView.ViewHolder(binding.root)
}
