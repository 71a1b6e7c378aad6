/*
 * Shows a payment summary built from the fragment arguments, lets the user confirm by sliding,
 * sends the payment request, and routes the outcome to a result screen, a web payment screen or an
 * external wallet app. onViewCreated reads the arguments into fields, resolves the service, then
 * renders the header, the summary rows, the balance and the disclaimer. Later steps in that
 * sequence read fields that earlier steps fill. A finished slide calls pay or payCashWithdrawal,
 * and the response reaches handlePayResult on the UI thread through payResponseHandler. For the
 * BENEFITPAY gateway, processBenefitPayData stores the gateway data and order id and launches the
 * external app; handleBenefitPayResult later reads those fields to send the order-processing
 * request, whose result goes to handleProcessOrderResult.
 */
package com.sollalix.ui.fragment.authorized

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.github.romychab.slidetounlock.ISlideChangeListener
import com.github.romychab.slidetounlock.SlideLayout
import com.github.romychab.slidetounlock.renderers.ScaleRenderer
import com.github.romychab.slidetounlock.sliders.Direction
import com.github.romychab.slidetounlock.sliders.HorizontalSlider
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.sollalix.dynamicpaymentpage.dto.Properties
import com.sollalix.rest.Resource
import com.sollalix.rest.SimpleHandler
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Info
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.request.BenefitPayProcessOrderRequest
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.ConvertUtils
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.findServiceById
import com.sollalix.util.isHuaweiDevice

import java.io.Serializable
import java.net.URLDecoder
import java.util.Locale

import javax.inject.Inject

/**
 * Keeps the per-screen state in fields; the companion's static handlers receive the fragment
 * explicitly and call back into it.
 */
class PaymentSummaryFragment : AbstractFragment() {

    /**
     * Every request in this class goes through this injected service: pay, payCashWithdrawal and
     * processOrderBenefitPay.
     */
    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService
    /**
     * Holds the total taken from the summary rows by setDataFromSummaryInfo; "0" means no total
     * was found, and getServicesObject and setAvailableBalance then fall back to amountToTransfer.
     */
    private var amountWithVat: String = "0"
    /**
     * Read with Bundle.getDouble, so once arguments exist a missing key gives 0.0 rather than
     * null; a value above zero is shown as the balance in place of amountWithVat.
     */
    private var amountToTransfer: Double? = null
    /**
     * Gateway identifier sent as the first field of PayJSONBody.
     */
    private var gateway: String? = null
    /**
     * Display name of the chosen gateway, compared with Constants.PAYMENT_ITEM names to choose the
     * BENEFITPAY path, the direct result-screen path and the disclaimer text.
     */
    private var gatewayName: String? = null
    /**
     * When true, a finished slide calls payCashWithdrawal instead of pay.
     */
    private var isFromWithdrawMoney: Boolean = false
    /**
     * Its information map supplies the summary rows; setAlertMessage removes the alert entries
     * from this same map before the rows are built.
     */
    private var paymentSummaryInformation: Info? = null
    /**
     * getService resolves this id into service only when it is not empty.
     */
    private var serviceId: String? = null
    /**
     * Null when no id was passed or no service matched; every service-specific setter then skips
     * its work and the layout defaults remain.
     */
    private var service: Service? = null
    /**
     * Filled by setAlertMessage from the alert entry and sent as the result message for services
     * whose isBahrainGoCardService flag is set.
     */
    private var bahrainBusAlertMessage = ""

