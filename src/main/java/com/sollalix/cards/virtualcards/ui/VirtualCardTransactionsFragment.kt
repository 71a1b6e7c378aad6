/*
 * Shows a paged list of a card's transactions that the user can narrow to a date range, and
 * decides for each tapped transaction whether to open the dispute screen or explain why it cannot
 * be disputed. onViewCreated reads the arguments, initialises the view model with the card type
 * and the current date strings, then initAdapter builds the paging adapter and observes the view
 * model's list and network state. Choosing or clearing a range stores the dates as strings,
 * removes the old observers, re-initialises the view model and calls initAdapter again, so every
 * range change rebuilds the adapter. The toolbar menu and the floating buttons lead to the same
 * picker and clear paths, and setMenuItemsVisibility keeps the filter and clear items in step with
 * the stored range.
 */
package com.sollalix.cards.virtualcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.cards.virtualcards.adapter.VirtualCardTransactionPagingAdapter
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardTransactionViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentVirtualCardTransactionsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.visible
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class VirtualCardTransactionsFragment : AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var viewModel: VirtualCardTransactionViewModel
    private var binding: FragmentVirtualCardTransactionsBinding by autoCleared()
    /**
     * Null until onCreateOptionsMenu runs; every use goes through a safe call, so visibility
     * updates made before the menu exists do nothing.
     */
    private var filterMenuItem: MenuItem? = null
    private var clearMenuItem: MenuItem? = null
    /**
     * Raw picker selection in milliseconds, kept so the picker can reopen with the previous range
     * preselected.
     */
    private var startDateSelection: Long? = null
    private var endDateSelection: Long? = null
    /**
     * An empty string means no filter; the range counts as active only when both strings are
     * non-empty.
     */
    private var startDateString = ""
    private var endDateString = ""

    private lateinit var transactionsListAdapter: VirtualCardTransactionPagingAdapter
    /**
     * Replaced by a fresh picker each time one is opened, and listeners are attached to that new
     * instance.
     */
    private var materialDateRangeBuilder: MaterialDatePicker<Pair<Long, Long>>? = null
    private var sortAndFilterMenu: Menu? = null

    companion object {
        /**
         * Argument key; when it is true, the fragment sets the action bar title itself.
         */
        const val SHOWING_ALONE = "showing_alone"
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_virtual_card_transactions
    }

    override fun getTitleResource(): Int {
        return R.string.transactions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and the filter and clear items
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sort_and_filter_menu, menu)
        // The menu must be stored before the items are looked up, and the items found before their
        // visibility is applied.
        this.sortAndFilterMenu = menu
        initializeMenuItems()
        setMenuItemsVisibility()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getFragmentLayoutId()
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model has to be assigned here, before retrieveBundleData writes
        // onHoldTransactions to it.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[VirtualCardTransactionViewModel::class.java]

        val showingAlone =
            arguments?.getBoolean(SHOWING_ALONE)
        if (showingAlone == true) {
            setActionBarTitle(getTitleResource())
        }

        // On first creation both date strings are still empty, so the first load is unfiltered.
        retrieveBundleData()

        // The VIRTUAL_CARD fallback applies only when arguments is null; Bundle.getInt returns 0
        // when the key is missing from an existing bundle.
        viewModel.initialize(
            arguments?.getInt("card-type") ?: VIRTUAL_CARD,
            startDateString,
            endDateString
        )
        initAdapter()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies menu visibility on resume, once the menu items may have been created.
        setMenuItemsVisibility()
    }

    /**
     * Show a dispute dialog based on the @param [transactionDisputeStatusId]
     */
    internal fun showDisputeDialog(transactionDisputeStatusId: Int?) {
        // Status 1, 2 and 3 map to the submitted, cancelled and closed texts, so status 2 gives
        // the cancelled title with its description; any other value, including null, leaves both
        // title and message null.
        val title: String? = when (transactionDisputeStatusId) {
            1 -> {
                getString(R.string.dispute_submitted)
            }

            2 -> {
                getString(R.string.dispute_cancelled)
            }

            3 -> {
                getString(R.string.dispute_closed)
            }

            else -> {
                null
            }
        }
        val message: String? = when (transactionDisputeStatusId) {
            1 -> {
                getString(R.string.dispute_submitted_desc)
            }

            2 -> {
                getString(R.string.dispute_cancelled_desc)
            }

            3 -> {
                getString(R.string.dispute_closed_desc)
            }

            else -> {
                null
            }
        }
        // The dialog is shown only while an activity is attached; a null title and message still
        // give a dialog with just the icon and OK button.
        activity?.let {
            val alertDialog = AlertDialog.Builder(it).create()
            alertDialog.setTitle(title)
            alertDialog.setMessage(message)
            alertDialog.setIcon(R.drawable.ic_warning)
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            alertDialog.show()
        }
    }

    private fun initAdapter() {
        // May run several times, once per range change; each run builds a new adapter and new
        // observers for the view model's current list.
        activity?.let { hostActivity ->
            if (isAdded) {
                // A null problem object sends every tapped transaction straight to the dispute
                // screen, whatever its dispute flags say.
                val virtualCardDisputeReasons = arguments?.getSerializable("PROBLEM_OBJECT") as PrepaidCardDispute?
                transactionsListAdapter =
                    VirtualCardTransactionPagingAdapter(
                        { transaction ->
                            // No problem was found, proceed to dispute screen
                            if (virtualCardDisputeReasons == null) {
                                // The dispute screen receives the transaction, the card type and
                                // the problem object, which is null on this path.
                                val args = Bundle()
                                args.putParcelable("virtual_card_transaction_bundle_key", transaction)
                                args.putInt(
                                    "card-type",
                                    arguments?.getInt("card-type") ?: VIRTUAL_CARD
                                )
                                args.putSerializable(
                                    "PROBLEM_OBJECT",
                                    virtualCardDisputeReasons
                                )
                                replaceFragment(
                                    PrepaidCardDisputeFragment::class.java,
                                    args,
                                    true
                                )
                            } else {
                                // Chose problem, decide what to do for disputable items
                                if (transaction.allowDispute == false) {
                                    // Reached only when allowDispute is exactly false; a null
                                    // allowDispute goes to the else branch as if it were true.
                                    // Without dispute details the elvis branch shows the
                                    // cannot-submit toast.
                                    transaction.virtualCardTransactionDisputeDetail?.let {
                                        // Show a dialog in case we have dispute details
                                        showDisputeDialog(
                                            it.transactionDisputeStatusId
                                        )
                                    } ?: Toast.makeText(
                                        hostActivity,
                                        getString(R.string.vc_dispute_cannot_submit_msg),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // The on-hold flag read from the arguments blocks the dispute
                                    // of any disputable transaction and shows the same toast as a
                                    // non-disputable one.
                                    if (viewModel.onHoldTransactions) {
                                        Toast.makeText(
                                            hostActivity,
                                            getString(R.string.vc_dispute_cannot_submit_msg),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        // Disputable, proceed to dispute screen
                                        val args = Bundle()
                                        args.putParcelable(
                                            "virtual_card_transaction_bundle_key",
                                            transaction
                                        )
                                        args.putInt(
                                            "card-type",
                                            arguments?.getInt("card-type") ?: VIRTUAL_CARD
                                        )
                                        args.putSerializable(
                                            "PROBLEM_OBJECT",
                                            virtualCardDisputeReasons
                                        )
                                        replaceFragment(
                                            PrepaidCardDisputeFragment::class.java,
                                            args,
                                            true
                                        )
                                    }
                                }
                            }
                        },
                        { viewModel.retry() },
                        virtualCardDisputeReasons
                    )

                // Setting the layout manager and adapter again on each run swaps out the adapter
                // built for the previous range.
                binding.rvVcTransaction.layoutManager =
                    LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
                binding.rvVcTransaction.adapter = transactionsListAdapter

                // Both LiveData fields are nullable; if either is null nothing is observed, and
                // observers are tied to the view lifecycle.
                viewModel.transactionList?.observe(viewLifecycleOwner, Observer { transactions ->
                    transactionsListAdapter.submitList(transactions)
                })

                // Each network state update refreshes the empty label, the menu items and the
                // adapter's own network state.
                viewModel.networkState?.observe(viewLifecycleOwner, { networkState ->
                    setNoTransactionsLayout()
                    setMenuItemsVisibility()
                    transactionsListAdapter.setNetworkState(networkState)
                })
            }
        }
    }

    private fun setNoTransactionsLayout() {
        // The no-transactions label is shown whenever the view model reports an empty list.
        binding.tvNoTransactionsFound.visible(viewModel.listIsEmpty()
        )
    }

    private fun initializeMenuItems() {
        // Either item is left null if the inflated menu lacks its id.
        filterMenuItem = sortAndFilterMenu?.findItem(R.id.menu_sort_and_filter)
        clearMenuItem = sortAndFilterMenu?.findItem(R.id.menu_clear_filter)
    }

    private fun setListeners() {
        // Both floating buttons are routed to onClick, which dispatches on the view id.
        binding.fabSelectDateRange.setOnClickListener(this)
        binding.fabClearDateRange.setOnClickListener(this)
    }

    private fun retrieveBundleData() {
        arguments?.let {
            // A missing key defaults to false, so transactions are treated as not on hold.
            viewModel.onHoldTransactions = (
                it.getBoolean(
                    "vc_on_hold_transactions_bundle_key",
                    false
                )
            )
            // A missing key defaults to false, which hides the disclaimer layout.
            showBottomIcons(
                it.getBoolean(
                    "show_bottom_icons_bundle_key",
                    false
                )
            )
        }
    }

    /**
     * Shows or hides only the disclaimer layout, according to the argument flag.
     */
    private fun showBottomIcons(isCustomMastercard: Boolean) {
        binding.customMastercardDisclaimerLayout.visible(isCustomMastercard)
    }

    private fun setDateRangeListener() {
        // The picker's selection is a pair of start and end times in milliseconds; both are stored
        // before formatting, since formatStartEndDates reads the fields.
        materialDateRangeBuilder?.addOnPositiveButtonClickListener { selection ->
            startDateSelection = selection.first
            endDateSelection = selection.second
            formatStartEndDates()
            // The view model is reinitialised with the new range, and initAdapter then rebuilds
            // the adapter and attaches observers to the new list; the old list's observers go.
            viewModel.transactionList?.removeObservers(viewLifecycleOwner)
            viewModel.networkState?.removeObservers(viewLifecycleOwner)
            viewModel.initialize(
                arguments?.getInt("card-type") ?: VIRTUAL_CARD,
                startDateString,
                endDateString
            )
            initAdapter()
            setMenuItemsVisibility()
        }
        // Cancelling the picker clears any active range, not just the dialog.
        materialDateRangeBuilder?.addOnNegativeButtonClickListener { clearDateRangeSelection() }
    }

    private fun setMenuItemsVisibility() {
        activity?.let {
            if (isAdded) {
                // A missing filter_bundle_key hides both items, so this screen offers no filtering
                // at all; otherwise an active range shows clear and hides filter, and no range
                // does the reverse.
                if (arguments?.getBoolean("filter_bundle_key") == true) {
                    if (startDateString.isNotEmpty() && endDateString.isNotEmpty()) {
                        filterMenuItem?.isVisible = false
                        clearMenuItem?.isVisible = true
                    } else {
                        filterMenuItem?.isVisible = true
                        clearMenuItem?.isVisible = false
                    }
                } else {
                    filterMenuItem?.isVisible = false
                    clearMenuItem?.isVisible = false
                }
            }
        }
    }

    private fun clearDateRangeSelection() {
        // A reload happens only when a range was active; otherwise the method just closes the
        // floating menu and refreshes the menu items.
        if (startDateString.isNotEmpty() && endDateString.isNotEmpty()) {
            startDateString = ""
            endDateString = ""
            startDateSelection = null
            endDateSelection = null
            viewModel.transactionList?.removeObservers(viewLifecycleOwner)
            viewModel.networkState?.removeObservers(viewLifecycleOwner)
            viewModel.initialize(
                arguments?.getInt("card-type") ?: VIRTUAL_CARD,
                startDateString,
                endDateString
            )
            initAdapter()
        }
        hideFilterMenu()
        setMenuItemsVisibility()
    }

    private fun setUpDateRangePicker() {
        // Guards against opening the picker after the fragment has been detached.
        if (isAdded && context != null) {
            val picker =
                MaterialDatePicker.Builder.dateRangePicker()
            picker.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            // On first open both values are null, so nothing is preselected; later opens show the
            // last chosen range.
            picker.setSelection(
                Pair(
                    startDateSelection,
                    endDateSelection
                )
            )
            // The listeners are added after show on the newly built picker, so they belong to this
            // dialog only.
            materialDateRangeBuilder = picker.build()
            materialDateRangeBuilder?.show(childFragmentManager, "")
            setDateRangeListener()
        }
    }

    private fun formatStartEndDates() {
        // Dates are formatted as month/day/year
        val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault())
        val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault())
        // The strings change only when both ends are set; otherwise the previous strings stay.
        // Calendar.MONTH counts from 0 and nothing is zero-padded, so month index 2, day 5 of year
        // Y gives "3/5/Y".
        startDateSelection?.let { start ->
            endDateSelection?.let { end ->
                startCalendar.timeInMillis = start
                endCalendar.timeInMillis = end
                startDateString = "${startCalendar.get(Calendar.MONTH) + 1}/${
                startCalendar.get(Calendar.DAY_OF_MONTH)
                }/${startCalendar.get(Calendar.YEAR)}"
                endDateString = "${endCalendar.get(Calendar.MONTH) + 1}/${
                endCalendar.get(Calendar.DAY_OF_MONTH)
                }/${endCalendar.get(Calendar.YEAR)}"
            }
        }
    }

    override fun onClick(view: View?) {
        // Clicks from any other view id are ignored.
        when (view?.id) {
            R.id.fab_select_date_range -> {
                // The floating menu is closed first so it does not stay open behind the picker.
                hideFilterMenu()
                setUpDateRangePicker()
            }

            R.id.fab_clear_date_range -> {
                clearDateRangeSelection()
            }
        }
    }

    private fun hideFilterMenu() {
        // The menu is closed only when it is open, so repeated calls do nothing.
        if (binding.fabFilterMenu.isOpened) {
            binding.fabFilterMenu.close(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The two items lead to the same paths as the two floating buttons, and true is returned
        // for every item, handled or not.
        when (item.itemId) {
            R.id.menu_sort_and_filter -> {
                setUpDateRangePicker()
            }

            R.id.menu_clear_filter -> {
                clearDateRangeSelection()
            }
        }
        return true
    }

    /**
     * Hides both items without the argument and range checks that setMenuItemsVisibility applies.
     */
    private fun hideMenuItems() {
        filterMenuItem?.isVisible = false
        clearMenuItem?.isVisible = false
    }
}
