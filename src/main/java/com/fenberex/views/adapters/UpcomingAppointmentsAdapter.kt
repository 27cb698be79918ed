/*
 * Shows a list of appointments in a RecyclerView, one data-bound row per AppointmentResult, and
 * wires each row's buttons from the stored active_inactive flag and the appointment's
 * sessionDetail. onBindViewHolder sets the click handlers, or clears them and greys the buttons
 * when the flag is false, then passes the item to ViewHolder.bind, which fills in the date, the
 * time range and the button labels. A row tap opens AppointmentDetailsActivity. When sessionDetail
 * is true the bottom button opens WaitingActivity; when it is false the reschedule and bottom
 * buttons hand off to HomeFragmentViewModel. The adapter keeps the caller's list reference, so
 * changes to that list only appear after the adapter is notified.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterUpcomingAppointmentBinding
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertMilliSecondsToHHMM
import com.fenberex.utils.getDateFromString
import com.fenberex.utils.loadImageUrl
import com.fenberex.viewModel.HomeFragmentViewModel
import com.fenberex.views.activities.AppointmentDetailsActivity
import com.fenberex.views.activities.WaitingActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UpcomingAppointmentsAdapter(
    private val homeFragmentViewModel: HomeFragmentViewModel,
    private val activity: FragmentActivity?,
    private val appointmentList: ArrayList<AppointmentResult>
) :
    RecyclerView.Adapter<UpcomingAppointmentsAdapter.ViewHolder>() {

    /**
     * Set inside the join-button handler just before the WaitingActivity Intent is built, so it
     * holds the id from the last tap on any row rather than anything per row.
     */
    private var patientUserId: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterUpcomingAppointmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_upcoming_appointment,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = appointmentList[position]

        // Tapping anywhere on the row opens the details screen with the appointment id, and
        // request code 9 routes the result back to the hosting activity's onActivityResult.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, AppointmentDetailsActivity::class.java)
            intent.putExtra("appointment_id", data.id)
            activity?.startActivityForResult(intent, 9)
        }
        // The flag defaults to true, so rows stay interactive until false has been saved; the !!
        // requires getBoolean to return a non-null value.
        if (SharedPreferenceUtil.getBoolean("active_inactive", true)!!) {
            if (data.sessionDetail == true) {
                holder.itemView.findViewById<TextView>(R.id.btnBottom)!!.setOnClickListener {
                    // For a dependent, the signed-in user's id from preferences is sent; otherwise
                    // the patient's own user id is sent, which may be null.
                    if (data.patientDetails?.dependentType == "DEPENDENT") {
                        patientUserId = SharedPreferenceUtil.getString("user_id", "")
                    } else {
                        patientUserId = data.patientDetails?.user
                    }

                    val intent = Intent(activity, WaitingActivity::class.java)

                    // The whole appointment is sent as a Parcelable together with its id as a
                    // string, and re_appointment_req is always true from this screen.
                    intent.putExtra("appointment_details", data as Parcelable)
                    intent.putExtra("appointment_id", data.id.toString())
                    intent.putExtra("patient_user_id", patientUserId)
                    intent.putExtra("re_appointment_req", true)
                    activity?.startActivity(intent)
                }
            }
            // When sessionDetail is false, reschedule and the bottom button delegate to the view
            // model with the tapped view and the item; a null sessionDetail wires neither branch.
            if (data.sessionDetail == false) {
                holder.itemView.findViewById<TextView>(R.id.btnReschedule)!!
                    .setOnClickListener {
                        homeFragmentViewModel.rescheduleButtonClick(it, data)
                    }
                holder.itemView.findViewById<TextView>(R.id.btnBottom)!!.setOnClickListener {
                    homeFragmentViewModel.cancelButtonClick(it, data, true)
                }
            }
        } else {
            // When inactive, both handlers are cleared so a recycled row drops the previous item's
            // actions, and both buttons get the grey background.
            holder.itemView.findViewById<TextView>(R.id.btnReschedule)!!.setOnClickListener(null)
            holder.itemView.findViewById<TextView>(R.id.btnBottom)!!.setOnClickListener(null)
            holder.itemView.findViewById<TextView>(R.id.btnReschedule)!!
                .background = ContextCompat.getDrawable(
                holder.itemView.findViewById<TextView>(
                    R.id.btnReschedule
                )!!.context,
                R.drawable.rounded_corner_btn_grey_bg
            )
            holder.itemView.findViewById<TextView>(R.id.btnBottom)!!.background =
                ContextCompat.getDrawable(
                    holder.itemView.findViewById<TextView>(
                        R.id.btnBottom
                    )!!.context,
                    R.drawable.rounded_corner_btn_grey_bg
                )
        }
        // Text, image and visibility are set after the click wiring; bind never touches listeners.
        holder.bind(data, activity)
    }

    override fun getItemCount(): Int = appointmentList.size

    class ViewHolder(private val binding: AdapterUpcomingAppointmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the freshly inflated layout, before bind changes it, so a reused
         * holder that showed the join label can be reset to the layout's own text.
         */
        private val defaultBottomText: CharSequence = binding.btnBottom.text

        fun bind(data: AppointmentResult, activity: FragmentActivity?) {
            // Applies the layout's binding expressions now rather than on the next frame, before
            // the fields below are set by hand.
            binding.data = data
            binding.executePendingBindings()

            loadImageUrl(binding.imgProfile, null, data.doctorDetail?.image)

            // Today is formatted with the same yyyy-MM-dd pattern as appointmentDate, so a plain
            // string comparison picks the today label; any other date is reformatted, e.g. "Mar
            // 05, <year> • Wed".
            if (data.appointmentDate == SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(
                    Calendar.getInstance().time
                )
            ) {
                binding.txtDateAndDay.text =
                    activity?.getString(R.string.today)
            } else {
                binding.txtDateAndDay.text =
                    convertDateTimeFromOneFormatToOtherFormat(
                        "yyyy-MM-dd",
                        "MMM dd, yyyy \u2022 EEE",
                        data.appointmentDate.toString()
                    )
            }

            // The start is parsed from the date and slot time joined by a space, and the end adds
            // the duration in milliseconds, e.g. 30 minutes adds 30 * 60000 = 1,800,000 ms; a null
            // duration throws at the !!.
            val slotStartTime =
                getDateFromString("${data.appointmentDate} ${data.slotTime}").time
            // duration is in minutes
            val slotEndTime =
                slotStartTime + (data.duration!! * 60000)

            // Both ends are parsed as HH:mm:ss and shown as "HH:mm a", so a 14:00:00 slot reads
            // "14:00 PM", with 24-hour digits beside the marker; the end is first turned back into
            // a clock string by convertMilliSecondsToHHMM.
            binding.txtTime.text =
                "${convertDateTimeFromOneFormatToOtherFormat(
                    "HH:mm:ss",
                    "HH:mm a",
                    data.slotTime
                )} - ${convertDateTimeFromOneFormatToOtherFormat(
                    "HH:mm:ss",
                    "HH:mm a",
                    slotEndTime.convertMilliSecondsToHHMM()
                )
                }"

            // Joinable sessions hide reschedule but keep its space (INVISIBLE) and relabel the
            // bottom button; other rows restore both, because holders are reused.
            if (data.sessionDetail == true) {
                binding.btnReschedule.visibility = View.INVISIBLE
                binding.btnBottom.text =
                    activity?.resources?.getString(R.string.join)
            } else {
                binding.btnReschedule.visibility = View.VISIBLE
                binding.btnBottom.text = defaultBottomText
            }
        }
    }
}
