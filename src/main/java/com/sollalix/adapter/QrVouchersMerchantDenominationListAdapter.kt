/*
 * Shows a merchant's voucher denominations in a RecyclerView and reports which one the user taps.
 * onCreateViewHolder inflates a Data Binding row, and onBindViewHolder hands the row its position
 * and denomination through ViewHolder.bind, which sets the layout variable and attaches a tap
 * listener to the whole row. A null list shows no rows.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.sadad.databinding.QrVoucherMerchantDenominationListItemBinding

class QrVouchersMerchantDenominationListAdapter(
    private var merchantDenominationList: MutableList<QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination>?,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<QrVouchersMerchantDenominationListAdapter.ViewHolder>() {

    // calculate length of merchant's denomination list
    override fun getItemCount(): Int {
        return merchantDenominationList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so when the list is null the
        // count is 0 and this get is never reached.
        holder.bind(position, merchantDenominationList?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflate layout using view-binding
        val binding = QrVoucherMerchantDenominationListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    // holds the denomination item layout bound via Data Binding
    inner class ViewHolder(private val binding: QrVoucherMerchantDenominationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            item: QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination?
        ) {
            binding.item = item
            // The listener captures the position given at bind time, so a tap reports where the
            // row was when it was last bound.
            binding.root.setOnClickListener {
                this@QrVouchersMerchantDenominationListAdapter.onItemClick.onClick(position, item)
            }
            // Applies the new item to the views now, before the next frame is drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * Receives the tapped row's position and its denomination, which may be null.
     */
    interface OnItemClick {
        fun onClick(
            position: Int,
            item: QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination?
        )
    }
}
