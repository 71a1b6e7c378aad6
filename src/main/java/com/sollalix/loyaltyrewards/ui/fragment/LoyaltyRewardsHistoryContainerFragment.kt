/*
 * Hosts a two-tab pager of reward history lists and an options menu for picking or clearing a date
 * range. setupViewPager builds two LoyaltyRewardsHistoryFragment instances that differ only in the
 * tab index in their arguments, and setUpTabs labels the tabs using the same index constants. The
 * menu has a calendar item and a clear item. Confirming the picker stores the selected millis,
 * turns them into M/D/Y strings and swaps which item is visible, and clearing resets all four date
 * fields. Menu visibility depends only on whether both date strings are non-empty, so the strings,
 * not the Long selections, decide the filtered state.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.dashboard.top.CustomViewPagerAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentLoyaltyRewardsHistoryContainerBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class LoyaltyRewardsHistoryContainerFragment : AbstractFragment() {

    private var binding: FragmentLoyaltyRewardsHistoryContainerBinding by autoCleared()
    /**
     * Kept so initializeMenuItems can look up items, and reassigned each time onCreateOptionsMenu
     * runs.
     */
    private var sortAndFilterMenu: Menu? = null
    /**
     * The most recently built picker, replaced on every calendar tap; setDateRangeListener
     * attaches its callbacks only to this instance.
     */
    private var materialDateRangeBuilder: MaterialDatePicker<Pair<Long, Long>>? = null
    /**
     * Picked range in millis, null before any confirmation and after clearing; fed back into the
     * builder so a reopened picker shows the previous range.
     */
    private var startDateSelection: Long? = null
    private var endDateSelection: Long? = null
    /**
     * An empty string means no range; both strings must be non-empty for the menu to show the
     * clear item.
     */
    private var startDateString = ""
    private var endDateString = ""
    private var filterMenuItem: MenuItem? = null
    private var clearMenuItem: MenuItem? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_loyalty_rewards_history_container

    override fun getTitleResource(): Int = R.string.history

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentLoyaltyRewardsHistoryContainerBinding>(
        inflater,
        getFragmentLayoutId(),
        container,
        false
    ).run {
        // Binding is stored before root is returned, because onViewCreated reads it right after.
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // The pager adapter must be set before setUpTabs attaches the TabLayoutMediator, which
        // throws if the ViewPager2 has no adapter.
        setupViewPager()
        setUpTabs()
        setListeners()
    }

    private fun setListeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sort_and_filter_menu, menu)
        sortAndFilterMenu = menu
        // Items are looked up and visibility is applied on every menu creation, so a rebuilt menu
        // reflects the current date strings.
        initializeMenuItems()
        setMenuItemsVisibility()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_sort_and_filter -> setUpDatePicker()
            R.id.menu_clear_filter -> clearDateRangeSelection()
        }
        // Returns true for every id, including ones not matched above, so no other handler sees
        // the selection.
        return true
    }

    /**
     * this method initializes the date range picker model, set properties, defines layout and
     * styling of the date range picker dialog
     */
    private fun setUpDatePicker() {
        // childFragmentManager is only usable while the fragment is attached.
        if (this.isAdded) {
            val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
                MaterialDatePicker.Builder.dateRangePicker()
            builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            // On first open both values are null, so the picker starts with no preselected range.
            builder.setSelection(
                Pair(
                    startDateSelection,
                    endDateSelection
                )
            )
            materialDateRangeBuilder = builder.build()
            materialDateRangeBuilder?.show(childFragmentManager, "")
            // Listeners are added after show, which still works because they only fire on later
            // button clicks.
            setDateRangeListener()
        }
    }

    /**
     * initialize sort and filter menu items to class variables
     */
    private fun initializeMenuItems() {
        filterMenuItem = sortAndFilterMenu?.findItem(R.id.menu_sort_and_filter)
        clearMenuItem = sortAndFilterMenu?.findItem(R.id.menu_clear_filter)
        filterMenuItem?.setIcon(R.drawable.white_calender)
    }

    /**
     * sets click listeners to date range picker
     */
    private fun setDateRangeListener() {
        // it.first is the range start and it.second the end, both in millis.
        materialDateRangeBuilder?.addOnPositiveButtonClickListener {
            startDateSelection = it.first
            endDateSelection = it.second
            formatStartEndDates()
            setMenuItemsVisibility()
        }

        // Cancelling clears any existing filter as well as closing the dialog.
        materialDateRangeBuilder?.addOnNegativeButtonClickListener {
            clearDateRangeSelection()
        }
    }

    /**
     * convert selected date in timestamp format to date time format in M/D/Y format
     */
    private fun formatStartEndDates() {
        // The picker's millis are UTC midnights, so they are read in UTC.
        val startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault())
        // Example: 1604966400000 read in UTC gives MONTH 10, so the string is "11/10/2020"; fields
        // are not zero-padded, so January 5 gives "1/5/2021".
        val endDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault())

        // If either selection is null, both strings keep their previous values.
        if (startDateSelection != null && endDateSelection != null) {
            startDate.timeInMillis = startDateSelection!!
            endDate.timeInMillis = endDateSelection!!

            startDateString = "${startDate.get(Calendar.MONTH) + 1}/${
                startDate.get(
                    Calendar.DATE
                )
            }/${startDate.get(Calendar.YEAR)}"
            endDateString = "${endDate.get(Calendar.MONTH) + 1}/${
                endDate.get(
                    Calendar.DATE
                )
            }/${endDate.get(Calendar.YEAR)}"
        }
    }

    /**
     * Sets visibility of clear and sort and filter menu items based on date range selection
     */
    private fun setMenuItemsVisibility() {
        if (activity != null && isAdded) {
            // Filtered state hides the calendar item and shows clear; otherwise the reverse.
            if (startDateString.isNotEmpty() && endDateString.isNotEmpty()) {
                filterMenuItem?.isVisible = false
                clearMenuItem?.isVisible = true
            } else {
                filterMenuItem?.isVisible = true
                clearMenuItem?.isVisible = false
            }
        }
    }

    /**
     * clears selected date range, start and end date, hide clear filter menu item and shows sort
     * and filter menu item
     */
    private fun clearDateRangeSelection() {
        // Fields are reset only when a range is set, but visibility is refreshed in both cases.
        if (startDateString.isNotEmpty() && endDateString.isNotEmpty()) {
            startDateString = ""
            endDateString = ""
            startDateSelection = null
            endDateSelection = null
        }
        setMenuItemsVisibility()
    }

    private fun setupViewPager() {
        // check to see if fragment is attached
        if (isAdded) {
            // List order fixes the tab positions: index 0 is earned and index 1 is redeemed,
            // matching the constants used by configureTab.
            val fragmentList = mutableListOf<Fragment>()
            val earnedFragment: Fragment = LoyaltyRewardsHistoryFragment()
            val redeemedFragment: Fragment = LoyaltyRewardsHistoryFragment()

            earnedFragment.arguments = setHistoryBundle(EARNED_TAB)
            redeemedFragment.arguments = setHistoryBundle(REDEEMED_TAB)

            fragmentList.add(earnedFragment)
            fragmentList.add(redeemedFragment)
            val mAdapter = CustomViewPagerAdapter(this, fragmentList)
            binding.viewpagerHistory.adapter = mAdapter
        }
    }

    private fun setUpTabs() {
        // The mediator calls configureTab for each page position to set that tab's label.
        TabLayoutMediator(binding.tabsHistory, binding.viewpagerHistory) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            // Positions other than 0 and 1 leave the tab without text.
            EARNED_TAB -> tab.text = getString(R.string.earned)
            REDEEMED_TAB -> tab.text = getString(R.string.redeemed)
        }
    }

    /***
     * configures key value of tab to pass to fragment in bundle and retrieve in fragment with that key
     */
    private fun setHistoryBundle(key: Int): Bundle {
        // The child fragment reads this int back under the same key in getBundleData.
        val bundle = Bundle()
        bundle.putInt(HISTORY_TAB_BUNDLE_KEY, key)
        return bundle
    }

    companion object {
        /**
         * These values are both the pager positions and the argument values sent to each child.
         */
        const val EARNED_TAB = 0
        const val REDEEMED_TAB = 1
        const val HISTORY_TAB_BUNDLE_KEY = "history"
    }
}
