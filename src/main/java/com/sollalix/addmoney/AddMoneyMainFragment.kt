/*
 * Runs a top-up screen where the user types an amount, sees a running total with min and max
 * warnings, picks a payment gateway and pays through StcPaymentApiService. onViewCreated wires the
 * view model, cached balance, gateway list and any prefilled amount. Pressing Add Now goes through
 * the base class's initiatePaymentProcess, then requestInfo, and then callPayApi once the info
 * check passes. A successful pay either hands off to an external wallet app, whose result is sent
 * to a process-order call, or finishes the host activity with a result or opens
 * WebViewPaymentFragment. The external app round trip depends on payBenefitGatewayData and
 * orderId, which are stored before launch and read back when the result arrives.
 */
package com.sollalix.addmoney

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsFragment
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.Info
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.BenefitPayProcessOrderRequest
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.BalanceUserResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddMoneyMainBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.dialogs.ResultStatusDialog
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.BenefitPayTransaction
import com.sollalix.ui.fragment.authorized.WebViewPaymentFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DecimalDigitsInputFilter
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.focusAndShowKeyboard
import com.sollalix.util.getFormattedAmount
import com.sollalix.util.isHuaweiDevice
import com.sollalix.util.parseToDouble
import java.net.URLDecoder
import javax.inject.Inject

