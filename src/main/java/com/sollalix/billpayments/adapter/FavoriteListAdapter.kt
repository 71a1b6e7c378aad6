/*
 * Shows AddFavoriteRequestJSONBody entries in a RecyclerView and passes row, edit and delete taps
 * to an optional OnFavoriteItemClick. Callers hand new lists to the ListAdapter base, which diffs
 * them with the companion callback. Each bind writes the entry into the data-bound row and
 * registers the three click listeners again.
 */
package com.sollalix.billpayments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody
import com.sollalix.sadad.databinding.FavoriteItemListBinding

/**
 * If the listener is null, the rows still display but every tap does nothing.
 */
class FavoriteListAdapter(
    private val onFavoriteItemClick: OnFavoriteItemClick?
) : ListAdapter<AddFavoriteRequestJSONBody, FavoriteListAdapter.FavoriteItemViewHolder>(Companion) {

    class FavoriteItemViewHolder(
        val binding: FavoriteItemListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteItemViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val binding = FavoriteItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavoriteItemViewHolder, position: Int) {
        val topUpItem = getItem(position)
        holder.binding.favoriteItem = topUpItem
        // Applies the new entry to the views right away, so the row shows it before layout rather
        // than on a later frame.
        holder.binding.executePendingBindings()
        // The listeners are replaced on every bind, so a recycled holder reports the entry it now
        // shows, not the one it held before.
        holder.binding.clItem.setOnClickListener {
            onFavoriteItemClick?.onClick(topUpItem)
        }
        holder.binding.ivEdit.setOnClickListener {
            onFavoriteItemClick?.onEdit(topUpItem)
        }
        holder.binding.ivDelete.setOnClickListener {
            onFavoriteItemClick?.onDelete(topUpItem)
        }
    }

    companion object : DiffUtil.ItemCallback<AddFavoriteRequestJSONBody>() {
        override fun areItemsTheSame(
            oldItem: AddFavoriteRequestJSONBody,
            newItem: AddFavoriteRequestJSONBody
        ): Boolean {
            // Two rows count as the same item only when both lists hold the very same instance. An
            // equal entry rebuilt as a new object is handled as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: AddFavoriteRequestJSONBody,
            newItem: AddFavoriteRequestJSONBody
        ): Boolean {
            // Contents count as unchanged when the ids match, whatever the other fields hold.
            return oldItem.id == newItem.id
        }
    }
}
