/*
 * Shows one virtual card transaction in a list row and reuses that row view as the list scrolls.
 * The companion factory inflates the row layout and passes in a nullable PrepaidCardDispute. That
 * value decides the row's mode for every bind: with no dispute, the row shows the transaction
 * image; with one, it shows a non-interactive radio button for selecting a transaction. bind fills
 * the merchant, date, colored amount, currency, optional foreign amount and dispute status chip.
 * Two helpers pick the currency and amount, preferring the foreign values whenever a foreign
 * amount is present.
 */
package com.sollalix.cards.virtualcards.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction
import com.sollalix.sadad.R
import com.sollalix.util.ConvertUtils
import com.sollalix.util.visible

class VirtualCardTransactionViewHolder(
    view: View,
    val prepaidCardProblem: PrepaidCardDispute?,
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, prepaidCardProblem: PrepaidCardDispute?): VirtualCardTransactionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.vc_transaction_paging_item, parent, false)
            return VirtualCardTransactionViewHolder(view, prepaidCardProblem)
        }
    }

    /**
     * A null item changes nothing, so the row keeps whatever the previous bind wrote into it.
     */
    fun bind(item: VirtualCardTransaction?, position: Int, selectedPosition: Int) {
        item?.run {
            itemView.findViewById<TextView>(R.id.tv_transaction_type)?.text = transactionMerchant
            itemView.findViewById<TextView>(R.id.transaction_date)?.text = transactionDate

            // Color.parseColor throws IllegalArgumentException if transactionTypeColor is not a
            // color string it recognizes, such as "#RRGGBB".
            itemView.findViewById<TextView>(R.id.transaction_amount)?.setTextColor(Color.parseColor(transactionTypeColor))
            // A null local amount leaves the text null, which shows as empty.
            itemView.findViewById<TextView>(R.id.transaction_amount)?.text =
                localeTransactionAmount?.let { ConvertUtils.removeTrailingZeros(it) }
            itemView.findViewById<TextView>(R.id.tv_currency)?.text =
                itemView.resources.getString(R.string.default_currency)

            // Both branches set visibility explicitly, because a recycled row may still be GONE or
            // VISIBLE from an earlier item; null and "" both hide the field.
            if (foreignTransactionAmount.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_foreign_amount)?.visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_foreign_amount)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_foreign_amount)?.text =
                    itemView.resources.getString(
                        R.string.foreign_amount,
                        foreignTransactionCurrency,
                        ConvertUtils.removeTrailingZeros(foreignTransactionAmount),
                    )
            }

            // apply returns its non-null receiver, so the elvis branch runs only when there is no
            // dispute detail; hiding the chip there clears a chip left over from a previous item.
            virtualCardTransactionDisputeDetail?.apply {
                itemView.findViewById<CardView>(R.id.cv_transaction_dispute_status)?.visibility = View.VISIBLE
                itemView.findViewById<CardView>(R.id.cv_transaction_dispute_status)?.setCardBackgroundColor(
                    Color.parseColor(transactionDisputeColor)
                )
                itemView.findViewById<TextView>(R.id.tv_transaction_dispute_status)?.text =
                    transactionDisputeStatus
            } ?: setStatusVisibilityGone()

            // A null prepaidCardProblem selects image mode, and any non-null value selects
            // selection mode, with the other control hidden in each case.
            if (prepaidCardProblem == null) {
                itemView.findViewById<ImageView>(R.id.iv_transaction_image)!!.visible(isVisible = true)
                itemView.findViewById<RadioButton>(R.id.rbButton)!!.visible(isVisible = false)

                // The placeholder and error drawables are the same, so a failed or missing image
                // looks like one still loading.
                Glide.with(itemView).load(transactionTypeImage)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.about_us)
                            .error(R.drawable.about_us)
                    )
                    .into(itemView.findViewById<ImageView>(R.id.iv_transaction_image)!!)
            } else {
                // The check state follows selectedPosition alone; for example, position 3 with
                // selectedPosition 3 is checked, and every other row is unchecked.
                itemView.findViewById<RadioButton>(R.id.rbButton)!!.isChecked = position == selectedPosition
                itemView.findViewById<ImageView>(R.id.iv_transaction_image)!!.visible(isVisible = false)
                itemView.findViewById<RadioButton>(R.id.rbButton)!!.visible(isVisible = true)
                // The button takes neither taps nor focus, so its checked state is only ever set
                // through bind.
                itemView.findViewById<RadioButton>(R.id.rbButton)!!.isClickable = false
                itemView.findViewById<RadioButton>(R.id.rbButton)!!.isFocusable = false
            }
        }
    }

    private fun setStatusVisibilityGone() {
        itemView.findViewById<CardView>(R.id.cv_transaction_dispute_status)?.visibility = View.GONE
    }

    /**
     * Returns the foreign currency when a foreign amount is present, otherwise the local currency;
     * for example, foreignTransactionAmount "" returns localeTransactionCurrency.
     */
    fun getTransactionCurrency(virtualCardTransaction: VirtualCardTransaction): String? {
        return if (virtualCardTransaction.foreignTransactionAmount.isNullOrEmpty()) {
            virtualCardTransaction.localeTransactionCurrency
        } else {
            virtualCardTransaction.foreignTransactionCurrency
        }
    }

    /**
     * Uses the same foreign-first rule as getTransactionCurrency, with trailing zeros removed from
     * whichever amount is chosen.
     */
    private fun getTransactionAmount(virtualCardTransaction: VirtualCardTransaction): String? {
        return if (virtualCardTransaction.foreignTransactionAmount.isNullOrEmpty()) {
            ConvertUtils.removeTrailingZeros(virtualCardTransaction.localeTransactionAmount)
        } else {
            ConvertUtils.removeTrailingZeros(virtualCardTransaction.foreignTransactionAmount)
        }
    }
}
