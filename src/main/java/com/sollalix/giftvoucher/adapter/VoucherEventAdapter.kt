/*
 * Shows VoucherEvent entries as a selectable list using the same row layout as the design list.
 * bind highlights the row at lastClickedItem and records that state in the row's tag. The click
 * listener reads the tag to decide whether to report the tapped event or a placeholder event built
 * with -1 values. Unlike the design list, tapping the highlighted row leaves lastClickedItem
 * unchanged, and there is no reset method.
 */
package com.sollalix.giftvoucher.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.rest.dto.response.VoucherEvent
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.GiftVoucherListItemBinding

class VoucherEventAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((VoucherEvent) -> Unit)?
) :
    DataBoundListAdapter<VoucherEvent, GiftVoucherListItemBinding>(
        appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<VoucherEvent>() {
            override fun areItemsTheSame(
                oldItem: VoucherEvent,
                newItem: VoucherEvent
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VoucherEvent,
                newItem: VoucherEvent
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }

    ) {
    // Starts at 0, so the first row stays highlighted until another row is tapped.
    private var lastClickedItem = 0


    override fun bind(
        binding: GiftVoucherListItemBinding,
        item: VoucherEvent,
        position: Int
    ) {
        if (position == lastClickedItem) {
            // The tag mirrors the selection so the listener can check it at tap time; because
            // every bind sets it, the Boolean cast below does not fail on a recycled view.
            binding.root.tag = true
            binding.clVoucher.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_selected_fav_and_denominations
            )
            binding.tvVoucherItemName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

        } else {
            binding.root.tag = false
            binding.clVoucher.background = ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvVoucherItemName.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        }
        binding.root.setOnClickListener {
            // Rebinds the previously selected row before lastClickedItem may move.
            notifyItemChanged(lastClickedItem)
            // A tap on the already selected item clears the selection
            if (binding.root.tag as Boolean) {
                // The callback receives a VoucherEvent with -1 ids and null fields instead of the
                // tapped item.
                itemClickCallback?.invoke(VoucherEvent(-1, -1, null, null, null))
            } else {
                // Example: with row 0 selected, tapping row 3 sets this to 3, reports row 3's
                // event and rebinds rows 0 and 3.
                lastClickedItem = position
                itemClickCallback?.invoke(item)
            }
            notifyItemChanged(position)
        }
        binding.tvVoucherItemName.text = item.name

        // The same app icon covers both loading and failure, so the image view is not left empty.
        Glide
            .with(context)
            .load(item.eventIcon)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.stc_pay_app_icon)
                    .error(R.drawable.stc_pay_app_icon)
            )
            .into(binding.ivVoucher)


    }

    override fun createBinding(parent: ViewGroup): GiftVoucherListItemBinding {
        // attachToParent is false because RecyclerView attaches each row itself.
        return DataBindingInflater.inflate(
            parent,
            R.layout.gift_voucher_list_item,
            parent,
            false
        )
    }
}
