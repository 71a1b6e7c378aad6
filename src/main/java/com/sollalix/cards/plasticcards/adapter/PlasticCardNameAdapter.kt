/*
 * Shows a list of names as rows with a checkbox and keeps at most one row checked by tracking its
 * index in selectedItemIndex. Lists reach the adapter through ListAdapter, which diffs old and new
 * lists with the companion callback. onBindViewHolder draws each row's checked state from that
 * index. A checkbox tap moves the index, redraws the old and new rows, then reports the tapped
 * position to the OnItemClick callback.
 */
package com.sollalix.cards.plasticcards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.databinding.CustomPlasticCardNameListItemBinding

class PlasticCardNameAdapter(
    val onItemClick: OnItemClick
) : ListAdapter<String, PlasticCardNameAdapter.PlasticCardNameHolder>(
    Companion
) {

    /**
     * Position of the checked row; -1 means none, so no row binds as checked until the first tap.
     */
    var selectedItemIndex = -1

    companion object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class PlasticCardNameHolder(val binding: CustomPlasticCardNameListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PlasticCardNameHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            name = item
            // Checked state comes from the stored index, not from the checkbox view, so a recycled
            // view takes the state of the row it now shows.
            this.isChecked = selectedItemIndex == position
            executePendingBindings()
        }
        holder.binding.checkbox.setOnClickListener {
            // Refresh both the previously and the newly selected rows
            val oldSelectedIndex = selectedItemIndex
            selectedItemIndex = position
            notifyItemChanged(position)
            notifyItemChanged(oldSelectedIndex)
            // The callback runs after the index is updated, so a listener reading
            // selectedItemIndex sees the new choice.
            onItemClick.onClick(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlasticCardNameHolder {
        return PlasticCardNameHolder(
            CustomPlasticCardNameListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnItemClick {
        fun onClick(index: Int)
    }
}
