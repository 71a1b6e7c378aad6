/*
 * Shows reward questions grouped by category, each row a header card over a nested list of that
 * category's questions that can be expanded or collapsed. On each bind the row gets its category
 * text, a fresh nested RewardQuestionsAdapter and a header tap listener. Taps on a question are
 * passed on to clickCallback. The open or closed flag lives in each RewardInformation's state
 * string, so a tap changes the shared list item and then rebinds every row.
 */
package com.sollalix.loyaltyrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollalix.loyaltyrewards.rest.dto.response.RewardInformation
import com.sollalix.loyaltyrewards.rest.dto.response.RewardQuestion
import com.sollalix.sadad.R
import com.sollalix.util.Constants.REWARD_CATEGORY_STATE

class RewardsQuestionCategoryedAdapter(
    val context: Context,
    private val informationList: ArrayList<RewardInformation>,
    private val clickCallback: ((RewardQuestion) -> Unit)?,
) : RecyclerView.Adapter<RewardsQuestionCategoryedAdapter.SectionViewHolder>() {

    // Toggles the category between expanded and collapsed
    private fun setClickListener(holder: SectionViewHolder, rewardInformation: RewardInformation) {
        holder.cvCategory.setOnClickListener {
            // The comparison ignores case, and a state equal to neither OPEN nor CLOSE is left
            // unchanged by the tap.
            if (rewardInformation.state.equals(REWARD_CATEGORY_STATE.OPEN.toString(), true)) {
                rewardInformation.state = REWARD_CATEGORY_STATE.CLOSE.toString()
            } else if (rewardInformation.state.equals(REWARD_CATEGORY_STATE.CLOSE.toString(), true)) {
                rewardInformation.state = REWARD_CATEGORY_STATE.OPEN.toString()
            }
            // The whole list is rebound so the tapped row redraws its arrow and visibility from
            // the new state; without this the change shows only at the next bind.
            notifyDataSetChanged()
        }
    }

    /**
     * Runs on every bind and builds a new layout manager and adapter each time; nested scrolling
     * is off so the outer list does all the scrolling.
     */
    private fun setServiceItemAdapter(rvQuestions: RecyclerView, information: List<RewardQuestion>?) {
        rvQuestions.setHasFixedSize(true)
        rvQuestions.isNestedScrollingEnabled = false
        val layoutManagerCategory = LinearLayoutManager(context)
        layoutManagerCategory.orientation = RecyclerView.VERTICAL
        rvQuestions.layoutManager = layoutManagerCategory
        // The lambda wraps clickCallback so that when it is null, question taps do nothing.
        rvQuestions.adapter = RewardQuestionsAdapter(
            context,
            information,
        ) { question -> clickCallback?.invoke(question) }
    }

    override fun getItemCount(): Int {
        return informationList.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val information = informationList[position]
        holder.sectionCategory.text = information.questionCategory
        setServiceItemAdapter(holder.itemRecyclerView, information.questions)
        setClickListener(holder, information)

        // Open shows the questions with the arrow at 0 degrees; closed hides them with GONE and
        // turns the arrow 180 degrees.
        if (information.state.equals(REWARD_CATEGORY_STATE.OPEN.toString(), true)) {
            holder.ivArrow.rotation = 0F
            holder.itemRecyclerView.visibility = View.VISIBLE
        } else if (information.state.equals(REWARD_CATEGORY_STATE.CLOSE.toString(), true)) {
            holder.ivArrow.rotation = 180F
            holder.itemRecyclerView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rewards_information_item, parent, false)
        )
    }

    /**
     * The !! on each lookup makes holder creation throw if the inflated layout lacks any of these
     * ids.
     */
    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val sectionCategory = itemView.findViewById<TextView>(R.id.tv_question_category)!!
        internal val itemRecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_questions)!!
        internal val cvCategory = itemView.findViewById<CardView>(R.id.cv_category)!!
        internal val ivArrow = itemView.findViewById<ImageView>(R.id.iv_arrow)!!
    }
}
