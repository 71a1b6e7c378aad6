/*
 * Shows a prepaid card transaction's dispute state or a dispute summary, and submits that dispute.
 * onCreate reads the problem and the transaction from the fragment arguments. onViewCreated then
 * fetches the view model, binds both objects, fills the dispute text, wires the submit button and
 * starts observing the submit response. A click builds a request body from the bound transaction
 * and problem and hands it to the view model. Each response the view model emits goes to
 * handleSubmitDisputeResult, which shows progress, shows an error dialog, or opens a result screen
 * and finishes the current activity.
 */
package com.sollalix.cards.virtualcards.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.cards.prepaidcards.dto.PrepaidCardSubmitTransactionDisputeJSONBody
import com.sollalix.cards.virtualcards.dto.response.PrepaidCardSubmitDisputeResponse
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction
import com.sollalix.cards.virtualcards.viewmodel.PrepaidCardDisputeViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardDisputeBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.autoCleared
import javax.inject.Inject

class PrepaidCardDisputeFragment : AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    private lateinit var prepaidCardDisputeViewModel: PrepaidCardDisputeViewModel
    private var cardTransaction: VirtualCardTransaction? = null
    /**
     * Null when no problem was passed in, which makes onViewCreated show the transaction-details
     * title and leaves the dispute fields of the request null.
     */
    private var problemObject: PrepaidCardDispute? = null
    /**
     * Assigned in onCreateView, before any other member of this class reads it.
     */
    private var binding by autoCleared<FragmentPrepaidCardDisputeBinding>()

    private fun retrieveBundleData() {
        // The nullable cast turns a missing argument into null, but a stored value of a different
        // type throws ClassCastException.
        problemObject = arguments?.getSerializable("PROBLEM_OBJECT") as PrepaidCardDispute?
        cardTransaction = arguments?.getParcelable("virtual_card_transaction_bundle_key")
    }

    /**
     * Does nothing unless the transaction carries dispute detail. With status id 2, for example,
     * the cancelled text is shown.
     */
    private fun setLayout() {
        val disputeMessage: String?
        cardTransaction?.virtualCardTransactionDisputeDetail?.let {
            // Dispute status ids: 1 = submitted, 2 = cancelled, 3 = closed
            disputeMessage = when (cardTransaction?.virtualCardTransactionDisputeDetail?.transactionDisputeStatusId) {
                1 -> getString(R.string.dispute_submitted_on_detail_screen)
                2 -> getString(R.string.dispute_cancelled_on_detail_screen)
                3 -> getString(R.string.dispute_closed_desc)
                else -> null
            }
            binding.tvDisputeText.text = disputeMessage
            binding.tvDisputeText.visibility = View.VISIBLE
        }
    }

    private fun setListeners() {
        binding.btnSubmit.setOnClickListener(this)
    }

    /**
     * Bound to viewLifecycleOwner so the observer goes away with the view. Each emission is routed
     * to the companion handler with this fragment.
     */
    private fun setSubmitDisputeObserver() {
        prepaidCardDisputeViewModel.prepaidCardSubmitDisputeResponse.observe(
            viewLifecycleOwner
        ) { resource -> handleSubmitDisputeResult(this, resource) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        retrieveBundleData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item, including any the host added, so this screen shows an empty options
        // menu.
        menu.clear()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_prepaid_card_dispute

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(if (problemObject == null) R.string.transaction_details else R.string.dispute_summary)
        // The view model is scoped to this fragment, so it lives as long as the fragment rather
        // than the activity.
        prepaidCardDisputeViewModel = ViewModelProvider(this, viewModelFactory).get(PrepaidCardDisputeViewModel::class.java)
        binding.viewModel = prepaidCardDisputeViewModel
        binding.cardTransaction = cardTransaction
        binding.problemObject = problemObject
        // setLayout reads the cardTransaction field filled in onCreate, so it needs no binding
        // data beyond the text view.
        setLayout()
        setListeners()
        setSubmitDisputeObserver()
    }

    override fun getTitleResource(): Int = 0

    override fun onClick(v: View?) {
        if (v?.id == binding.btnSubmit.id) {
            // The transaction is read back from the binding set in onViewCreated. If it is null,
            // the click does nothing.
            binding.cardTransaction?.let { safeTransaction ->
                prepaidCardDisputeViewModel.setPrepaidCardDisputeJSONBody(
                    PrepaidCardSubmitTransactionDisputeJSONBody(
                        cardType = arguments?.getInt("card-type") ?: VIRTUAL_CARD,
                        transactionId = safeTransaction.transactionId,
                        transactionMerchant = safeTransaction.transactionMerchant,
                        transactionDate = safeTransaction.transactionDate,
                        transactionAmount = safeTransaction.localeTransactionAmount,
                        transactionCurrency = safeTransaction.localeTransactionCurrency,
                        transactionTypeCategory = safeTransaction.transactionTypeCategory,
                        disputeTypeId = problemObject?.disputeTypeId,
                        disputeReason = problemObject?.disputeReason,
                        description = problemObject?.description
                    )
                )
            }
        }
    }

    companion object{
        /**
         * Takes the fragment as a parameter, so every dialog and navigation call acts on that
         * instance.
         */
        fun handleSubmitDisputeResult(
            prepaidCardDisputeFragment: PrepaidCardDisputeFragment,
            resource: Resource<PrepaidCardSubmitDisputeResponse>?
        ) {
            // A null resource has a null status and falls through to the else branch.
            when (resource?.status) {
                Status.LOADING -> {
                    prepaidCardDisputeFragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    prepaidCardDisputeFragment.showProgressDialog(false)
                    // A null body on success hides the progress dialog and nothing else happens.
                    val response = resource.data as PrepaidCardSubmitDisputeResponse?
                    response?.let {
                        val intent =
                            Intent(prepaidCardDisputeFragment.activity, AuthorizedActivity::class.java)
                        intent.putExtra(
                            "NAVIGATE_TO_FRAGMENT",
                            Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                        )
                        // errorCode 0 sets both dashboard reload flags and builds a success bundle
                        // with the local message. Any other code, for example 5, builds a failure
                        // bundle carrying the server's errorMessage and leaves the flags
                        // untouched.
                        val bundle = if (it.errorCode == 0) {
                            DASHBOARD_RELOAD_BALANCE = true
                            DASHBOARD_RELOAD_CARDS = true
                            ResultStatusFragment.successBundle(message = prepaidCardDisputeFragment.getString(
                                R.string.submit_dispute_success_msg))
                        } else {
                            ResultStatusFragment.failureBundle(message = it.errorMessage)
                        }
                        intent.putExtras(bundle)
                        // The result screen is started first, then the hosting activity is
                        // finished, so the dispute screen is closed behind it.
                        prepaidCardDisputeFragment.startActivity(intent)
                        prepaidCardDisputeFragment.activity?.finish()
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    prepaidCardDisputeFragment.showProgressDialog(false)
                    prepaidCardDisputeFragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    prepaidCardDisputeFragment.showProgressDialog(false)
                    prepaidCardDisputeFragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    prepaidCardDisputeFragment.showProgressDialog(false)
                    prepaidCardDisputeFragment.showMaintenanceErrorDialog()
                }
                // RESET leaves the progress dialog and the screen unchanged.
                Status.RESET -> {
                }
                else -> {
                    // Covers every other status and a null resource. The server's error message is
                    // shown when the response carries one, otherwise the maintenance dialog is
                    // shown.
                    prepaidCardDisputeFragment.showProgressDialog(false)
                    val errorMessage =
                        (resource?.data as PrepaidCardSubmitDisputeResponse?)
                            ?.errorMessage
                    when {
                        errorMessage != null -> {
                            prepaidCardDisputeFragment.showErrorMessageDialog(errorMessage)
                        }
                        else -> prepaidCardDisputeFragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }
}
