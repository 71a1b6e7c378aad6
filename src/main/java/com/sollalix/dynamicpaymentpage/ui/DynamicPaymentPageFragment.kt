/*
 * Builds a payment form at runtime from field definitions held in the view model, then runs the
 * service's continue flow: a request-info call, gateway selection, and then a listing screen, a
 * summary screen or a direct pay call. onViewCreated resolves the service from the "services"
 * argument, sets up the toolbar, balance and gateway loading, and after a 400 ms lifecycle-bound
 * delay inflates the dynamic field views. The continue button triggers the request-info call; a
 * response without an error is kept in requestInfoObject and starts gateway selection, and either
 * the initiation callback or the bottom sheet's selection then runs serviceForwardAction. API
 * results are moved to the UI thread before any view is touched. Dropdown selections come back
 * through callback, which pushes dependent option lists and visibility or required rules onto
 * other fields, found by their view tag.
 */
package com.sollalix.dynamicpaymentpage.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.dynamicpaymentpage.DynamicOptionsInterface
import com.sollalix.dynamicpaymentpage.DynamicPaymentLayout
import com.sollalix.dynamicpaymentpage.callback.PaymentDynamicLayoutCallback
import com.sollalix.dynamicpaymentpage.dto.BaseClassSerializable
import com.sollalix.dynamicpaymentpage.dto.DependentControl
import com.sollalix.dynamicpaymentpage.dto.Dropdown
import com.sollalix.dynamicpaymentpage.dto.InputField
import com.sollalix.dynamicpaymentpage.dto.Option
import com.sollalix.dynamicpaymentpage.viewmodel.DynamicPaymentPageVM
import com.sollalix.rest.Resource
import com.sollalix.rest.SimpleHandler
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.Info
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDynamicPaymentPageBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.component.CheckoutItem
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.ui.fragment.authorized.WebViewPaymentFragment
import com.sollalix.util.Constants
import com.sollalix.util.ConvertUtils
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.delayOnLifecycle
import com.sollalix.util.getService
import javax.inject.Inject

/**
 * Acts as listener for the gateway bottom sheet, which reports the chosen option, and as the base
 * class's gateway callback, which reports when the gateway list has arrived.
 */
