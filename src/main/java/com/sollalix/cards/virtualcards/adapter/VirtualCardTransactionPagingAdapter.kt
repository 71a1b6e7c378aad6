/*
 * Pages card transactions into a list and appends one status row while the network state is set
 * and not LOADED. It also tracks a single highlighted transaction. Rows are matched by
 * transactionId for diffing, and both the item count and the view type depend on hasExtraRow.
 * setNetworkState sends the matching insert, remove or change when the status row appears,
 * disappears or changes. Tapping a transaction moves the highlight and passes the item to the
 * caller.
 */
package com.sollalix.cards.virtualcards.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.cards.debitcards.adapter.NetworkStateItemViewHolder
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction
import com.sollalix.sadad.R

class VirtualCardTransactionPagingAdapter(
    private val transactionClickCallback: (VirtualCardTransaction) -> Unit,
    private val retryCallback: () -> Unit,
    private val problemObject: PrepaidCardDispute?
) :
    PagedListAdapter<VirtualCardTransaction, RecyclerView.ViewHolder>(NewsDiffCallback) {
    private var networkState: NetworkState? = null
    /**
     * Adapter position of the highlighted transaction, -1 before any tap; it is passed to each
     * bind so the row can draw its selected state.
     */
    var selectedItemIndex = -1

    companion object {
        val NewsDiffCallback =
            object : DiffUtil.ItemCallback<VirtualCardTransaction>() {
                override fun areItemsTheSame(
                    oldItem: VirtualCardTransaction,
                    newItem: VirtualCardTransaction
                ): Boolean =
                    oldItem.transactionId ==
                            newItem.transactionId

                override fun areContentsTheSame(
                    oldItem: VirtualCardTransaction,
                    newItem: VirtualCardTransaction
                ): Boolean = oldItem == newItem
            }
    }

    /**
     * A null state or LOADED means no status row.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Example: with 20 loaded items and a non-LOADED state the count is 21 and position 20 is the
     * status row.
     */
    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Layout resource ids double as view type ids, so onCreateViewHolder can map them back to the
     * right holder.
     */
    override fun getItemViewType(position: Int): Int = if (hasExtraRow() && position == itemCount - 1) {
        R.layout.network_state_item
    } else {
        R.layout.vc_transaction_paging_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.vc_transaction_paging_item -> (holder as VirtualCardTransactionViewHolder).bind(
                getItem(position),
                position,
                selectedItemIndex
            )
            R.layout.network_state_item ->
                (holder as NetworkStateItemViewHolder).bindTo(networkState)
        }
        holder.itemView.setOnClickListener {
            if (itemCount > 0 && getItemViewType(position) == R.layout.vc_transaction_paging_item) {
                notifyItemChanged(selectedItemIndex)
                selectedItemIndex = position
                notifyItemChanged(selectedItemIndex)

                // getItem can return null for placeholders in a paged list, so the callback fires
                // only for a loaded transaction within the paged range.
                if (position in 0 until super.getItemCount()) {
                    val transaction = getItem(position)
                    if (transaction != null) {
                        transactionClickCallback(transaction)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.vc_transaction_paging_item) {
            VirtualCardTransactionViewHolder.create(parent, problemObject)
        } else {
            NetworkStateItemViewHolder.create(parent, retryCallback)
        }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // The status row always sits at index super.getItemCount(). Example with 20 items: going
        // from null to a non-LOADED state inserts at 20, switching between two different
        // non-LOADED states changes position 20, and reaching LOADED removes position 20.
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
