/*
 * Shows Denomination items in a RecyclerView and tracks one highlighted row by adapter position.
 * bind paints each row as selected or not by comparing its position with lastClickedItem, and
 * stores that choice in the root view's tag. The click listener reads the tag, moves the
 * selection, reports the item and rebinds both the old and the new row. reset moves the highlight
 * back to the first row.
 */
package com.sollalix.protectservices.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.rest.dto.Denomination
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ProtectServiceDenominationItemBinding

class ProtectServiceDenominationAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((Denomination) -> Unit)?
) : DataBoundListAdapter<Denomination, ProtectServiceDenominationItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Denomination>() {
        override fun areItemsTheSame(oldItem: Denomination, newItem: Denomination): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Denomination, newItem: Denomination): Boolean {
            // Only called for pairs that areItemsTheSame has matched; a different amount makes the
            // row rebind.
            return oldItem.amount == newItem.amount
        }
    }
) {
    // Adapter position of the highlighted row; starting at 0 makes the first row show as selected
    // on its first bind.
    private var lastClickedItem = 0

    fun reset() {
        // The old row must be notified before the field is overwritten, or it would keep its
        // highlight; for example, from 3, rows 3 and 0 are redrawn.
        notifyItemChanged(lastClickedItem)
        lastClickedItem = 0
        notifyItemChanged(lastClickedItem)
    }

    override fun createBinding(parent: ViewGroup): ProtectServiceDenominationItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.protect_service_denomination_item,
            parent,
            false
        ) as ProtectServiceDenominationItemBinding
    }

    override fun bind(
        binding: ProtectServiceDenominationItemBinding,
        item: Denomination,
        position: Int
    ) {
        binding.denomination = item

        // The root tag records whether this row is the selected one
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clPlanItem.background =
                ContextCompat.getDrawable(context, R.drawable.bg_selected_denomination)
            binding.tvPlanPrice.setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
            binding.tvPlanCurrency.setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
        } else {
            binding.root.tag = false
            binding.clPlanItem.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvPlanPrice.setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
            binding.tvPlanCurrency.setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
        }

        binding.root.setOnClickListener {
            // Reads the position at click time, because the position captured at bind time can be
            // stale after list changes; falls back to it when the parent is not a RecyclerView.
            val currentPosition = (binding.root.parent as? RecyclerView)
                ?.getChildAdapterPosition(binding.root) ?: position
            // NO_POSITION means the adapter position is not known yet, so the click is ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            // Redraws the old highlight before lastClickedItem may move.
            notifyItemChanged(lastClickedItem)

            val isSelected = binding.root.tag as Boolean

            // Clicking the row that is already selected leaves lastClickedItem unchanged, so the
            // row stays highlighted while the callback still fires.
            if (!isSelected) {
                // The position is the row's current adapter position.
                lastClickedItem = currentPosition
            }

            itemClickCallback?.invoke(item)

            // Rebinding the clicked row applies the new highlight and attaches a fresh listener.
            notifyItemChanged(currentPosition)
        }

        // Applies the denomination binding now instead of on the next frame.
        binding.executePendingBindings()
    }
}
