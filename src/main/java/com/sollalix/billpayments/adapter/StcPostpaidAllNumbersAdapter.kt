/*
 * Shows StcPostpaidNumberItem rows in a RecyclerView and reports card taps, with the bound
 * position, to an optional OnStcPostpaidNumberItemClick. New lists go through the ListAdapter
 * base, which diffs them with the companion callback before it rebinds the rows that changed.
 */
package com.sollalix.billpayments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem
import com.sollalix.sadad.databinding.StcPostpaidNumberListItemBinding

/**
 * When this listener is null, taps on the cards are ignored.
 */
class StcPostpaidAllNumbersAdapter(
    private val onStcPostpaidNumberItemClick: OnStcPostpaidNumberItemClick?
) : ListAdapter<StcPostpaidNumberItem, StcPostpaidAllNumbersAdapter.StcPostpaidNumberItemViewHolder>(
    Companion
) {

    class StcPostpaidNumberItemViewHolder(
        val binding: StcPostpaidNumberListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StcPostpaidNumberItemViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the inflated view itself.
         */
        val binding = StcPostpaidNumberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StcPostpaidNumberItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StcPostpaidNumberItemViewHolder, position: Int) {
        val topUpItem = getItem(position)
        holder.binding.stcPostpaidNumberItem = topUpItem
        // Pushes the bound item into the views now instead of waiting for the next frame.
        holder.binding.executePendingBindings()
        // The lambda captures the position and item from this bind. Each later bind replaces it
        // with a new listener.
        holder.binding.cvItem.setOnClickListener {
            onStcPostpaidNumberItemClick?.onClick(position, topUpItem)
        }
    }

    companion object : DiffUtil.ItemCallback<StcPostpaidNumberItem>() {
        override fun areItemsTheSame(
            oldItem: StcPostpaidNumberItem,
            newItem: StcPostpaidNumberItem
        ): Boolean {
            // Items match only when they are the same instance. A copy with equal fields counts as
            // a different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: StcPostpaidNumberItem,
            newItem: StcPostpaidNumberItem
        ): Boolean {
            // Contents count as unchanged when the ids are equal.
            return oldItem.id == newItem.id
        }
    }
}
