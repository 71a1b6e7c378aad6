/*
 * Loads the user's flexi permit invoices through FlexiInvoicesViewModel, lists them, and takes the
 * chosen invoice into payment through a gateway and PaymentSummaryFragment. onViewCreated sends
 * the invoice request and attaches two observers. A successful invoice response stores the support
 * contact and request context, then either fills the list and fetches gateways or switches the
 * screen to a no-invoice or no-permit state. Tapping an invoice records its amount and number in
 * fields that later build the request-info body. The continue button or a gateway pick sends that
 * body, and the second observer opens the summary or shows the error.
 */
package com.sollalix.flexi.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.flexi.adapter.FlexiInvoiceAdapter
import com.sollalix.flexi.rest.dto.response.FlexiInvoice
import com.sollalix.flexi.rest.dto.response.FlexiInvoicesResponse
import com.sollalix.flexi.rest.dto.response.LmraSupportContact
import com.sollalix.flexi.viewmodel.FlexiInvoicesViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentFlexiInvoicesBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.Constants
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class FlexiInvoicesFragment : AbstractPaymentFragment(), View.OnClickListener,
    PaymentGatewayItemChangedListener,
    AbstractPaymentFragment.PaymentGatewaysCallback {
    /**
     * Assigned in onCreateView and read by nearly every method below, so none of them may run
     * before the view is inflated.
     */
    private var binding by autoCleared<FragmentFlexiInvoicesBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var flexInvoicesViewModel: FlexiInvoicesViewModel

    private var adapterFlexiInvoices by autoCleared<FlexiInvoiceAdapter>()
    /**
     * Stays null until a successful invoice response arrives. The call, SMS and email actions and
     * the contact texts read it null-safely, so before then they pass null values.
     */
    private var lmraContact: LmraSupportContact? = null
    /**
     * Holds the same map object as the response's requestContext. setLMRARequestContext writes the
     * chosen invoice number into it. It then goes unchanged into the detail bundle and into every
     * request-info body.
     */
    private var lmraRequestContext: HashMap<String, String?>? = null

    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null
    /**
     * Set either from a sheet selection or from the single-gateway path. It is read when the
     * summary bundle is built.
     */
    private var selectedGatewayName: String? = null

    @Inject
    lateinit var appExecutors: AppExecutors
    private var selectedInvoiceNumber: String? = null
    /**
     * Until an invoice is tapped, the request body and the summary amount use this default string.
     */
    private var selectedPaymentAmount: String = DEFAULT_FLEXI_AMOUNT
    /**
     * Kept on the fragment rather than the view, so setInvoices can resubmit it when the view is
     * recreated.
     */
    private var flexiInvoiceList: List<FlexiInvoice>? = null
    override fun onTextValidated() {}

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_flexi_invoices
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passes false for attachToRoot because the fragment's container attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment. Every later step here uses the view model, so this call has to
        // come first.
        flexInvoicesViewModel = ViewModelProvider(this, viewModelFactory).get(
            FlexiInvoicesViewModel::class.java
        )
        setUpToolbar()
        setWalletBalance()
        // The adapter must exist before setInvoices and setListeners, since both of them call it.
        setFlexiInvoiceAdapter()
        getFlexiInvoices()
        // On a recreated view, this refills the list from the cached invoices without waiting for
        // a new response.
        setInvoices()
        setFlexiInvoicesObserver()
        requestInfoMvvmObserver()
        setListeners()
    }

    /**
     * Called by the bottom sheet. A request body is sent only when setGatewayForRequestInfo yields
     * a gateway name. The sheet is dismissed whether or not a name came back.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        val selectedPaymentGatewayName: String? = setGatewayForRequestInfo()
        if (selectedPaymentGatewayName != null) {
            selectedGatewayName = selectedPaymentGatewayName
            setRequestInfoJSONBody(selectedPaymentGatewayName)
        }
        if (paymentGatewaysBottomSheet != null) {
            paymentGatewaysBottomSheet!!.dismiss()
        }
    }

    /**
     * The balance view is formatted with a fixed 0.0, and only when the included layout contains
     * the value TextView.
     */
    private fun setWalletBalance() {
        val tvWalletValue = binding.viewBalance
            .findViewById<TextView?>(R.id.tv_available_balance_value)
        if (tvWalletValue != null) {
            BalanceFormatter.formatBalance(
                0.0, "balance",
                tvWalletValue
            )
        }
    }

    /**
     * Hides the host action bar and uses the collapsing toolbar instead. In RTL locales, a title
     * that ViewUtils judges not to be Arabic gets its expanded title gravity set to END or BOTTOM.
     * The collapsed title uses the font as loaded, and the expanded title uses a bold version of
     * it.
     */
    private fun setUpToolbar() {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }
        setActionBarVisibility(false)
        binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
        binding.htabCollapseToolbar.title = service?.name
        if (LocaleHelper.isRTL()) {
            if (!ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
        }
        val face = ResourcesCompat.getFont(
            activity, R.font
                .stc_font_family
        )
        val expandedTypeface = Typeface.create(face, Typeface.BOLD)
        binding.htabCollapseToolbar.setCollapsedTitleTypeface(face)
        binding.htabCollapseToolbar.setExpandedTitleTypeface(expandedTypeface)
    }

    private fun setFlexiInvoicesObserver() {
        // If the view model exposes no LiveData, no observer is attached and the screen never
        // leaves its initial state.
        flexInvoicesViewModel.flexiInvoicesResponse?.observe(viewLifecycleOwner)
        { flexiInvoicesResponseResource ->
            when (flexiInvoicesResponseResource?.status) {
                Status.LOADING -> showProgressDialog(true)

                Status.SUCCESS -> {
                    val flexiInvoicesResponse = flexiInvoicesResponseResource.data
                    if (flexiInvoicesResponse != null) {
                        // Runs before the status branches, so the no-invoice text below can
                        // already read the call centre number.
                        setLmraTransactionData(flexiInvoicesResponse)
                        val statusCode: Int? = flexiInvoicesResponse.statusCode
                        // Compares the server code to enum ordinals, so reordering
                        // LMRAFlexiPermitStatusType changes which screen each code opens. For
                        // example, a code equal to FLEXI_USER_NO_INVOICE's ordinal shows the
                        // no-invoice state. A code matching none of the three only hides the
                        // progress dialog.
                        if (statusCode != null
                            && statusCode == Constants.LMRAFlexiPermitStatusType.FLEXI_USER_INVOICES_EXISTS.ordinal
                        ) {
                            flexiInvoiceList = flexiInvoicesResponse.invoices
                            adapterFlexiInvoices.submitList(flexiInvoiceList)
                            // Gateways are fetched only when there are invoices to pay.
                            setGateways()
                            if (flexiInvoicesResponse.isOffense) {
                                setMessageIfPermitOffended()
                            }
                        } else if (statusCode != null
                            && statusCode == Constants.LMRAFlexiPermitStatusType.FLEXI_USER_NO_INVOICE.ordinal
                        ) {
                            setNoUnpaidFlexiInvoiceVisibility()
                        } else if (statusCode != null
                            && statusCode == Constants.LMRAFlexiPermitStatusType.NO_FLEXI_PERMIT_STATUS_CODE.ordinal
                        ) {
                            setNoFlexiPermitVisibility()
                        }
                    }
                    showProgressDialog(false)
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(flexiInvoicesResponseResource.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                // RESET leaves the progress dialog and the views as they are.
                Status.RESET -> {}

                else -> {
                    // Also reached when the resource itself is null. An errorMessage carried in
                    // the data gets its own dialog, and every other case falls back to the
                    // maintenance dialog.
                    showProgressDialog(false)
                    if (flexiInvoicesResponseResource != null) {
                        val errorResponse = flexiInvoicesResponseResource.data
                        if (errorResponse != null) {
                            if (errorResponse.errorMessage != null) {
                                showErrorMessageDialog(errorResponse.errorMessage)
                                return@observe
                            }
                        }
                    }
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Shows the offense text in the same view that setOldestInvoiceMessage later shows or hides,
     * and it flags the adapter.
     */
    private fun setMessageIfPermitOffended() {
        binding.tvOldestInvoicesMsg.visibility = View.VISIBLE
        binding.tvOldestInvoicesMsg.text = getString(R.string.lmra_offense_msg)
        adapterFlexiInvoices.setIsFlexiPermitOffended(true)
    }

    private fun setInvoices() {
        if (flexiInvoiceList != null) {
            if (!flexiInvoiceList!!.isEmpty()) {
                adapterFlexiInvoices.submitList(flexiInvoiceList)
            }
        }
    }

    private fun setFlexiInvoiceAdapter() {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }
        // The click callback copies the invoice's amount and number into the fields used by the
        // request body. It updates the oldest-invoice message and stores the number in the request
        // context. It enables continue only when the amount string is non-empty.
        val flexiInvoiceAdapter = FlexiInvoiceAdapter(
            activity,
            appExecutors
        ) { flexiInvoice: FlexiInvoice ->
            selectedPaymentAmount = flexiInvoice.invoiceAmount.toString()
            selectedInvoiceNumber = flexiInvoice.invoiceNumber
            setOldestInvoiceMessage(flexiInvoice)
            setLMRARequestContext()
            binding.btnContinue.isEnabled = selectedPaymentAmount.isNotEmpty()
        }

        // Turns off item animations, so submitted list changes redraw without animating.
        binding.rvFlexiInvoices.itemAnimator = null
        binding.rvFlexiInvoices.adapter = flexiInvoiceAdapter
        adapterFlexiInvoices = flexiInvoiceAdapter
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.clFlexiCall.setOnClickListener(this)
        binding.clFlexiSendSms.setOnClickListener(this)
        binding.clFlexiSendEmail.setOnClickListener(this)

        // A details tap stores only the invoice number, not its amount. It then opens
        // FlexiInvoiceDetailFragment on the back stack with the request context.
        adapterFlexiInvoices.setDenominationCallback(
            object : FlexiInvoiceAdapter.InvoiceDetailsClick {
                override fun setDetailClickListener(flexiInvoice: FlexiInvoice) {
                    selectedInvoiceNumber = flexiInvoice.invoiceNumber
                    setLMRARequestContext()
                    replaceFragment(
                        FlexiInvoiceDetailFragment::class.java,
                        setInvoiceDetailBundle(),
                        true
                    )
                }
            }
        )
    }

    private fun setOldestInvoiceMessage(flexiInvoice: FlexiInvoice) {
        // The match is case-sensitive. A null invoiceMonth counts as no match and hides the
        // message.
        if (flexiInvoice.invoiceMonth?.equals("no-item-selected", false) == true) {
            binding.tvOldestInvoicesMsg.visibility = View.VISIBLE
            binding.tvOldestInvoicesMsg.text = getString(R.string.clear_oldest_invoices_msg)
        } else {
            binding.tvOldestInvoicesMsg.visibility = View.GONE
        }
    }

    /**
     * Shows the no-unpaid-invoices group and hides the list, the continue button and the
     * oldest-invoice message. The subtitle is formatted with the call centre number from
     * lmraContact.
     */
    private fun setNoUnpaidFlexiInvoiceVisibility() {
        if (activity == null) {
            return
        }
        binding.tvFlexiSubTitle.text = String.format(
            getString(R.string.contact_lmra_msg),
            lmraContact?.callCenter
        )
        binding.groupFlexiNoUnpaidInvoices.visibility = View.VISIBLE
        binding.groupFlexiInvoices.visibility = View.GONE
        binding.btnContinue.visibility = View.GONE
        binding.tvOldestInvoicesMsg.visibility = View.GONE
        binding.ivFlexiInfoIcon.setImageResource(R.drawable.no_unpaid_invoice)
    }

    /**
     * Shows both the no-permit group and the no-unpaid group, then overwrites the title and
     * subtitle with permit texts.
     */
    private fun setNoFlexiPermitVisibility() {
        if (activity == null) {
            return
        }
        binding.tvFlexiCall.text = String.format(
            getString(R.string.call_centre_lmra),
            lmraContact?.callCenter
        )
        binding.groupNoFlexiPermit.visibility = View.VISIBLE
        binding.groupFlexiNoUnpaidInvoices.visibility = View.VISIBLE
        binding.groupFlexiInvoices.visibility = View.GONE
        binding.btnContinue.visibility = View.GONE
        binding.tvOldestInvoicesMsg.visibility = View.GONE
        binding.ivFlexiInfoIcon.setImageResource(R.drawable.no_flexi_permit)
        binding.tvFlexiTitle.text = getString(R.string.no_flexi_permit_msg)
        binding.tvFlexiSubTitle.text = getString(R.string.apply_flexi_permit_msg)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Matches the button by its binding id, while the contact rows match by their R.id
            // constants.
            binding.btnContinue.id -> {
                callRequestInfoBasedOnGatewayCount()
            }

            R.id.cl_flexi_call -> {
                makeCall()
            }

            R.id.cl_flexi_send_sms -> {
                sendSms()
            }

            R.id.cl_flexi_send_email -> {
                sendEmail()
            }

            else -> {}
        }
    }

    /**
     * Builds a mailto URI from the support email. Unlike SMS and calls, a missing email app
     * produces an error dialog.
     */
    private fun sendEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.fromParts(MAIL_TO, lmraContact?.email, null)
        }
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            showErrorMessageDialog(getString(R.string.no_email_app_installed))
        }
    }

    private fun sendSms() {
        val sendSmsIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.fromParts(SMS_TO, lmraContact?.sms, null)
        }
        try {
            startActivity(sendSmsIntent)
        } catch (e: ActivityNotFoundException) {
            // No app can send SMS on this device, so nothing is opened.
        }
    }

    private fun makeCall() {
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts(TEL, lmraContact?.callCenter, null)
        }
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // No dialer app exists on this device, so nothing is opened.
        }
    }

    private fun setInvoiceDetailBundle(): Bundle {
        val bundle = Bundle()
        // Passes the HashMap as a Serializable, including the invoice number added by
        // setLMRARequestContext.
        bundle.putSerializable(INVOICE_DETAIL_BUNDLE_KEY, lmraRequestContext)
        return bundle
    }

    private fun getFlexiInvoices() {
        // An empty BaseRequest is enough to start the invoice fetch. Its result arrives through
        // the flexiInvoicesResponse observer.
        flexInvoicesViewModel.setRequestFlexiInvoicesJSONBody(BaseRequest())
    }

    /**
     * Runs after getAvailableGateways. It builds a new sheet from availableGatewaysList, replacing
     * any earlier one, and listens for its selection. It does not show the sheet; showSheet does
     * that later.
     */
    override fun onGetAvailableGatewaysResponse() {
        if (service == null) {
            return
        }
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }
        paymentGatewaysBottomSheet =
            PaymentGatewaysBottomSheet(activity, availableGatewaysList, service?.name)
        paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
    }

    /**
     * Positive amounts below MINIMUM_AMOUNT are raised to it; for example, "0.0004" becomes 0.001,
     * while "2.5" stays 2.5. An empty string gives 0.0, and zero or negative values pass through
     * unchanged.
     */
    private fun getPaymentAmount(): Double {
        return if (selectedPaymentAmount.isNotEmpty()) {
            val amount: Double = ConvertUtils.convertToDouble(selectedPaymentAmount)
            if (amount > 0 && amount < MINIMUM_AMOUNT) {
                MINIMUM_AMOUNT
            } else {
                amount
            }
        } else {
            0.0
        }
    }

    /**
     * Overwrites the invoice-no entry on each tap. Nothing is stored until a response has supplied
     * the map.
     */
    private fun setLMRARequestContext() {
        if (lmraRequestContext != null) {
            lmraRequestContext?.put(LMRA_INVOICE_INDEX, selectedInvoiceNumber)
        }
    }

    /**
     * Registers this fragment as the PaymentGatewaysCallback, whose onGetAvailableGatewaysResponse
     * builds the gateway sheet.
     */
    private fun setGateways() {
        getAvailableGateways()
        setPaymentGatewaysCallback(this)
    }

    private fun setLmraTransactionData(flexiInvoicesResponse: FlexiInvoicesResponse) {
        lmraContact = flexiInvoicesResponse.supportContact
        lmraRequestContext = flexiInvoicesResponse.requestContext
    }

    /**
     * When service is null, the body is sent with a null service list.
     */
    private fun setRequestInfoJSONBody(gatewayName: String?) {
        flexInvoicesViewModel.setRequestInfoPaymentsJSONBody(
            PaymentsInfoRequestJSONBody(gatewayName, getRequestInfoJSONBody())
        )
    }

    /**
     * Rebuilt from the current fields on every call, so the request and the summary's checkout
     * item both reflect the selection at that moment. The amount string is set on both the target
     * and the service entry, and the currency comes from a string resource.
     */
    private fun getRequestInfoJSONBody(): MutableList<RequestService>? {
        if (service == null) {
            return null
        }
        val lmraRequestContext = lmraRequestContext
        val requestService = Services()
        val target = Target()
        target.amount = selectedPaymentAmount
        requestService.serviceId = service?.id
        requestService.amount = selectedPaymentAmount
        requestService.currency = getString(R.string.bhd)
        requestService.target = target
        requestService.requestContext = lmraRequestContext
        val requestServiceList = mutableListOf<RequestService>()
        requestServiceList.add(requestService)
        return requestServiceList
    }

    /**
     * initiatePaymentProcess decides the path. Its callback either stores a single gateway name
     * and sends the body at once, or shows the sheet built in onGetAvailableGatewaysResponse.
     */
    private fun callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun callFunction(singleGatewayName: String?) {
                selectedGatewayName = singleGatewayName
                setRequestInfoJSONBody(selectedGatewayName)
            }

            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }
        })
    }

    /**
     * Requires at least one entry in info, whose first element becomes the summary info.
     */
    private fun gotoSummaryFragment(requestInfoPaymentsResponse: RequestInfoPaymentsResponse) {
        if (paymentGatewaysBottomSheet != null) {
            paymentGatewaysBottomSheet?.dismiss()
        }
        val paymentsSummaryBundle = Bundle()
        paymentsSummaryBundle.putSerializable(
            KEY_PAYMENT_SUMMARY_INFO_BUNDLE,
            requestInfoPaymentsResponse.info[0]
        )
        paymentsSummaryBundle.putString(SELECTED_GATEWAY_BUNDLE_KEY, selectedGatewayName)
        // Sends the clamped amount from getPaymentAmount rather than the raw string.
        paymentsSummaryBundle.putDouble(AMOUNT_BUNDLE_KEY, getPaymentAmount())
        if (selectedGateway != null) {
            paymentsSummaryBundle.putString(
                KEY_SELECTED_GATEWAY_NAMEPAY_BUNDLE,
                selectedGateway?.name
            )
        }
        if (service != null) {
            paymentsSummaryBundle.putString(KEY_SERVICES, service?.id)
        }

        // Is null when service is null, because getRequestInfoJSONBody returns null then.
        paymentsSummaryBundle.putSerializable(CHECKOUT_ITEM_BUNDLE_KEY, getRequestInfoJSONBody()?.get(0))
        paymentsSummaryBundle.putBoolean(
            KEY_IS_FROM_WITHDRAW_MONEY_BUNDLE,
            false
        )
        replaceFragment(PaymentSummaryFragment::class.java, paymentsSummaryBundle, true)
    }

    /**
     * Responses that arrive while the fragment is detached are ignored entirely.
     */
    private fun requestInfoMvvmObserver() {
        flexInvoicesViewModel.requestInfoPaymentsMvvm?.observe(
            viewLifecycleOwner
        ) { requestInfoPaymentsResponse ->
            if (activity != null && isAdded) {
                if (requestInfoPaymentsResponse != null) {
                    when (requestInfoPaymentsResponse.status) {
                        Status.LOADING -> showProgressDialog(true)

                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            val requestInfoResponse = requestInfoPaymentsResponse.data
                            if (requestInfoResponse != null) {
                                val errorMessage: String? = requestInfoResponse.errorMessage
                                // Reads the first info entry before checking errorMessage, so a
                                // successful response is expected to carry at least one.
                                val info = requestInfoResponse.info[0]
                                if (info != null && errorMessage.isNullOrEmpty()) {
                                    // Goes on to the summary whenever the error handling yields no result
                                    info.error?.let { errorCode ->
                                        if (errorCode.isNotEmpty()) {
                                            // Error codes are expected as integer strings because
                                            // toInt parses them. For example, "0" opens the
                                            // summary, while "12" shows info.text and clears the
                                            // sheet selection; if that text is null, nothing is
                                            // shown.
                                            if (errorCode.toInt() != 0) {
                                                info.text?.let { infoMessage ->
                                                    showErrorMessageDialog(infoMessage)
                                                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                                }
                                            } else {
                                                gotoSummaryFragment(requestInfoResponse)
                                            }
                                        } else {
                                            gotoSummaryFragment(requestInfoResponse)
                                        }
                                    } ?: gotoSummaryFragment(requestInfoResponse)
                                }
                                // A top-level error message skips the info handling above, so
                                // the summary is not opened behind its dialog.
                                if (!errorMessage.isNullOrEmpty()) {
                                    showErrorMessageDialog(errorMessage)
                                    if (paymentGatewaysBottomSheet != null) {
                                        paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                    }
                                }
                            }
                        }

                        // Each failure status clears the sheet's gateway selection before showing
                        // its dialog.
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            if (paymentGatewaysBottomSheet != null) {
                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            }
                            showInternetDialog(requestInfoPaymentsResponse.message)
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            if (paymentGatewaysBottomSheet != null) {
                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            }
                            showSessionExpiredErrorDialog()
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            if (paymentGatewaysBottomSheet != null) {
                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            }
                            showMaintenanceErrorDialog()
                        }

                        Status.RESET -> {}

                        else -> {
                            showProgressDialog(false)
                            val errorResponse: RequestInfoPaymentsResponse? =
                                requestInfoPaymentsResponse.data
                            if (errorResponse != null) {
                                val errorMessage: String? = errorResponse.errorMessage
                                if (errorMessage != null) {
                                    if (paymentGatewaysBottomSheet != null) {
                                        paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                    }
                                    showErrorMessageDialog(errorMessage)
                                    return@observe
                                }
                            }
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the flexi payments title string to the base fragment.
     */
    override fun getTitleResource(): Int = R.string.flexi_payments

    companion object {
        private const val MAIL_TO = "mailto"
        private const val SMS_TO = "sms"
        private const val INVOICE_DETAIL_BUNDLE_KEY = "invoice-detail-bundle-key"
        /**
         * Key under which the chosen invoice number is written into the request context.
         */
        private const val LMRA_INVOICE_INDEX = "invoice-no"
        private const val TEL = "tel"
        private const val DEFAULT_FLEXI_AMOUNT = "1.0"
        private const val KEY_PAYMENT_SUMMARY_INFO_BUNDLE =
            "payment_summary_info_bundle_key"
        private const val SELECTED_GATEWAY_BUNDLE_KEY =
            "selected_gateway_bundle_key"
        private const val AMOUNT_BUNDLE_KEY = "amount_bundle_key"
        private const val KEY_SELECTED_GATEWAY_NAMEPAY_BUNDLE =
            "selected_gateway_namepay_bundle_key"
        private const val KEY_SERVICES = "services"
        private const val CHECKOUT_ITEM_BUNDLE_KEY =
            "checkout_item_bundle_key"
        private const val KEY_IS_FROM_WITHDRAW_MONEY_BUNDLE =
            "is-from-withdraw-money-bundle-key"
        /**
         * Floor that getPaymentAmount applies to positive amounts.
         */
        private const val MINIMUM_AMOUNT = 0.001
    }
}
