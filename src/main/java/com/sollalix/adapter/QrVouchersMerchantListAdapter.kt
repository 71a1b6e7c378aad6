/*
 * Lists voucher merchants in a RecyclerView and passes the tapped merchant to a listener. Each row
 * is inflated with Data Binding. ViewHolder.bind sets the merchant as the layout variable and
 * attaches a tap listener to the rlItem view. A null list yields zero rows.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.sadad.databinding.QrVoucherMerchantListItemBinding

class QrVouchersMerchantListAdapter(
    private var merchantList: MutableList<QrVouchersMerchantListResponse.MerchantVoucher>?,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<QrVouchersMerchantListAdapter.ViewHolder>() {

    // calculate length of merchant list
    override fun getItemCount(): Int {
        return merchantList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This get only runs for positions below getItemCount, so it is never called on a null
        // list.
        holder.bind(merchantList?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflate layout using view-binding
        val binding = QrVoucherMerchantListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    // holds the merchant item layout bound via Data Binding
    inner class ViewHolder(private val binding: QrVoucherMerchantListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QrVouchersMerchantListResponse.MerchantVoucher?) {
            binding.item = item
            // Only taps on rlItem are reported, and the callback gets no position, only the
            // merchant.
            binding.rlItem.setOnClickListener {
                this@QrVouchersMerchantListAdapter.onItemClick.onClick(item)
            }
            // Forces the pending bindings to apply at once, so a recycled row shows this merchant
            // immediately.
            binding.executePendingBindings()
        }
    }

    interface OnItemClick {
        fun onClick(item: QrVouchersMerchantListResponse.MerchantVoucher?)
    }
}
