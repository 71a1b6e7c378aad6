/*
 * Shows StcPostpaidMainListItem rows in a RecyclerView and passes a row tap to an optional
 * OnStcPostpaidMainItemClick. Lists are submitted through the ListAdapter base, which diffs them
 * with the companion callback. Each bind fills the data-bound row and sets a fresh click listener.
 */
package com.sollalix.billpayments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem
import com.sollalix.sadad.databinding.StcPostpaidMainListItemBinding

/**
 * A null listener leaves the rows visible but makes taps do nothing.
 */
class StcPostpaidMainFragmentAdapter(
    private val onStcPostpaidMainItemClick: OnStcPostpaidMainItemClick?
) : ListAdapter<StcPostpaidMainListItem, StcPostpaidMainFragmentAdapter.StcPostpaidMainViewHolder>(
    Companion
) {

    class StcPostpaidMainViewHolder(val binding: StcPostpaidMainListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StcPostpaidMainViewHolder {
        /**
         * attachToRoot is false so that RecyclerView can add the row view itself.
         */
        val binding = StcPostpaidMainListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StcPostpaidMainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StcPostpaidMainViewHolder, position: Int) {
        val topUpItem = getItem(position)
        holder.binding.stcPostpaidMainItem = topUpItem
        // Runs the pending binding at once so the row content is current before it is measured.
        holder.binding.executePendingBindings()
        // Set on every bind, so a recycled row reports its current item.
        holder.binding.clItem.setOnClickListener {
            onStcPostpaidMainItemClick?.onClick(topUpItem)
        }
    }

    companion object : DiffUtil.ItemCallback<StcPostpaidMainListItem>() {
        override fun areItemsTheSame(
            oldItem: StcPostpaidMainListItem,
            newItem: StcPostpaidMainListItem
        ): Boolean {
            // Only the same instance counts as the same item. A rebuilt copy is diffed as a remove
            // plus an insert.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: StcPostpaidMainListItem,
            newItem: StcPostpaidMainListItem
        ): Boolean {
            // Contents are treated as equal when the ids are equal.
            return oldItem.id == newItem.id
        }
    }
}
