/*
 * Shows a list of appointments made of date header rows and appointment rows, using a ListAdapter
 * whose updates are diffed by ModelDiffUtilCallback. Each item's type field is its view type:
 * items whose type equals header get a HeaderViewHolder and all others get a PostViewHolder. For
 * appointment rows, PostViewHolder.bind sets labels and visibility first, and then
 * onBindViewHolder wires click listeners according to the "active_inactive" preference and the
 * item's sessionDetail flag. Clicks go either to the view model or to new activities. The
 * StickyListener methods let a sticky-header decoration find and draw the header for any scroll
 * position, and setChatIcon changes the shared tabPosition and rebinds every row.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenberex.R
import com.fenberex.databinding.AdapterAppointmentHeaderBinding
import com.fenberex.databinding.AdapterScheduledAppointmentBinding
import com.fenberex.models.appointmentmodels.AppointmentData
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.visibilityGone
import com.fenberex.utils.visibilityVisible
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.AppointmentFragmentViewModel
import com.fenberex.views.activities.AppointmentDetailsActivity
import com.fenberex.views.activities.ChatAfterCallActivity
import com.fenberex.views.activities.WaitingActivity
import com.fenberex.views.adapters.stickyheader.StickyListener

/**
 * Adapter for the appointment list that also acts as the StickyListener supplying header
 * positions, layout and data.
 */
class AppointmentAdapter : ListAdapter<AppointmentData, RecyclerView.ViewHolder>, StickyListener {
    private val isButtonVisible: Boolean
    private val appointmentFragmentViewModel: AppointmentFragmentViewModel
    /**
     * Item type value that marks a header row; an item whose type is 0 is drawn as a date header,
     * and nothing here changes this value.
     */
    private var header = 0
    private val activity: FragmentActivity?
    private var tabPosition = 0


