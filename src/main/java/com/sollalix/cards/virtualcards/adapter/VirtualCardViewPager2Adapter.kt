package com.sollalix.cards.virtualcards.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsFragment

/**
 * Adapter for viewPager2 swipe functionality
 */
class VirtualCardViewPager2Adapter(
    fa: FragmentActivity,
    private val itemsCount: Int,
    private val bundleData: Bundle,
) : FragmentStateAdapter(fa) {

    /**
     * Position 1 is flagged as the on-hold transactions page, and every page is marked as not
     * showing alone. Each page receives its own copy of the Bundle passed in.
     */
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val pageData = Bundle(bundleData)
        if (position == 1) {
            pageData.putBoolean("vc_on_hold_transactions_bundle_key", true)
        }
        pageData.putBoolean("showing_alone", false)
        return VirtualCardTransactionsFragment().apply {
            arguments = pageData
        }
    }

    /**
     * The page count is fixed when the adapter is constructed.
     */
    override fun getItemCount(): Int = itemsCount
}
