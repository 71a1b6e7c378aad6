/*
 * Shows virtual card transaction types as single-choice filters. The selected row gets the accent
 * background and white text, and the others get the window background. The selected position is
 * held in lastClickedItem; bind compares each row with it and records the answer in the text
 * view's tag. The click listener on the row's ConstraintLayout reads that tag to choose between
 * selecting the row and clearing the selection. Every tap refreshes the old and new rows and
 * reports the new position, or -1, through OnItemClick, and reset clears the selection for all
 * rows.
 */
package com.sollalix.cards.virtualcards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransactionType
import com.sollalix.sadad.R

class VirtualCardTransactionTypeFilterAdapter(
    private var context: Context,
    private var transactionTypeList: List<VirtualCardTransactionType>?,
    private val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<VirtualCardTransactionTypeFilterAdapter.ViewHolder>() {
    /**
     * Selected position, or -1 when no type is selected.
     */
    private var lastClickedItem = -1
    /**
     * Only the last view holder created is kept here; reset clears its tag.
     */
    private var holder: VirtualCardTransactionTypeFilterAdapter.ViewHolder? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val clTransactionTypeFilter: ConstraintLayout =
            itemView.findViewById<ConstraintLayout>(R.id.cl_transaction_type)!!
        private val tvTransactionTypeFilter: TextView = itemView.findViewById<TextView>(R.id.tv_transaction_type)!!
        fun bind(
            transactionType: VirtualCardTransactionType,
            currentPosition: Int
        ) {
            tvTransactionTypeFilter.text = transactionType.vcTransactionTypeName
            // The tag holds whether this item is the currently selected one
            if (currentPosition == lastClickedItem) {
                tvTransactionTypeFilter.tag = true
                tvTransactionTypeFilter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                clTransactionTypeFilter.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_item_accent_color
                )
            } else {
                tvTransactionTypeFilter.tag = false
                tvTransactionTypeFilter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textColorSecondary
                    )
                )
                clTransactionTypeFilter.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_item_color_window_background
                )
            }
            // The whole row layout receives taps, while the selection flag stays on the text
            // view's tag.
            clTransactionTypeFilter.setOnClickListener {
                notifyItemChanged(lastClickedItem)
                // Example: with row 1 selected, tapping row 3 refreshes row 1, stores 3 and
                // reports 3 before refreshing row 3; tapping row 3 again stores -1 and reports -1.
                if (tvTransactionTypeFilter.tag as Boolean) {
                    lastClickedItem = -1
                    onItemClick.onClick(lastClickedItem)
                } else {
                    // currentPosition is the position captured when this row was bound, not one
                    // read at tap time.
                    lastClickedItem = currentPosition
                    onItemClick.onClick(currentPosition)
                }
                notifyItemChanged(currentPosition)
            }
        }

        fun clearSelectionTag() {
            tvTransactionTypeFilter.tag = false
        }
    }

    /**
     * A null list is treated as empty, so no rows are bound.
     */
    override fun getItemCount(): Int = if (transactionTypeList != null) {
        transactionTypeList?.size as Int
    } else {
        0
    }

    fun reset() {
        holder?.let { viewHolder ->
            transactionTypeList?.let {
                viewHolder.clearSelectionTag()
            }
        }
        lastClickedItem = -1
        // Rebinding every visible row rewrites each tag from the cleared selection, so rows other
        // than the stored holder also end unselected.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentTransactionType =
            if (transactionTypeList != null) {
                transactionTypeList?.get(position)
            } else {
                null
            }
        currentTransactionType?.let {
            holder.bind(
                it,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vc_transactions_type_filter_item, parent, false)
        holder = ViewHolder(
            rowView
        )
        return holder as ViewHolder
    }

    interface OnItemClick {
        fun onClick(position: Int)
    }
}
