/*
 * Shows a searchable list of reward question categories in a RecyclerView. When the view is
 * created, it builds two categories in memory, binds them through an adapter and then attaches a
 * text watcher to the search field. Each edit runs a search that builds copies of the categories
 * holding only the matching questions, then swaps in a new adapter. Clearing the field brings back
 * the full list. Searching never changes rewardQuestionCategories.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.loyaltyrewards.adapter.RewardsQuestionCategoryedAdapter
import com.sollalix.loyaltyrewards.rest.dto.response.RewardInformation
import com.sollalix.loyaltyrewards.rest.dto.response.RewardQuestion
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants

class RewardsInformationFragment : AbstractFragment() {

    /**
     * Holds the result of the last non-empty search. It is cleared and refilled in place each time
     * rather than replaced.
     */
    private var filteredQuestionCategories: ArrayList<RewardInformation>? = arrayListOf()
    private var rewardQuestionCategories: ArrayList<RewardInformation>? = null
    private var adapterCategories: RewardsQuestionCategoryedAdapter? = null

    override fun getFragmentLayoutId() = R.layout.fragment_rewards_information

    override fun getTitleResource() = R.string.stc_rewards_program

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // The data must exist before the adapter is built. The listener is attached last, so the
        // first search already sees the full list.
        setAdapterTempData()
        setInformationAdapter(rewardQuestionCategories)
        setListeners()
    }

    private fun setAdapterTempData() {
        rewardQuestionCategories = arrayListOf()
        val rewardQuestions = arrayListOf<RewardQuestion>().apply {
            add(
                RewardQuestion("How to signup?", "By filling form")
            )
            add(
                RewardQuestion("How to enroll?", "By filling form")
            )
        }
        val rewardQuestions2 = arrayListOf<RewardQuestion>().apply {
            add(
                RewardQuestion("How to signup?", "By filling form")
            )
            add(
                RewardQuestion("How to enroll?", "By filling form")
            )
        }
        // Both categories share the same title and question texts, and both start in the CLOSE
        // state, stored as its string form.
        val category1 = RewardInformation("stc Rewards", rewardQuestions, Constants.REWARD_CATEGORY_STATE.CLOSE.toString())
        val category2 = RewardInformation("stc Rewards", rewardQuestions2, Constants.REWARD_CATEGORY_STATE.CLOSE.toString())
        rewardQuestionCategories?.add(category1)
        rewardQuestionCategories?.add(category2)
    }

    private fun setInformationAdapter(rewardQuestionCategories: ArrayList<RewardInformation>?) {
        // If the fragment is not attached, context is null and nothing is bound.
        context?.let {
            // A null list leaves adapterCategories null, which removes any adapter from the
            // RecyclerView.
            adapterCategories = rewardQuestionCategories?.let { it1 ->
                RewardsQuestionCategoryedAdapter(
                    it,
                    it1
                ) {
                    // Every item click opens the same detail fragment with no arguments, whichever
                    // category was tapped.
                    replaceFragment(RewardInfoDetailFragment::class.java, null, true)
                }
            }
            // requireView throws if this runs before the view exists or after it is destroyed.
            requireView().findViewById<RecyclerView>(R.id.rv_rewards_info)?.adapter = adapterCategories
        }
    }

    private val queryTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            performSearch(s.toString())
        }
    }

    private fun performSearch(it:String) {
        // Empty text skips filtering and shows the full list again.
        if (it.isNotEmpty()){
            filteredQuestionCategories?.clear()
            rewardQuestionCategories?.forEach { informationSet ->
                // Keep only the questions of this category that contain the search term
                val rewardQuestions = informationSet.questions?.filter {information ->
                    information.question.contains(it) }?.toCollection(arrayListOf())

                // Categories with no match, or with null questions, are dropped. For example,
                // "enroll" keeps one question in each category, while "how" matches nothing
                // because contains is case-sensitive.
                if(!rewardQuestions.isNullOrEmpty()) {
                    // The copy keeps the category name and state but not the full question list,
                    // so the original category is left intact.
                    val information = RewardInformation(informationSet.questionCategory, rewardQuestions, informationSet.state)
                    filteredQuestionCategories?.add(information)
                }
            }
            // A new adapter is created on every non-empty keystroke.
            setInformationAdapter(filteredQuestionCategories)
        } else {
            setInformationAdapter(rewardQuestionCategories)
        }
    }

    private fun setListeners() {
        requireView().findViewById<EditText>(R.id.et_search_view_rewards)?.apply {
            addTextChangedListener(queryTextWatcher)
        }
    }

}