class AddMoneyMainFragment : AbstractPaymentFragment(), AbstractPaymentFragment.PaymentGatewaysCallback,
    PaymentGatewayItemChangedListener {

    /**
     * Nullable because it is only set in onCreateView; every use goes through ?. so calls made
     * before inflation do nothing.
     */
    private var binding: FragmentAddMoneyMainBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreateView from the injected factory and scoped to this fragment, so it
     * outlives view recreation while the fragment lives.
     */
    private var addMoneyViewModel: AddMoneyViewModel? = null

    /**
     * Stays null until onGetAvailableGatewaysResponse builds it, so showing or dismissing it
     * before the gateway list arrives does nothing.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService

    /**
     * Saved by processBenefitPayData just before the external app starts; onBenefitPayResult
     * compares the returned appId against it.
     */
    private var payBenefitGatewayData: PayResponse.PayBenefitGatewayData? = null
    /**
     * Order id from the pay response, kept across the external app round trip and sent to the
     * process-order request afterwards.
     */
    private var orderId: Int? = null
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, which AndroidX requires before the fragment reaches STARTED; every result is
     * routed to onBenefitPayResult.
     */
    private var resultLauncherForBenefitPay: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult? -> onBenefitPayResult(result) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddMoneyMainBinding.inflate(inflater, container, false)
        // The view model must exist before onViewCreated, because setLayout, setBalanceApiObserver
        // and setData all read it.
        addMoneyViewModel = ViewModelProvider(this, viewModelFactory)[AddMoneyViewModel::class.java]
        binding?.viewModel = addMoneyViewModel
        // Ties data-binding LiveData updates to the view lifecycle, so bound views refresh while
        // the view exists and stop when it is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_add_money_main
    }

    override fun getTitleResource(): Int {
        return R.string.add_money
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Order matters: setLayout registers the entered-amount observer before setData posts the
        // prefilled amount, so that amount immediately produces a total and any min/max warning.
        setOnClickListeners()
        setLayout()
        setPaymentGateways()
        setBalanceApiObserver()
        setData()
    }

    private fun setPaymentGateways() {
        // Gateways are fetched only when the service lists at least one; otherwise no bottom sheet
        // is ever created and showSheet has nothing to show.
        if (service?.gateways != null && !service?.gateways.isNullOrEmpty()) {
            getAvailableGateways()
            setPaymentGatewaysCallback(this)
        }
    }

    /**
     * Base-class callback fired once availableGatewaysList is filled. It builds the sheet only
     * while a service, an activity and an attached fragment all exist, and registers this fragment
     * to receive the user's pick.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let {
            activity?.let { activity ->
                if (isAdded) {
                    paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                        activity,
                        availableGatewaysList,
                        it.name
                    )
                    paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
                }
            }
        }
    }

    /**
     * The pick is stored in the base field first because setGatewayForRequestInfo derives the
     * gateway string from it; a null result means no request is sent.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        val gateway = setGatewayForRequestInfo()
        if (gateway != null)
            requestInfo(gateway = gateway)
    }

    /**
     * First network step of a payment. It sends the chosen gateway plus the view model's single
     * services object, and it calls callPayApi only when the returned info carries no error.
     */
    fun requestInfo(gateway: String) {
        addMoneyViewModel?.let {
            val requestInfoPaymentsJSONBody =
                PaymentsInfoRequestJSONBody(
                    gateway,
                    arrayListOf(it.servicesObject)
                ).getGson()
            stcPaymentApiService.requestInfoPayments(
                requestInfoPaymentsJSONBody
            ).process { resource: Resource<RequestInfoPaymentsResponse>? ->
                activity?.runOnUiThread {
                    when (resource?.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }

                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            resource.data?.let {
                                // Only the first info entry is inspected; any further entries are
                                // ignored.
                                val info: Info = it.info[0] as Info
                                // error is a numeric string; an empty value or "0" counts as
                                // success and anything else, a non-numeric error too, as failure.
                                if (!TextUtils.isEmpty(info.error) && info.error.toIntOrNull() != 0) {
                                    showErrorMessageDialog(info.text)
                                    paymentGatewaysBottomSheet?.dismiss()
                                    // Clearing the selection on each failure path lets the user
                                    // pick the same gateway again; the SESSION_EXPIRED branch
                                    // leaves the sheet open instead.
                                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                } else {
                                    paymentGatewaysBottomSheet?.dismiss()
                                    // The same gateway string is reused for the pay call, so info
                                    // and pay always refer to one gateway.
                                    callPayApi(gateway = gateway)
                                }
                            }
                        }

                        Status.RESET -> {
                            // We don't need to implement anything here
                        }

                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(resource.message)
                            paymentGatewaysBottomSheet?.dismiss()
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                            paymentGatewaysBottomSheet?.dismiss()
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                        }

                        else -> {
                            showProgressDialog(false)
                            // Shows a message only when the response body has a non-empty
                            // errorMessage; otherwise the sheet just closes silently.
                            resource?.data?.let {
                                if (!it.errorMessage.isNullOrEmpty()) {
                                    showErrorMessageDialog(it.errorMessage)
                                }
                            }
                            paymentGatewaysBottomSheet?.dismiss()
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                        }
                    }
                }
            }
        }
    }

    /**
     * Second network step, sent with the same body shape as requestInfo. On success it branches on
     * selectedGateway between the external wallet flow and redirectAsPerPaymentMethod.
     */
    private fun callPayApi(gateway: String) {
        addMoneyViewModel?.let {
            val payJSONBody =
                PayJSONBody(
                    gateway,
                    arrayListOf(it.servicesObject)
                ).getGson()
            stcPaymentApiService.pay(
                payJSONBody
            ).process { resource: Resource<PayResponse>? ->
                activity?.runOnUiThread {
                    when (resource?.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }

                        Status.RESET -> {
                            // We don't need to implement anything here
                        }

                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(resource.message)
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }

                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // Set on every successful pay response before the branch, whichever
                            // gateway follows and even if the later steps fail.
                            DASHBOARD_RELOAD_BALANCE = true
                            // Compared by name against the enum entry's getName(), so a gateway
                            // whose name differs only in case takes the redirect path instead.
                            if (selectedGateway?.name == Constants.PAYMENT_ITEM.BENEFITPAY.getName()) {
                                processBenefitPayData(
                                    resource.data?.payBenefitGatewayData,
                                    orderId = resource.data?.orderId
                                )
                            } else {
                                resource.data?.let { response ->
                                    redirectAsPerPaymentMethod(response)
                                }
                            }
                        }

                        else -> {
                            showProgressDialog(false)
                            // The elvis fallback fires only when errorMessage is null (or data is
                            // null); an empty message falls into the let, shows nothing, and skips
                            // the maintenance dialog.
                            resource?.data?.errorMessage?.let {
                                if (it.isNotEmpty()) {
                                    showErrorMessageDialog(it)
                                }
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the gateway data and order id for the result callback, then builds an explicit intent
     * for the external wallet app carrying the pay response's app id, merchant id, amount and
     * URL-decoded QR and hash strings.
     */
    private fun processBenefitPayData(payBenefitGatewayData: PayResponse.PayBenefitGatewayData?, orderId: Int?) {
        this.payBenefitGatewayData = payBenefitGatewayData
        this.orderId = orderId
        val intent = Intent()
        intent.setClassName("mobi.ixtevan.benefit", "mobi.ixtevan.walletbase.base.BenefitInAppHandlingActivity")
        intent.action = "mobi.ixtevan.benefitpay.pay"
        // Assignment replaces any earlier flags, so this is the only flag the intent carries.
        intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        intent.putExtra("isFromInApp", true)
        intent.putExtra("appId", payBenefitGatewayData?.appId)
        intent.putExtra("merchantId", payBenefitGatewayData?.merchantId)
        intent.putExtra("qrString", URLDecoder.decode(payBenefitGatewayData?.qrData, "UTF-8"))
        intent.putExtra("amount", payBenefitGatewayData?.amount)
        intent.putExtra("hashedString", URLDecoder.decode(payBenefitGatewayData?.hashedString, "UTF-8"))
        intent.putExtra("type", "inapp")
        // ActivityNotFoundException means no app on the device handles this explicit component;
        // the catch opens a store listing chosen by device type through ACTION_VIEW.
        try {
            resultLauncherForBenefitPay.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // BenefitPay app is missing, open its store page instead
            val storeUrl = if (isHuaweiDevice()) {
                "https://appgallery.huawei.com/app/C102874009"
            } else {
                "https://play.google.com/store/apps/details?id=mobi.ixtevan.benefit"
            }
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(storeUrl)
                )
            )
        }
    }

    /**
     * Handles the external app's reply. It continues only for RESULT_OK with the expected status
     * action (case-insensitive) and an appId equal to the stored one; any other result is dropped
     * with no dialog.
     */
    private fun onBenefitPayResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            if (result?.data != null && result?.data?.action != null && result?.data?.action.equals("benefitinapp.foo.mobi.benefitinappsdk.transactionstatus", ignoreCase = true)) {
                val data = result?.data
                val amount = data?.getStringExtra("amount")
                val merchantName = data?.getStringExtra("merchant")
                val referenceNumber = data?.getStringExtra("referenceNumber")
                val merchantId = data?.getStringExtra("merchantId")
                val terminalId = data?.getStringExtra("terminalId")
                val currency = data?.getStringExtra("currency")
                val appId = data?.getStringExtra("appId")
                val cardNumber = data?.getStringExtra("cardNumber")
                val message = data?.getStringExtra("message")
                // If payBenefitGatewayData is null, this matches only when the returned appId
                // extra is also null.
                if (appId == payBenefitGatewayData?.appId) {
                    // Copies each returned extra into a BenefitPayTransaction; missing extras stay
                    // null.
                    val benefitPayTransaction = BenefitPayTransaction()
                    benefitPayTransaction.amount = amount
                    benefitPayTransaction.merchant = merchantName
                    benefitPayTransaction.referenceNumber = referenceNumber
                    benefitPayTransaction.merchantId = merchantId
                    benefitPayTransaction.terminalId = terminalId
                    benefitPayTransaction.currency = currency
                    benefitPayTransaction.cardNumber = cardNumber
                    benefitPayTransaction.transactionMessage = message
                    callProcessOrderForBenefitPay(
                        transaction = benefitPayTransaction,
                        orderId = orderId
                    )
                }
            }
        }
    }

    /**
     * Final step of the external wallet flow. The whole transaction is serialized to JSON and sent
     * with its amount, the stored orderId and the base class's sessionId, and the reply closes the
     * activity with a status result.
     */
    private fun callProcessOrderForBenefitPay(
        transaction: BenefitPayTransaction?,
        orderId: Int?
    ) {
        val transactionJson = Gson().toJson(transaction)
                val request = BenefitPayProcessOrderRequest(
            transaction?.amount,
            null,
            orderId,
            transactionJson,
            sessionId
        ).getGson()
        stcPaymentApiService.processOrderBenefitPay(request)
            .process { resource: Resource<BenefitPayProcessOrderResponse>? ->
                activity?.runOnUiThread {
                    when (resource?.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }

                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            activity?.let {
                                val extras = Bundle()
                                extras.putString("PAYMENT_DATA", Gson().toJson(addMoneyViewModel?.servicesObject))
                                // The host activity gets RESULT_OK plus a ResultStatusDialog
                                // intent: status 10, the success string, and the response's
                                // errorMessage field as the detail text, along with the services
                                // JSON as PAYMENT_DATA.
                                it.setResult(
                                    Activity.RESULT_OK,
                                    ResultStatusDialog.getIntent(
                                        service?.id,
                                        it.getString(R.string.success),
                                        resource.data?.errorMessage,
                                        10,
                                        extras
                                    )
                                )
                                it.finish()
                            }
                        }

                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(resource.message)
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }

                        Status.RESET -> {
                            // We don't need to implement anything here
                        }

                        else -> {
                            showProgressDialog(false)
                            // A non-empty error message also finishes with RESULT_OK, but with
                            // status 11 and the failed-transaction string; an empty message does
                            // nothing, and a null one shows the maintenance dialog.
                            resource?.data?.errorMessage?.let { errorMessage ->
                                if (errorMessage.isNotEmpty()) {
                                    activity?.let {
                                        val extras = Bundle()
                                        extras.putString("PAYMENT_DATA", Gson().toJson(addMoneyViewModel?.servicesObject))
                                        it.setResult(
                                            Activity.RESULT_OK,
                                            ResultStatusDialog.getIntent(
                                                service?.id,
                                                it.getString(R.string.transaction_failed),
                                                errorMessage,
                                                11,
                                                extras
                                            )
                                        )
                                        it.finish()
                                    }
                                }
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            }
    }

    /**
     * Chooses between two endings by gateway name. Gateways for which shouldGotoSuccessScreen
     * returns true finish the activity at once; all others continue in WebViewPaymentFragment.
     */
    private fun redirectAsPerPaymentMethod(response: PayResponse) {
        if (Constants.PAYMENT_ITEM.shouldGotoSuccessScreen(selectedGateway?.name)) {
            // TextUtils.isEmpty treats null and "" alike, so only a non-empty errorMessage counts
            // as failure; for example, errorMessage "Declined" yields transaction_failed, detail
            // "Declined" and status 11, while null yields success, no detail and status 10.
            val isTransactionFailed = !TextUtils.isEmpty(response.errorMessage)
            activity?.let {
                val title = service?.id
                val successDesc = if (isTransactionFailed) {
                    getString(R.string.transaction_failed)
                } else {
                    getString(R.string.success)
                }
                val errorMessage = if (isTransactionFailed) {
                    response.errorMessage
                } else {
                    null
                }
                val statusCode = if (isTransactionFailed) {
                    11
                } else {
                    10
                }
                val extras = Bundle()
                val json = Gson()
                extras.putString("PAYMENT_DATA", json.toJson(addMoneyViewModel?.servicesObject ?: null))
                it.setResult(
                    Activity.RESULT_OK,
                    ResultStatusDialog.getIntent(
                        title,
                        successDesc,
                        errorMessage,
                        statusCode,
                        extras
                    )
                )
                it.finish()
            }
        } else {
            // Reuses and mutates this fragment's own arguments bundle; when the fragment has no
            // arguments, nothing happens and the user stays on this screen.
            val bundle = arguments
            if (bundle != null) {
                // The full PayResponse travels as a Serializable, together with the services JSON
                // under PAYMENT_DATA, which is the same key setData reads.
                bundle.putSerializable(
                    "serializable_bundle_result",
                    response
                )
                val json = Gson()
                bundle.putString("PAYMENT_DATA", json.toJson(addMoneyViewModel?.servicesObject ?: null))
                replaceFragment(
                    WebViewPaymentFragment::class.java,
                    bundle,
                    true
                )
            }
        }
    }

    /**
     * Observes balance results for the view's lifetime. Loading shows no progress dialog here.
     */
    private fun setBalanceApiObserver() {
        addMoneyViewModel?.balanceResponse?.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.LOADING, Status.RESET -> {
                    // We don't have to handle anything here as progress is handled in button
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> showSessionExpiredErrorDialog()

                Status.MAINTENANCE_ERROR -> showMaintenanceErrorDialog()

                Status.SUCCESS -> {
                    resource.data?.let {
                        // Stores the fresh balance and flushes bindings so views and view-model
                        // checks see it before the amount is re-evaluated.
                        addMoneyViewModel?.userBalance?.value = it
                        binding?.executePendingBindings()
                        val enteredAmount = addMoneyViewModel?.enteredAmountObserver?.value
                        if (!enteredAmount.isNullOrEmpty()) {
                            // Writes the same amount back to re-fire the entered-amount observer,
                            // so updateTotalAmount re-checks the limits against the new balance;
                            // an empty amount is left alone.
                            addMoneyViewModel?.enteredAmountObserver?.value = enteredAmount
                        }
                    }
                }

                else -> {
                    resource?.data?.let {
                        if (!it.errorMessage.isNullOrEmpty()) {
                            showErrorMessageDialog(it.errorMessage)
                        }
                    }
                }
            }
        })
    }

    /**
     * Prefills the amount from a Services JSON passed under PAYMENT_DATA. Gson returns null for a
     * null string, so missing arguments or a missing key leave the field empty.
     */
    private fun setData() {
        val servicesObject =
            Gson().fromJson(
                arguments?.getString("PAYMENT_DATA"),
                Services::class.java
            )
        servicesObject?.let {
            addMoneyViewModel?.enteredAmountObserver?.value =
                getFormattedAmount(it.amount)
        }
    }

    /**
     * Prepares the amount field and the view model. It seeds userBalance from the cached
     * BALANCE_API_RESPONSE JSON, which is null when nothing is cached, before any balance call
     * returns.
     */
    private fun setLayout() {
        binding?.etAmount?.focusAndShowKeyboard()
        // Input is limited by DecimalDigitsInputFilter(4, 3), and the key listener below allows
        // only unsigned decimal input.
        binding?.etAmount?.filters = arrayOf(DecimalDigitsInputFilter(4, 3))
        // Accepts digits and a decimal point from the keyboard.
        binding?.etAmount?.keyListener = DigitsKeyListener.getInstance(false, true)
        addMoneyViewModel?.userBalance?.value =
            Gson().fromJson(
                PreferencesUtil.getStringValue(
                    "BALANCE_API_RESPONSE",
                    null
                ),
                BalanceUserResponse::class.java
            )
        // The view model gets the base class's service and a fresh BaseRequest via
        // setBalanceJSONBody; balance results then arrive through balanceResponse in
        // setBalanceApiObserver.
        addMoneyViewModel?.serviceObject = service
        addMoneyViewModel?.setBalanceJSONBody(BaseRequest())

        // Captures the current view model in a local value so the observer lambda keeps using this
        // same instance.
        val model = addMoneyViewModel
        addMoneyViewModel?.enteredAmountObserver?.observe(
            viewLifecycleOwner,
            Observer { enteredAmount ->
                updateTotalAmount(
                    addMoneyViewModel = model,
                    fragment = this@AddMoneyMainFragment,
                    enteredAmount = enteredAmount
                )
            }
        )
    }

    override fun onTextValidated() {
    }

    /**
     * Recomputes the total and the limit warning for each amount change. For example, "5" becomes
     * 5.0 + 0.10 + 0.01, about 5.11, shown through bhd_string after getFormattedAmount.
     */
    private fun updateTotalAmount(
        addMoneyViewModel: AddMoneyViewModel?,
        fragment: AddMoneyMainFragment,
        enteredAmount: String?
    ) {
        if (enteredAmount.isNullOrEmpty()) {
            // Clearing the amount blanks the total but leaves any earlier warning in errorObserver
            // unchanged.
            addMoneyViewModel?.totalAmountObserver?.value = ""
        } else {
            val fees = 0.10
            val vat = 0.01
            val totalAmount = enteredAmount.parseToDouble() + fees + vat
            addMoneyViewModel?.totalAmountObserver?.value =
                fragment.getString(
                    R.string.bhd_string,
                    getFormattedAmount(totalAmount)
                )
            // The minimum check wins when both would apply; the minimum text comes from
            // service.minAmount and the maximum text from the cached userBalance.maxBalance.
            if (addMoneyViewModel?.isLessThanMin() == true) {
                addMoneyViewModel?.errorObserver?.value = fragment.getString(
                    R.string.add_money_min_amount_warning,
                    getFormattedAmount(fragment.service?.minAmount)
                )
            } else if (addMoneyViewModel?.isGreaterThanMax() == true) {
                addMoneyViewModel?.errorObserver?.value = fragment.getString(
                    R.string.add_money_max_amount_warning,
                    getFormattedAmount(fragment.addMoneyViewModel?.userBalance?.value?.maxBalance)
                )
            } else {
                // An empty string clears the warning once the amount is inside both limits.
                addMoneyViewModel?.errorObserver?.value = ""
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.btnAddNow?.setOnClickListener { onAddNowClick(fragment = this) }
        binding?.tvMinMaxAmount?.setOnClickListener {
            onInfoClick(
                fragment = this,
                view = it
            )
        }
    }

    /**
     * Delegates to the base class's initiatePaymentProcess. A non-null gateway string goes
     * straight to requestInfo, skipping the sheet, while showSheet shows the gateway sheet only if
     * it has already been built.
     */
    private fun onAddNowClick(fragment: AddMoneyMainFragment) {
        fragment.initiatePaymentProcess(
            object : AbstractPaymentFragment.PaymentInitiationCallback {
                override fun callFunction(requiredData: String?) {
                    requiredData?.let { fragment.requestInfo(it) }
                }

                override fun showSheet() {
                    fragment.paymentGatewaysBottomSheet?.show()
                }
            }
        )
    }

    /**
     * Shows the info dialog; its transactions link replaces this screen with
     * VirtualCardTransactionsFragment on the back stack, with the flags and card-type set below.
     */
    private fun onInfoClick(fragment: AddMoneyMainFragment, view: View) {
        AddMoneyInfoDialog.newInstance(object : AddMoneyInfoDialogCallback {
            override fun openTransactions() {
                val bundle = Bundle()
                bundle.putBoolean("vc_on_hold_transactions_bundle_key", true)
                bundle.putBoolean(
                    "show_bottom_icons_bundle_key",
                    true
                )
                bundle.putInt(
                    "card-type",
                    3
                )
                bundle.putBoolean(
                    "showing_alone",
                    true
                )

                fragment.replaceFragment(
                    VirtualCardTransactionsFragment::class.java,
                    bundle,
                    true
                )
            }

            // OK only closes the dialog; no further action is taken here.
            override fun onOkClick() {

            }
        }).show(fragment.parentFragmentManager, "AddMoneyInfoDialog")
    }
}
