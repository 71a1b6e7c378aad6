/*
 * Shows gift card regions as grid cells, each with a name and a remote image, and keeps one cell
 * selected by adapter position. bind paints the cell at lastClickedItem with the selected
 * background and accent text and stores that state in the root view's tag. It then attaches a
 * click listener that reads the tag back. A click updates lastClickedItem, reports the region
 * through itemClickCallback and rebinds the old and new cells. reset returns the selection to
 * position 0.
 */
package com.sollalix.digitalgiftcards.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardRegion
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.SmallVerticalGridItemBinding

class DigitalGiftCardRegionAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((DigitalGiftCardRegion) -> Unit)?
) : DataBoundListAdapter<DigitalGiftCardRegion, SmallVerticalGridItemBinding>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<DigitalGiftCardRegion>() {
        override fun areItemsTheSame(
            oldItem: DigitalGiftCardRegion,
            newItem: DigitalGiftCardRegion
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DigitalGiftCardRegion,
            newItem: DigitalGiftCardRegion
        ): Boolean =
            oldItem.digitalGiftCardRegionName == newItem.digitalGiftCardRegionName
    }
) {
    /**
     * Variable to save last clicked position.
     * Helpful to track clicked item to keep item selected till new item is selected.
     */
    private var lastClickedItem = 0

    private fun setOnClickListeners(
        binding: SmallVerticalGridItemBinding,
        item: DigitalGiftCardRegion,
        position: Int
    ) {
        binding.root.setOnClickListener {
            // This rebind of the old selection is queued while lastClickedItem still points at it,
            // so it is redrawn plain once the field moves.
            notifyItemChanged(lastClickedItem)
            // The tag holds whether this item is the currently selected one.
            val isSelected = binding.root.tag as Boolean
            // Example: cell 2 is selected and cell 5 is tapped. Cell 5's tag is false, so the
            // field becomes 5, and the rebinds turn cell 2 plain and cell 5 selected. Tapping cell
            // 2 again keeps the field and only repaints it.
            if (!isSelected) {
                lastClickedItem = position
            }
            // The region is reported after the field changes, so a caller that reads the adapter's
            // state sees the new selection.
            itemClickCallback?.invoke(item)
            notifyItemChanged(position)
        }
    }

    /**
     * Resets the selection to the first item.
     */
    fun reset() {
        // The old cell is rebound before the field is set to 0, and cell 0 is rebound after, so
        // the highlight moves back to the first cell.
        notifyItemChanged(lastClickedItem)
        lastClickedItem = 0
        notifyItemChanged(lastClickedItem)
    }

    override fun bind(
        binding: SmallVerticalGridItemBinding,
        item: DigitalGiftCardRegion,
        position: Int
    ) {
        if (position == lastClickedItem) {
            // The click listener casts this tag to Boolean, so every bind sets it before the
            // listener is attached.
            binding.root.tag = true
            binding.clSmallVerticalItem.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_selected_denomination
                )
            binding.tvSmallVerticalGridItemName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        } else {
            binding.root.tag = false
            binding.clSmallVerticalItem.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvSmallVerticalGridItemName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        }
        setOnClickListeners(binding, item, position)
        binding.tvSmallVerticalGridItemName.text = item.digitalGiftCardRegionName
        // Each bind starts a load of this region's image into the same icon view, so a recycled
        // cell shows the new region's image.
        Glide
            .with(context)
            .load(item.digitalGiftCardRegionImage)
            .apply(
                // Shows the app icon while loading and when the image can't be loaded
                RequestOptions()
                    .placeholder(R.drawable.stc_pay_app_icon)
                    .error(R.drawable.stc_pay_app_icon)
            )
            .into(binding.ivSmallVerticalGridItemIcon)
    }

    override fun createBinding(parent: ViewGroup): SmallVerticalGridItemBinding =
        DataBindingInflater.inflate(
            parent,
            R.layout.small_vertical_grid_item,
            parent,
            false
        ) as SmallVerticalGridItemBinding
}