    companion object {
        /**
         * Keys of the bundle that redirectAsPerPaymentMethod passes to the result status screen.
         */
        const val RESULT_BUTTON_TEXT_BUNDLE_KEY = "result_button_text_bundle_key"
        const val TRANSACTION_TITLE_BUNDLE_KEY = "transaction_title_bundle_key"
        const val TRANSACTION_MESSAGE_BUNDLE_KEY = "transaction_message_bundle_key"
        const val IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY =
            "is_transaction_successful_bundle_key"

        /**
         * The toolbar back arrow delegates to the activity's back handling; the clicked view is
         * not used.
         */
        @JvmStatic
        private fun onToolbarNavigationClick(activity: FragmentActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        private fun handleProcessOrderResult(resource: Resource<BenefitPayProcessOrderResponse>?, fragment: PaymentSummaryFragment) {
            when (resource?.status) {
                Status.LOADING -> {
                    fragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    // Opens AuthorizedActivity on the result status screen with a success bundle
                    // whose message is the response's errorMessage field, then finishes the
                    // current activity so it leaves the back stack.
                    val intent = Intent(
                        fragment.activity,
                        AuthorizedActivity::class.java
                    )
                    intent.putExtra(
                        "NAVIGATE_TO_FRAGMENT",
                        Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                    )
                    intent.putExtras(
                        ResultStatusFragment.successBundle(
                            message = resource.data?.errorMessage
                        )
                    )
                    fragment.startActivity(intent)
                    fragment.activity?.finish()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }
                // RESET leaves the current dialog state unchanged.
                Status.RESET -> {
                }
                else -> {
                    fragment.showProgressDialog(false)
                    // A non-empty error message opens the failure screen and a null one shows the
                    // maintenance dialog; an empty string only hides the progress dialog.
                    if (resource?.data?.errorMessage != null) {
                        resource.data?.errorMessage?.length?.let {
                            if (it > 0) {
                                val intent = Intent(
                                    fragment.activity,
                                    AuthorizedActivity::class.java
                                )
                                intent.putExtra(
                                    "NAVIGATE_TO_FRAGMENT",
                                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                                )
                                intent.putExtras(
                                    ResultStatusFragment.failureBundle(
                                        message = resource.data?.errorMessage
                                    )
                                )
                                fragment.startActivity(intent)
                                fragment.activity?.finish()
                            }
                        }
                    } else {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        @JvmStatic
        private fun handlePayResult(resource: Resource<PayResponse>?, fragment: PaymentSummaryFragment) {
            when (resource?.status) {
                Status.LOADING -> {
                    fragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    // Global flag set on every successful response, before routing, whichever path
                    // follows.
                    DASHBOARD_RELOAD_BALANCE = true
                    // Exact string match on the gateway name: only the BENEFITPAY name sends the
                    // gateway data and order id to the external app, and any other name goes
                    // through redirectAsPerPaymentMethod, which is skipped when data is null.
                    if (fragment.gatewayName == Constants.PAYMENT_ITEM.BENEFITPAY.getName()) {
                        val payGateway = resource.data?.payBenefitGatewayData
                        fragment.processBenefitPayData(payGateway, resource.data?.orderId)
                    } else {
                        resource.data?.let {
                            fragment.redirectAsPerPaymentMethod(it)
                        }
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                }
                else -> {
                    fragment.showProgressDialog(false)
                    // Here the error text comes from resource.message, not from the response body;
                    // when it is null or empty nothing happens after the progress dialog is
                    // hidden.
                    if (!TextUtils.isEmpty(resource?.message)) {
                        val intent = Intent(
                            fragment.activity,
                            AuthorizedActivity::class.java
                        )
                        intent.putExtra(
                            "NAVIGATE_TO_FRAGMENT",
                            Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                        )
                        intent.putExtras(
                            ResultStatusFragment.failureBundle(
                                message = resource?.message
                            )
                        )
                        fragment.startActivity(intent)
                        fragment.activity?.finish()
                    }
                }
            }
        }

        @JvmStatic
        private fun handleBenefitPayResult(callingFragment: PaymentSummaryFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.action.equals("benefitinapp.foo.mobi.benefitinappsdk.transactionstatus", true)) {
                    // The extras are copied into a BenefitPayTransaction, except appId, which is
                    // used only for the match below.
                    val amount = data.getStringExtra("amount")
                    val merchant = data.getStringExtra("merchant")
                    val refNo = data.getStringExtra("referenceNumber")
                    val merchantId = data.getStringExtra("merchantId")
                    val terminalId = data.getStringExtra("terminalId")
                    val currency = data.getStringExtra("currency")
                    val appId = data.getStringExtra("appId")
                    val cardNo = data.getStringExtra("cardNumber")
                    val message = data.getStringExtra("message")
                    if (appId == callingFragment.payBenefitGatewayData?.appId) {
                        val benefitPayTransaction = BenefitPayTransaction()
                        benefitPayTransaction.amount = amount
                        benefitPayTransaction.merchant = merchant
                        benefitPayTransaction.referenceNumber = refNo
                        benefitPayTransaction.merchantId = merchantId
                        benefitPayTransaction.terminalId = terminalId
                        benefitPayTransaction.currency = currency
                        benefitPayTransaction.cardNumber = cardNo
                        benefitPayTransaction.transactionMessage = message
                        // The order id comes from the field set in processBenefitPayData, not from
                        // the reply.
                        callingFragment.callProcessOrderForBenefitPay(
                            benefitPayTransaction,
                            callingFragment.orderId
                        )
                    }
                }
            }
        }
    }

    /**
     * Layout resource for this screen, returned to the base class.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_payment_summary
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. getBundleData fills serviceId for getService. The service is needed for
        // the toolbar title and for each service-specific setter. setDataFromSummaryInfo must run
        // before setAvailableBalance because it sets amountWithVat.
        // setSanitizationTermsNConditions runs after setAlertMessage so it can show the disclaimer
        // again after setDisclaimer has hidden it.
        getBundleData()
        getService()
        setUpCoordinatorLayout()
        setDataFromSummaryInfo()
        setAvailableBalance()
        setAvailableBalanceLabel()
        setFabIcon()
        setServiceProviderLogo()
        setSanitizationTermsNConditions()
        setLayout()
        setSlideTextBasedOnService()
    }

    /**
     * Set by processBenefitPayData before the external app is launched; handleBenefitPayResult
     * compares its appId with the reply's.
     */
    var payBenefitGatewayData: PayResponse.PayBenefitGatewayData? = null
    /**
     * Order id from the pay response, kept for the order-processing request sent after the
     * external app returns.
     */
    var orderId: Int? = null

    /**
     * The network callback may run off the main thread, so it posts to the UI thread; if the
     * fragment has no activity at that moment, the response is dropped.
     */
    private val payResponseHandler = object : SimpleHandler<Resource<PayResponse>> {
        override fun accept(response: Resource<PayResponse>?) {
            activity?.runOnUiThread {
                handlePayResult(response, this@PaymentSummaryFragment)
            }
        }
    }


    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires to happen before the fragment is
     * created.
     */
    private val resultLauncherForBenefitPay = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleBenefitPayResult(this, result)
    }

    /**
     * Sends the wallet transaction for order processing: the amount travels on its own, and the
     * whole transaction is also serialized to JSON with Gson as the details field, along with the
     * order id and the sessionId seen from this class.
     */
    private fun callProcessOrderForBenefitPay(
        transactionResult: BenefitPayTransaction?,
        orderId: Int?
    ) {
        val amount = transactionResult?.amount
        val detailsResult = Gson().toJson(transactionResult)
        val sessionId = sessionId
        val body = BenefitPayProcessOrderRequest(amount, null, orderId, detailsResult, sessionId)
        // The result is passed to handleProcessOrderResult on the UI thread, and only while an
        // activity is attached.
        stcPaymentApiService.processOrderBenefitPay(body.getGson())
            .process { response ->
                activity?.runOnUiThread {
                    handleProcessOrderResult(
                        response,
                        this
                    )
                }
            }
    }

    /**
     * Applies only to services with the isFawriPlusService, isFawriService or
     * isFawriQuickPayService flag. It must run before the value text is set, because TextView
     * applies its InputFilters when text is set. For key "iban" in any case the text is cut to 22
     * characters, e.g. a 24-character value shows its first 22. For "Purpose" the row is
     * end-aligned and the filter length equals the value's own length, so the full raw value fits.
     */
    private fun changeEFTSItemsLength(summaryValue: TextView, key: String, value: String) {
        service?.let {
            if (it.isFawriPlusService || it.isFawriService || it.isFawriQuickPayService) {
                if (key.equals("iban", true)) {
                    summaryValue.filters = arrayOf(InputFilter.LengthFilter(22))
                } else if (key.equals("Purpose", true)) {
                    summaryValue.gravity = Gravity.END
                    summaryValue.filters = arrayOf(InputFilter.LengthFilter(value.length))
                }
            }
        }
    }

    /**
     * Reads all screen inputs from arguments; if arguments is null, every field keeps its default.
     */
    private fun getBundleData() {
        arguments?.let {
            paymentSummaryInformation =
                it.getSerializable(
                    "payment_summary_info_bundle_key"
                ) as Info?
            gateway = it.getString("selected_gateway_bundle_key")
            serviceId = it.getString("services")
            gatewayName = it.getString("selected_gateway_namepay_bundle_key")
            amountToTransfer = it.getDouble("amount_bundle_key")
            isFromWithdrawMoney = it.getBoolean(
                "is-from-withdraw-money-bundle-key"
            )
        }
    }

    private fun getService() {
        serviceId?.let {
            if (!TextUtils.isEmpty(it)) {
                service = findServiceById(it)
            }
        }
    }

    /**
     * Takes the checkout item from arguments and sets its amount as a string: the summary total
     * when one was found, otherwise amountToTransfer. For example, amountWithVat "12.500" wins,
     * while "0" with amountToTransfer 5.0 gives "5.0". Used by makePayJSONBody and by the
     * web-payment redirect.
     */
    private fun getServicesObject(): Services {
        val serviceObj = arguments?.getSerializable("checkout_item_bundle_key") as Services
        if (amountWithVat.isNotEmpty() && amountWithVat != "0") {
            serviceObj.amount = amountWithVat
        } else {
            serviceObj.amount = amountToTransfer.toString()
        }
        return serviceObj
    }

    /**
     * For the total row, matched by "Total" or the escaped label, returns the first token of the
     * value, e.g. "12.500 BHD" gives "12.500"; any other key returns "0".
     */
    private fun getTotalAmount(key: String): String {
        if (key == "Total" || key == "\u0627\u0644\u0645\u062c\u0645\u0648\u0639") {
            val value = paymentSummaryInformation?.information?.get(key)
            val summaryValues = splitSummaryMapValue(value)
            return summaryValues[0]
        }
        return "0"
    }

    /**
     * Makes the terms text in the disclaimer clickable. The span starts where the
     * protect_service_terms_url string first appears and runs to the end of the text, so
     * everything after that string is part of the link.
     */
    private fun highlightSanitizationTermsUrl() {
        val alertTextView = view?.findViewById<TextView>(R.id.tv_summary_disclaimer)

        val alertTextViewValue = alertTextView?.text.toString()

        val indexTermsUrl =
            alertTextViewValue.indexOf(getString(R.string.protect_service_terms_url))

        val clickableSpanCallSupport = object : ClickableSpan() {
            // Opens sanitizing_tos_url in a viewing activity, but only while the fragment is still
            // added, since getString needs an attached context.
            override fun onClick(view: View) {
                activity?.let {
                    if (isAdded) {
                        it.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse(getString(R.string.sanitizing_tos_url)))
                        )
                    }
                }
            }

            // Drops the underline and colors the link with colorAccent when a context is
            // available.
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
                context?.let {
                    drawState.color = ContextCompat.getColor(it, R.color.colorAccent)
                }
            }
        }
        val spannableStringBuilder = SpannableString(alertTextViewValue)
        context?.apply {
            spannableStringBuilder.setSpan(
                clickableSpanCallSupport,
                indexTermsUrl,
                alertTextViewValue.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view?.apply {
                findViewById<TextView>(R.id.tv_summary_disclaimer)?.text =
                    spannableStringBuilder
                // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan.
                findViewById<TextView>(R.id.tv_summary_disclaimer)?.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Wraps the single checkout item in a list together with the gateway; both pay endpoints send
     * this same body.
     */
    private fun makePayJSONBody(): PayJSONBody {
        val services = getServicesObject()
        val arrayList = ArrayList<Services>()
        arrayList.add(services)
        return PayJSONBody(gateway, arrayList)
    }

    /**
     * Sends the payment request for the selected gateway.
     */
    private fun pay() {
        stcPaymentApiService.pay(makePayJSONBody().getGson())
            .process(payResponseHandler)
    }

    /**
     * Posts the same body as pay to the cash-withdrawal endpoint; the response goes through the
     * same handler.
     */
    private fun payCashWithdrawal() {
        stcPaymentApiService.payCashWithdrawal(makePayJSONBody().getGson())
            .process(payResponseHandler)
    }

    /**
     * Stores the gateway data and order id in the fields that handleBenefitPayResult reads when
     * the external app returns, then builds an explicit intent for that app's handling activity.
     */
    internal fun processBenefitPayData(
        payGateway: PayResponse.PayBenefitGatewayData?,
        orderId: Int?
    ) {
        payBenefitGatewayData = payGateway
        this.orderId = orderId

        val intent = Intent()
        intent.setClassName("mobi.ixtevan.benefit", "mobi.ixtevan.walletbase.base.BenefitInAppHandlingActivity")
        intent.action = "mobi.ixtevan.benefitpay.pay"
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach the target app even when it is in
        // the stopped state.
        intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        intent.putExtra("isFromInApp", true)
        intent.putExtra("appId", payBenefitGatewayData?.appId)
        intent.putExtra("merchantId", payBenefitGatewayData?.merchantId)
        // The QR and hash values are URL-decoded as UTF-8 before being sent, e.g. "%3D" becomes
        // "=".
        intent.putExtra(
            "qrString",
            URLDecoder.decode(payBenefitGatewayData?.qrData, "UTF-8")
        )
        intent.putExtra("amount", payBenefitGatewayData?.amount)
        intent.putExtra(
            "hashedString",
            URLDecoder.decode(payBenefitGatewayData?.hashedString, "UTF-8")
        )
        intent.putExtra("type", "inapp")

        try {
            // Launching through the registered launcher routes the reply to
            // handleBenefitPayResult.
            resultLauncherForBenefitPay.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            // BenefitPay app is not installed, open its store page instead
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    if (isHuaweiDevice()) "https://appgallery.huawei.com/app/C102874009"
                    else "https://play.google.com/store/apps/details?id=mobi.ixtevan.benefit"
                )
            )
            // isHuaweiDevice() chooses which store page opens; on this path no order-processing
            // request is sent, and handlePayResult has already hidden the progress dialog.
            startActivity(intent)
        }
    }

    /**
     * This method change the fragment according to payment method selected
     */
    internal fun redirectAsPerPaymentMethod(response: PayResponse) {
        // For gateway names where shouldGotoSuccessScreen is true, the result screen opens
        // directly; for all others the flow continues in WebViewPaymentFragment.
        if (Constants.PAYMENT_ITEM.shouldGotoSuccessScreen(gatewayName)) {
            val bundle = Bundle()
            val isErrorMessageEmpty = TextUtils.isEmpty(response.errorMessage)
            // A non-empty errorMessage marks the transaction as failed with that message, even
            // though the request itself returned SUCCESS.
            if (!isErrorMessageEmpty) {
                bundle.putBoolean(
                    IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY,
                    false
                )
                bundle.putString(
                    TRANSACTION_MESSAGE_BUNDLE_KEY,
                    response.errorMessage
                )
            } else {
                // With a null service, no message or title is added and only the success flag is
                // set.
                service?.let {
                    if (it.isBahrainGoCardService) {
                        bundle.putString(
                            TRANSACTION_MESSAGE_BUNDLE_KEY,
                            bahrainBusAlertMessage
                        )
                    } else if (it.isFawriService || it.isFawriPlusService || it.isFawriQuickPayService || it.isBfcService) {
                        bundle.putString(
                            TRANSACTION_TITLE_BUNDLE_KEY,
                            getString(R.string.transaction_being_processed)
                        )
                    }
                }

                bundle.putBoolean(
                    IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY,
                    true
                )
            }
            // Opens the result status screen in a new AuthorizedActivity and finishes this one.
            val intent = Intent(activity, AuthorizedActivity::class.java)
                .putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                .putExtras(bundle)
            startActivity(intent)
            activity?.finish()
        } else {
            // Adds the response and the JSON of the checkout item to this fragment's own arguments
            // and passes that bundle to replaceFragment; if arguments is null, nothing happens.
            arguments?.apply {
                putSerializable("serializable_bundle_result", response)
                putString(
                    "PAYMENT_DATA",
                    Gson().toJson(
                        getServicesObject()
                    )
                )
                replaceFragment(
                    WebViewPaymentFragment::class.java,
                    this, true
                )
            }
        }
    }

    /**
     * Shows the disclaimer and info icon first, then fills the disclaimer with the alert entry
     * when the summary has one. The English key is read first, and the escaped key only if the
     * first gave empty text. Both keys are then removed from the shared map, so the alert is not
     * drawn as a row and is not counted by setLastSummaryItemBold. With no map or no alert key,
     * setDisclaimer sets the text or hides both views.
     */
    private fun setAlertMessage() {
        val alertTextView = view?.findViewById<TextView>(R.id.tv_summary_disclaimer)
        alertTextView?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.iv_info_icon)?.visibility = View.VISIBLE
        val information = paymentSummaryInformation?.information

        information?.apply {
            if (this.containsKey("Alert Message") ||
                this.containsKey("\u0631\u0633\u0627\u0644\u0629 \u062a\u0646\u0628\u064a\u0647")
            ) {
                bahrainBusAlertMessage = this["Alert Message"]
                    ?: ""

                if (bahrainBusAlertMessage.isEmpty()) {
                    bahrainBusAlertMessage = this["\u0631\u0633\u0627\u0644\u0629 \u062a\u0646\u0628\u064a\u0647"]
                        ?: ""
                }

                alertTextView?.text = bahrainBusAlertMessage

                this.remove("Alert Message")
                this.remove("\u0631\u0633\u0627\u0644\u0629 \u062a\u0646\u0628\u064a\u0647")
            } else {
                // Without an alert, the two debit-card gateways show payment_summary_msg here and
                // any other gateway hides the disclaimer and info icon again.
                setDisclaimer()
            }
        } ?: setDisclaimer()
    }

    /**
     * Shows amountToTransfer when it is above zero, formatted with a dot and three decimals (e.g.
     * 12.5 becomes "12.500") before ConvertUtils.removeTrailingZeros. Otherwise it shows
     * amountWithVat, which is why setDataFromSummaryInfo must run first. A null amount leaves the
     * view unchanged.
     */
    private fun setAvailableBalance() {
        val amount = amountToTransfer
        if (amount != null) {
            if (amount > 0) {
                view?.findViewById<TextView>(R.id.tv_available_balance_value)
                ?.text = ConvertUtils.removeTrailingZeros(
                    String.format(
                        Locale.US,
                        "%.3f", amountToTransfer
                    )
                )
            } else {
                view?.findViewById<TextView>(R.id.tv_available_balance_value)?.text =
                    ConvertUtils.removeTrailingZeros(amountWithVat)
            }
        }
    }

    /**
     * The label text comes from the service; without a service, the layout's label stays.
     */
    private fun setAvailableBalanceLabel() {
        service?.let {
            view?.findViewById<TextView>(R.id.tv_available_balance_label)?.text =
                it.summaryPageDetailText
        }
    }

    /**
     * Builds one row per summary entry, except for public health or health center services, which
     * use setSummaryDataForHealthServices instead. Runs only while an activity is attached and the
     * fragment is added.
     */
    private fun setDataFromSummaryInfo() {
        val context: Activity? = activity
        if (context != null && isAdded) {
            val isHealthService: Boolean = service?.isPublicHealthService == true ||
                    service?.isHealthCenterService == true

            if (!isHealthService) {
                // Runs before the loop so the alert entries are already removed from the map.
                setAlertMessage()
                val information: Map<String, String>? = paymentSummaryInformation?.information
                information?.let {
                    var count = 0
                    for (entry in it.entries) {
                        val key = entry.key
                        val value = entry.value
                        val itemView: View = View.inflate(context, R.layout.payment_summary_item, null)
                        // The row layout must contain these three views; the lookups are asserted
                        // non-null.
                        val summaryItem: TextView =
                            itemView.findViewById<TextView>(R.id.tv_summary_item_label)!!
                        val summaryValue: TextView =
                            itemView.findViewById<TextView>(R.id.tv_summary_item_value)!!
                        val valueCurrency: TextView =
                            itemView.findViewById<TextView>(R.id.tv_summary_item_value_currency)!!

                        summaryItem.text = key
                        // The filters are applied here, before the text below is set.
                        changeEFTSItemsLength(summaryValue, key, value)

                        val summaryValues: Array<String> = splitSummaryMapValue(value)

                        // When the second token equals default_currency_1 ignoring case, or
                        // default_currency exactly, the value is split: the number goes in the
                        // value view and the token in the currency view. Any other value is shown
                        // whole and the currency view is hidden.
                        if (summaryValues.size > 1 && (
                                    summaryValues[1].lowercase(Locale.ROOT) == getString(R.string.default_currency_1)
                                    .lowercase(Locale.ROOT)
                                            || summaryValues[1] == getString(
                                        R.string.default_currency
                                    )
                                    )
                        ) {
                            valueCurrency.visibility = View.VISIBLE
                            valueCurrency.text = summaryValues[1]
                            summaryValue.text = summaryValues[0]
                        } else {
                            valueCurrency.visibility = View.GONE
                            summaryValue.text = value
                        }

                        view?.findViewById<LinearLayout>(R.id.ll_dynamic_summary_item)?.addView(
                            itemView
                        )
                        // count is the number of rows added so far; comparing it with the map size
                        // bolds the last row.
                        count++
                        setLastSummaryItemBold(count, summaryItem, summaryValue, valueCurrency)
                        // Overwritten on every entry, so after the loop it holds a total only if
                        // the last entry is the total row; any other last key leaves "0".
                        amountWithVat = getTotalAmount(key)
                    }
                }
            } else {
                setSummaryDataForHealthServices()
            }
        }
    }

    /**
     * Both name comparisons are case-sensitive; a null gatewayName matches neither, so the
     * disclaimer and icon are hidden.
     */
    private fun setDisclaimer() {
        if (gatewayName.equals(Constants.PAYMENT_ITEM.DEBIT_CARD.getName(), false) || gatewayName.equals(
                Constants.PAYMENT_ITEM.SAVED_DEBIT_CARD.getName(),
                false
            )
        ) {
            view?.findViewById<TextView>(R.id.tv_summary_disclaimer)?.text =
                getString(R.string.payment_summary_msg)
        } else {
            view?.findViewById<TextView>(R.id.tv_summary_disclaimer)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.iv_info_icon)?.visibility = View.GONE
        }
    }

