/*
 * Lets the user enter an account number for a service, choose a payment gateway, fetch that
 * account's invoices and continue to a payment summary. onViewCreated reads the service, limits
 * the input to the service's rules, starts the gateway fetch and wires the listeners. The first
 * Continue press goes through initiatePaymentProcess, and from there to requestInfo, either
 * directly or through the gateway bottom sheet. A successful response is parsed into a MohInvoice
 * list and shown. A second Continue press, with an invoice selected, packs the response, invoice
 * and gateway into a bundle for PaymentSummaryFragment. selectedGatewayName, requestInfoResponse
 * and viewModel.selectedInvoiceItem carry state between these steps.
 */
package com.sollalix.moh

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.AppExecutors
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentMohPaymentBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.GenericFilter
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.io.Serializable
import javax.inject.Inject

class MohFragment : AbstractPaymentFragment(), PaymentGatewayItemChangedListener,
  AbstractPaymentFragment.PaymentGatewaysCallback {

  /**
   * Assigned in onCreateView, so it may only be read after the view has been created.
   */
  private var binding by autoCleared<FragmentMohPaymentBinding>()

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var appExecutors: AppExecutors

  private var adapterInvoices by autoCleared<MohInvoicesAdapter>()

  /**
   * Last response from requestInfoPayments; its first info entry goes into the summary bundle when
   * Continue is pressed.
   */
  private var requestInfoResponse: RequestInfoPaymentsResponse? = null
  /**
   * Set either from the bottom sheet selection or from the initiation callback; used for the
   * request and for the summary bundle.
   */
  private var selectedGatewayName: String? = null

  /**
   * Stays null until the gateways response arrives, so showSheet has nothing to show before then.
   */
  private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

  private val viewModel: MohViewModel by viewModels { viewModelFactory }

  @Inject
  lateinit var stcPaymentApiService: StcPaymentApiService

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
      DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
    return binding.root
  }

  override fun getFragmentLayoutId(): Int = R.layout.fragment_moh_payment

  override fun getTitleResource(): Int = 0

  /**
   * Returns early without a service; otherwise it builds the sheet from availableGatewaysList and
   * registers this fragment, so selections arrive in onPaymentGatewayItemSelected.
   */
  override fun onGetAvailableGatewaysResponse() {
    val service = this.service ?: return
    activity?.let {
      if (isAdded) {
        paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
          it, availableGatewaysList, service.name
        )

        paymentGatewaysBottomSheet?.let { paymentGatewaysBottomSheet ->
          paymentGatewaysBottomSheet.setPaymentGatewayItemChangedListener(this)
        }
      }
    }
  }

  /**
   * A request is sent only when setGatewayForRequestInfo yields a non-null name, but the sheet is
   * dismissed in either case.
   */
  override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
    this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
    setGatewayForRequestInfo()?.let {
      selectedGatewayName = it
      requestInfo(selectedGatewayName)
    }
    paymentGatewaysBottomSheet?.dismiss()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // If getServiceObject returns null, viewModel.service becomes null and none of the setup below
    // runs.
    viewModel.service = getServiceObject()?.also { service ->
      setUpToolbar()
      setWalletBalance()
      setGateways()
      setClickListeners()
      setWatchers()


      // Missing min or max bounds become 0 in the view model.
      service.requestTargets?.required?.accountNumber?.let { accountNumber ->
        viewModel.maxLength = accountNumber.max?.toInt() ?: 0
        viewModel.minLength = accountNumber.min?.toInt() ?: 0
      }

      // Alphabetic and Alphanumeric get a text keyboard plus a matching GenericFilter; Numeric
      // gets a number keyboard; any other value leaves the layout's own input type.
      service.targetInfo?.requestTargetInfo?.requiredTargetInfoContainer?.accountNumber?.run {
        viewModel.label = label
          when (inputType) {
            "Alphabetic" -> {
              binding.etMohTarget.inputType = InputType.TYPE_CLASS_TEXT
              binding.etMohTarget.filters = arrayOf(GenericFilter("Alphabetic"))
            }
            "Alphanumeric" -> {
              binding.etMohTarget.inputType = InputType.TYPE_CLASS_TEXT
              binding.etMohTarget.filters = arrayOf(GenericFilter("Alphanumeric"))
            }
            "Numeric" -> {
              binding.etMohTarget.inputType = InputType.TYPE_CLASS_NUMBER
            }
            else -> {
              // DO NOTHING
            }
          }
      }
      // Bound after label and lengths are set; executePendingBindings applies the values at once
      // rather than on the next frame.
      binding.viewModel = viewModel
      binding.executePendingBindings()
    }
  }

  private fun setUpToolbar() {
    activity?.let { activity ->
      if (isAdded) {
        setActionBarVisibility(false)
        binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }

        binding.htabCollapseToolbar.title = service?.name
        // In a right-to-left locale, a title that is not probably Arabic is moved to the end and
        // bottom of the expanded toolbar.
        if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(service?.name)) {
          binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
        }

        val customTypeface =
          ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val expandedFont = Typeface.create(customTypeface, Typeface.BOLD)

        binding.htabCollapseToolbar.setCollapsedTitleTypeface(customTypeface)
        binding.htabCollapseToolbar.setExpandedTitleTypeface(expandedFont)

        binding.viewBalance.findViewById<ImageView>(R.id.iv_service_provider)?.visibility =
          View.GONE
      }
    }
  }

  private fun setWalletBalance() {
    binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)?.let {
      // The balance view always shows 0.0 here.
      BalanceFormatter.formatBalance(0.0, "balance", it)
    }
  }

  private fun setGateways() {
    // Starts the gateway fetch and registers this fragment as the callback that receives its
    // result.
    getAvailableGateways()
    setPaymentGatewaysCallback(this)
  }

  private fun setWatchers() {
    binding.etMohTarget.addTextChangedListener(object : CustomTextWatcher() {
      override fun afterTextChanged(editable: Editable?) {
        // Editing the target invalidates the previously fetched invoices
        binding.rvTargetInvoices.visibility = View.GONE
        viewModel.selectedInvoiceItem = null
        // The watcher only disables Continue on invalid input; it never re-enables the button
        // itself.
        if (!viewModel.isValid()) {
          binding.btnContinue.isEnabled = false
        }
      }
    })
  }

  /**
   * A null list and an empty list lead to the same "No Invoices" error.
   */
  private fun moveToListingPage(mapData: Map<String, String>) {
    getMohListing(mapData)?.let {
      if (it.isEmpty()) {
        showErrorMessageDialog("No Invoices")
      } else {
        setAvailableVoucherAdapter(it)
      }
    } ?: showErrorMessageDialog("No Invoices")
  }

  /**
   * Only a map whose "type" is "MOHInvoices" and whose "value" is non-null is parsed; "value"
   * holds JSON that Gson reads as MohList. Any other map yields null.
   */
  private fun getMohListing(map: Map<String, String>): ArrayList<MohInvoice>? {
    var mohInvoicesList: ArrayList<MohInvoice>? = null

    if (map.containsKey("type") && map["type"] == "MOHInvoices"
      && map["value"] != null
    ) {
      val mohListing = Gson().fromJson(map["value"], MohList::class.java)
      mohInvoicesList = mohListing?.mohInvoicesList
    }
    return mohInvoicesList
  }

  private fun setAvailableVoucherAdapter(
    availableVoucherVivaOutletResponse: ArrayList<MohInvoice>
  ) {
    val activity = this.activity ?: return
    if (isAdded) {
      binding.rvTargetInvoices.visibility = View.VISIBLE
      // Preselects the first invoice so Continue works without a tap; the list is non-empty
      // because moveToListingPage rejects empty lists.
      viewModel.selectedInvoiceItem = availableVoucherVivaOutletResponse[0]
      val adapter =
        MohInvoicesAdapter(activity, appExecutors) { voucherOutlet ->
          viewModel.selectedInvoiceItem = voucherOutlet
        }
      binding.rvTargetInvoices.adapter = adapter
      adapterInvoices = adapter
      adapterInvoices.submitList(availableVoucherVivaOutletResponse)
    }
  }

  /**
   * Sends the gateway name with the view model's request info (argument false) and handles each
   * status on the UI thread; if the activity is gone, the result is ignored.
   */
  private fun requestInfo(gatewayName: String?) {
    stcPaymentApiService.requestInfoPayments(
      PaymentsInfoRequestJSONBody(
        gatewayName,
        viewModel.getRequestInfo(false)
      ).getGson()
    ).process {
      activity?.runOnUiThread {
        when (it?.status) {
          Status.LOADING -> {
            showProgressDialog(true)
          }
          Status.SUCCESS -> {
            showProgressDialog(false)
            // Only info[0].requestContext is used. An empty info list or a null context shows "No
            // invoices", while a null response or null info shows nothing.
            requestInfoResponse = it.data as RequestInfoPaymentsResponse?
            requestInfoResponse?.let { requestInfoResponse ->
              requestInfoResponse.info?.let { info ->
                (if (info.isNotEmpty()) info[0].requestContext else null).let { requestContext ->
                  if (requestContext != null)
                    moveToListingPage(requestContext)
                  else
                    showErrorMessageDialog("No invoices")
                }
              }
            }
          }
          Status.INTERNET_CONNECTION_ERROR -> {
            showProgressDialog(false)
            showInternetDialog(it.message)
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
            // DO NOTHING
          }
          else -> {
            // A non-empty error message is shown as is; null data or a null message falls back to
            // the maintenance dialog; an empty message shows no dialog, because the let block
            // returns Unit, not null.
            showProgressDialog(false)
            (it?.data as RequestInfoPaymentsResponse?)?.errorMessage?.let { errorMessage ->
              if (errorMessage.isNotEmpty()) {
                showErrorMessageDialog(errorMessage)
              }
            } ?: showMaintenanceErrorDialog()
          }
        }
      }
    }
  }

  override fun onTextValidated() {

  }

  private fun setClickListeners() {
    binding.btnContinue.setOnClickListener {
      // With the invoice list visible and an invoice selected, Continue opens the summary.
      // Otherwise, and also when replaceFragment returns null, it starts the invoice request
      // again.
      if (binding.rvTargetInvoices.visibility == View.VISIBLE) {
        viewModel.selectedInvoiceItem?.let { invoice ->
          val bundle = Bundle()
          bundle.putSerializable(
            "payment_summary_info_bundle_key",
            requestInfoResponse?.info?.get(0)
          )
          invoice.keyValuePair?.let {
            bundle.putSerializable("moh_summary_info_bundle_key", it as Serializable)
          }
          bundle.putString("selected_gateway_bundle_key", selectedGatewayName)
          bundle.putDouble("amount_bundle_key", invoice.amount)
          selectedGateway?.let { gateway ->
            bundle.putString("selected_gateway_namepay_bundle_key", gateway.name)
          }
          bundle.putString("services", service?.id)
          bundle.putSerializable(
            "checkout_item_bundle_key",
            viewModel.getRequestInfo(true)[0] as Serializable
          )
          bundle.putBoolean("is-from-withdraw-money-bundle-key", false)
          // Returning here stops the fall-through to callRequestInfoBasedOnGatewayCount once the
          // summary fragment is shown.
          val paymentSummaryFragment: PaymentSummaryFragment? = replaceFragment(
            PaymentSummaryFragment::class.java, bundle, true
          ) as PaymentSummaryFragment?
          if (paymentSummaryFragment != null) {
            return@setOnClickListener
          }
        }
        callRequestInfoBasedOnGatewayCount()
      } else {
        callRequestInfoBasedOnGatewayCount()
      }
    }
  }

  companion object {
    const val ENTERED_DATA = "data"
    const val INVOICE_LIST = "invoice-list"
    const val INVOICE = "invoice"

    fun getInstance(bundle: Bundle): MohFragment {
      val fragment = MohFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * initiatePaymentProcess gets a callback with two routes: callFunction stores the given gateway
   * name and requests invoices at once, while showSheet opens the gateway sheet, whose selection
   * later reaches onPaymentGatewayItemSelected.
   */
  private fun callRequestInfoBasedOnGatewayCount() {
    initiatePaymentProcess(
      object : PaymentInitiationCallback {
        override fun callFunction(gatewayName: String?) {
          selectedGatewayName = gatewayName
          requestInfo(selectedGatewayName)
        }

        override fun showSheet() {
          paymentGatewaysBottomSheet?.show()
        }
      }
    )
  }
}
