/*
 * Shows VoucherDesign entries as a single-choice list built on DataBoundListAdapter. createBinding
 * inflates each row, and bind fills in the name and icon and styles the row by whether its
 * position equals lastClickedItem. A tap rebinds the old selected row, moves the selection,
 * reports the item to itemClickCallback and rebinds the tapped row. The selection is held only as
 * a position, starts on the first row, and reset puts it back there.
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
import com.sollalix.rest.dto.response.VoucherDesign
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.GiftVoucherListItemBinding

class VoucherDesignAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((VoucherDesign) -> Unit)?
) :
    DataBoundListAdapter<VoucherDesign, GiftVoucherListItemBinding>(
        appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<VoucherDesign>() {
            override fun areItemsTheSame(
                oldItem: VoucherDesign,
                newItem: VoucherDesign
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VoucherDesign,
                newItem: VoucherDesign
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }

    ) {
    // Position of the highlighted row; 0 means the first row is selected before any tap.
    private var lastClickedItem = 0

    // Moves the selection back to position 0 and rebinds that row so it shows as highlighted.
    fun reset() {
        lastClickedItem = 0
        notifyItemChanged(0)
    }


    override fun bind(
        binding: GiftVoucherListItemBinding,
        item: VoucherDesign,
        position: Int
    ) {
        if (position == lastClickedItem) {
            binding.clVoucher.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_selected_fav_and_denominations
            )
            binding.tvVoucherItemName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

        } else {

            binding.clVoucher.background = ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvVoucherItemName.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        }
        // position is captured when the row is bound. Example: with row 2 selected, tapping row 5
        // rebinds row 2 plain and row 5 highlighted; tapping row 5 again reports the same item
        // again.
        binding.root.setOnClickListener {
            // This must run before lastClickedItem changes; otherwise the old row would never be
            // rebound and would stay highlighted.
            notifyItemChanged(lastClickedItem)
            lastClickedItem = position

            itemClickCallback?.invoke(item)
            notifyItemChanged(position)
        }
        binding.tvVoucherItemName.text = item.designName

        // The same app icon is shown while loading and when loading fails, so the image view is
        // not left empty.
        Glide
            .with(context)
            .load(item.designIcon)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.stc_pay_app_icon)
                    .error(R.drawable.stc_pay_app_icon)
            )
            .into(binding.ivVoucher)


    }

    override fun createBinding(parent: ViewGroup): GiftVoucherListItemBinding {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return DataBindingInflater.inflate(
            parent,
            R.layout.gift_voucher_list_item,
            parent,
            false
        )
    }
}
