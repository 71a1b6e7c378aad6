/*
 * Shows ServiceGroup entries as grid cells whose width is a fixed share of the parent, and reports
 * taps by position. Submitted lists are diffed through the companion callback. Each new cell is
 * sized once in onCreateViewHolder, and onBindViewHolder hands the item to data binding and
 * installs the click listener.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.sadad.databinding.SubGroupGridItemBinding

class ServiceSubGroupAdapter(
    private val noOfCol: Int,
    private val onServiceSubGroupItemClick: OnItemClick?
) : ListAdapter<ServiceGroup, ServiceSubGroupAdapter.ServiceGroupViewHolder>(Companion) {

    /**
     * Entries count as the same item only when they are the same object, and their contents match
     * when their ids are equal.
     */
    companion object : DiffUtil.ItemCallback<ServiceGroup>() {
        override fun areItemsTheSame(oldItem: ServiceGroup, newItem: ServiceGroup): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ServiceGroup, newItem: ServiceGroup): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class ServiceGroupViewHolder(val binding: SubGroupGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClick {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceGroupViewHolder {
        val binding: SubGroupGridItemBinding = SubGroupGridItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
        // Integer division over the parent's measured width less 60 px, so noOfCol must be
        // positive: a 1080 px parent with 3 columns gives (1080 - 60) / 3 = 340 px per cell.
        layoutParams.width = (parent.measuredWidth - 60) / noOfCol
        binding.root.layoutParams = layoutParams
        return ServiceGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceGroupViewHolder, position: Int) {
        val item: ServiceGroup = getItem(position)
        holder.binding.setServiceGroupItem(item)
        holder.binding.executePendingBindings()
        // The click reports the holder's current position, not the item.
        holder.binding.clServiceGroupItem.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onServiceSubGroupItemClick?.onClick(currentPosition)
            }
        }
    }
}
