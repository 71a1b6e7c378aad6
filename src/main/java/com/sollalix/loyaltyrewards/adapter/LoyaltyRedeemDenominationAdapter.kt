/*
 * Shows a list of Denomination options in which one row at a time is drawn as selected, and the
 * adapter's lastClickedItem index is the only selection state. Each bind compares its position
 * with that index to choose the highlighted or plain background and text colours, and records the
 * result in the root view's tag. A tap repaints the old and new rows through notifyItemChanged and
 * passes the tapped Denomination to the optional callback. reset clears the selection, and the
 * first row always has its currency label hidden.
 */
package com.sollalix.loyaltyrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.rest.dto.Denomination
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.LoyaltyRedeemDenominationItemBinding

class LoyaltyRedeemDenominationAdapter(
    private val context: Context,
    executors: AppExecutors,
    private val itemClickCallback: ((Denomination) -> Unit)?
) : DataBoundListAdapter<Denomination, LoyaltyRedeemDenominationItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<Denomination>() {
        /**
         * Rows count as the same item only when the whole Denomination is equal, while their
         * content is judged unchanged when just the amount matches.
         */
        override fun areItemsTheSame(oldItem: Denomination, newItem: Denomination): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Denomination, newItem: Denomination): Boolean {
            return oldItem.amount == newItem.amount
        }
    }
) {

    // Starts at 0, so the first row is highlighted before any tap; after reset it is -1, which no
    // position matches, so every row binds as plain.
    private var lastClickedItem: Int = 0

    override fun createBinding(parent: ViewGroup): LoyaltyRedeemDenominationItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.loyalty_redeem_denomination_item,
            parent,
            false
        )
    }

    override fun bind(
        binding: LoyaltyRedeemDenominationItemBinding,
        data: Denomination,
        position: Int
    ) {
        binding.denomination = data
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clPlanItem.background =
                ContextCompat.getDrawable(context, R.drawable.bg_selected_loyalty_denomination)
            binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvCurrency.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.root.tag = false
            binding.clPlanItem.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item_color_window_background)
            binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.floating_lbl_color))
            binding.tvCurrency.setTextColor(ContextCompat.getColor(context, R.color.floating_lbl_color))
        }

        hideCurrencyForRedeemAll(position, binding.tvCurrency)

        binding.root.setOnClickListener {
            clickListener(position, binding, data)
        }
    }

    private fun clickListener(
        position: Int,
        binding: LoyaltyRedeemDenominationItemBinding,
        data: Denomination
    ) {
        // Tapping an unselected row moves the selection there; tapping the selected row leaves it
        // selected, yet the callback still fires. Example: with row 0 selected, tapping row 2
        // repaints row 0 as plain and row 2 as highlighted.
        notifyItemChanged(lastClickedItem)
        // The root's tag tells whether this item is the currently selected one
        if (!(binding.root.tag as Boolean)) {
            lastClickedItem = position
        }
        itemClickCallback?.invoke(data)
        notifyItemChanged(position)
    }

    fun reset() {
        notifyItemChanged(lastClickedItem)
        lastClickedItem = -1
        notifyItemChanged(lastClickedItem)
    }

    // Both branches are needed because recycled views keep the visibility set by an earlier bind.
    private fun hideCurrencyForRedeemAll(position: Int, tvCurrency: TextView) {
        if (position == 0) {
            tvCurrency.visibility = View.GONE
        } else {
            tvCurrency.visibility = View.VISIBLE
        }
    }
}
