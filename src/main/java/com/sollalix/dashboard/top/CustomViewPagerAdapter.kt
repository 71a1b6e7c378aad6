/*
 * Feeds a ViewPager2 pages from a fixed list of fragments that were already created.
 */
package com.sollalix.dashboard.top

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * custom-adapter for the view-pager
 */
class CustomViewPagerAdapter(fragment: Fragment, private val fragmentsList: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentsList.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, not a new one, so position must fall within the list.
        return fragmentsList[position]
    }
}
