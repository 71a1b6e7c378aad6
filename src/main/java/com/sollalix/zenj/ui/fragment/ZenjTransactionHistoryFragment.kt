/*
 * Shows the user's transactions from the past year in a list under a collapsing toolbar.
 * onViewCreated runs four steps in a fixed order: it styles the toolbar, attaches the list
 * adapter, starts observing the view model's response, and then gives the view model a date range.
 * The observer writes into the adapter, so the adapter has to exist before any response arrives.
 * Each status from the view model either toggles the progress dialog, fills the list, or opens the
 * matching error dialog. Tapping a row opens beneficiary selection.
 */
package com.sollalix.zenj.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.rest.dto.request.BfcTransactionHistoryJSONBody
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjTransactionHistoryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.adapter.ZenjTransactionListAdapter
import com.sollalix.zenj.viewmodel.ZenjTransactionHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ZenjTransactionHistoryFragment : AbstractFragment() {
    /**
     * Assigned in onCreateView. Every method below reads it, so none of them may run before that
     * method.
     */
    private var binding by autoCleared<FragmentZenjTransactionHistoryBinding>()
    /**
     * Set only by setTransactionHistoryAdapter. The success branch of the observer submits lists
     * through it.
     */
    private var adapterTransactions by autoCleared<ZenjTransactionListAdapter>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_transaction_history
    }

    /**
     * Created lazily from the injected factory, so the first access has to come after injection
     * has filled viewModelFactory.
     */
    private val zenjTransactionHistoryViewModel: ZenjTransactionHistoryViewModel by viewModels { viewModelFactory }

    override fun getTitleResource(): Int {
        return R.string.bfc_transaction_history
    }

    /**
     * Builds a one-year window that ends today. Both ends are formatted as day/month/year strings,
     * then handed to the view model.
     */
    private fun callBfcTransactionHistoryApi() {
        val toDate: String
        val fromDate: String
        run {
            // Locale.US keeps the digits in Latin form whatever locale the device uses, so the
            // request text stays the same on every device.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            toDate = dateFormat.format(Date())
            val calendar = Calendar.getInstance()
            // The calendar starts at now, so this yields the same day and month one year earlier.
            calendar.add(Calendar.YEAR, -1)
            val oneMonthBackDate = calendar.time
            fromDate = dateFormat.format(oneMonthBackDate)
        }
        // The argument order is from then to. The result comes back through
        // zenjTransactionHistoryResponse, which setTransactionHistoryObserver handles.
        zenjTransactionHistoryViewModel.setZenjTransactionHistoryJSONBody(BfcTransactionHistoryJSONBody(fromDate, toDate))
    }

    private fun setApiObservers() {
        setTransactionHistoryObserver()
    }

    private fun setTransactionHistoryAdapter() {
        val activity: FragmentActivity? = activity
        if (activity == null || !isAdded) {
            return
        }
        // The first callback is an empty lambda. The second opens beneficiary selection with this
        // fragment's arguments whenever the adapter fires it.
        val transactionHistoryAdapter = ZenjTransactionListAdapter(activity, appExecutors, {}) {
            replaceFragment(ZenjBeneficiarySelectionFragment::class.java, arguments, true)
        }
        binding.rvZenjTransactionHistory.apply {
            adapter = transactionHistoryAdapter
        }
        // Kept so that later responses can be submitted to the same adapter that the RecyclerView
        // shows.
        adapterTransactions = transactionHistoryAdapter
    }

    private fun setTransactionHistoryObserver() {
        // Using viewLifecycleOwner ties the subscription to the view, so it ends when the view is
        // destroyed and is set up again when the view is recreated.
        zenjTransactionHistoryViewModel.zenjTransactionHistoryResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // A success with null data hides the progress dialog and leaves the current
                    // list unchanged.
                    response.data?.let { bfcTransactionHistoryResponse ->
                        adapterTransactions.submitList(bfcTransactionHistoryResponse.zenjTransactionList)
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(response.message)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                // RESET touches nothing, so the progress dialog keeps whatever state it had.
                Status.RESET -> {}
                else -> {
                    showProgressDialog(false)
                    // Shows the server's error text when there is one, and the maintenance dialog
                    // otherwise.
                    response?.data?.errorMessage?.let { showErrorMessageDialog(it) }
                        ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * function to setup toolbar
     */
    private fun setUpToolbar() {
        val activity: FragmentActivity? = activity
        // Returns early when the fragment is detached, because the font lookup and the back
        // handler need a live activity.
        if (activity == null || !isAdded) {
            return
        }
        setActionBarVisibility(false)
        binding.htabToolbar.apply {
            setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }

        binding.htabCollapseToolbar.apply {
            title = getString(getTitleResource())
            // In a right-to-left locale, a title that doesn't look Arabic has its expanded form
            // moved to the bottom end corner.
            if (LocaleHelper.isRTL() &&
                !ViewUtils.isProbablyArabic(title?.toString())
            ) {
                expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
        }
        val customFont = ResourcesCompat.getFont(activity, R.font.stc_font_family)
        // The bold version is used only for the expanded title. The collapsed title keeps the
        // plain font.
        val expandedTitleTypeFace: Typeface = Typeface.create(customFont, Typeface.BOLD)
        binding.htabCollapseToolbar.apply {
            setCollapsedTitleTypeface(customFont)
            setExpandedTitleTypeface(expandedTitleTypeFace)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setTransactionHistoryAdapter()
        setApiObservers()
        // Runs last, so that the toolbar, the adapter and the observer are all in place when the
        // response comes in.
        callBfcTransactionHistoryApi()
    }
}
