/*
 * Feeds a RecyclerView with a list of PrepaidCardDispute entries, showing each one's description
 * in a shared image-title-arrow row with the image hidden. A tap on a row hands that row's dispute
 * to the OnItemClick supplied by the owner. Changes to the list go through ListAdapter, which uses
 * the companion's DiffUtil rules.
 */
package com.sollalix.cards.prepaidcards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.sadad.databinding.ImageTitleArrowRowBinding

class PrepaidCardSelectProblemAdapter(
    val onItemClick: OnItemClick,
) : ListAdapter<PrepaidCardDispute, PrepaidCardSelectProblemAdapter.ProblemViewHolder>(
    Companion,
) {
    /**
     * Identity decides item sameness, so equal-content entries in a freshly built list count as
     * removed and re-inserted; contents are compared with equals only when the same instance
     * appears in both lists.
     */
    companion object : DiffUtil.ItemCallback<PrepaidCardDispute>() {
        override fun areItemsTheSame(
            oldItem: PrepaidCardDispute,
            newItem: PrepaidCardDispute,
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: PrepaidCardDispute,
            newItem: PrepaidCardDispute,
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ProblemViewHolder(val binding: ImageTitleArrowRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val prepaidCardDispute = getItem(position)
        /**
         * The image is hidden and its drawable cleared on every bind, so this row shows only the
         * title and arrow.
         */
        holder.binding.title = prepaidCardDispute.description
        holder.binding.imageVisible = false
        holder.binding.drawable = null
        /**
         * Applying the bindings now keeps a recycled row from drawing its previous title for a
         * frame.
         */
        holder.binding.executePendingBindings()

        /**
         * The listener captures the item fetched at bind time, and each rebind replaces it.
         */
        holder.binding.root.setOnClickListener {
            onItemClick.onClick(prepaidCardDispute)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
        val binding = ImageTitleArrowRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ProblemViewHolder(binding)
    }

    interface OnItemClick {
        fun onClick(type: PrepaidCardDispute)
    }
}
