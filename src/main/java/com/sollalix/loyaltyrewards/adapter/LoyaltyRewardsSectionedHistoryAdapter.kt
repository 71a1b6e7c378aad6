/*
 * Shows reward history grouped by date. Each outer row holds a date header and its own nested
 * RecyclerView, which lists that date's transactions through LoyaltyRewardsHistoryItemAdapter. The
 * click callback given here is handed unchanged to every inner adapter, so a tap on any
 * transaction reaches the same handler.
 */
package com.sollalix.loyaltyrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.loyaltyrewards.rest.dto.response.LoyaltyRewardsHistoryTransaction
import com.sollalix.loyaltyrewards.rest.dto.response.SectionRewardHistory
import com.sollalix.sadad.R

class LoyaltyRewardsSectionedHistoryAdapter(
    val context: Context,
    val sectionedHistoryList: ArrayList<SectionRewardHistory>,
    private val historyClickCallback: (LoyaltyRewardsHistoryTransaction) -> Unit
) :
    RecyclerView.Adapter<LoyaltyRewardsSectionedHistoryAdapter.SectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.section_reward_history_item, parent, false)
        return SectionViewHolder(view)
    }

    override fun getItemCount(): Int = sectionedHistoryList.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val model = sectionedHistoryList[position]
        holder.sectionLabel.text = model.historyDate
        // The inner list gets a fresh layout manager and adapter on each bind, so a recycled
        // section never keeps the previous date's transactions.
        setHistoryItemAdapter(holder.itemRecyclerView, model.historyTransactionList)
    }

    private fun setHistoryItemAdapter(
        rvHistory: RecyclerView,
        historyList: ArrayList<LoyaltyRewardsHistoryTransaction>
    ) {
        rvHistory.setHasFixedSize(true)
        // With nested scrolling off, the inner list does not scroll on its own and the gestures go
        // to the outer list.
        rvHistory.isNestedScrollingEnabled = false
        rvHistory.layoutManager = LinearLayoutManager(context)
        val adapter = LoyaltyRewardsHistoryItemAdapter(context, historyList, historyClickCallback)
        rvHistory.adapter = adapter
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val sectionLabel: TextView
        internal val itemRecyclerView: RecyclerView

        init {
            // Holder creation fails immediately if the section layout lacks either id.
            sectionLabel = view.findViewById<TextView>(R.id.tv_header_history_date)!!
            itemRecyclerView = view.findViewById<RecyclerView>(R.id.rv_reward_history)!!
        }
    }
}