    /**
     * Passes ModelDiffUtilCallback to ListAdapter, so a submitted list is diffed against the
     * current one instead of replacing it outright.
     */
    constructor(
        isButtonVisible: Boolean,
        activity: FragmentActivity?,
        appointmentFragmentViewModel: AppointmentFragmentViewModel
    ) : super(
        ModelDiffUtilCallback
    ) {
        this.isButtonVisible = isButtonVisible
        this.appointmentFragmentViewModel = appointmentFragmentViewModel
        this.activity = activity
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, which is the item's type, so any type other than 0
        // inflates the appointment layout.
        if (viewType == header) {
            val binding = DataBindingUtil.inflate<AdapterAppointmentHeaderBinding>(
                LayoutInflater.from(viewGroup.context), R.layout.adapter_appointment_header,
                viewGroup, false
            )
            viewHolder = HeaderViewHolder(binding)
        } else {
            val postListBinding: AdapterScheduledAppointmentBinding =
                DataBindingUtil.inflate<AdapterScheduledAppointmentBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.adapter_scheduled_appointment, viewGroup, false
                )
            viewHolder = PostViewHolder(postListBinding, activity)
        }
        return viewHolder
    }

    /**
     * One field shared by all rows; it is overwritten on each join click just before it is put
     * into the WaitingActivity intent.
     */
    private var patientUserId : String? =""

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (getItemViewType(i) == header) {
            val headerViewHolder = viewHolder as HeaderViewHolder
            headerViewHolder.bind(getItem(i))
        } else {
            val postViewHolder = viewHolder as PostViewHolder
            postViewHolder.bind(getItem(i), isButtonVisible, tabPosition)
            // Holders are recycled, so the button listeners from an earlier item are cleared
            // before new ones may be attached; otherwise a reused row could still reschedule or
            // cancel the previous appointment.
            postViewHolder.binding.btnReschedule.setOnClickListener(null)
            postViewHolder.binding.btnCancel.setOnClickListener(null)
            // When the preference is false, no action listeners are attached and the buttons get
            // grey backgrounds; the chat icon listener below is still set.
            if (SharedPreferenceUtil.getBoolean("active_inactive", true)) {
                // A null sessionDetail matches neither this check nor the true check, so both
                // buttons are left without listeners.
                if (getItem(i).data?.sessionDetail == false) {
                    postViewHolder.binding.btnReschedule.setOnClickListener {
                        // The position is read at click time rather than taken from i, because the
                        // list may have shifted since binding; NO_POSITION means the holder is no
                        // longer attached to an item.
                        val position = postViewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        // it is the clicked View, which is passed to the view model together with
                        // that item's data.
                        getItem(position).data?.let { it1 ->
                            appointmentFragmentViewModel.rescheduleButtonClick(
                                it,
                                it1
                            )
                        }
                    }
                    postViewHolder.binding.btnCancel.setOnClickListener {
                        val position = postViewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        getItem(position).data?.let { it1 ->
                            appointmentFragmentViewModel.cancelButtonClick(
                                it, it1, false
                            )
                        }
                    }
                }
                // For an active session, bind has hidden reschedule and relabelled cancel as join,
                // so only the cancel button gets a listener here.
                if (getItem(i).data?.sessionDetail == true) {
                    // An active session turns the cancel button into "join"
                    postViewHolder.binding.btnCancel.setOnClickListener {
                        val position = postViewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                        // The equals call is null-safe, so a null dependentType takes the else
                        // branch and uses the patient's own user value; a dependent uses the
                        // stored user_id, which defaults to empty.
                        if (getItem(position).data?.patientDetails?.dependentType.equals("DEPENDENT")){
                            patientUserId = SharedPreferenceUtil.getString("user_id","")
                        }else{
                            patientUserId = getItem(position).data?.patientDetails?.user
                        }
                        val intent = Intent(activity, WaitingActivity::class.java)
                        intent.putExtra("appointment_details", getItem(position).data)
                        intent.putExtra("appointment_id", getItem(position).data?.id.toString())
                        intent.putExtra("patient_user_id", patientUserId)
                        activity?.startActivity(intent)
                    }
                }

                postViewHolder.binding.rltTopView.setOnClickListener {
                    val position = postViewHolder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Visit-now appointments don't open the details screen when the row is tapped.
                    if (getItem(position).data?.visitNow == true) return@setOnClickListener
                    val intent = Intent(
                        activity,
                        AppointmentDetailsActivity::class.java
                    )
                    intent.putExtra(
                        "appointment_id",
                        getItem(position).data?.id
                    )
                    intent.putExtra("appointment_button_visibility", isButtonVisible)
                    // Request code 9 goes to the hosting activity's onActivityResult, not to a
                    // fragment's.
                    activity?.startActivityForResult(
                        intent,
                        9
                    )
                }
            } else {
                // The row tap is cleared here because the active branch is the only one that sets
                // it.
                postViewHolder.binding.rltTopView.setOnClickListener(null)
                postViewHolder.binding.btnReschedule.background =
                    ContextCompat.getDrawable(
                        postViewHolder.binding.btnReschedule.context,
                        R.drawable.rounded_corner_btn_grey_bg
                    )
                postViewHolder.binding.btnCancel.background = ContextCompat.getDrawable(
                    postViewHolder.binding.btnCancel.context,
                    R.drawable.rounded_corner_btn_grey_bg
                )
            }
            // Set on every appointment row; whether the icon can be tapped depends on the
            // visibility bind chose from the status.
            postViewHolder.binding.chatIcon.setOnClickListener {
                val position = postViewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(activity, ChatAfterCallActivity::class.java)
                intent.putExtra("appointment_details", getItem(position).data)
                activity?.startActivityForResult(intent, 19)
            }
        }
    }

    /**
     * The item's type is reused as the view type, so header rows and appointment rows never share
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // Walks back to the nearest header above the item, falling back to 0
    override fun getHeaderPositionForItem(itemPosition: Int?): Int? {
        // The loop stops at 1, so position 0 is never tested and is the fallback, and null input
        // also gives 0. For example, with headers at 0 and 4, item 6 checks 6, 5 and 4 and returns
        // 4, while item 3 checks 3, 2 and 1 and returns 0.
        itemPosition?.let {
            var headerPosition = it
            while (headerPosition >= 1) {
                if (this.isHeader(headerPosition)) {
                    return headerPosition
                }
                headerPosition--
            }
        }
        return 0
    }

    /**
     * Every header uses the same layout, whatever the position.
     */
    override fun getHeaderLayout(headerPosition: Int?): Int? {
        return R.layout.adapter_appointment_header
    }

    override fun bindHeaderData(header: View?, headerPosition: Int?) {
        val txtDateHeader = header?.findViewById<TextView>(R.id.txtDateHeader)
        // The header view must contain txtDateHeader, or the non-null assertion throws; the text
        // is the title of the item at the header position.
        txtDateHeader!!.text = headerPosition?.let { getItem(it).title }
    }

    override fun isHeader(itemPosition: Int?): Boolean {
        // A null position is never a header.
        return itemPosition != null && getItem(itemPosition).type == header
    }

    /**
     * Holder for a date header row, which shows only the item's title.
     */
    class HeaderViewHolder(val binding: AdapterAppointmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(appointmentData: AppointmentData) {
            binding.txtDateHeader.text = appointmentData.title
        }
    }

    /**
     * Holder for one appointment row; the activity is used only to look up string resources.
     */
    class PostViewHolder(
        val binding: AdapterScheduledAppointmentBinding,
        private val activity: FragmentActivity?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets only visuals and no listeners. With an active session, reschedule becomes
         * INVISIBLE, keeping its space, and cancel reads join; otherwise reschedule is shown and
         * cancel reads cancel.
         */
        fun bind(appointmentData: AppointmentData, isButtonVisible: Boolean, tabPosition: Int) {
            if (appointmentData.data?.sessionDetail == true){
                binding.btnReschedule.visibility = View.INVISIBLE
                binding.btnCancel.text = activity?.resources?.getString(R.string.join)
            }else{
                binding.btnReschedule.visibility = View.VISIBLE
                binding.btnCancel.text = activity?.resources?.getString(R.string.cancel)
            }

            binding.imgProfile.loadImageUrl(
                null,
                appointmentData.data?.doctorDetail?.image
            )
            // On tab 2 the whole cancel and reschedule container is hidden.
            if (tabPosition == 2) visibilityGone(binding.llCanelReschedule) else visibilityVisible(
                binding.llCanelReschedule
            )

            // A status matches if either status or doctorStatus has it, and earlier checks win.
            // For example, status COMPLETED with doctorStatus CANCELLED shows the canceled label
            // and hides the chat icon.
            if (appointmentData.data?.status == "RESCHEDULE_REQUEST" || appointmentData.data?.doctorStatus == "RESCHEDULE_REQUEST") {
                visibilityVisible(binding.txtRescheduleLabel)
                visibilityGone(binding.chatIcon)
                binding.txtRescheduleLabel.text =
                    activity?.resources?.getString(R.string.requested_for_reschedule)
            } else if (appointmentData.data?.status == "CANCELLED" || appointmentData.data?.doctorStatus == "CANCELLED") {
                visibilityVisible(binding.txtRescheduleLabel)
                visibilityGone(binding.chatIcon)
                binding.txtRescheduleLabel.text =
                    if (appointmentData.data?.visitNow == true)
                        activity?.resources?.getString(R.string.visit_now_canceled)
                    else activity?.resources?.getString(R.string.canceled)
            } else if (appointmentData.data?.status == "COMPLETED" || appointmentData.data?.doctorStatus == "COMPLETED") {
                visibilityVisible(binding.txtRescheduleLabel)
                binding.txtRescheduleLabel.text =
                    if (appointmentData.data?.visitNow == true) activity?.resources?.getString(R.string.visit_now_completed) else activity?.resources?.getString(
                        R.string.completed
                    )
                visibilityVisible(binding.chatIcon)
            } else if (appointmentData.data?.status == "NO_SHOW" || appointmentData.data?.doctorStatus == "NO_SHOW") {
                visibilityVisible(binding.txtRescheduleLabel)
                binding.txtRescheduleLabel.text = activity?.resources?.getString(R.string.no_show)
                visibilityVisible(binding.chatIcon)
            } else {
                // For any other status, both the label and the chat icon are hidden.
                visibilityGone(binding.chatIcon)
                visibilityGone(binding.txtRescheduleLabel)
            }
            // Sets the binding's isOnline variable from the doctor's availability, which may be
            // null.
            binding.isOnline = appointmentData.data?.doctorDetail?.isAvailable
            binding.txtPhysicianName.text =
                appointmentData.data?.doctorDetail?.let { it.firstName + " " + it.lastName }
            // A null slotTime leaves the time text null; otherwise the value is converted from the
            // "HH:mm:ss" pattern to the "HH:mm a" pattern.
            binding.txtTime.text = appointmentData.data?.slotTime?.let {
                convertDateTimeFromOneFormatToOtherFormat(
                    "HH:mm:ss",
                    "HH:mm a",
                    it
                )
            }
            binding.txtTopicName.text = appointmentData.data?.topic
            // Runs after the session check above, so a hidden-buttons adapter overrides the
            // VISIBLE state set for reschedule.
            if (!isButtonVisible) {
                binding.btnReschedule.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
            }
        }


    }

    /**
     * bind reads tabPosition, so every row is rebound to apply the new tab's rules.
     */
    fun setChatIcon(tabPosition: Int) {
        this.tabPosition = tabPosition
        notifyDataSetChanged()
    }
}

/**
 * Top-level diff callback shared by every AppointmentAdapter.
 */
val ModelDiffUtilCallback = object :
    DiffUtil.ItemCallback<AppointmentData>() {
    override fun areItemsTheSame(
        model: AppointmentData,
        t1: AppointmentData
    ): Boolean {
        // Items count as the same when their data objects are equal, so any two items whose data
        // are both null are treated as the same item.
        return model.data == t1.data
    }

    override fun areContentsTheSame(
        oldItem: AppointmentData,
        newItem: AppointmentData
    ): Boolean {
        // Contents are compared with AppointmentData's own equals.
        return oldItem == newItem
    }
}
