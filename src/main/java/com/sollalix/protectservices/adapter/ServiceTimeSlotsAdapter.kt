/*
 * Lists time-slot strings and lets the user toggle one as selected. bind colours each row by
 * comparing its position with lastClickedItem and sets the root tag to match. A click redraws the
 * old selection and then branches on the tag of cvTimeSlot. If the tag is true, the selection is
 * cleared and "no-selection" goes to the callback; if it is false, the clicked slot is selected
 * and its text is reported; any other tag does nothing more. preSelectItem selects a slot from
 * code.
 */
package com.sollalix.protectservices.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ServiceTimeSlotItemBinding

class ServiceTimeSlotsAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((String) -> Unit)?
) : DataBoundListAdapter<String, ServiceTimeSlotItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Position of the selected slot: 0 highlights the first row at first, and -1 means nothing is
    // selected.
    private var lastClickedItem = 0

    private fun deSelectSanitizeService() {
        // -1 matches no position, so every later bind draws its row as unselected.
        lastClickedItem = -1

        // The callback gets this literal marker instead of a slot string.
        itemClickCallback?.invoke("no-selection")

        notifyItemChanged(lastClickedItem)
    }

    private fun selectSanitizeService(
        position: Int,
        timeSlot: String
    ) {
        lastClickedItem = position

        itemClickCallback?.invoke(timeSlot)

        notifyItemChanged(position)
    }

    fun preSelectItem(position: Int) {
        // currentList is the last submitted list; a position outside it throws
        // IndexOutOfBoundsException.
        selectSanitizeService(position, currentList[position])
    }

    override fun createBinding(parent: ViewGroup): ServiceTimeSlotItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.service_time_slot_item,
            parent,
            false
        ) as ServiceTimeSlotItemBinding
    }

    override fun bind(binding: ServiceTimeSlotItemBinding, item: String, position: Int) {
        // The root tag records whether this slot is the selected one
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clTimeSlot.background =
                ContextCompat.getDrawable(context, R.drawable.bg_time_slot_accent_selected)
            binding.tvTimeSlot.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            binding.root.tag = false
            binding.clTimeSlot.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item_with_border)
            binding.tvTimeSlot.setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
        }

        binding.root.setOnClickListener {
            // Redraws the previously selected row before lastClickedItem changes.
            notifyItemChanged(lastClickedItem)

            when (binding.cvTimeSlot.tag) {
                true -> deSelectSanitizeService()
                // Uses the position captured when this row was bound.
                false -> selectSanitizeService(position, item)
                else -> {}
            }
        }

        // The text is set on every bind, so recycled views always show their own slot.
        binding.tvTimeSlot.text = item
    }
}
