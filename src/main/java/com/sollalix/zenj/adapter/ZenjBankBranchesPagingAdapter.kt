/*
 * Shows a paged list of Zenj branches as plain text rows and appends one extra status row whenever
 * the network state is set and is anything but LOADED. The item count, the view type and the
 * insert or remove notifications all derive from hasExtraRow, so the state must change only
 * through setNetworkState.
 */
package com.sollalix.zenj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.cards.debitcards.adapter.NetworkStateItemViewHolder
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.sadad.R
import com.sollalix.zenj.rest.dto.response.ZenjBranch

/**
 * Paged bank branches of the Zenj branch sheet: one row a branch (its name), and a trailing row
 * with the network state and a retry while a page is loading or failed.
 */
class ZenjBankBranchesPagingAdapter(
    private val clickCallback: (ZenjBranch) -> Unit,
    private val retryCallback: () -> Unit
) : PagedListAdapter<ZenjBranch, RecyclerView.ViewHolder>(DIFF) {
    private var networkState: NetworkState? = null

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Layout ids serve as view types. The item type's layout has a TextView as its root, which
     * onBindViewHolder relies on when it casts.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_item else android.R.layout.simple_list_item_1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.network_state_item) {
            NetworkStateItemViewHolder.create(parent, retryCallback)
        } else {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetworkStateItemViewHolder) {
            holder.bindTo(networkState)
            return
        }
        // getItem is null for a placeholder that has not loaded yet; the row is then left blank
        // and its click does nothing.
        val branch = getItem(position)
        (holder.itemView as TextView).text = branch?.zenjBranchName
        holder.itemView.setOnClickListener { branch?.let(clickCallback) }
    }

    /**
     * Compares the extra row before and after the change. Going from null to LOADING with 20
     * branches inserts a row at 20, LOADING to a failure changes row 20, and going back to LOADED
     * removes row 20.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        if (hadExtraRow != hasExtraRow()) {
            if (hadExtraRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (hadExtraRow) {
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ZenjBranch>() {
            // A branch counts as the same item when both its bank id and its IFSC code match;
            // contents are compared with equals.
            override fun areItemsTheSame(oldItem: ZenjBranch, newItem: ZenjBranch) =
                oldItem.zenjBranchBankId == newItem.zenjBranchBankId && oldItem.ifscCode == newItem.ifscCode

            override fun areContentsTheSame(oldItem: ZenjBranch, newItem: ZenjBranch) = oldItem == newItem
        }
    }
}
