/*
 * Binds a flat list of reward history transactions into rows showing title, subtitle and points,
 * and passes the tapped transaction to the given callback. The adapter reads from the list it was
 * handed, so its row count always follows that list's current size. Views are looked up once per
 * holder in SectionViewHolder, and binding only fills in text and the click listener.
 */
package com.sollalix.loyaltyrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.loyaltyrewards.rest.dto.response.LoyaltyRewardsHistoryTransaction
import com.sollalix.sadad.R

class LoyaltyRewardsHistoryItemAdapter(
    val context: Context,
    val historyTransactionList: ArrayList<LoyaltyRewardsHistoryTransaction>,
    private val historyClickCallback: (LoyaltyRewardsHistoryTransaction) -> Unit
) :
    RecyclerView.Adapter<LoyaltyRewardsHistoryItemAdapter.SectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.loyalty_reward_history_item, parent, false)
        return SectionViewHolder(view)
    }

    override fun getItemCount(): Int = historyTransactionList.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val model = historyTransactionList[position]

        holder.rewardHistoryItemTitle.text = model.historyTitle
        holder.rewardHistoryItemSubTitle.text = model.historySubtitle
        holder.rewardHistoryPoints.text = model.transactionPoints

        // The listener is replaced on every bind so that a recycled row reports its current
        // transaction, not the one it showed before.
        holder.itemView.setOnClickListener {
            historyClickCallback(model)
        }
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val rewardHistoryItemTitle: TextView
        internal val rewardHistoryItemSubTitle: TextView
        internal val ivHistoryItemIcon: ImageView
        internal val rewardHistoryPoints: TextView

        /**
         * The !! makes holder creation fail at once if the inflated layout lacks any of these ids.
         */
        init {
            rewardHistoryItemTitle = view.findViewById<TextView>(R.id.tv_reward_title)!!
            rewardHistoryItemSubTitle = view.findViewById<TextView>(R.id.tv_reward_subtitle)!!
            ivHistoryItemIcon = view.findViewById<ImageView>(R.id.iv_loyalty_reward_icon)!!
            rewardHistoryPoints = view.findViewById<TextView>(R.id.tv_reward_points)!!
        }
    }
}
