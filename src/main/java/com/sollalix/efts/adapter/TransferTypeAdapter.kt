/*
 * Renders transfer types as selectable tiles and keeps one of them highlighted. bind fills each
 * tile from its EFTSTransferType and styles it as selected when its position equals
 * lastClickedItem. The tile at addBeneficiaryPosition is never styled as selected. A tap goes
 * through forwardBindItemClick, which moves the highlight, fires the callback and asks the list to
 * rebind the old and new tiles. The diff callback treats equal objects as the same item and
 * compares only their names for content.
 */
package com.sollalix.efts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.efts.rest.dto.response.EFTSTransferType
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FawriTransferTypeBinding

class TransferTypeAdapter(
    private val context: Context,
    executors: AppExecutors,
    // for coloring currently tapped item
    private var lastClickedItem: Int,
    private val itemClickCallback: ((EFTSTransferType) -> Unit)?,
) : DataBoundListAdapter<EFTSTransferType, FawriTransferTypeBinding>(
    executors,
    object : DiffUtil.ItemCallback<EFTSTransferType>() {
        override fun areItemsTheSame(oldItem: EFTSTransferType, newItem: EFTSTransferType): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: EFTSTransferType, newItem: EFTSTransferType): Boolean {
            return oldItem.transferTypeName == newItem.transferTypeName
        }
    }
) {

    // Position 2 can be tapped but never becomes the highlighted tile, and tapping it leaves the
    // earlier highlight in place.
    private val addBeneficiaryPosition = 2

    override fun createBinding(group: ViewGroup): FawriTransferTypeBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(group.context),
            R.layout.fawri_transfer_type,
            group,
            false
        )
    }

    override fun bind(binding: FawriTransferTypeBinding, item: EFTSTransferType, position: Int) {
        binding.service = item
        val transferTypeImage = item.transferTypeImage
        if (transferTypeImage != null) {
            binding.ivServiceIcon.setImageResource(transferTypeImage)
        }

        if (position == lastClickedItem && position != addBeneficiaryPosition) {
            // The root view's tag records whether this tile is currently drawn as selected, true
            // or false.
            binding.root.tag = true
            binding.clTransactionType.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_selected_denomination
            )
            binding.tvServiceName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        } else {
            binding.root.tag = false
            binding.clTransactionType.background = ContextCompat.getDrawable(
                context,
                R.drawable.ripple_item
            )
            binding.tvServiceName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        }

        // The position is captured at bind time and passed on to forwardBindItemClick when the
        // tile is tapped.
        binding.root.setOnClickListener {
            forwardBindItemClick(this, position, item)
        }
    }


    private fun forwardBindItemClick(
        adapter: TransferTypeAdapter,
        position: Int,
        activeChildren: EFTSTransferType,
    ) {
        // The old position must be read before lastClickedItem is overwritten, so it is notified
        // first. Worked example: with tile 0 highlighted, tapping 3 rebinds tile 0 with the ripple
        // background and tile 3 with the selected one. Tapping 2 instead leaves lastClickedItem at
        // 0, so tile 0 rebinds still highlighted and tile 2 rebinds plain.
        adapter.notifyItemChanged(adapter.lastClickedItem)
        if (position != adapter.addBeneficiaryPosition)
            adapter.lastClickedItem = position
        // The callback fires on every tap, including taps on position 2.
        adapter.itemClickCallback?.invoke(activeChildren)
        adapter.notifyItemChanged(position)
    }
}
