/*
 * Shows a payment confirmation screen built from JSON in the fragment arguments, and sends the
 * payment when the user completes a slide gesture. At view creation the arguments are decoded into
 * the view model. The child's key/value properties, plus a computed total row, are then inflated
 * into a list. If the service id resolves, the toolbar, balance view and slider are set up.
 * Finishing the slide reads the chosen gateway from the arguments, builds the pay request body and
 * sends it, and the response is handled on the UI thread. On success, the gateway name decides
 * whether the result screen opens directly or a web-view payment fragment receives the response
 * and service data.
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

import com.github.romychab.slidetounlock.ISlideChangeListener
import com.github.romychab.slidetounlock.SlideLayout
import com.github.romychab.slidetounlock.renderers.ScaleRenderer
import com.github.romychab.slidetounlock.sliders.Direction
import com.github.romychab.slidetounlock.sliders.HorizontalSlider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.dynamicpaymentpage.dto.Child
import com.sollalix.dynamicpaymentpage.dto.Properties
import com.sollalix.dynamicpaymentpage.viewmodel.DynamicDetailViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.SimpleHandler
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDynamicDetailBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.component.CheckoutItem
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.ui.fragment.authorized.WebViewPaymentFragment
import com.sollalix.util.Constants
import com.sollalix.util.ConvertUtils
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.getService

import javax.inject.Inject

class DynamicDetailFragment : AbstractPaymentFragment() {

    var binding: FragmentDynamicDetailBinding? = null
    lateinit var viewModel: DynamicDetailViewModel
    /**
     * Rows to render: every property of the child item in order, followed by one "Total Amount"
     * row; rebuilt by setUpListWithAmount.
     */
    private var duplicateDataLisWithTotalAmount: ArrayList<Properties?>? = arrayListOf()

    /**
     * Read from the arguments only when the slide finishes; a null id means no payment request is
     * sent.
     */
    private var selectedGatewayId: String? = null

    /**
     * Used after a successful payment to choose between the result screen and the web-view flow.
     */
    private var selectedGatewayName: String? = null

    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService

    override fun getFragmentLayoutId(): Int = R.layout.fragment_dynamic_detail

    override fun getTitleResource(): Int = 0

    override fun onTextValidated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DynamicDetailViewModel::class.java)
        binding?.apply {
            // Must run before the check and list setup below, because it fills the view-model
            // fields they read.
            setChildAndCheckoutItem()

            // Rows are rendered only when the view model's check passes; otherwise the list stays
            // empty but the toolbar and slider may still be set up.
            if (viewModel.checkoutItemAndChildIsNotNull()) {
                setUpListWithAmount()
                setUpView()
            }
        }
        val service = getService(viewModel.serviceId)

        // Toolbar, balance and slider are configured only if the service id resolves, so without a
        // service the slide gesture never triggers a payment.
        if (service != null) {
            this.service = service
            setUpToolbar()
            setWalletBalance()
            setupSlider()
        }
    }

    private fun addLayout(
        key: String?,
        value: String?
    ) {
        activity?.let {
            // Skips inflation when the fragment is detached, so no rows are added to a stale
            // layout.
            if (isAdded) {
                val list = View.inflate(
                    it,
                    R.layout.item_key_value_small,
                    null
                )
                list.findViewById<TextView>(R.id.tvt_key)!!.text = key
                list.findViewById<TextView>(R.id.tvt_value)!!.text = value
                // Rows are appended, so calling this twice for the same data shows duplicates.
                binding?.llInflateLayouts?.addView(list)
            }
        }
    }

    private fun makePayJSONBody(gatewayId: String): JsonObject {
        val checkoutItem: CheckoutItem? = viewModel.checkoutItem
        val list: MutableList<Services> = ArrayList()

        val requestInfoJSONBody: List<RequestService>? = viewModel.getRequestInfoJSONBody()
        // Requires a non-empty request list whose first element is a Services; only that first
        // entry is sent, with its amount and context overwritten.
        val paramManagementService = requestInfoJSONBody?.get(0) as Services
        paramManagementService.amount = viewModel.getAmount().toString()
        paramManagementService.requestContext =
            ConvertUtils.convertObjToMapReflection(checkoutItem?.payRequestContext)
        list.add(paramManagementService)

        val gson = PayJSONBody(gatewayId, list).getGson()
        val paymentData = gson.getAsJsonArray("services")
        // The same target object is attached to every entry of the serialized "services" array,
        // which here holds only the one service added above.
        paymentData?.forEachIndexed { _, jsonElement ->
            jsonElement.asJsonObject.add("target", checkoutItem?.jsonObjectDynamicTarget)
        }
        return gson
    }

    private fun pay(jsonObject: JsonObject) {
        // The request is sent only while a session id exists; otherwise the slide completes
        // silently.
        sessionId?.let { stcPaymentApiService.pay(jsonObject).process(payResponseHandler) }
    }

    private val payResponseHandler = object : SimpleHandler<Resource<PayResponse>> {
        override fun accept(value: Resource<PayResponse>?) {
            // The callback may arrive off the main thread, so result handling, which touches
            // dialogs and starts activities, is posted to the UI thread.
            activity?.runOnUiThread { handleResult(value) }
        }
    }

    private fun handleResult(result: Resource<PayResponse?>?) {
        when (result?.status) {
            Status.SUCCESS -> {
                showProgressDialog(false)
                // Global flag set so the dashboard reloads its balance after any successful
                // payment response.
                DASHBOARD_RELOAD_BALANCE = true
                result.data?.let { redirectAsPerPaymentMethod(it) }
            }
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(result.message)
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            Status.RESET -> Unit
            // Any other status, or no result at all, is shown as a failed transaction
            else -> {
                showProgressDialog(false)
                // With an empty or missing message, the progress dialog is hidden and the user
                // stays on this screen.
                if (!TextUtils.isEmpty(result?.message)) {
                    val intent = Intent(activity, AuthorizedActivity::class.java)
                    intent.putExtra(
                        "NAVIGATE_TO_FRAGMENT",
                        Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                    )
                    intent.putExtras(ResultStatusFragment.failureBundle(message = result?.message))
                    startActivity(intent)
                    // Finishing the host activity removes this screen from the back stack once the
                    // result screen is shown.
                    activity?.finish()
                }
            }
        }
    }

    internal fun redirectAsPerPaymentMethod(response: PayResponse) {
        if (Constants.PAYMENT_ITEM.shouldGotoSuccessScreen(selectedGatewayName)) {
            val bundle = Bundle()
            // A non-empty errorMessage in a successful response still produces a
            // failed-transaction result, carrying that message.
            if (!TextUtils.isEmpty(response.errorMessage)) {
                bundle.putBoolean("is_transaction_successful_bundle_key", false)
                bundle.putString("transaction_message_bundle_key", response.errorMessage)
            } else {
                bundle.putBoolean("is_transaction_successful_bundle_key", true)
            }
            val intent = Intent(activity, AuthorizedActivity::class.java)
            intent.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
            )
            intent.putExtras(bundle)
            startActivity(intent)
            activity?.finish()
        } else {
            // The response and service JSON are written into this fragment's own arguments bundle,
            // and that same bundle is handed to the web-view fragment; if arguments is null,
            // nothing happens.
            arguments?.apply {
                putSerializable(
                    "serializable_bundle_result",
                    response
                )
                val gson = Gson()
                putString(
                    "PAYMENT_DATA",
                    gson.toJson(viewModel.getServicesJsonObject(service?.id))
                )
                this@DynamicDetailFragment.replaceFragment(
                    WebViewPaymentFragment::class.java,
                    this,
                    true
                )
            }
        }
    }

    private fun setChildAndCheckoutItem() {
        arguments?.apply {
            // Keeps the current service id when the "services" key is absent.
            viewModel?.serviceId = getString(
                "services",
                viewModel?.serviceId
            )
            // Both items arrive as JSON strings and are decoded with Gson; a missing key leaves
            // the previous view-model value in place.
            getString("child-item")?.let {
                viewModel?.childItem = Gson().fromJson(it, Child::class.java) as Child?
            }
            getString("checkout-item")?.let {
                viewModel?.checkoutItem = Gson().fromJson(
                    it,
                    CheckoutItem::class.java
                )
            }
        }
    }

    private fun setUpListWithAmount() {
        // Clearing first keeps rows from doubling when the view is recreated and this runs again.
        duplicateDataLisWithTotalAmount?.clear()
        binding?.child = viewModel?.childItem
        viewModel?.childItem?.properties?.let { childProperties ->
            childProperties.forEach {
                duplicateDataLisWithTotalAmount?.add(it)
            }

            // The total is the view model's amount as a string, passed through
            // removeTrailingZeros, then a space and the default currency string.
            val properties = Properties(
                "Total Amount",
                ConvertUtils.removeTrailingZeros(viewModel.getAmount().toString()) + " " + "${getString(R.string.default_currency)}"
            )
            // Added only when the child has a properties list, so a child without properties
            // yields no total row either.
            duplicateDataLisWithTotalAmount?.add(properties)
        }
    }

    private fun setUpToolbar() {
        activity?.let {
            if (isAdded) {
                // The default action bar is hidden because this screen uses its own collapsing
                // toolbar from the binding.
                setActionBarVisibility(false)
                binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding?.htabToolbar?.apply {
                    setNavigationOnClickListener { _ -> it.onBackPressed() }
                }
                binding?.htabCollapseToolbar?.title = service?.name
                // In a right-to-left locale, a title that does not look Arabic is anchored
                // bottom-end in the expanded state.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(service?.name)) {
                    binding?.htabCollapseToolbar?.expandedTitleGravity =
                        (Gravity.BOTTOM or Gravity.END)
                }
                val fontFamily = ResourcesCompat.getFont(it, R.font.stc_font_family)
                // Expanded title uses a bold variant of the same font family used for the
                // collapsed title.
                val semiBold = Typeface.create(fontFamily, Typeface.BOLD)
                binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(fontFamily)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(semiBold)
                binding?.viewBalance?.findViewById<ImageView>(R.id.iv_service_provider)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun setUpView() {
        duplicateDataLisWithTotalAmount?.forEach {
            addLayout(
                it?.key,
                it?.value
            )
        }
    }

    private fun setWalletBalance() {
        binding?.viewBalance?.findViewById<TextView>(R.id.tv_available_balance_value)?.let {
            // Formats a fixed 0.0 into the balance field instead of reading a wallet value.
            BalanceFormatter.formatBalance(0.0, "balance", it)
        }
    }

    private fun setupSlider() {
        requireView().findViewById<SlideLayout>(R.id.btn_slide_to_pay)!!
            .setRenderer(ScaleRenderer())
        requireView().findViewById<SlideLayout>(R.id.btn_slide_to_pay)!!
            .setSlider(
                HorizontalSlider(
                    Direction.BOTH
                )
            )
        requireView().findViewById<SlideLayout>(R.id.btn_slide_to_pay)!!
            .setChildId(R.id.slide_child)

        // Passes 0.85f to the slider as the threshold used when deciding whether a slide reached
        // its end.
        requireView().findViewById<SlideLayout>(R.id.btn_slide_to_pay)!!.setThreshold(0.85f)

        requireView().findViewById<SlideLayout>(R.id.btn_slide_to_pay)!!
            .addSlideChangeListener(object : ISlideChangeListener {
                override fun onSlideChanged(
                    layout: SlideLayout,
                    slideOffset: Float
                ) {
                    if (requireView().findViewById<TextView>(R.id.txt_text) != null) {
                        // The label fades as the slider moves; for example an offset of 0.4 gives
                        // alpha 0.6, and a full slide makes it invisible.
                        requireView().findViewById<TextView>(R.id.txt_text)!!.alpha =
                            1 - slideOffset
                    }
                }

                override fun onSlideFinished(
                    layout: SlideLayout,
                    end: Boolean
                ) {
                    // Only a slide that reaches the end submits; releasing early does nothing
                    // here.
                    if (end) {
                        // Gateway id and name are read from the arguments at slide time, not at
                        // view creation, so later changes to the bundle are used.
                        selectedGatewayId =
                            this@DynamicDetailFragment.arguments?.getString("selected_gateway_bundle_key")
                        selectedGatewayName =
                            this@DynamicDetailFragment.arguments?.getString("selected_gateway_namepay_bundle_key")
                        selectedGatewayId?.let { pay(makePayJSONBody(it)) }
                    }
                }

                override fun onSlideStart(layout: SlideLayout) {
                }
            })
    }

    companion object {

        /**
         * The extras become the arguments and are read later under the keys "services",
         * "child-item", "checkout-item" and the two selected-gateway keys.
         */
        fun getInstance(extras: Bundle?): DynamicDetailFragment {
            return DynamicDetailFragment().apply {
                arguments = extras
            }
        }
    }
}
