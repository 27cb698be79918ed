/*
 * Shows medical specialities as rows, each bound to its SpecialityDetails model with its icon
 * loaded from the model's iconUrl. A tap on a row starts SpecialityPhysicianActivity and passes
 * the whole model in the Intent under the key "specialities_details".
 */
package com.fenberex.views.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterSpecialitiesBinding
import com.fenberex.models.SpecialityDetails
import com.fenberex.utils.loadImageUrl
import com.fenberex.views.activities.SpecialityPhysicianActivity

/**
 * Specialities RecyclerView Adapter
 */
class SpecialitiesAdapter(
    private val activity: FragmentActivity?,
    private val specialityDetailsList: ArrayList<SpecialityDetails>
) : RecyclerView.Adapter<SpecialitiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_specialities,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets the layout's binding variable, which fills the row's text; the icon is loaded
        // separately below.
        holder.binding.specialitiesDetails = specialityDetailsList[position]
        holder.binding.imgSpecialities.loadImageUrl(url = specialityDetailsList[position].iconUrl)

        // The listener is set on the row's root view, so a tap anywhere on the row opens that
        // speciality.
        holder.binding.rootView.setOnClickListener {
            val intent = Intent(activity, SpecialityPhysicianActivity::class.java)
            intent.putExtra("specialities_details", specialityDetailsList[position])
            // When no activity was supplied, the tap starts nothing.
            activity?.startActivity(intent)
        }
    }

    override fun getItemCount() = specialityDetailsList.size

    class ViewHolder(val binding: AdapterSpecialitiesBinding) :
            RecyclerView.ViewHolder(binding.root) {
    }
}
