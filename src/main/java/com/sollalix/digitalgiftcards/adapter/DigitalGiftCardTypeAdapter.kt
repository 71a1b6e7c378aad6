/*
 * Shows gift card types as grid cells, each with a name and an icon chosen from that name, and
 * keeps one cell selected by adapter position. bind draws the cell at lastClickedItem with the
 * selected background and accent text and stores that state in the root view's tag. The click
 * listener attached afterwards reads that tag. A click updates lastClickedItem, passes the type to
 * itemClickCallback and rebinds the previous and tapped cells. This class has no reset, so the
 * selection changes only through clicks.
 */
package com.sollalix.digitalgiftcards.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardType
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.LargeHorizontalGridItemBinding
import java.util.Locale

/**
 * Position 0 starts selected. With a null itemClickCallback, taps still move the highlight but
 * report nothing.
 */
class DigitalGiftCardTypeAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((DigitalGiftCardType?) -> Unit)?
) : DataBoundListAdapter<DigitalGiftCardType, LargeHorizontalGridItemBinding>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<DigitalGiftCardType>() {
        override fun areItemsTheSame(
            oldItem: DigitalGiftCardType,
            newItem: DigitalGiftCardType
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DigitalGiftCardType,
            newItem: DigitalGiftCardType
        ): Boolean =
            oldItem.digitalGiftCardTypeName == newItem.digitalGiftCardTypeName
    }
) {
    /**
     * Variable to save last clicked position.
     * Helpful to track clicked item to keep item selected till new item is selected.
     */
    private var lastClickedItem = 0

    private fun setOnClickListeners(
        binding: LargeHorizontalGridItemBinding,
        item: DigitalGiftCardType,
        position: Int
    ) {
        binding.root.setOnClickListener {
            // The old selection is rebound before lastClickedItem changes, so that rebind draws it
            // without the highlight.
            notifyItemChanged(lastClickedItem)
            // The tag holds whether this item is the currently selected one.
            val isSelected = binding.root.tag as Boolean
            // Example: cell 0 is selected and cell 1 is tapped. Its tag is false, so the field
            // becomes 1, and the two rebinds swap the highlight. A tap on the selected cell leaves
            // the field unchanged and only repaints that cell.
            if (!isSelected) {
                lastClickedItem = position
            }
            itemClickCallback?.invoke(item)
            notifyItemChanged(position)
        }
    }

    override fun bind(
        binding: LargeHorizontalGridItemBinding,
        item: DigitalGiftCardType,
        position: Int
    ) {
        if (position == lastClickedItem) {
            // The listener reads this tag with a Boolean cast, so the tag must be written on every
            // bind before the listener is set.
            binding.root.tag = true
            binding.clLargeHorizontalItem.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_selected_fav_and_denominations
                )
            binding.tvLargeHorizontalGridItemName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        } else {
            binding.root.tag = false
            binding.clLargeHorizontalItem.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvLargeHorizontalGridItemName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        }
        // The listener is replaced on each bind, so the captured item and position match what this
        // view now shows.
        setOnClickListeners(binding, item, position)
        binding.tvLargeHorizontalGridItemName.text = item.digitalGiftCardTypeName
        // The name is lowercased with Locale.US. Only the exact names "gift card" and
        // "subscription" set an icon. A null or other name leaves the image view unchanged.
        when (item.digitalGiftCardTypeName?.lowercase(Locale.US)) {
            "gift card" ->
                binding.ivLargeHorizontalGridItemIcon
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.menu_gift_voucher_icon
                        )
                    )
            "subscription" ->
                binding.ivLargeHorizontalGridItemIcon
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_ticket
                        )
                    )
        }
    }

    override fun createBinding(parent: ViewGroup): LargeHorizontalGridItemBinding =
        DataBindingInflater.inflate(
            parent,
            R.layout.large_horizontal_grid_item,
            parent,
            false
        ) as LargeHorizontalGridItemBinding
}
