/*
 * Shows payment records as rows with an amount, a date and an invoice download link. It hands the
 * chosen receipt URL to a view model instead of downloading anything itself, and each bind reads
 * one PaymentsDetails from the list by position.
 */
package com.fenberex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.AdapterPaymentHistory
import com.fenberex.models.PaymentsDetails
import com.fenberex.utils.unixToDate
import com.fenberex.viewModel.PaymentHistoryViewModel
import java.util.ArrayList

internal class PaymentHistoryAdapter(
        private val paymentHistoryList: ArrayList<PaymentsDetails>,
        private val activity: FragmentActivity?,
        private val viewModel: PaymentHistoryViewModel?) :
        RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterPaymentHistory) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterPaymentHistory = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_payment_history, parent, false) as AdapterPaymentHistory
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentHistoryDetails = paymentHistoryList[position]
        // The stored amount is divided by 100 before "$" is prepended to it.
        holder.binding.txtAmount.text = ("$" + paymentHistoryDetails.amount / 100).toString()
        // The created value is passed to unixToDate as a Unix timestamp.
        holder.binding.txtDate.text = unixToDate(paymentHistoryDetails.created)

        holder.binding.txtDownloadInVoice.setOnClickListener {
            // The click only posts the receipt URL into startDownloadInvoice, and whoever observes
            // that value performs the download. If the view model or the field is null, the safe
            // calls make the click do nothing.
            viewModel?.startDownloadInvoice?.value = paymentHistoryDetails.receiptUrl
        }
    }

    override fun getItemCount(): Int {
        return paymentHistoryList.size
    }
}
