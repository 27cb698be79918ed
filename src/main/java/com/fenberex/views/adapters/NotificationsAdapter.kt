/*
 * Renders notifications in a RecyclerView, choosing each row's text and icon by its notification
 * type and opening an appointment or chat screen when a row is tapped. onCreateViewHolder inflates
 * one data-bound row, and onBindViewHolder fills it from the list entry at that position. The list
 * is held by reference and read on every bind and every click. Taps are wired only while the
 * "active_inactive" preference is true, and both screens it opens are started for a result with
 * request code 9 on the passed activity.
 */
package com.fenberex.views.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterNotificationsBinding
import com.fenberex.models.notification.NotificationResult
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.views.activities.AppointmentDetailsActivity
import com.fenberex.views.activities.ChatAfterCallActivity
import java.util.ArrayList

class NotificationsAdapter(
        private val activity: Activity,
        private val notificationsList: ArrayList<NotificationResult>) :
        RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    class ViewHolder(val adapterNotificationsBinding: AdapterNotificationsBinding)
        : RecyclerView.ViewHolder(adapterNotificationsBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val dataBinding: ViewDataBinding? = DataBindingUtil.inflate(
                inflater, R.layout.item_notifications, parent, false)
        /**
         * The cast assumes item_notifications generates AdapterNotificationsBinding; if the layout
         * produced a different binding type, this cast would throw ClassCastException.
         */
        val binding = dataBinding as AdapterNotificationsBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.adapterNotificationsBinding.data = notificationsList[position]
        val notification = notificationsList[position]
        // PCP_REQUEST rows skip date formatting and always use the PCP icon (else branch); every
        // other type goes through the formatting and icon choice below.
        if (notification.notificationType != "PCP_REQUEST") {
            val notificationMessage: String
            // Both values must be present because the message is used as a format string that
            // takes the date first and the time second; for example, an appointmentTime of
            // "14:30:00" becomes "02:30 PM" through the "hh:mm a" pattern. If either value is
            // missing, the raw message is shown unformatted.
            if (notification.params.appointmentDate != null &&
                    notification.params.appointmentTime != null) {
                //This function is used to convert date in given format
                val date = convertDateTimeFromOneFormatToOtherFormat(
                        "yyyy-MM-dd",
                        "MMM dd, yyyy", notification.params.appointmentDate)

                //This function is used to convert time in given format
                val time = convertDateTimeFromOneFormatToOtherFormat(
                        "HH:mm:ss",
                        "hh:mm a", notification.params.appointmentTime)

                //Insert date and time into the message
                notificationMessage = String.format(notification.message, date, time)
            } else {
                notificationMessage = notification.message
            }
            holder.adapterNotificationsBinding.txtNotificationDescription.text = notificationMessage

            // Types not listed here show no icon.
            when (notification.notificationType) {
                "DENIED_APPOINTMENT" -> {
                    holder.adapterNotificationsBinding.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.deny_notification))
                }
                "CANCELED_APPOINTMENT" -> {
                    holder.adapterNotificationsBinding.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.cancel_notification))
                }
                "ACCEPTED_APPOINTMENT" -> {
                    holder.adapterNotificationsBinding.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.accept_appointment_notification))
                }
                "RESCHEDULE_REQUEST_APPOINTMENT" -> {
                    holder.adapterNotificationsBinding.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.reschedule_appointment_notification))
                }
                else -> {
                    // Clearing the drawable matters because holders are recycled: without it, a
                    // row of an unlisted type would keep the icon of the notification it showed
                    // before.
                    holder.adapterNotificationsBinding.imgIcon.setImageDrawable(null)
                }
            }
        } else {
            //PCP request notification
            holder.adapterNotificationsBinding.txtNotificationDescription.text = notification.message
            holder.adapterNotificationsBinding.imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.pcp_notification))
        }

        // When the preference is false, this bind clears any click listener.
        if (SharedPreferenceUtil.getBoolean("active_inactive", true)) {
            holder.itemView.setOnClickListener {
                // Any type other than PCP_REQUEST that contains neither VISIT_NOW nor
                // CHAT_NOTIFICATION opens appointment details, and exactly CHAT_NOTIFICATION opens
                // the chat screen; PCP_REQUEST, VISIT_NOW types and other types containing
                // CHAT_NOTIFICATION do nothing on tap.
                if (notificationsList[position].notificationType !=
                        "PCP_REQUEST" &&
                        !notificationsList[position].notificationType.contains("VISIT_NOW") &&
                        !notificationsList[position].notificationType.contains(
                                "CHAT_NOTIFICATION")) {
                    val intent = Intent(activity, AppointmentDetailsActivity::class.java)
                    intent.putExtra("appointment_id", notificationsList[position].params.appointmentID)
                    activity.startActivityForResult(intent, 9)

                } else if (notificationsList[position].notificationType ==
                        "CHAT_NOTIFICATION") {
                    // Both targets receive the appointment ID under the same "appointment_id" key
                    // and use request code 9, so the activity's onActivityResult cannot tell them
                    // apart by request code alone.
                    val intent = Intent(activity, ChatAfterCallActivity::class.java)
                    intent.putExtra("appointment_id", notificationsList[position].params.appointmentID)
                    activity.startActivityForResult(intent, 9)
                }

            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }
}
