/*
 * Shows a list of saved payment cards, marking the one whose id equals defaultCard and letting any
 * other card be made the default. Binding sets each card's brand icon on the card model before
 * passing the model to the layout. Set-default taps go to the view model. Delete taps go to the
 * view model when there are several cards, but to the optional listener when only one card is
 * left, so the host can handle removing the last card in its own way.
 */
package com.fenberex.views.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenberex.R
import com.fenberex.databinding.AdapterCardList
import com.fenberex.models.paymentmodels.CardData
import com.fenberex.viewModel.PaymentDetailsViewModel
import com.fenberex.views.activities.PaymentDetailsActivity

import java.util.Locale

class CardListAdapter(
    private val activity: PaymentDetailsActivity,
    private val cardList: List<CardData>,
    private val defaultCard: String?,
    private val viewModel: PaymentDetailsViewModel,
    private val onDeleteClickListener: OnDeleteClickListener? = null
) :
    RecyclerView.Adapter<CardListAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterCardList) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is read from the freshly inflated layout before any bind changes it. A holder
         * reused after showing the default card can then get its original label back.
         */
        val setDefaultText: CharSequence? = binding.txtsetDefaultCard.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterCardList = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_card,
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (cardList[position].id == defaultCard) {
            holder.binding.txtsetDefaultCard.text = "Default Card"
            // Holders are reused, so the listener must be cleared here. Otherwise a default card
            // would keep the click handler of an earlier non-default row.
            holder.binding.txtsetDefaultCard.setOnClickListener(null)
        } else {
            holder.binding.txtsetDefaultCard.text = holder.setDefaultText
            holder.binding.txtsetDefaultCard.setOnClickListener {
                viewModel.onSetCardDefaultClick(cardList[position])
            }
        }
        // The drawable is written into the CardData object itself, and the layout reads it through
        // paymentMethod.
        cardList[position].card.cardDrawable = getCardDrawable(cardList[position].card.brand)
        holder.binding.paymentMethod = cardList[position]
        holder.binding.txtDeleteCard.setOnClickListener {
            if (cardList.size == 1) {
                onDeleteClickListener?.onDeleteCardClick(cardList[position].id)
            } else {
                viewModel.onClick(cardList[position].id)
            }
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    private fun getCardDrawable(brand: String): Drawable? {
        // Matching ignores case, so "Visa" and "VISA" both give the visa icon. Any unlisted brand
        // falls back to default_card.
        return when (brand.lowercase(Locale.ROOT)) {
            "mastercard" -> {
                activity.getDrawable(R.drawable.master_card)
            }
            "dinersclub" -> {
                activity.getDrawable(R.drawable.diners_club)
            }
            "unionpay" -> {
                activity.getDrawable(R.drawable.union_pay)
            }
            "jcb" -> {
                activity.getDrawable(R.drawable.jcb)
            }
            "amex" -> {
                activity.getDrawable(R.drawable.amex)
            }
            "visa" -> {
                activity.getDrawable(R.drawable.visa)
            }
            else -> {
                activity.getDrawable(R.drawable.default_card)
            }
        }
    }

    interface OnDeleteClickListener {
        fun onDeleteCardClick(id: String)
    }

}
