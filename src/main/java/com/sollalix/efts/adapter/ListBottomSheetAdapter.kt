/*
 * Shows bottom-sheet options with a title, an optional icon, and a check mark on the single chosen
 * row. The choice is kept as an adapter position, checkedPosition. A click stores that position,
 * rebinds every row so only that row shows the mark, and then reports the position and item to the
 * optional callback.
 */
package com.sollalix.efts.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ListBottomsheetItemBinding

class ListBottomSheetAdapter(
    appExecutors: AppExecutors,
    val context: Context,
    private val itemClickCallback: ((Int, BottomSheetItem) -> Unit)?
) : DataBoundListAdapter<BottomSheetItem, ListBottomsheetItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<BottomSheetItem>() {
        override fun areItemsTheSame(
            oldItem: BottomSheetItem,
            newItem: BottomSheetItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BottomSheetItem,
            newItem: BottomSheetItem
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // -1 means nothing is chosen yet. The value is a row position, not an item, so it stays the
    // same when the list contents are replaced.
    private var checkedPosition = -1

    private fun setIcon(itemIconId: ImageView, menuItemData: BottomSheetItem) {
        val iconResId = menuItemData.itemIcon
        // Rows without an icon are collapsed with GONE, so the title keeps no empty space for an
        // icon.
        if (iconResId != null) {
            itemIconId.visibility = View.VISIBLE
            itemIconId.setImageResource(iconResId.toInt())
        } else
            itemIconId.visibility = View.GONE
    }

    override fun bind(binding: ListBottomsheetItemBinding, item: BottomSheetItem, position: Int) {
        binding.tvItem.text = item.itemTitle
        setIcon(binding.ivIcon, item)

        // When nothing is chosen, or the row is not the chosen one, the mark is hidden explicitly,
        // because a recycled view may still show it from an earlier row.
        if (checkedPosition == -1) {
            binding.ivMarkItem.visibility = View.GONE
        } else {
            if (position == checkedPosition) {
                binding.ivMarkItem.visibility = View.VISIBLE
            } else {
                binding.ivMarkItem.visibility = View.GONE
            }
        }

        binding.root.setOnClickListener {
            // position was captured when this row was bound.
            checkedPosition = position
            // A full rebind is needed so that the previously marked row also clears its mark, not
            // only the newly tapped one.
            notifyDataSetChanged()
            itemClickCallback?.let {
                it(position, item)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ListBottomsheetItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.list_bottomsheet_item,
            parent,
            false
        )
    }
}
