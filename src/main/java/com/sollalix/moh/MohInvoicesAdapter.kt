/*
 * Shows invoices as selectable tiles in a data-bound list, with one row highlighted at a time.
 * DataBoundListAdapter runs the diffing on appExecutors and calls createBinding and bind. bind
 * picks each row's background by comparing its position with lastClickedItem. It also wires a
 * click that moves the highlight and reports the invoice through itemClickCallback.
 */
package com.sollalix.moh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.AmountDenominationVerticalListItemBinding
import com.sollalix.util.ConvertUtils

class MohInvoicesAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((MohInvoice) -> Unit)?
) : DataBoundListAdapter<MohInvoice, AmountDenominationVerticalListItemBinding>(
    appExecutors, object : DiffUtil.ItemCallback<MohInvoice>() {
        override fun areItemsTheSame(oldItem: MohInvoice, newItem: MohInvoice): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MohInvoice, newItem: MohInvoice): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {


    // Position of the highlighted row; starting at 0 means the first row is highlighted before any
    // click.
    private var lastClickedItem: Int = 0

    override fun createBinding(parent: ViewGroup): AmountDenominationVerticalListItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.amount_denomination_vertical_list_item,
            parent,
            false
        )
    }

    override fun bind(
        binding: AmountDenominationVerticalListItemBinding,
        item: MohInvoice,
        position: Int
    ) {


        // The root view's tag records true for the highlighted row and false otherwise, in step
        // with the background chosen here.
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clAmountDenominationItem.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_selected_fav_and_denominations

            )

        } else {
            binding.root.tag = false
            binding.clAmountDenominationItem.background = ContextCompat.getDrawable(
                context,
                R.drawable.ripple_item

            )
        }

        // Redraws the old row before moving lastClickedItem, so that row rebinds with the plain
        // ripple, then redraws the clicked row as selected; e.g. clicking row 3 while row 0 is
        // selected rebinds rows 0 and 3. The position used is the one captured when this row was
        // bound.
        binding.root.setOnClickListener {
            notifyItemChanged(lastClickedItem)
            lastClickedItem = position
            itemClickCallback?.invoke(item)
            notifyItemChanged(position)
        }
        // The layout's fields are reused: the amount, without trailing zeros, goes into the
        // validity view and the expiry date into the message view, while the pay label and
        // currency are hidden.
        binding.tvVerticalDenominationValidity.text =
            ConvertUtils.removeTrailingZeros(item.amount.toString())
        binding.tvAmountDenominationValue.text = item.branchName
        binding.tvValidityMsg.text = item.expiryDate
        binding.tvPayLabel.visibility = View.GONE
        binding.tvAmountCurrency.visibility = View.GONE

    }
}