    /**
     * Picks the floating button icon by exact, case-sensitive identifier. Unlisted identifiers get
     * the generic recharge-and-pay icon, and a null service leaves the layout's icon.
     */
    private fun setFabIcon() {
        service?.let {
            val fabIcon = when (it.identifier) {
                "send-stc-gift-voucher" -> R.drawable.voucher_toolbar_icon
                "savings-voucher" -> R.drawable.voucher_toolbar_icon
                "p2p-send-money" -> R.drawable.send_money_to_contact_service_icon
                "p2p-scan-&-transfer" -> R.drawable.scan_and_pay_service_icon
                "viva-cash-payment" -> R.drawable.scan_and_pay_service_icon
                "benefit-top-up" -> R.drawable.add_money_service_icon
                "cash-withdraw-request" -> R.drawable.withdraw_money_icon
                "stc-digital-gift-card" -> R.drawable.ic_digital_gift_cards
                "home-sanitization" -> R.drawable.sanitize_icon
                "car-sanitization" -> R.drawable.sanitize_icon
                "fawri" -> R.drawable.card_transaction_icon
                "fawriplus" -> R.drawable.card_transaction_icon
                "fawriplusquickpay" -> R.drawable.card_transaction_icon
                "Flexi-Visa-Payment" -> R.drawable.flexi_wallet
                else -> R.drawable.recharge_and_pay_service_icon
            }
            view?.findViewById<FloatingActionButton>(R.id.fab_service_icon)
                ?.setImageResource(
                    fabIcon
                )
        }
    }

