/*
 * Lists reward questions by their question text and hands a tapped RewardQuestion to an optional
 * callback. A null list is treated as empty, which gives zero rows.
 */
package com.sollalix.loyaltyrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.loyaltyrewards.rest.dto.response.RewardQuestion
import com.sollalix.sadad.R

class RewardQuestionsAdapter(
    val context: Context,
    private val arrayList: List<RewardQuestion>?,
    private val clickCallback: ((RewardQuestion) -> Unit)?
) : RecyclerView.Adapter<RewardQuestionsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reward_question_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = arrayList?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.questionLabel.text = arrayList?.get(position)?.question

        // The item is looked up when the tap happens, using the position captured at bind; with a
        // null list or no callback the tap does nothing.
        holder.itemView.setOnClickListener {
            arrayList?.let {
                val model = it[position] ?: return@setOnClickListener
                clickCallback?.invoke(model)
            }
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail if the layout lacks this id.
         */
        val questionLabel = view.findViewById<TextView>(R.id.tv_question_title)!!
    }
}