class DynamicPaymentPageFragment : AbstractPaymentFragment(), PaymentGatewayItemChangedListener,
    AbstractPaymentFragment.PaymentGatewaysCallback {

    /**
     * Bound in onViewCreated to the already inflated view; every view access goes through safe
     * calls, so calls made while it is null do nothing.
     */
    var binding: FragmentDynamicPaymentPageBinding? = null

    /**
     * Assigned in onViewCreated; callback and the result handlers read it, so they must not run
     * before that.
     */
    lateinit var viewModel: DynamicPaymentPageVM

    /**
     * Created in onGetAvailableGatewaysResponse; until the gateways arrive it is null and
     * showSheet does nothing.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

    /**
     * Set only by a request-info response without an error; its requestContext and balance are
     * what the listing and summary navigation pass on.
     */
    var requestInfoObject: Info? = null
    /**
     * pay() does nothing while this is null; it is also written into every bundle from getBundle.
     */
    private var selectedGatewayId: String? = null
    /**
     * Tag of the single field whose options arrived before its view existed; a later miss
     * overwrites the earlier key and options.
     */
    var viewNotSetKey: String? = null
    var defaultDropDownData: ArrayList<Option>? = ArrayList()

    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService

    /**
     * Passed to every created field view; it re-enables or disables Continue from the view model's
     * validity each time a field reports a change.
     */
    val callback = object : PaymentDynamicLayoutCallback {
        override fun areAllViewsValid() {
            binding?.btnContinue?.isEnabled = viewModel.allViewsValid()
        }

        override fun setDependentControl(optionID: Int, dependentControl: DependentControl) {
            // Option lists for the selected option are applied before the visibility and required
            // rules below; an option ID with no entry changes nothing.
            if (dependentControl.hashMapData.isNullOrEmpty().not()) {
                dependentControl.hashMapData?.get(optionID)?.let {
                    setLayoutsData(it)
                }
            }
            if (dependentControl.hashMapControl.isNullOrEmpty().not()) {
                dependentControl.hashMapControl?.get(optionID)?.let {
                    setLayoutsControls(it)
                }
            }
        }
    }

    override fun onTextValidated() {}

    /**
     * The request JSON is built only when sessionId is set, otherwise null is sent; the result is
     * handled on the UI thread because the handler shows dialogs and navigates.
     */
    private fun callRequestInfo() {
        stcPaymentApiService.requestInfoPayments(
            sessionId?.let { viewModel.getRequestInfoJson(it, getLocale()) }
        )
            .process { resource ->
                activity?.runOnUiThread {
                    handleRequestInfoResult(resource, this)
                }
            }
    }

    /**
     * Collects what the next screen needs: the "value" entry of the request context, the
     * request-info JSON rebuilt as a string, the first visible required field, the selected
     * gateway's ID and name, and the service ID.
     */
    private fun getBundle(requestInfoObject: Map<String?, String?>?): Bundle {
        val args = Bundle()
        args.putString(REQUEST_CONTEXT_VALUE_FROM_RESPONSE, requestInfoObject?.get("value"))
        args.putString(REQUEST_INFO_JSON_REQUEST, sessionId?.let { viewModel.getRequestInfoJson(it, getLocale()).toString() })
        args.putString(FIRST_VISIBLE_AND_REQUIRED_INPUT_FIELD, viewModel.firstVisibleAndRequiredInputField)
        args.putString("selected_gateway_bundle_key", selectedGatewayId)
        args.putString("selected_gateway_namepay_bundle_key", selectedGateway?.name)
        args.putString("services", viewModel.serviceId)
        return args
    }

    /**
     * With no request context, which is also the default, it does not navigate.
     */
    private fun goToListing(requestInfo: Map<String?, String?>? = null) {
        requestInfo?.let {
            replaceFragment(DynamicListFragment::class.java, getBundle(it), true)
        }
    }

    /**
     * Unlike goToListing it navigates even when the request context is null; it adds the balance
     * and the cart item serialized with Gson.
     */
    private fun goToSummary(requestInfo: Map<String?, String?>?, balance: String?) {
        val args = getBundle(requestInfo)
        args.putString(BALANCE, balance)
        args.putString(CHECKOUT_ITEM, Gson().toJson(viewModel.getCartItem()))
        replaceFragment(DynamicSummaryFragment::class.java, args, true)
    }

    /**
     * Requires the view model's request-info body to start with a Services entry; that entry gets
     * the current amount and the cart item's request context converted to a map, and is wrapped
     * with the gateway ID into the pay body.
     */
    private fun makePayJSONBody(paymentAccountId: String): JsonObject {
        val item: CheckoutItem? = viewModel.getCartItem()
        val services: MutableList<Services> = ArrayList()
        val service: Services = viewModel.getRequestInfoJSONBody()?.get(0) as Services
        service.amount = viewModel.getAmount().toString()
        service.requestContext = ConvertUtils.convertObjToMapReflection(item?.payRequestContext)
        services.add(service)
        val body = PayJSONBody(paymentAccountId, services)
        val gson = body.getGson()

        // Attach the dynamic target to every service entry of the body
        val array = gson.getAsJsonArray("services")
        // When the serialized body has no "services" array it is returned without a target.
        if (array != null) {
            for (element in array) {
                val serviceObject = element.asJsonObject
                // Gson stores a null element as JSON null, so a missing cart item or target still
                // yields "target": null on each entry.
                serviceObject.add("target", item?.jsonObjectDynamicTarget)
            }
        }
        return gson
    }

    /**
     * Every pay call reports through the same payResponseHandler.
     */
    private fun pay(jsonBody: JsonObject) {
        stcPaymentApiService.pay(jsonBody)
            .process(payResponseHandler)
    }

    /**
     * Gateways flagged for the success screen get a new AuthorizedActivity on the result status
     * fragment, successful only when errorMessage is empty, and this activity finishes; other
     * gateways open the web view fragment with this fragment's own arguments.
     */
    internal fun redirectAsPerPaymentMethod(response: PayResponse) {
        if (Constants.PAYMENT_ITEM.shouldGotoSuccessScreen(selectedGateway?.name)) {
            val extras = Bundle()

            if (!response.errorMessage.isNullOrEmpty()) {
                extras.putBoolean("is_transaction_successful_bundle_key", false)
                extras.putString("transaction_message_bundle_key", response.errorMessage)
            } else {
                extras.putBoolean("is_transaction_successful_bundle_key", true)
            }

            val intent = Intent(activity, AuthorizedActivity::class.java)
            intent.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
            )
            intent.putExtras(extras)
            startActivity(intent)
            activity?.finish()
        } else {
            val args = arguments
            // Without arguments nothing happens and the user stays on this screen.
            if (args != null) {
                args.putSerializable("serializable_bundle_result", response)
                args.putString("PAYMENT_DATA", Gson().toJson(viewModel.getServicesJsonObject()))
                replaceFragment(WebViewPaymentFragment::class.java, args, true)
            }
        }
    }

    // Forward action codes: 100 shows the listing, 200 the summary, 300 pays directly
    private fun serviceForwardAction() {
        // Any other code, or a missing service, leaves the screen unchanged.
        when (viewModel.service?.serviceForwardAction) {
            100 -> {
                goToListing(requestInfoObject?.requestContext)
            }
            200 -> {
                goToSummary(requestInfoObject?.requestContext, requestInfoObject?.balance)
            }
            300 -> {
                pay()
            }
        }
    }

    /**
     * The base class answers with either a gateway, which is stored and forwarded at once, or a
     * request to show the sheet, in which case forwarding waits for onPaymentGatewayItemSelected.
     */
    internal fun setGatewayFromBottomSheet() {
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun callFunction(gateway: String?) {
                selectedGatewayId = gateway
                serviceForwardAction()
            }

            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }
        })
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_dynamic_payment_page
    }

    override fun getTitleResource(): Int {
        return 0
    }

    /**
     * Starts the base class's gateway fetch and registers this fragment, so the list arrives in
     * onGetAvailableGatewaysResponse.
     */
    private fun setGateways() {
        getAvailableGateways()
        this@DynamicPaymentPageFragment.setPaymentGatewaysCallback(this)
    }

    val json: String =
        "{\"information\":{\"Service Name\":\"Add money debit card\",\"Amount\":\"200.000\",\"Transaction Id\":\"902323\",\"Date Time\":\"2020-05-21 11:16:41\"}}"

    /**
     * Visibility and required are copied into the view model first, so allViewsValid judges the
     * new state; then the view with the matching tag is shown or set to GONE.
     */
    private fun setLayoutsControls(hashMapControl: HashMap<String, BaseClassSerializable>) {
        for ((key, value) in hashMapControl) {
            (viewModel.hashMap[key] as BaseClassSerializable?)?.visibility = value.visibility
            (viewModel.hashMap[key] as BaseClassSerializable?)?.required = value.required

            val view = binding?.llForDynamicItems?.findViewWithTag<DynamicPaymentLayout>(key)
            view?.setLayoutVisibility(
                if (value.visibility) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        }
    }

    /**
     * Only entries that carry options are used; their dependentControl is copied onto the model
     * field, so a later choice in that field cascades to its own dependents.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setLayoutsData(hashMapData: HashMap<String, BaseClassSerializable>) {
        for ((key, value) in hashMapData) {
            if (value is DynamicOptionsInterface) {
                (viewModel.hashMap[key] as BaseClassSerializable?)?.dependentControl = value.dependentControl
                val view = binding?.llForDynamicItems?.findViewWithTag<DynamicPaymentLayout>(key)
                view?.let {
                    binding?.llForDynamicItems?.let {
                        view.setOptionList(value.optionsList)
                    }
                } ?: run {
                    // The view is not created yet; keep the options until it is
                    defaultDropDownData = value.optionsList
                    viewNotSetKey = key
                }
            }
        }
    }

    /**
     * Held as a field so each pay call reuses one handler, which moves the result to the UI
     * thread.
     */
    private val payResponseHandler = object : SimpleHandler<Resource<PayResponse>> {
        override fun accept(resource: Resource<PayResponse>?) {
            activity?.runOnUiThread {
                handlePayResult(resource, this@DynamicPaymentPageFragment)
            }
        }
    }

    /**
     * Runs only while attached; it hides the activity's action bar and uses the fragment's
     * collapsing toolbar, whose back arrow defers to the activity.
     */
    private fun setUpToolbar() {
        activity?.let { activity ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)

                binding?.htabToolbar?.let {
                    it.setNavigationOnClickListener {
                        activity.onBackPressed()
                    }
                }
                binding?.htabCollapseToolbar?.title = viewModel.service?.name
                // In a right-to-left locale a title that does not look Arabic is placed
                // bottom-end.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(service?.name)) {
                    binding?.htabCollapseToolbar?.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
                }
                val stcTypeface: Typeface? =
                    ResourcesCompat.getFont(activity, R.font.stc_font_family).also {
                        binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(it)
                    }
                // Typeface.create with a null family gives the default family in bold.
                val boldTypeface: Typeface = Typeface.create(stcTypeface, Typeface.BOLD)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(boldTypeface)
                binding?.viewBalance?.findViewById<ImageView>(R.id.iv_service_provider)?.visibility = View.GONE
            }
        }
    }

    /**
     * Action 300 requests info without checking the fields; 100 and 200 require every field to be
     * valid; any other code makes the button do nothing.
     */
    private fun setUpButtons(service: Service) {
        binding?.btnContinue?.setOnClickListener {
            if (service.serviceForwardAction == 300) {
                callRequestInfo()
            } else {
                when (service.serviceForwardAction) {
                    100,
                    200 -> {
                        if (viewModel.allViewsValid()) {
                            callRequestInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefill values come from the "target" object of the PAYMENT_DATA argument, looked up by
     * field key; for example a target of {"amount":"5"} creates the amount field with "5".
     */
    private fun setUpViewsDynamically() {
        val views = ArrayList<View?>()
        val paymentData = if (arguments != null && requireArguments().containsKey("PAYMENT_DATA")) {
            JsonParser.parseString(arguments?.getString("PAYMENT_DATA"))
        } else {
            null
        }
        val target = paymentData?.takeIf { !it.isJsonNull }?.asJsonObject?.get("target")

        for ((key, value) in viewModel.hashMap) {
            val defaultValue = target?.takeIf { !it.isJsonNull }?.asJsonObject?.get(key)?.asString
            // The amount field must be an InputField; it takes the service's min and max, and a
            // missing min or max becomes 0.0.
            if (value !is DynamicOptionsInterface && key == "amount") {
                viewModel.service?.let { service ->
                    (value as InputField).serviceMin = service.minAmount?.toDouble() ?: 0.0
                    (value).serviceMax = service.maxAmount?.toDouble() ?: 0.0
                }
            }
            activity?.let { activity ->
                // Dropdowns are added first, the other views after them
                if (value is Dropdown) {
                    binding?.llForDynamicItems?.addView(
                        value.createCustomView(
                            activity, key, defaultValue, callback
                        )
                    )
                } else {
                    // Non-dropdown views are collected and added after the loop, so every dropdown
                    // sits above them whatever order hashMap yields.
                    views.add(
                        value.createCustomView(
                            activity, key, defaultValue, callback
                        )
                    )
                }
            }
        }

        for (v in views) {
            binding?.llForDynamicItems?.addView(v)
        }

        // The spinner is hidden and the container shown only once all fields are added.
        binding?.progressBar?.visibility = View.GONE
        binding?.llForDynamicItems?.visibility = View.VISIBLE
    }

    private fun setWalletBalance() {
        binding?.viewBalance?.findViewById<TextView>(R.id.tv_available_balance_value)?.let {
            BalanceFormatter.formatBalance(0.0, BALANCE, it)
        }
    }

    /**
     * All setup depends on the "services" argument; without it the screen stays unbound to any
     * service.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(view)
        binding?.setLifecycleOwner(this)

        viewModel = ViewModelProvider(this).get(DynamicPaymentPageVM::class.java)

        viewModel.serviceId = arguments?.getString("services")
        viewModel.serviceId?.let {
            viewModel.service = getService(it)
            service = viewModel.service

            setUpToolbar()
            setWalletBalance()
            setGateways()

            // The view model outlives the view, so field definitions are built only the first
            // time.
            if (viewModel.hashMap.size == 0) {
                viewModel.setUpObject()
            }

            if (viewModel.isViewValid()) {
                // Field creation waits 400 ms, bound to the view's lifecycle; options that arrived
                // before their view existed are applied right after it.
                view.delayOnLifecycle(400L) {
                    setUpViewsDynamically()
                    defaultDropDownData?.let { setOptionsList ->
                        binding?.llForDynamicItems?.findViewWithTag<DynamicPaymentLayout>(viewNotSetKey)?.setOptionList(setOptionsList)
                    }
                }
                // Buttons are wired at once, before the delayed field creation finishes.
                viewModel.service?.let { setUpButtons(it) }
            }
        }
    }

    /**
     * Shows or hides the progress dialog and the error dialogs for each status, and on success
     * decides whether the payment flow may go on.
     */
    private fun handleRequestInfoResult(
        resource: Resource<out RequestInfoPaymentsResponse>?,
        fragment: DynamicPaymentPageFragment
    ) {
        when (resource?.status) {
            Status.LOADING -> {
                fragment.showProgressDialog(true)
            }
            Status.MAINTENANCE_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showMaintenanceErrorDialog()
            }
            Status.SUCCESS -> {
                fragment.showProgressDialog(false)
                val dto = resource.data
                // An empty info list only hides the progress dialog.
                if (dto?.info != null && dto.info.isNotEmpty()) {
                    val info = dto.info[0]
                    // An error of "0" or an empty one means success; for example "E12" shows the
                    // response text and stops, while "0" stores the info and starts gateway
                    // selection.
                    if (!info?.error.isNullOrEmpty() && !info?.error.equals("0", ignoreCase = true)) {
                        if (fragment.isAdded) fragment.showErrorMessageDialog(info?.text)
                        return
                    }
                    fragment.requestInfoObject = info
                    fragment.setGatewayFromBottomSheet()
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showInternetDialog(resource.message)
            }
            // RESET leaves the progress dialog as it is.
            Status.RESET -> {
            }
            Status.SESSION_EXPIRED -> {
                fragment.showProgressDialog(false)
                fragment.showSessionExpiredErrorDialog()
            }
            else -> {
                fragment.showProgressDialog(false)
                val errorMessage = resource?.data?.errorMessage
                // A non-null but empty message hides the progress and shows nothing; only a
                // missing message shows the maintenance dialog.
                if (errorMessage != null) {
                    if (errorMessage.isNotEmpty()) {
                        fragment.showErrorMessageDialog(errorMessage)
                    }
                } else {
                    fragment.showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun handlePayResult(
        resource: Resource<PayResponse>?,
        fragment: DynamicPaymentPageFragment
    ) {
        when (resource?.status) {
            Status.LOADING -> {
                fragment.showProgressDialog(true)
            }
            Status.MAINTENANCE_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showMaintenanceErrorDialog()
            }
            Status.SUCCESS -> {
                fragment.showProgressDialog(false)
                // Sets the shared DASHBOARD_RELOAD_BALANCE flag before redirecting.
                DASHBOARD_RELOAD_BALANCE = true
                resource.data?.let { response ->
                    fragment.redirectAsPerPaymentMethod(response)
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showInternetDialog(resource.message)
            }
            Status.RESET -> {
            }
            Status.SESSION_EXPIRED -> {
                fragment.showProgressDialog(false)
                fragment.showSessionExpiredErrorDialog()
            }
            else -> {
                fragment.showProgressDialog(false)
                // Failures with a message open the result status screen with a failure bundle and
                // finish this activity; failures without one only hide the progress.
                if (!TextUtils.isEmpty(resource?.message)) {
                    val intent = Intent(fragment.activity, AuthorizedActivity::class.java)
                    intent.putExtra(
                        "NAVIGATE_TO_FRAGMENT",
                        Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                    )
                    intent.putExtras(ResultStatusFragment.failureBundle(message = resource?.message))
                    fragment.startActivity(intent)
                    fragment.activity?.finish()
                }
            }
        }
    }

    /**
     * Each response builds a new sheet from availableGatewaysList and the service name; it is
     * skipped when no service is set or the fragment is detached.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let { service ->
            activity?.let { activity ->
                if (isAdded) {
                    paymentGatewaysBottomSheet =
                        PaymentGatewaysBottomSheet(activity, availableGatewaysList, service.name)
                    service.let {
                        paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this@DynamicPaymentPageFragment)
                    }
                }
            }
        }
    }

    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        // If the base class yields no gateway ID, the previous one is kept.
        selectedGatewayId = setGatewayForRequestInfo() ?: selectedGatewayId
        serviceForwardAction()
        // The sheet is dismissed only after forwarding has started.
        paymentGatewaysBottomSheet?.dismiss()
    }

    private fun pay() {
        selectedGatewayId?.let {
            pay(makePayJSONBody(it))
        }
    }

    /**
     * Bundle keys written by getBundle and goToSummary.
     */
    companion object {
        const val BALANCE = "balance"
        const val CHECKOUT_ITEM = "checkout-item"
        const val REQUEST_CONTEXT_VALUE_FROM_RESPONSE = "request-context-value"
        const val REQUEST_INFO_JSON_REQUEST = "dynamic-target"
        const val FIRST_VISIBLE_AND_REQUIRED_INPUT_FIELD = "firstVisibleAndRequiredInputField"

        /**
         * The arguments must hold "services" for onViewCreated to set the screen up.
         */
        fun getInstance(args: Bundle): DynamicPaymentPageFragment {
            val dynamicPaymentPageFragment = DynamicPaymentPageFragment()
            dynamicPaymentPageFragment.arguments = args
            return dynamicPaymentPageFragment
        }
    }
}
