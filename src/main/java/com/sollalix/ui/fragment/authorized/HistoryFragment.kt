/*
 * Builds the transaction history screen: a two-tab pager plus two card shortcuts. The pager holds
 * PaymentHistoryFragment at position 0 and ActivityHistoryFragment at position 1. configureTab
 * labels tabs only by position, so adding or reordering fragments means changing both places. The
 * card shortcuts are bound to flags saying whether each card type is active. Both open
 * VirtualCardTransactionActivity, and they differ only in the "card-type" extra.
 */
package com.sollalix.ui.fragment.authorized

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionActivity
import com.sollalix.dashboard.top.CustomViewPagerAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentHistoryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.payment.PaymentHistoryFragment
import com.sollalix.util.isPlasticCardActive
import com.sollalix.util.isVirtualCardActive

class HistoryFragment : AbstractFragment() {

    private var binding: FragmentHistoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        // Sets up the pager and tabs before the card flags are bound. That step is skipped if the
        // fragment is not attached.
        setupViewPagerWithoutVirtualCard()

        binding?.apply {
            // These are data-binding variables, so the layout decides how the active flags affect
            // the card views.
            setVirtualCardActive(isVirtualCardActive())
            setPlasticCardActive(isPlasticCardActive())
            llVirtualCard.setOnClickListener { onVirtualCardClick(it) }
            llPlasticCard.setOnClickListener { onPlasticCardClick(it) }
        }
    }

    private fun onVirtualCardClick(view: View) {
        val intent = Intent(activity, VirtualCardTransactionActivity::class.java)
        // Card type 1 stands for the virtual card and 2 for the plastic card. Both handlers pass
        // true for "filter_bundle_key".
        intent.putExtra("card-type", 1)
        intent.putExtra("filter_bundle_key", true)
        startActivity(intent)
    }

    private fun onPlasticCardClick(view: View) {
        val intent = Intent(activity, VirtualCardTransactionActivity::class.java)
        intent.putExtra("card-type", 2)
        intent.putExtra("filter_bundle_key", true)
        startActivity(intent)
    }

    private fun setupViewPagerWithoutVirtualCard() {
        if (activity != null && isAdded) {
            binding?.apply {
                val listFragments: MutableList<Fragment> = mutableListOf(
                    PaymentHistoryFragment.getInstance(null),
                    ActivityHistoryFragment()
                )
                val mCustomViewPagerAdapter = CustomViewPagerAdapter(
                    this@HistoryFragment,
                    listFragments
                )
                // Fixed mode spreads the two tabs across the full width instead of scrolling.
                tabs.tabMode = TabLayout.MODE_FIXED
                viewpager.adapter = mCustomViewPagerAdapter
                // The adapter must be set before attach, because the mediator reads it to create
                // one tab per page and calls configureTab for each position.
                TabLayoutMediator(tabs, viewpager) { tab, position ->
                    configureTab(tab, position)
                }.attach()
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Any position other than 0 gets the user history label, so a third page would repeat it.
        if (position == 0) {
            tab.text = getString(R.string.stc_transaction_history_title)
        } else {
            tab.text = getString(R.string.user_history)
        }
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_history

    }

    override fun getTitleResource(): Int {
        return R.string.transaction_history
    }

}
