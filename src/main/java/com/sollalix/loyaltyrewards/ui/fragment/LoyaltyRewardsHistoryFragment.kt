/*
 * Shows one tab's reward history as a sectioned list and opens a detail screen when a transaction
 * is tapped. onViewCreated first reads the tab index from arguments, then branches on it, then
 * builds sections and hands them to LoyaltyRewardsSectionedHistoryAdapter. The list built in
 * setHistoryTempData does not depend on the tab index. The adapter's click callback copies six
 * string fields of the tapped transaction into a Bundle under the companion keys. It then replaces
 * this fragment with LoyaltyHistoryDetailFragment, adding the change to the back stack so back
 * returns here.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.loyaltyrewards.adapter.LoyaltyRewardsSectionedHistoryAdapter
import com.sollalix.loyaltyrewards.rest.dto.response.LoyaltyRewardsHistoryTransaction
import com.sollalix.loyaltyrewards.rest.dto.response.SectionRewardHistory
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentLoyaltyRewardsHistoryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import javax.inject.Inject

class LoyaltyRewardsHistoryFragment : AbstractFragment() {

    private var binding: FragmentLoyaltyRewardsHistoryBinding by autoCleared()
    /**
     * Set from arguments in getBundleData; null only when there are no arguments at all.
     */
    private var selectedHistoryTab: Int? = null
    private var loyaltySectionedHistoryAdapter: LoyaltyRewardsSectionedHistoryAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int = R.layout.fragment_loyalty_rewards_history

    override fun getTitleResource(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentLoyaltyRewardsHistoryBinding>(
        inflater,
        getFragmentLayoutId(),
        container,
        false
    ).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab index must be read before getRewardHistory branches on it.
        getBundleData()
        getRewardHistory()
        setHistoryTempData()
    }

    private fun getBundleData() {
        // Bundle.getInt returns 0 when the key is missing, so a bundle without the key is treated
        // as the earned tab.
        selectedHistoryTab =
            arguments?.getInt(LoyaltyRewardsHistoryContainerFragment.HISTORY_TAB_BUNDLE_KEY)
    }

    private fun getRewardHistory() {
        // The values 0 and 1 match EARNED_TAB and REDEEMED_TAB in the container; any other value
        // matches no branch.
        when (selectedHistoryTab) {
            0 -> {
            }
            1 -> {
            }
        }
    }

    private fun setHistoryTempData() {

        // The three transactions differ only in id and status, so rows can be told apart by those
        // fields.
        val historyTransaction1 = LoyaltyRewardsHistoryTransaction(
            transactionId = "1",
            transactionDate = "01-Jan-2020",
            historySubtitle = "EARNED THROUGH STCPAY",
            historyTitle = "Starbucks",
            transactionPoints = "20",
            transactionStatus = "Processing"
        )

        val historyTransaction2 = LoyaltyRewardsHistoryTransaction(
            transactionId = "2",
            transactionDate = "01-Jan-2020",
            historySubtitle = "EARNED THROUGH STCPAY",
            historyTitle = "Starbucks",
            transactionPoints = "20",
            transactionStatus = "Success"
        )

        val historyTransaction3 = LoyaltyRewardsHistoryTransaction(
            transactionId = "3",
            transactionDate = "01-Jan-2020",
            historySubtitle = "EARNED THROUGH STCPAY",
            historyTitle = "Starbucks",
            transactionPoints = "20",
            transactionStatus = "Success"
        )

        val listTransactions = ArrayList<LoyaltyRewardsHistoryTransaction>()

        listTransactions.add(historyTransaction1)
        listTransactions.add(historyTransaction2)
        listTransactions.add(historyTransaction3)

        // Both sections share the same listTransactions instance, so the three transactions appear
        // under each date, and any change to the list shows in both sections.
        val singleSection1 = SectionRewardHistory(
            historyDate = "10-Nov-2020",
            historyTransactionList = listTransactions
        )

        val singleSection2 = SectionRewardHistory(
            historyDate = "11-Nov-2020",
            historyTransactionList = listTransactions
        )

        val listRewardsHistorySection = ArrayList<SectionRewardHistory>()

        listRewardsHistorySection.add(singleSection1)
        listRewardsHistorySection.add(singleSection2)

        setRewardHistoryAdapter(listRewardsHistorySection)
    }

    private fun setRewardHistoryAdapter(listRewardsHistorySection: ArrayList<SectionRewardHistory>) {
        // When the fragment has no context, nothing is built and the RecyclerView keeps its
        // previous adapter.
        context?.let {
            // The callback gets the tapped transaction and passes its id, title, subtitle, date,
            // points and status as strings, so the detail screen needs no lookup of its own.
            loyaltySectionedHistoryAdapter =
                LoyaltyRewardsSectionedHistoryAdapter(
                    context = it,
                    sectionedHistoryList = listRewardsHistorySection,
                    historyClickCallback = { transactionItem ->
                        val bundle = Bundle()

                        bundle.putString(
                            REWARDS_TRANSACTION_ID_BUNDLE_KEY,
                            transactionItem.transactionId
                        )
                        bundle.putString(
                            REWARDS_TRANSACTION_TITLE_BUNDLE_KEY,
                            transactionItem.historyTitle
                        )
                        bundle.putString(
                            REWARDS_TRANSACTION_SUB_TITLE_BUNDLE_KEY,
                            transactionItem.historySubtitle
                        )
                        bundle.putString(
                            REWARDS_TRANSACTION_DATE_BUNDLE_KEY,
                            transactionItem.transactionDate
                        )
                        bundle.putString(
                            REWARDS_TRANSACTION_POINTS_BUNDLE_KEY,
                            transactionItem.transactionPoints
                        )
                        bundle.putString(
                            REWARDS_TRANSACTION_STATUS_BUNDLE_KEY,
                            transactionItem.transactionStatus
                        )
                        replaceFragment(
                            fragmentClass = LoyaltyHistoryDetailFragment::class.java,
                            bundle = bundle,
                            shouldAddToBackStack = true
                        )
                    }
                )

            // The adapter is attached only after it has been fully built with the section list and
            // callback.
            binding.rvLoyaltyHistory.adapter = loyaltySectionedHistoryAdapter
        }
    }

    /**
     * Keys under which the click callback stores transaction fields in the arguments passed to
     * LoyaltyHistoryDetailFragment.
     */
    companion object {
        const val REWARDS_TRANSACTION_STATUS_BUNDLE_KEY = "rewards-transaction-status"
        const val REWARDS_TRANSACTION_POINTS_BUNDLE_KEY = "rewards-transaction-points"
        const val REWARDS_TRANSACTION_DATE_BUNDLE_KEY = "rewards-transaction-date"
        const val REWARDS_TRANSACTION_SUB_TITLE_BUNDLE_KEY = "rewards-transaction-subtitle"
        const val REWARDS_TRANSACTION_TITLE_BUNDLE_KEY = "rewards-transaction-title"
        const val REWARDS_TRANSACTION_ID_BUNDLE_KEY = "rewards-transaction-id"
    }
}
