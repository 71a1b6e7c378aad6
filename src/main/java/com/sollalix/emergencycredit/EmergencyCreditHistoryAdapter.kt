/*
 * Shows emergency credit history entries as rows. Each row binds one entry to the item layout's
 * item variable. The list is fixed for the adapter's lifetime, so new data needs a new adapter.
 */
package com.sollalix.emergencycredit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.databinding.EmergencyCreditHistoryItemBinding

class EmergencyCreditHistoryAdapter(
    private var emergencyCreditHistoryList: List<EmergencyCreditBalanceResponse.EmergencyCreditHistory>?
) :
    RecyclerView.Adapter<EmergencyCreditHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = EmergencyCreditHistoryItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder never reads from a null list.
     */
    override fun getItemCount() = emergencyCreditHistoryList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(emergencyCreditHistoryList?.get(position))
    }

    inner class ViewHolder(
        private val binding: EmergencyCreditHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(emergencyCreditHistory: EmergencyCreditBalanceResponse.EmergencyCreditHistory?) {
            binding.apply {
                item = emergencyCreditHistory
                // Applies the binding at once, so a recycled row shows its new entry before it is
                // laid out rather than on a later frame.
                executePendingBindings()
            }
        }
    }
}
