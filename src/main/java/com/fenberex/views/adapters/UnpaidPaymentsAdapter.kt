/*
 * Lists a patient's unpaid payments, showing each one's amount, a topic line and a reformatted
 * date. Rows with an appointment date show that appointment's topic and date. Rows without one
 * show a visit line naming the doctor and the record's creation date. Tapping a row's action text
 * posts that payment to the view model's payNowClickedLiveData, leaving the pay-now handling to
 * whoever observes it.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterPendingPayments
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.utils.convertDateFromOneFormatToOtherFormat
import com.fenberex.viewModel.PaymentHistoryViewModel

internal class UnpaidPaymentsAdapter(
    private val pendingPaymentList: ArrayList<UnpaidData>,
    private val viewModel: PaymentHistoryViewModel?
) : RecyclerView.Adapter<UnpaidPaymentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pending_payments,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val unpaidData = pendingPaymentList[position]

        // The amount is shown exactly as stored, with a dollar sign in front of it.
        holder.binding.txtAmount.text = "$" + unpaidData.amount

        // The presence of an appointment date chooses the row type: an appointment payment shows
        // its own topic and date, and otherwise the row offers a visit with the named doctor.
        if (unpaidData.appointmentDate != null) {
            holder.binding.txtTopic.text = unpaidData.appointmentTopic
            holder.binding.txtDate.text = convertDateFromOneFormatToOtherFormat(
                "yyyy-MM-dd", "MMM dd, yyyy", unpaidData.appointmentDate
            )
        } else {
            holder.binding.txtTopic.text =
                "Visit now with ${unpaidData.doctorFirstName} ${unpaidData.doctorLastName}"
            // With no appointment date, the record's createdAt is reformatted with the same
            // patterns as appointment dates.
            holder.binding.txtDate.text = convertDateFromOneFormatToOtherFormat(
                "yyyy-MM-dd", "MMM dd, yyyy", unpaidData.createdAt
            )
        }

        // Although the view is named for an invoice download, the tap posts the payment as a
        // pay-now event, and nothing happens when no view model was given.
        holder.binding.txtDownloadInVoice.setOnClickListener {
            viewModel?.payNowClickedLiveData?.value = unpaidData
        }
    }

    override fun getItemCount(): Int {
        return pendingPaymentList.size
    }

    class ViewHolder(val binding: AdapterPendingPayments) : RecyclerView.ViewHolder(binding.root)
}
