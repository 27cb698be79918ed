/*
 * Lists physicians with a profile image and two actions, booking a slot and starting an immediate
 * visit, and allows both only while the "active_inactive" preference is true. Booking opens
 * SlotsActivity and tapping the header opens DoctorsProfileDetailsActivity, each for a result with
 * request code 8 and with the PhysicianDetails passed under "physician_details". Visit Now first
 * checks camera and audio permissions through PermissionManager, with this adapter as the
 * permission listener, and only reports the row position through IGetAdapterPosition once they are
 * held. The field pos carries that position across the asynchronous permission callbacks.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterPhysicianBinding
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.logE
import com.fenberex.views.activities.DoctorsProfileDetailsActivity
import com.fenberex.views.activities.SlotsActivity
import com.fenberex.views.listeners.IGetAdapterPosition
import java.util.ArrayList

class PhysicianAdapter(
        private val physicianDetailsList: ArrayList<PhysicianDetails>,
        private val activity: FragmentActivity?,
        private val iGetAdapterPosition: IGetAdapterPosition) :
        RecyclerView.Adapter<PhysicianAdapter.ViewHolder>(), PermissionManager.PermissionListener {

    /**
     * Set by checkPermissions before any permission request, so the callbacks, which receive only
     * permission names, know which row started it; a later Visit Now tap overwrites it.
     */
    private var pos = 0

    class ViewHolder(var binder: AdapterPhysicianBinding) : RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.adapter_physician, parent, false) as AdapterPhysicianBinding
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binder.physicianDetails = physicianDetailsList[position]
        loadImageUrl(holder.binder.imgProfile, url = physicianDetailsList[position].image)

        // In the inactive state the booking button is greyed and both listeners are removed, so
        // recycled rows cannot keep handlers from an earlier active bind.
        if (SharedPreferenceUtil.getBoolean("active_inactive", true)) {
            holder.binder.btnBookAppointment.background = ContextCompat.getDrawable(holder.binder.btnBookAppointment.context, R.drawable.both_rounder_corner_30)
            holder.binder.btnBookAppointment.setOnClickListener {
                val intent = Intent(activity, SlotsActivity::class.java)
                intent.putExtra("physician_details", physicianDetailsList[position])
                activity?.startActivityForResult(intent, 8)
            }

            holder.binder.rltTopView.setOnClickListener {
                val intent = Intent(activity, DoctorsProfileDetailsActivity::class.java)
                intent.putExtra("physician_details", physicianDetailsList[position])
                activity?.startActivityForResult(intent, 8)
            }
        } else {
            holder.binder.btnBookAppointment.background = ContextCompat.getDrawable(holder.binder.btnBookAppointment.context, R.drawable.rounded_corner_btn_grey_bg)
            holder.binder.btnBookAppointment.setOnClickListener(null)
            holder.binder.rltTopView.setOnClickListener(null)
        }

        // Visit Now needs all three conditions: the physician is available, the preference is
        // active, and the physician is not already in a call. If any one fails, the button is
        // greyed and its listener is cleared.
        if (physicianDetailsList[position].isAvailable &&
                SharedPreferenceUtil.getBoolean("active_inactive", true) &&
                !physicianDetailsList[position].isInCall) {
            holder.binder.btnVisitNow.background = ContextCompat.getDrawable(holder.binder.btnVisitNow.context, R.drawable.both_rounder_corner_30)
            holder.binder.btnVisitNow.setOnClickListener {
                logE("physician", "inside btnVisitNow")
                checkPermissions(position)
            }
        } else {
            holder.binder.btnVisitNow.background = ContextCompat.getDrawable(holder.binder.btnVisitNow.context, R.drawable.rounded_corner_btn_grey_bg)
            holder.binder.btnVisitNow.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return physicianDetailsList.size
    }

    /**
     * After a grant, the check runs again for the stored row; now that hasPermissions passes, it
     * calls getPosition(pos).
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions(pos)
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial asks again for exactly the denied permissions, with this adapter receiving the
        // outcome.
        activity?.let { PermissionManager.getInstance().requestPermissions(it, this, perms) }
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions(pos)
    }

    /**
     * If the permissions are held, the position is reported at once. Otherwise a request is made
     * only when an activity exists, so with a null activity the tap has no effect.
     */
    private fun checkPermissions(position: Int) {
        pos = position
        if (!PermissionManager.getInstance().hasPermissions(activity, *Permissions.CAMERA_RECORD_AUDIO)) {
            if (activity != null) {
                logE("physician", "inside activity")
                PermissionManager.getInstance().requestPermissions(activity, this, Permissions.CAMERA_RECORD_AUDIO)
            }
        } else {
            logE("physician", "inside iGetAdapterPosition")
            iGetAdapterPosition.getPosition(position)
        }
    }
}
