/*
 * Shows the user's transaction history for the last year and opens a PDF receipt for a transaction
 * when one is picked. onViewCreated sets up the toolbar, builds the list adapter, registers
 * observers on two view-model responses, and then hands the history request body to the view
 * model. Both responses are handled by companion functions that switch on the resource status. The
 * history response fills the adapter. The receipt response is Base64 text that is decoded to a
 * file and passed to an external PDF viewer. Every error status ends with the progress dialog
 * hidden and a dialog shown.
 */
package com.sollalix.bfc.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.adapter.BfcTransactionListAdapter
import com.sollalix.bfc.rest.dto.request.BfcTransactionHistoryJSONBody
import com.sollalix.bfc.rest.dto.request.BfcTransactionReceiptJSONBody
import com.sollalix.bfc.rest.dto.response.BfcTransactionHistoryResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionReceiptResponse
import com.sollalix.bfc.viewmodel.BfcTransactionHistoryViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcTransactionHistoryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class BfcTransactionHistoryFragment : AbstractFragment() {

    /**
     * Must be injected before bfcTransactionHistoryViewModel is first read, because the viewModels
     * delegate asks this factory to build the view model on that first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    private var binding by autoCleared<FragmentBfcTransactionHistoryBinding>()
    private var adapterTransactions by autoCleared<BfcTransactionListAdapter>()

    /**
     * The first access happens in setApiObservers, so the view model is created only after
     * injection has taken place.
     */
    private val bfcTransactionHistoryViewModel: BfcTransactionHistoryViewModel by viewModels { viewModelFactory }

    override fun getFragmentLayoutId() = R.layout.fragment_bfc_transaction_history

    override fun getTitleResource() = R.string.bfc_transaction_history

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the fragment machinery, not this call, adds the root view to
        // the container.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    /**
     * The order matters. The adapter is assigned before the observers because a SUCCESS history
     * result calls submitList on adapterTransactions. The observers are registered before the
     * request body is set, so the fragment watches the responses before the request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setTransactionHistoryAdapter()
        setApiObservers()
        callBfcTransactionHistoryApi()
    }

    /**
     * Builds a one-year window ending today. Both ends are formatted as eight-digit yyyyMMdd
     * strings, and Locale.US keeps the digits ASCII whatever the device locale. The fragment never
     * calls the network itself; it only gives the body to the view model and shows what its
     * observers receive.
     */
    private fun callBfcTransactionHistoryApi() {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

        val toDate: String = simpleDateFormat.format(Date())

        val cal = Calendar.getInstance()
        // Calendar.add on YEAR keeps the month and day and moves back exactly one calendar year.
        cal.add(Calendar.YEAR, -1)
        val fromDate: String = simpleDateFormat.format(cal.time)

        bfcTransactionHistoryViewModel.setBfcTransactionHistoryJSONBody(
            BfcTransactionHistoryJSONBody(
                fromDate = fromDate,
                toDate = toDate
            )
        )
    }

    private fun callBfcTransactionReceiptApi(bfcTransactionId: String) {
        // The receipt result is handled by observeTransactionReceipt, which opens the decoded PDF.
        bfcTransactionHistoryViewModel.setBfcTransactionReceiptJSONBody(BfcTransactionReceiptJSONBody(transactionId = bfcTransactionId))
    }

    /**
     * Called only from a receipt SUCCESS. It returns quietly when the fragment has no activity or
     * is no longer added, because the file path, FileProvider and startActivity all need a live
     * host.
     */
    private fun openPdfReceipt(pdfOutput: String) {
        val context: Activity = activity ?: return
        if (!isAdded) {
            return
        }
        try {
            val file = File(
                context.filesDir,
                "wallet_bfc_transaction_receipt.pdf"
            )
            // NO_WRAP matches Base64 text with no line breaks. Malformed input makes decode throw
            // IllegalArgumentException, which the catch turns into the maintenance dialog.
            val pdfAsBytes: ByteArray = Base64.decode(pdfOutput, Base64.NO_WRAP)
            // Append is false, so each receipt overwrites the previous one in the single fixed
            // file under internal storage. use closes the stream even when write throws.
            FileOutputStream(file, false).use { os ->
                os.write(pdfAsBytes)
                os.flush()
            }
            // Points at the same path as file, the one just written.
            val pdfFile = File(
                context.filesDir,
                "wallet_bfc_transaction_receipt.pdf"
            )
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(
                FileProvider.getUriForFile(
                    context, context.packageName + ".provider", pdfFile
                ),
                "application/pdf"
            )
            // Assigning flags replaces any earlier flags, so the read grant has to be added after
            // this line or the viewer could not open the content URI. NO_HISTORY keeps the viewer
            // out of the back stack once the user leaves it.
            pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no app handles application/pdf, ActivityNotFoundException is logged and an error
            // dialog is shown.
            this.startActivity(pdfIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            showMaintenanceErrorDialog()
        }
    }

    private fun setApiObservers() {
        setTransactionHistoryObserver()
        setTransactionReceiptObserver()
    }

    /**
     * The first lambda requests a receipt and ignores rows whose transaction or bfcTransactionId
     * is null. The trailing lambda opens beneficiary selection, passes on this fragment's own
     * arguments and adds it to the back stack.
     */
    private fun setTransactionHistoryAdapter() {
        if (activity == null || !isAdded) return

        val adapterTransactions = BfcTransactionListAdapter(
            context = requireActivity(),
            executors = appExecutors,
            { transaction ->
                transaction?.bfcTransactionId?.let {
                    callBfcTransactionReceiptApi(it)
                }
            }) {
            replaceFragment(
                fragmentClass = BfcBeneficiarySelectionFragment::class.java,
                bundle = arguments,
                shouldAddToBackStack = true
            )
        }
        binding.rvBfcTransactionHistory.adapter = adapterTransactions
        // The local variable shadows the property, so this. is needed to store the adapter where
        // the history observer can reach it.
        this.adapterTransactions = adapterTransactions
    }

    private fun setTransactionHistoryObserver() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. It also
        // keeps a recreated view from piling up duplicate observers.
        bfcTransactionHistoryViewModel.bfcTransactionHistoryResponse.observe(
            viewLifecycleOwner
        ) { bfcTransactionHistoryResource ->
            observeTransactionHistory(this, bfcTransactionHistoryResource)
        }
    }

    private fun setTransactionReceiptObserver() {
        bfcTransactionHistoryViewModel.bfcTransactionReceiptResponse.observe(
            viewLifecycleOwner
        ) { bfcTransactionReceiptResource ->
            observeTransactionReceipt(this, bfcTransactionReceiptResource)
        }
    }

    private fun setUpToolbar() {
        // Inside run, this is the activity, so getString and getFont resolve against it and
        // onToolbarBackClick gets the activity. isAdded still refers to the fragment.
        activity?.run {
            if (!isAdded) return

            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener { onToolbarBackClick(this, it) }
            binding.htabCollapseToolbar.title = getString(getTitleResource())
            // In a right-to-left layout whose title does not look Arabic, the expanded title is
            // pinned to the bottom end.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())
            ) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
            }
            // getFont can return null. Typeface.create then falls back to the default family,
            // still in bold.
            val face = ResourcesCompat.getFont(this, R.font.stc_font_family)
            val bold = Typeface.create(face, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(face)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(bold)
        }
    }

    /**
     * The handlers take the fragment as an explicit argument instead of reading this.
     */
    companion object {

        @JvmStatic
        private fun observeTransactionHistory(
            bfcTransactionHistoryFragment: BfcTransactionHistoryFragment,
            bfcTransactionHistoryResource: Resource<*>?
        ) {

            // A null resource yields a null status, which falls to the else branch and shows the
            // maintenance dialog.
            when (bfcTransactionHistoryResource?.status) {
                Status.LOADING -> bfcTransactionHistoryFragment.showProgressDialog(true)

                Status.SUCCESS -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    (bfcTransactionHistoryResource.data as BfcTransactionHistoryResponse?)?.run {
                        bfcTransactionHistoryFragment.adapterTransactions.submitList(this.transactionList)
                    }
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    bfcTransactionHistoryFragment.showInternetDialog(
                        message = bfcTransactionHistoryResource.message
                    )
                }

                Status.SESSION_EXPIRED -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    bfcTransactionHistoryFragment.showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                }

                // RESET leaves the progress dialog and the list exactly as they are.
                Status.RESET -> {
                    // do nothing
                }

                else -> {
                    // Reached for any status not named above. The server's errorMessage is shown
                    // when the data carries one; every other case falls back to the maintenance
                    // dialog.
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    if (bfcTransactionHistoryResource != null) {
                        (bfcTransactionHistoryResource.data as BfcTransactionHistoryResponse?)?.run {
                            if (this.errorMessage != null) {
                                bfcTransactionHistoryFragment.showErrorMessageDialog(this.errorMessage!!)
                            } else {
                                bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                            }
                        } ?: run {
                            bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                        }
                    } else {
                        bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        @JvmStatic
        private fun observeTransactionReceipt(
            bfcTransactionHistoryFragment: BfcTransactionHistoryFragment,
            bfcTransactionReceiptResource: Resource<*>?
        ) {

            // The receipt handler mirrors the history one. The difference is that SUCCESS opens
            // the PDF instead of filling the list.
            when (bfcTransactionReceiptResource?.status) {
                Status.LOADING -> bfcTransactionHistoryFragment.showProgressDialog(true)

                Status.SUCCESS -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    (bfcTransactionReceiptResource.data as BfcTransactionReceiptResponse?)?.run {
                        // A SUCCESS without receipt text hides the progress dialog and does
                        // nothing more.
                        this.receipt?.let {
                            bfcTransactionHistoryFragment.openPdfReceipt(it)
                        }
                    }
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    bfcTransactionHistoryFragment.showInternetDialog(
                        message = bfcTransactionReceiptResource.message
                    )
                }

                Status.SESSION_EXPIRED -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    bfcTransactionHistoryFragment.showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                }

                Status.RESET -> {
                    // do nothing
                }

                else -> {
                    // As in the history handler, an unlisted status shows the server's
                    // errorMessage, or the maintenance dialog when there is none.
                    bfcTransactionHistoryFragment.showProgressDialog(false)
                    if (bfcTransactionReceiptResource != null) {
                        (bfcTransactionReceiptResource.data as BfcTransactionReceiptResponse?)?.run {
                            if (this.errorMessage != null) {
                                bfcTransactionHistoryFragment.showErrorMessageDialog(this.errorMessage!!)
                            } else {
                                bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                            }
                        } ?: run {
                            bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                        }
                    } else {
                        bfcTransactionHistoryFragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        @JvmStatic
        private fun onToolbarBackClick(activity: FragmentActivity, view: View) {
            // The back arrow behaves like the system back button and pops whatever the activity's
            // back handling pops.
            activity.onBackPressed()
        }
    }
}
