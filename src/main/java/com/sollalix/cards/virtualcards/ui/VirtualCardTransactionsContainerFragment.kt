/*
 * Shows a card's transactions in a two-page pager with tabs for settled and on-hold entries.
 * onCreateView inflates the binding, and onViewCreated then sets the title from the "card-type"
 * argument and builds the pager. The whole arguments bundle is passed to the pager adapter, so
 * both pages receive the same card data. The binding uses the autoCleared delegate and is only
 * touched between view creation and the pager setup.
 */
package com.sollalix.cards.virtualcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.virtualcards.adapter.VirtualCardViewPager2Adapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentVcTransactionContainerBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import javax.inject.Inject

class VirtualCardTransactionsContainerFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: FragmentVcTransactionContainerBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit VIRTUAL_CARD type gets the virtual title; missing arguments or any
        // other value fall back to the plastic title.
        setActionBarTitle(
            if (arguments != null && requireArguments().getInt("card-type") == VIRTUAL_CARD) {
                R.string.virtual_card_trans
            } else {
                R.string.plastic_card_trans
            }
        )
        setUpTransactionViewPager()
    }

    private fun setUpTransactionViewPager() {
        activity?.let { safeActivity ->
            if (isAdded.not() || arguments == null) {
                return
            }
            val pagerAdapter = VirtualCardViewPager2Adapter(
                safeActivity,
                2,
                requireArguments()
            )
            binding.vpVcTransactions.adapter = pagerAdapter
            // The mediator asks for a label per position as tabs are created; attach() links the
            // tabs to the pager so swiping and tapping stay in step.
            TabLayoutMediator(binding.tlVcTransactions, binding.vpVcTransactions) { tab, position ->
                when (position) {
                    0 -> tab.text = getString(R.string.settled_transactions)
                    1 -> tab.text = getString(R.string.on_hold_transactions)
                }
            }.attach()
        }
    }

    override fun getFragmentLayoutId() = R.layout.fragment_vc_transaction_container

    override fun getTitleResource() = R.string.transactions
}
