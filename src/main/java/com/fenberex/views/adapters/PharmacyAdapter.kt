/*
 * Lists pharmacies, marks the one whose ID matches the default pharmacy saved in preferences, and
 * reports taps through IGetAdapterPosition with the row position. The saved default is read again
 * on every bind, so after it changes, a notify call on the adapter refreshes the marker.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterPharmacyBinding
import com.fenberex.models.pharmacymodels.PharmacyData
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.listeners.IGetAdapterPosition

class PharmacyAdapter(
        private val pharmacyListResponse: List<PharmacyData>,
        private val activity: FragmentActivity?,
        private val iGetAdapterPosition: IGetAdapterPosition,
        private val defaultPharmacyId: Int) :
        RecyclerView.Adapter<PharmacyAdapter.ViewHolder?>() {

    class ViewHolder(var binder: AdapterPharmacyBinding) : RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.adapter_pharmacy, parent, false) as AdapterPharmacyBinding
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val pharmacyId = pharmacyListResponse[position].pharmacyId

        // The preference is stored as a string and parsed here. A missing value yields 0, and a
        // non-numeric stored value makes toInt throw NumberFormatException.
        val defaultPharmacy = SharedPreferenceUtil.getString("default_pharmacy", "0").toInt()

        // The null check means a pharmacy without an ID is never marked. Both branches set
        // visibility so that recycled rows do not keep a stale marker.
        if (pharmacyId != null && pharmacyId == defaultPharmacy) {
            holder.binder.txtMyDefaultPharmacy.visibility = View.VISIBLE
        } else {
            holder.binder.txtMyDefaultPharmacy.visibility = View.GONE
        }

        holder.binder.pharmacyData = pharmacyListResponse[position]

        holder.binder.cardPharmacy.setOnClickListener {
            // Only the row position is reported, not the PharmacyData itself.
            iGetAdapterPosition.getPosition(position)
        }
    }

    override fun getItemCount(): Int {
        return pharmacyListResponse.size
    }
}
