/*
 * Single-choice list of BottomSheetItem rows with an optional icon and a check mark.
 * checkedPosition holds the selected row and starts at -1 for none. Tapping a row stores its
 * position, redraws all rows so only that row shows the mark, and then reports the position and
 * item to the callback.
 */
package com.sollalix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ListItemBinding

class ListAdapter(
    executors: AppExecutors,
    val context: Context,
    private val itemClickCallback: ((Int, BottomSheetItem) -> Unit)?
) :
    DataBoundListAdapter<BottomSheetItem, ListItemBinding>(
        executors,
        object : DiffUtil.ItemCallback<BottomSheetItem>() {
            override fun areItemsTheSame(oldItem: BottomSheetItem, newItem: BottomSheetItem): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: BottomSheetItem, newItem: BottomSheetItem): Boolean = oldItem == newItem
        }) {

    // Public, so callers can preset or clear the selection. Changing it from outside does not
    // redraw, so set it before the rows are bound.
    var checkedPosition: Int = -1

    // When an item has no icon resource, the icon is collapsed with GONE so the title takes its
    // space.
    private fun setIcon(view: ImageView, item: BottomSheetItem) {
        val icon = item.itemIcon
        if (icon != null) {
            view.visibility = View.VISIBLE
            view.setImageResource(icon)
        } else {
            view.visibility = View.GONE
        }
    }

    override fun bind(binding: ListItemBinding, item: BottomSheetItem, position: Int) {
        binding.tvItem.text = item.itemTitle
        setIcon(binding.ivIcon, item)
        // With checkedPosition 2, only the row at position 2 shows the mark. A value of -1 hides
        // the mark on every row.
        when (checkedPosition) {
            -1 -> binding.ivMarkItem.visibility = View.GONE
            position -> binding.ivMarkItem.visibility = View.VISIBLE
            else -> binding.ivMarkItem.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            checkedPosition = position
            notifyDataSetChanged()
            itemClickCallback?.invoke(position, item)
        }
    }

    override fun createBinding(parent: ViewGroup): ListItemBinding {
        return DataBindingInflater.inflate(parent, R.layout.list_item, parent, false)
    }
}
