/*
 * Displays each LoyaltyReward as a row with a title, a description and an icon drawable. The rows
 * have no click handling, and the row count follows the size of the given list.
 */
package com.sollalix.loyaltyrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.loyaltyrewards.rest.LoyaltyReward
import com.sollalix.sadad.R

class RewardsAdapter(val context: Context, private val arrayList: List<LoyaltyReward>) :
    RecyclerView.Adapter<RewardsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reward_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemTitle.text = arrayList[position].rewardTitle
        holder.itemDescription.text = arrayList[position].rewardDescription
        // The reward's Drawable object is set on the ImageView as given, with no loading or
        // scaling step here.
        holder.itemIcon.setImageDrawable(arrayList[position].rewardIcon)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per holder, and the !! makes creation fail if the reward
         * layout lacks any of these ids.
         */
        val itemTitle = view.findViewById<TextView>(R.id.tv_reward_title)!!
        val itemIcon = view.findViewById<ImageView>(R.id.iv_reward_image)!!
        val itemDescription = view.findViewById<TextView>(R.id.tv_reward_description)!!
    }
}
