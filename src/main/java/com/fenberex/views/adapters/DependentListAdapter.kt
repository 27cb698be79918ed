/*
 * Shows each profile from getProfileDependentList() as a row with picture and full name, shading
 * the row whose id matches the stored "selected_profile_id". Tapping a row stores that profile's
 * id, dosespot_id, image and a dependent flag through SharedPreferenceUtil, then rebinds every row
 * and publishes "selected_profile_updated" on RxBus. The list is fetched again on every call, so
 * the row count and contents follow whatever getProfileDependentList returns at that moment. The
 * stored preferences are the state shared with other screens.
 */
package com.fenberex.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterDependent
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.getProfileDependentList
import com.fenberex.utils.loadImageUrl
import com.fenberex.views.activities.MainActivity

class DependentListAdapter(private val mainActivity: MainActivity) : RecyclerView.Adapter<DependentListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterDependent>(LayoutInflater.from(parent.context), R.layout.item_dependent, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: AdapterDependent) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return getProfileDependentList().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set a colour because recycled holders keep the background of the row they
        // showed before.
        if (SharedPreferenceUtil.getString("selected_profile_id", "") ==
            getProfileDependentList()[position].id
        )
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.light_gray_bg))
        else
            holder.binding.root.setBackgroundColor(Color.WHITE)
        holder.binding.imgProfilePic.loadImageUrl(url = getProfileDependentList()[position].image)
        holder.binding.txtName.text = getProfileDependentList()[position].firstName + " " +
                getProfileDependentList()[position].lastName
        holder.itemView.setOnClickListener {
            // Preferences are written before the rebind and the publish, since onBindViewHolder
            // and subscribers read the selection back from them.
            SharedPreferenceUtil.putString("selected_profile_id", getProfileDependentList()[position].id)
            SharedPreferenceUtil.putString("selected_patient_dosespot_id", getProfileDependentList()[position].dosespot_id)
            SharedPreferenceUtil.putString("selected_profile_image", getProfileDependentList()[position].image)
            if (getProfileDependentList()[position].dependentType == "INDEPENDENT")
                SharedPreferenceUtil.putBoolean("selected_profile_is_dependent", true)
            else
                SharedPreferenceUtil.putBoolean("selected_profile_is_dependent", false)

            // A full rebind is needed because both the previously selected row and the tapped row
            // change shading.
            notifyDataSetChanged()
            // Published last, so listeners already see the new values in preferences.
            RxBus.publish("selected_profile_updated")
        }
    }
}
