/*
 * Generic form of the single-choice bottom-sheet list for any type that implements
 * BottomSheetItemInterface. Each row shows itemTitle, an optional itemIcon and a check mark on the
 * selected row. The selection is a private checkedPosition that starts at -1 and is set on tap;
 * every row is then redrawn and the callback receives the position and item.
 */
package com.sollalix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ListBottomsheetItemBinding
import com.sollalix.ui.BottomSheetItemInterface

class ListBottomSheetAdapterWithInterface<T : BottomSheetItemInterface<T>>(
    executors: AppExecutors,
    val context: Context,
    private val itemClickCallback: ((Int, T) -> Unit)?
) :
    DataBoundListAdapter<T, ListBottomsheetItemBinding>(
        executors,
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
                oldItem.itemTitle == newItem.itemTitle

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
                oldItem.itemTitle == newItem.itemTitle
        }) {

    private var checkedPosition: Int = -1

    private fun setIcon(view: ImageView, item: T) {
        val icon = item.itemIcon
        if (icon != null) {
            view.visibility = View.VISIBLE
            view.setImageResource(icon)
        } else {
            view.visibility = View.GONE
        }
    }

    override fun bind(binding: ListBottomsheetItemBinding, item: T, position: Int) {
        binding.tvItem.text = item.itemTitle
        setIcon(binding.ivIcon, item)
        when (checkedPosition) {
            -1 -> binding.ivMarkItem.visibility = View.GONE
            position -> binding.ivMarkItem.visibility = View.VISIBLE
            else -> binding.ivMarkItem.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            checkedPosition = position
            // Rebinding every row is what clears the mark from the previously selected row.
            notifyDataSetChanged()
            itemClickCallback?.invoke(position, item)
        }
    }

    override fun createBinding(parent: ViewGroup): ListBottomsheetItemBinding {
        return DataBindingInflater.inflate(parent, R.layout.list_bottomsheet_item, parent, false)
    }
}
