/*
 * Lists a merchant's purchased vouchers in a RecyclerView. Each row's text is set in code from the
 * voucher rather than through layout variables. Taps are forwarded with the row position only when
 * a listener was supplied.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.response.QrMerchantPurchasedVoucher
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.QrVoucherPurchasedListItemBinding

class QrVouchersMerchantPurchasedListAdapter(
    private var purchasedVouchersList: List<QrMerchantPurchasedVoucher>?,
    private val onItemClick: OnItemClick? = null
) : RecyclerView.Adapter<QrVouchersMerchantPurchasedListAdapter.ViewHolder>() {

    // calculate length of purchased vouchers list
    override fun getItemCount(): Int {
        return purchasedVouchersList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, purchasedVouchersList?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflate layout using view-binding
        val binding = QrVoucherPurchasedListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    // holds the purchased voucher item layout
    inner class ViewHolder(private val binding: QrVoucherPurchasedListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: QrMerchantPurchasedVoucher?) {
            binding.tvAmount.text = item?.voucherBalance

            // Fills the description resource with five arguments in this order: currency, voucher
            // amount, parsed date, currency again, and balance.
            binding.tvDesc.text = binding.root.context.getString(
                R.string.purchased_vouchers_desc,
                binding.root.context.getString(R.string.default_currency),
                item?.voucherAmount,
                item?.parsedDate,
                binding.root.context.getString(R.string.default_currency),
                item?.voucherBalance
            )

            // Captures the position from bind time, and the safe call skips the tap when no
            // listener was given.
            binding.root.setOnClickListener {
                onItemClick?.onClick(position, item)
            }
            // Flushes any pending bindings for this row right away.
            binding.executePendingBindings()
        }
    }

    interface OnItemClick {
        fun onClick(position: Int, item: QrMerchantPurchasedVoucher?)
    }
}
