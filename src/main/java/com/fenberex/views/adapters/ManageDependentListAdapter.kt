/*
 * Lists a user's dependents with a picture, a full name and a status line. A tap opens the profile
 * editing screen, but only for rows of type DEPENDENT. Each row's binding also gets the view model
 * and its position for use by the layout. The editing screen is started for a result with request
 * code 11, so the outcome reaches the hosting activity's onActivityResult.
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterManageDependent
import com.fenberex.models.dependentmodels.DependentDetails
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.visibilityGone
import com.fenberex.viewModel.ManageDependentViewModel
import com.fenberex.views.activities.CreateProfileStepsActivity

class ManageDependentListAdapter(
    private val activity: AppCompatActivity,
    private val dependentList: List<DependentDetails>,
    private val manageDependentViewModel: ManageDependentViewModel
) : RecyclerView.Adapter<ManageDependentListAdapter.ViewHolder>() {

    /**
     * Creating view holder and attaching layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterManageDependent>(
            LayoutInflater.from(parent.context),
            R.layout.item_manage_dependent, parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Binding data with Recyclerview
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel = manageDependentViewModel
        // This is the position at bind time, and the layout uses it together with the view model.
        holder.binding.position = position

        loadImageUrl(holder.binding.imgProfilePic, url = dependentList[position].image)

        holder.binding.txtDependentName.text =
            "${dependentList[position].firstName} ${dependentList[position].lastName}"

        // Rows of any other type show a status line. It is set to VISIBLE explicitly because a
        // recycled row may have been hidden. INVITED takes priority: a row with inviteStatus
        // INVITED and status INACTIVE shows the invite-sent text.
        if (dependentList[position].type != "DEPENDENT") {
            holder.binding.txtEmailOrStatus.visibility = View.VISIBLE
            if (dependentList[position].inviteStatus == "INVITED") {
                holder.binding.txtEmailOrStatus.text = activity.getString(R.string.invite_sent)
            } else if (dependentList[position].status == "INACTIVE") {
                holder.binding.txtEmailOrStatus.text = activity.getString(R.string.inactive)
            } else {
                holder.binding.txtEmailOrStatus.text = dependentList[position].email
            }

        } else {
            // DEPENDENT rows have no email or status line.
            visibilityGone(holder.binding.txtEmailOrStatus)
        }

        /*
         *  Go to edit profile screen only if the type is dependent
         */
        holder.itemView.setOnClickListener {
            // Taps on rows of any other type do nothing.
            if (dependentList[position].type == "DEPENDENT") {
                val intent = Intent(activity, CreateProfileStepsActivity::class.java)
                intent.putExtra("from_add_dependent", true)
                intent.putExtra("from_menu", true)
                // IDs are passed as strings through toString, so the receiving screen must read
                // them as strings.
                intent.putExtra("user_id", dependentList[position].dependentDetailsId.toString())
                intent.putExtra("first_name",dependentList[position].firstName)
                intent.putExtra("last_name",dependentList[position].lastName)
                intent.putExtra("profileImage",dependentList[position].image)
                intent.putExtra("patient_details_id", dependentList[position].patientId.toString())
                // Request code 11 is how the caller tells this result apart from others.
                activity.startActivityForResult(intent, 11)
            }
        }
    }

    /**
     * Get the count of recyclerview item
     */
    override fun getItemCount(): Int {
        return dependentList.size
    }

    /**
     * View holder class
     */
    class ViewHolder(val binding: AdapterManageDependent) :
        RecyclerView.ViewHolder(binding.root)
}
