/*
 * Shows date filter labels as a single-choice list, where the selected row gets the accent
 * background and white text. The selected position lives in lastClickedItem. bind compares each
 * row with it and stores the result in the text view's tag. The click listener reads that tag to
 * decide whether a tap selects the row or clears the selection. Each tap refreshes the old and new
 * rows so bind repaints them, and reset returns the list to no selection.
 */
package com.sollalix.cards.virtualcards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.R

class VirtualCardDateFilterAdapter(
    private var context: Context,
    private var dateFilters: List<String>?,
    private val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<VirtualCardDateFilterAdapter.ViewHolder>() {
    /**
     * Position of the selected filter, or -1 when none is selected; callers receive this same -1
     * through onClick when a selection is cleared.
     */
    private var lastClickedItem = -1
    /**
     * Holds only the most recently created view holder, which reset uses to clear its tag.
     */
    private var holder: VirtualCardDateFilterAdapter.ViewHolder? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDateFilter: TextView = itemView.findViewById<CheckedTextView>(R.id.tv_date_filter)!!
        fun bind(
            dateFilter: String,
            currentPosition: Int
        ) {
            tvDateFilter.text = dateFilter
            // The tag holds whether this item is the currently selected one
            if (currentPosition == lastClickedItem) {
                tvDateFilter.tag = true
                tvDateFilter.setBackgroundResource(R.drawable.ripple_item_accent_color)
                tvDateFilter.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                tvDateFilter.tag = false
                tvDateFilter.setBackgroundResource(R.drawable.ripple_item_color_window_background)
                tvDateFilter.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            }
            // Example: with row 2 selected, tapping row 5 refreshes row 2, sets lastClickedItem to
            // 5, calls onClick(5) and refreshes row 5; tapping row 5 again clears the selection
            // and calls onClick(-1).
            tvDateFilter.setOnClickListener {
                // The previous selection is refreshed before lastClickedItem changes, so its row
                // is rebound as unselected.
                notifyItemChanged(lastClickedItem)
                if (tvDateFilter.tag as Boolean) {
                    lastClickedItem = -1
                    onItemClick.onClick(lastClickedItem)
                } else {
                    lastClickedItem = currentPosition
                    onItemClick.onClick(currentPosition)
                }
                notifyItemChanged(currentPosition)
            }
        }

        fun clearSelectionTag() {
            tvDateFilter.tag = false
        }
    }

    /**
     * A null list is counted as empty.
     */
    override fun getItemCount(): Int = if (dateFilters != null) {
        dateFilters?.size as Int
    } else {
        0
    }

    fun reset() {
        holder?.let { viewHolder ->
            dateFilters?.let {
                viewHolder.clearSelectionTag()
            }
        }
        // notifyDataSetChanged rebinds every visible row, which rewrites each tag from the cleared
        // lastClickedItem, so rows other than the stored holder also end unselected.
        lastClickedItem = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dateFilter =
            if (dateFilters != null) {
                dateFilters?.get(position)
            } else {
                null
            }
        dateFilter?.let {
            holder.bind(
                it,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vc_transactions_date_filter_item, parent, false)
        holder = ViewHolder(
            rowView
        )
        return holder as ViewHolder
    }

    interface OnItemClick {
        fun onClick(position: Int)
    }
}