    /**
     * Bolds the row only when itemCount equals the number of map entries, i.e. on the last row;
     * this works because the alert entries were removed before the rows were counted.
     */
    private fun setLastSummaryItemBold(
        itemCount: Int,
        summaryItem: TextView,
        summaryValue: TextView,
        valueCurrency: TextView
    ) {
        val information: Map<String, String>? = paymentSummaryInformation?.information
        information?.let {
            if (it.count() == itemCount) {
                summaryItem.typeface = Typeface.DEFAULT_BOLD
                summaryValue.typeface = Typeface.DEFAULT_BOLD
                valueCurrency.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    private fun setLayout() {
        // Used for Sliding button
        setupSlider()
    }

    /**
     * For the two sanitization identifiers, shows the disclaimer again even if setDisclaimer hid
     * it, and fills it with the terms text formatted with the terms link label.
     * highlightSanitizationTermsUrl then makes that label clickable, so the label must appear in
     * the formatted text.
     */
    private fun setSanitizationTermsNConditions() {
        service?.let {
            if (it.identifier == "home-sanitization" || it.identifier == "car-sanitization") {
                view?.findViewById<ImageView>(R.id.iv_info_icon)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_summary_disclaimer)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_summary_disclaimer)
                    ?.text = String.format(
                    getString(R.string.sanitization_terms_condition),
                    getString(R.string.protect_service_terms_url)
                )

                highlightSanitizationTermsUrl()
            }
        }
    }

    /**
     * Shows the provider logo only for this one identifier; with a null service, the view keeps
     * its layout visibility.
     */
    private fun setServiceProviderLogo() {
        service?.let {
            if (it.identifier == "Flexi-Visa-Payment") {
                view?.findViewById<ImageView>(R.id.iv_service_provider)?.visibility =
                    View.VISIBLE
                view?.findViewById<ImageView>(R.id.iv_service_provider)
                    ?.setImageResource(R.drawable.flexi_logo)
            } else {
                view?.findViewById<ImageView>(R.id.iv_service_provider)?.visibility =
                    View.GONE
            }
        }
    }

    /**
     * A null service or any unlisted identifier gives the default slide_to_pay text.
     */
    private fun setSlideTextBasedOnService() {
        val textResId = when (service?.identifier) {
            "cash-withdraw-request" -> R.string.slide_to_withdraw
            "p2p-request-money" -> R.string.slide_to_request
            "benefit-top-up" -> R.string.slide_to_add_money
            else -> R.string.slide_to_pay
        }

        view?.findViewById<TextView>(R.id.txt_text)?.text = getString(textResId)
    }

    /**
     * Health services take their rows from a separate list of Properties in arguments. Each row
     * shows key and value with no currency view, the last row is not bolded, and the disclaimer
     * and info icon are hidden.
     */
    private fun setSummaryDataForHealthServices() {
        @Suppress("UNCHECKED_CAST") val summaryInfo: List<Properties>? =
            arguments?.getSerializable("moh_summary_info_bundle_key") as List<Properties>?
        val context: Activity? = activity
        context?.let {
            view?.findViewById<ImageView>(R.id.iv_info_icon)?.visibility =
                View.GONE
            view?.findViewById<TextView>(R.id.tv_summary_disclaimer)?.visibility =
                View.GONE
            summaryInfo?.forEach {
                val itemView: View = View.inflate(context, R.layout.payment_summary_item, null)
                val summaryItem: TextView = itemView.findViewById<TextView>(R.id.tv_summary_item_label)!!
                val summaryValue: TextView = itemView.findViewById<TextView>(R.id.tv_summary_item_value)!!
                val valueCurrency: TextView =
                    itemView.findViewById<TextView>(R.id.tv_summary_item_value_currency)!!
                valueCurrency.visibility = View.GONE
                summaryItem.text = it.key
                summaryValue.text = it.value
                view?.findViewById<LinearLayout>(R.id.ll_dynamic_summary_item)?.addView(itemView)
            }
        }
    }

    /**
     * Hides the activity's action bar and uses the collapsing toolbar instead, with a back arrow
     * and the service name as the title.
     */
    private fun setUpCoordinatorLayout() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                view?.findViewById<Toolbar>(R.id.summary_collapse_toolbar)?.apply {
                    setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                    setNavigationOnClickListener { clickedView -> onToolbarNavigationClick(it, clickedView) }
                }
                view?.findViewById<CollapsingToolbarLayout>(R.id.summary_collapse_toolbar_layout)?.title =
                    service?.name
                // The font family is loaded once; the collapsed title uses it as is and the
                // expanded title uses a bold variant.
                val appInfoTextFontExpanded = ResourcesCompat.getFont(
                    it,
                    R.font.stc_font_family
                )
                val appInfoTextFontExpandedBold = Typeface.create(
                    appInfoTextFontExpanded,
                    Typeface.BOLD
                )

                // In right-to-left locales, a title that ViewUtils does not judge to be Arabic is
                // aligned END and BOTTOM when expanded.
                if (LocaleHelper.isRTL()) {
                    if (!ViewUtils.isProbablyArabic(service?.name)) {
                        view?.findViewById<CollapsingToolbarLayout>(
                            R.id.summary_collapse_toolbar_layout
                        )?.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                    }
                }
                if (activity != null && isAdded) {
                    view?.findViewById<CollapsingToolbarLayout>(
                        R.id.summary_collapse_toolbar_layout
                    )?.setCollapsedTitleTypeface(appInfoTextFontExpanded)
                    view?.findViewById<CollapsingToolbarLayout>(
                        R.id.summary_collapse_toolbar_layout
                    )?.setExpandedTitleTypeface(appInfoTextFontExpandedBold)
                }

            }
        }
    }

    /**
     * Every setting goes to the same SlideLayout, looked up by id each time; if the view is gone,
     * each call is skipped.
     */
    private fun setupSlider() {
        view?.findViewById<SlideLayout>(R.id.btn_slide_to_pay)
            ?.setRenderer(ScaleRenderer())

        view?.findViewById<SlideLayout>(R.id.btn_slide_to_pay)
            ?.setSlider(HorizontalSlider(Direction.BOTH))

        view?.findViewById<SlideLayout>(R.id.btn_slide_to_pay)
            ?.setChildId(R.id.slide_child)

        // Passes 0.85 to the library as the slide threshold.
        view?.findViewById<SlideLayout>(R.id.btn_slide_to_pay)?.setThreshold(0.85f)

        view?.findViewById<SlideLayout>(R.id.btn_slide_to_pay)
            ?.addSlideChangeListener(object : ISlideChangeListener {
                override fun onSlideStart(slide: SlideLayout) {
                }

                // Fades the label as the slide progresses, e.g. percent 0.4 gives alpha 0.6.
                override fun onSlideChanged(slide: SlideLayout, percent: Float) {
                    if (view?.findViewById<TextView>(R.id.txt_text) != null) {
                        view?.findViewById<TextView>(R.id.txt_text)?.alpha =
                            1 - percent
                    }
                }

                // Only a slide that ends expanded sends a request; isFromWithdrawMoney chooses the
                // endpoint.
                override fun onSlideFinished(slide: SlideLayout, viewExpanded: Boolean) {
                    if (viewExpanded) {
                        if (isFromWithdrawMoney) {
                            payCashWithdrawal()
                        } else {
                            pay()
                        }
                    }
                }
            })
    }

    /**
     * Splits on runs of whitespace and drops trailing empty pieces, e.g. "12.500 BHD " gives
     * ["12.500", "BHD"] and "5" gives ["5"]; leading whitespace keeps an empty first piece. A null
     * value gives ["0", "BHD"].
     */
    private fun splitSummaryMapValue(value: String?): Array<String> {
        return value?.split("\\s+".toRegex())?.let {
            val lastIndex = it.indexOfLast { item -> item.isNotEmpty() }
            it.take(lastIndex + 1).toTypedArray()
        } ?: run {
            arrayOf("0", "BHD")
        }
    }

    /**
     * Returns the optional serializable as an extra to the calling activity, with a result code
     * shifted by AuthorizedActivity.RESULT_OFFSET, then finishes the activity. Does nothing if the
     * fragment has no activity or is not added.
     */
    fun finishActivity(serializableData: Serializable?, resultCode: Int) {
        val intent = Intent()
        serializableData?.let {
            intent.putExtra("serializable_bundle_result", it)
        }
        activity?.let {
            if (isAdded) {
                it.setResult(resultCode + AuthorizedActivity.RESULT_OFFSET, intent)
                it.finish()
            }
        }
    }

    /**
     * Returns 0 as the title resource; the visible title is set on the collapsing toolbar.
     */
    override fun getTitleResource(): Int {
        return 0
    }
}
