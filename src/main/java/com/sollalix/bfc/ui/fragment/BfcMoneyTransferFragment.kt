/*
 * Runs a two-step transfer screen: the user enters an amount, asks for a quote, and then picks a
 * payment gateway before moving on to the payment summary. The continue button's text holds the
 * step. The rate-calculator text means a quote is still needed, and any other text means the
 * gateway sheet opens. The quote observer sets that text to continue, and each amount change sets
 * it back to rate-calculator. The view model holds the selected beneficiary, amount and request
 * bodies, and the fragment reads its API results through LiveData. Two nested observer objects map
 * each result status to dialogs, quote details or navigation to the summary screen.
 */
package com.sollalix.bfc.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bfc.rest.dto.request.BfcGetQuoteJSONBody
import com.sollalix.bfc.rest.dto.response.BfcGetQuote
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Info
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcMoneyTransferBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.util.Locale
import javax.inject.Inject

/**
 * Works as a payment fragment, a click handler for the continue button, and a listener for the
 * gateway sheet's selection and for the gateway list becoming available.
 */
class BfcMoneyTransferFragment : AbstractPaymentFragment(),
    View.OnClickListener,
    PaymentGatewayItemChangedListener, AbstractPaymentFragment.PaymentGatewaysCallback {

    /**
     * Must be injected before the view model is first used, because the lazy viewModels delegate
     * below builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Tied to the view's lifetime, so it is only usable between onCreateView and view destruction;
     * the observer objects reach it through the fragment and rely on observers stopping with
     * viewLifecycleOwner.
     */
    private var binding by autoCleared<FragmentBfcMoneyTransferBinding>()
    private val bfcMoneyTransferViewModel: BfcMoneyTransferViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until onGetAvailableGatewaysResponse builds it, so every use goes through a safe
     * call and does nothing before then.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

    override fun getFragmentLayoutId() = R.layout.fragment_bfc_money_transfer
    override fun getTitleResource() = R.string.bfc_smart_money

    /**
     * Builds the quote request from the current amount and beneficiary and passes it to the view
     * model; it sends nothing itself. With no amount or no beneficiary it returns without any
     * feedback, and null beneficiary fields are sent as empty strings.
     */
    private fun callBfcGetQuoteApi() {
        val amount = bfcMoneyTransferViewModel.sendAmount.value ?: return
        val beneficiary = bfcMoneyTransferViewModel.selectedBeneficiary ?: return
        // The delivery type is compared in lower case with Locale.US. "Cash" or "CASH" gives
        // "CPS", while "Bank" or a null delivery type gives "CTS".
        val transType = if (bfcMoneyTransferViewModel.selectedBeneficiary?.deliveryType?.lowercase(Locale.US) == "cash") "CPS" else "CTS"

        bfcMoneyTransferViewModel.setBfcGetQuoteJSONBody(BfcGetQuoteJSONBody(
            transType,
            amount,
            beneficiary.currencyCode ?: "",
            beneficiary.countryCode ?: "",
            beneficiary.bankName ?: "",
            beneficiary.transType ?: ""
        ))
    }

    /**
     * Pairs the chosen gateway, which may be null, with the view model's service data to form the
     * request-info body.
     */
    private fun callRequestInfo(selectedGateway: String?) {
        bfcMoneyTransferViewModel.setRequestInfoPaymentsJSONBody(PaymentsInfoRequestJSONBody(
            selectedGateway, bfcMoneyTransferViewModel.getServiceDataForRequestInfo()
        ))
    }

    /**
     * Copies the five selections from the arguments into the view model; a missing key leaves that
     * field null, and with no arguments the fields keep their current values.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            bfcMoneyTransferViewModel.selectedAgent = bundle.getParcelable("bfc-selected-agent-bundle-key")
            bfcMoneyTransferViewModel.selectedAgentLocation = bundle.getParcelable("bfc-selected-agent-location-bundle-key")
            bfcMoneyTransferViewModel.selectedPurpose = bundle.getParcelable("bfc-selected-purpose-bundle-key")
            bfcMoneyTransferViewModel.selectedSourceOfFund = bundle.getParcelable("bfc-selected-source-bundle-key")
            bfcMoneyTransferViewModel.selectedBeneficiary = bundle.getParcelable("bfc-beneficiary-bundle-key")
        }
    }

    /**
     * Runs only after a successful request-info result. It closes the sheet and then packs the
     * first info entry, the gateway, the amount, the service id and the first checkout item for
     * PaymentSummaryFragment.
     */
    private fun gotoSummaryFragment(data: RequestInfoPaymentsResponse) {
        paymentGatewaysBottomSheet?.dismiss()
        val bundle = Bundle()
        bundle.putSerializable(
            "payment_summary_info_bundle_key",
            data.info[0]
        )
        bundle.putString(
            "selected_gateway_bundle_key",
            setGatewayForRequestInfo()
        )
        val amountString = bfcMoneyTransferViewModel.sendAmount.value
        // A null amount is stored as 0.0, and a text such as "25.5" is stored as 25.5.
        bundle.putDouble(
            "amount_bundle_key",
            amountString?.toDouble() ?: 0.0
        )

        // Pass the display name of the selected gateway to the next screen
        val selectedGateway = selectedGateway
        // The gateway's display name is only added when the base class has a selected gateway.
        if (selectedGateway != null) {
            bundle.putString(
                "selected_gateway_namepay_bundle_key",
                selectedGateway.name
            )
        }

        // Pass services
        if (service != null) {
            bundle.putString("services",service?.id)
        }

        // Pass the checkout item
        bundle.putSerializable("checkout_item_bundle_key",bfcMoneyTransferViewModel.getServiceDataForRequestInfo()[0])
        // Tells the summary screen that this flow is not a withdrawal.
        bundle.putBoolean("is-from-withdraw-money-bundle-key",false)
        replaceFragment(
            PaymentSummaryFragment::class.java,
            bundle,
            true
        )
    }

    /**
     * Each observer below is tied to viewLifecycleOwner and hands the fragment itself to a
     * stateless nested object, so all handling code reads the current binding and sheet.
     */
    private fun requestInfoMvvmObserver() {
        bfcMoneyTransferViewModel.requestInfoPaymentsMvvm.observe(viewLifecycleOwner) {
            RequestInfoPaymentsMvvmObserver.onRequestInfoResult(this, it)
        }
    }

    private fun setAmountObserver() {
        // LiveData sends the current value to a new observer, so a view created again with an
        // amount already set starts with the quote details cleared.
        bfcMoneyTransferViewModel.sendAmount.observe(viewLifecycleOwner) {
            SendAmountObserver.onSendAmountChanged(this, it)
        }
    }

    private fun setApiObservers() {
        // API Observers
        setBfcGetQuoteObserver()
        requestInfoMvvmObserver()
    }

    private fun setBfcGetQuoteObserver() {
        bfcMoneyTransferViewModel.bfcGetQuoteResponse.observe(viewLifecycleOwner) {
            BfcGetQuoteObserver.onBfcGetQuoteResult(this, it)
        }
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.clReceiveCurrency.setOnClickListener(this)
    }

    /**
     * Asks the base class for the gateway list; the sheet is built later in
     * onGetAvailableGatewaysResponse, after this callback is registered.
     */
    private fun setGateways() {
        getAvailableGateways()
        bfcMoneyTransferViewModel.selectedGateway = selectedGateway
        setPaymentGatewaysCallback(this)
    }

    /**
     * Shows a successful quote and sets the button to continue, which sends the next click to the
     * gateway sheet instead of another quote.
     */
    private fun setQuote(quote: BfcGetQuote) {
        binding.groupQuoteDetails.visibility = View.VISIBLE
        bfcMoneyTransferViewModel.receiveAmount.value = quote.fxAmount
        val conversionRate = quote.rate
        val sourceCurrency = "BHD"
        val targetCurrency = bfcMoneyTransferViewModel.selectedBeneficiary?.currencyCode
        // With rate "220.5" and a beneficiary currency "INR" this reads "1 BHD = 220.5 INR"; the
        // source currency is fixed.
        binding.tvConversionRateValue.text = "1 $sourceCurrency = $conversionRate $targetCurrency"
        binding.tvTransferFeeValue.text = quote.commission
        binding.tvVatAmountValue.text = quote.vatAmount
        binding.tvSubsidyAmountValue.text = quote.subsidyAmount
        binding.tvAmountPayableValue.text = quote.totalSettlementAmount
        binding.btnContinue.text = getString(R.string.continue_string)
    }

    /**
     * Reads the service's id and amount limits into the view model. An empty or null limit string
     * leaves that limit unchanged, and "5" becomes 5.0f.
     */
    private fun setServiceData() {
        if (service != null) {
            bfcMoneyTransferViewModel.serviceId = service?.id
            val minAmountString = service?.minAmount
            if (minAmountString != null && minAmountString.isNotEmpty()) {
                bfcMoneyTransferViewModel.minAmount = minAmountString.toFloat()
            }
            val maxAmountString = service?.maxAmount
            if (maxAmountString != null && maxAmountString.isNotEmpty()) {
                bfcMoneyTransferViewModel.maxAmount = maxAmountString.toFloat()
            }
        }
    }

    /**
     * Hides the activity's action bar and uses the layout's collapsing toolbar, whose back arrow
     * calls the activity's back handling.
     */
    private fun setUpToolbar() {
        val activity = activity
        if (activity != null && isAdded) {
            setActionBarVisibility(false)
            val toolbar = binding.htabToolbar
            toolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            binding.htabCollapseToolbar.title = getString(getTitleResource())
            // In a right-to-left locale, a title that is not judged to be Arabic has its expanded
            // form aligned to the end and bottom.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            val fontRes = R.font.stc_font_family
            val typeface = ResourcesCompat.getFont(activity, fontRes)
            // The collapsed title uses the regular font, and the expanded title uses a bold form
            // of it.
            val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
        }
    }

    /**
     * Hands the base payment flow two actions: send request info for a given gateway, or show the
     * sheet if it has been built.
     */
    private fun showGatewayBottomSheet() {
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun callFunction(selectedGateway: String?) {
                callRequestInfo(selectedGateway)
            }

            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }
        })
    }


    /**
     * clReceiveCurrency is registered as well, but only btnContinue has a branch, so clicks on the
     * other view do nothing here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                // The button text is compared against the localized rate-calculator string, so the
                // check follows the current language.
                if (binding.btnContinue.text.toString() == getString(R.string.rate_calculator)) {
                    callBfcGetQuoteApi()
                } else {
                    showGatewayBottomSheet()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
            getFragmentLayoutId(), container, false)
        // The layout reads the view model directly, and the lifecycle owner lets its LiveData
        // bindings update while the view is alive.
        binding.viewModel = bfcMoneyTransferViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Builds the gateway sheet only when a service exists, the activity exists and the fragment is
     * attached; otherwise the sheet stays null.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let { service ->
            activity?.let { activity ->
                if(isAdded) {
                    paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                        activity,
                        availableGatewaysList,
                        service.name
                    )
                    paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
                }
            }
        }
    }

    /**
     * Stores the chosen option in the base class and copies the base class's selected gateway into
     * the view model. It sends request info only when setGatewayForRequestInfo returns a gateway,
     * and it closes the sheet in both cases.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        bfcMoneyTransferViewModel.selectedGateway = selectedGateway
        val selectedGateway = setGatewayForRequestInfo()
        if (selectedGateway != null) {
            callRequestInfo(selectedGateway)
        }
        paymentGatewaysBottomSheet?.dismiss()
    }
    /**
     * Required by the listener interface; this screen does nothing on text validation.
     */
    override fun onTextValidated() {}

    /**
     * The order matters. Service limits are set before the amount observer first runs, and the
     * bundle selections are loaded before clicks can start a quote. Gateways are requested last,
     * after the observers that handle their results are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setServiceData()
        setAmountObserver()
        getBundleData()
        setClickListeners()
        setApiObservers()
        setGateways()
    }

    /**
     * Any change of amount, including the same text, hides the old quote and sets the button back
     * to rate-calculator, so a stale quote cannot be continued with. The value itself is not read.
     */
    private object SendAmountObserver {
        fun onSendAmountChanged(fragment: BfcMoneyTransferFragment, value: String?) {
            fragment.binding.apply {
                groupQuoteDetails.visibility = View.GONE
                fragment.bfcMoneyTransferViewModel.receiveAmount.value = ""
                tvConversionRateValue.text = ""
                tvTransferFeeValue.text = ""
                tvAmountPayableValue.text = ""
                btnContinue.text = fragment.getString(R.string.rate_calculator)
            }
        }
    }

    private object RequestInfoPaymentsMvvmObserver {
        fun onRequestInfoResult(fragment: BfcMoneyTransferFragment, resourceObj: Resource<*>?) {
            // Results that arrive while the fragment is detached, or null results, are ignored.
            if (fragment.activity == null || !fragment.isAdded || resourceObj == null) {
                return
            }
            when (resourceObj.status) {
                Status.LOADING -> fragment.showProgressDialog(true)
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    // On each failure status the sheet's selection is cleared, so the user can
                    // pick a gateway again.
                    fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                    fragment.showInternetDialog(resourceObj.message)
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                    fragment.showMaintenanceErrorDialog()
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    // A SUCCESS status can still carry a top-level error message or a per-info
                    // error code, and both are checked below.
                    val responseData = resourceObj.data as RequestInfoPaymentsResponse?
                    if (responseData != null) {
                        val errorMessage = responseData.errorMessage
                        val info: Info? = responseData.info[0]
                        if (info != null && errorMessage.isNullOrEmpty()) {
                            val error = info.error
                            // A null result means nothing was shown, so the summary is opened
                            val handled = if (error != null) {
                                // A non-empty error other than "0" counts as an error. For example,
                                // "0" or "" opens the summary, and "12" with text shows that text.
                                // "12" with null text shows nothing and falls through to the
                                // summary below.
                                if (error.isNotEmpty() && error.toIntOrNull() != 0) {
                                    info.text?.let {
                                        fragment.showErrorMessageDialog(it)
                                        fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                    }
                                } else {
                                    fragment.gotoSummaryFragment(responseData)
                                    // Unit marks this branch as handled, so the null check below
                                    // does not open the summary a second time.
                                    Unit
                                }
                            } else {
                                null
                            }
                            if (handled == null) {
                                fragment.gotoSummaryFragment(responseData)
                            }
                        }
                        // A top-level error message skips the info handling above, so the
                        // summary is not opened behind its dialog.
                        if (errorMessage != null && errorMessage.isNotEmpty()) {
                            fragment.showErrorMessageDialog(errorMessage)
                            fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                        }
                    }
                }
                // RESET changes nothing, and the progress dialog stays as it is.
                Status.RESET -> {
                }
                else -> {
                    // Any other status shows the response's error message when there is one;
                    // otherwise it shows the maintenance dialog.
                    fragment.showProgressDialog(false)
                    val errorResponseData = resourceObj.data as RequestInfoPaymentsResponse?
                    if (errorResponseData != null) {
                        val errorMessage = errorResponseData.errorMessage
                        if (errorMessage != null) {
                            fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            fragment.showErrorMessageDialog(errorMessage)
                        } else {
                            fragment.showMaintenanceErrorDialog()
                        }
                    } else {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Handles quote results the same way, except that no gateway selection exists yet to clear. A
     * null resource has a null status, falls into the else branch and shows the maintenance
     * dialog.
     */
    private object BfcGetQuoteObserver {
        fun onBfcGetQuoteResult(fragment: BfcMoneyTransferFragment, resourceObj: Resource<*>?) {
            when (resourceObj?.status) {
                Status.LOADING -> fragment.showProgressDialog(true)
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    val response = resourceObj?.data as BfcGetQuoteResponse?
                    if (response != null) {
                        // The response is kept even when it has no quote, but then the details
                        // stay hidden and the button keeps its rate-calculator text.
                        fragment.bfcMoneyTransferViewModel.quoteData = response
                        response.getQuote?.let { quote ->
                            fragment.setQuote(quote)
                        }
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resourceObj?.message)
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.RESET -> {
                }
                else -> {
                    // Shows the error text from the response when present, and the maintenance
                    // dialog when there is no response or no message.
                    fragment.showProgressDialog(false)
                    val errorResponse = resourceObj?.data as BfcGetQuoteResponse?
                    if (errorResponse != null) {
                        val errorMessage = errorResponse.errorMessage
                        if (errorMessage != null) {
                            fragment.showErrorMessageDialog(errorMessage)
                        } else {
                            fragment.showMaintenanceErrorDialog()
                        }
                    } else {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

    }
}
