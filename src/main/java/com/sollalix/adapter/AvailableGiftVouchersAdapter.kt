/*
 * Displays gift vouchers through the data-bound list adapter. The voucher object goes to the
 * layout binding, and the voucher image is loaded separately into its ImageView. Both diff checks
 * compare whole vouchers by equals, so a voucher with any changed field is treated as a removed
 * item plus a new one.
 */
package com.sollalix.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.sollalix.AppExecutors
import com.sollalix.giftvoucher.rest.dto.response.GiftVoucher
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.AvailableGiftVoucherItemBinding

class AvailableGiftVouchersAdapter(
    private val context: Context,
    executors: AppExecutors
) : DataBoundListAdapter<GiftVoucher, AvailableGiftVoucherItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<GiftVoucher>() {
        override fun areItemsTheSame(oldItem: GiftVoucher, newItem: GiftVoucher): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GiftVoucher, newItem: GiftVoucher): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun bind(binding: AvailableGiftVoucherItemBinding, item: GiftVoucher, position: Int) {
        binding.availableGiftVoucher = item
        // No placeholder or error drawable is set here, unlike the services list.
        Glide.with(context)
            .load(item.voucherImage)
            .into(binding.ivVoucherImage)
    }

    override fun createBinding(parent: ViewGroup): AvailableGiftVoucherItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.available_gift_voucher_item,
            parent,
            false
        )
    }
}
