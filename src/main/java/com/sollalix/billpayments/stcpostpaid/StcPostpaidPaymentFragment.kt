/*
 * Drives a payment screen for one or more postpaid mobile numbers. It reads the service id,
 * payment type and number items from the fragment arguments, shows each number as a removable
 * chip, and keeps billed and unbilled totals in a view model that the layout binds to. Amount
 * buttons write the chosen amount and an amount-type code into that view model. Proceeding goes
 * through the base class's payment initiation or the gateway bottom sheet; both end by handing a
 * request-info body to the view model, whose observed response opens the payment summary screen or
 * sends errors to the listener.
 */
package com.sollalix.billpayments.stcpostpaid

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Info
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentStcPostpaidPaymentBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.AbstractPaymentFragment.PaymentGatewaysCallback
import com.sollalix.ui.fragment.AbstractPaymentFragment.PaymentInitiationCallback
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.findServiceById
import com.sollalix.util.findServiceByIdentifier
import com.sollalix.util.getFormattedAmount
import javax.inject.Inject

class StcPostpaidPaymentFragment : AbstractPaymentFragment(), PaymentGatewaysCallback,
  PaymentGatewayItemChangedListener {

  /**
   * Nullable, so every view access goes through safe calls and does nothing before onCreateView
   * has inflated the layout.
   */
  private var binding: FragmentStcPostpaidPaymentBinding? = null
  private var stcPostpaidPaymentFragmentViewModel: StcPostpaidPaymentFragmentViewModel? = null

  /**
   * Receives reward-info taps and the error, session and maintenance signals; every call is
   * null-safe, so with no listener set these events are dropped.
   */
  var listener: StcPostpaidPaymentFragmentInterface? = null
  /**
   * Stays null until onGetAvailableGatewaysResponse builds it, so showSheet has no effect before
   * the gateways have been loaded.
   */
  private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  companion object {

    const val SELECTED_NUMBERS_ITEM = "SELECTED_NUMBERS_ITEM"
    const val TYPE = "TYPE"
    const val MY_NUMBER_ITEM = "MY_NUMBER_ITEM"

    /**
     * The bundle is stored unchanged as the arguments; later steps read the "services", TYPE,
     * MY_NUMBER_ITEM and SELECTED_NUMBERS_ITEM keys from it.
     */
    fun getInstance(bundle: Bundle?): StcPostpaidPaymentFragment {
      val fragment = StcPostpaidPaymentFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * The base class decides the path: it either supplies a service identifier, which leads straight
   * to building the request, or asks for the gateway sheet, whose selection later reaches
   * proceedToSummaryFragment through onPaymentGatewayItemSelected.
   */
  private val onInitiatePaymentClick = View.OnClickListener {
    initiatePaymentProcess(object : PaymentInitiationCallback {
      override fun callFunction(serviceIdentifier: String?) {
        if (serviceIdentifier != null) {
          proceedToSummaryFragment(serviceIdentifier)
        }
      }

      override fun showSheet() {
        paymentGatewaysBottomSheet?.show()
      }
    })

  }

  /**
   * Builds a request for one service, whose target pairs the view model's user number with
   * finalAmount. Nothing is sent while the view model has not been obtained in onViewCreated.
   */
  private fun proceedToSummaryFragment(serviceIdentifier: String) {
    if (stcPostpaidPaymentFragmentViewModel == null) return
    val services = Services()
    services.serviceId = arguments?.getString("services", "")
    val target = Target(
      msisdn = stcPostpaidPaymentFragmentViewModel?.getUserNumber(),
      amount = stcPostpaidPaymentFragmentViewModel?.finalAmount
    )
    services.target = target
    // Any payment type other than 0 (own number) is sent with the bulk request context
    services.requestContext =
      if (stcPostpaidPaymentFragmentViewModel?.paymentType?.value != 0) {
        stcPostpaidPaymentFragmentViewModel?.requestContext("bulk-stcpostpaid-info")
      } else {
        null
      }
    services.amount = stcPostpaidPaymentFragmentViewModel?.finalAmount
    // The request body takes a list, here always holding exactly this one service.
    val servicesArrayList = arrayListOf<RequestService>(services)
    stcPostpaidPaymentFragmentViewModel?.setStcPostpaidRequestInfoBeforePayJsonBody(
      PaymentsInfoRequestJSONBody(serviceIdentifier, servicesArrayList))
  }

  /**
   * Looks the service up first by id and then by identifier. A missing or empty "services"
   * argument leaves the inherited service unchanged. This runs in onCreateView, so onViewCreated
   * can copy the result into the view model.
   */
  private fun getBundleData() {

    val serviceId = arguments?.getString("services", "")
    if (!serviceId.isNullOrEmpty() && !TextUtils.isEmpty(serviceId)) {
      service = findServiceById(serviceId) ?: findServiceByIdentifier(serviceId)
    }

  }

  private fun setClickListeners() {
    binding?.tvReward?.setOnClickListener {
      listener?.onRewardInfoClick()
    }
    // The amount-type codes are 0 for the billed total, 1 for the full total and 2 for another
    // amount. For example, a billed total of 150.5 becomes the string "150.5" before formatting.
    binding?.clPayBilled?.setOnClickListener {
      updateAmount(stcPostpaidPaymentFragmentViewModel?.totalBilledAmount?.value?.toString())
      stcPostpaidPaymentFragmentViewModel?.selectedAmountType?.value = 0
    }
    binding?.clPayTotal?.setOnClickListener {
      updateAmount(stcPostpaidPaymentFragmentViewModel?.totalAmount?.value)
      stcPostpaidPaymentFragmentViewModel?.selectedAmountType?.value = 1
    }
    // Choosing another amount clears both the formatted radio amount and the typed amount, so the
    // user starts from an empty field.
    binding?.clPayOther?.setOnClickListener {
      updateAmount()
      stcPostpaidPaymentFragmentViewModel?.selectedAmountType?.value = 2
      stcPostpaidPaymentFragmentViewModel?.editTextAmountLiveData?.value = ""
    }
    binding?.btnProceed?.setOnClickListener(onInitiatePaymentClick)
  }

  @SuppressLint("InflateParams")
  private fun createChip(item: StcPostpaidNumberItem?): View? {

    val activity = activity ?: return null
    val chip = LayoutInflater.from(activity).inflate(R.layout.chip, null, false) as Chip
    item?.id?.toInt()?.let { chip.id = it }
    chip.text = item?.msisdn
    chip.tag = item
    chip.setOnCloseIconClickListener {
      binding?.chipGroup?.removeView(it)
      updateNumbersList()
    }
    return chip
  }

  /**
   * Sums outstandingAmount as the billed total and unBilledAmount as the unbilled total, counting
   * null values as 0. For example, outstanding amounts of 100 and 50.5 with unbilled amounts of 20
   * and null give 150.5 and 20.
   */
  private fun setNumbers() {
    var totalBilledAmount = 0.0
    var totalUnBilledAmount = 0.0
    stcPostpaidPaymentFragmentViewModel?.selectedNumbersList?.value?.forEach { item ->
      totalBilledAmount += item?.outstandingAmount ?: 0.0
      totalUnBilledAmount += item?.unBilledAmount ?: 0.0
      val chip = createChip(item)
      chip?.let {
        binding?.chipGroup?.addView(chip)
      }
    }
    setUpValues(totalBilledAmount, totalUnBilledAmount)
  }

  private fun setUpValues(totalBilledAmount: Double?, totalUnBilledAmount: Double?) {
    stcPostpaidPaymentFragmentViewModel?.totalBilledAmount?.value = totalBilledAmount
    stcPostpaidPaymentFragmentViewModel?.totalUnBilledAmount?.value = totalUnBilledAmount
  }

  private fun setUpView() {
    // This accepts digits with an optional decimal point.
    binding?.etAmount?.keyListener = DigitsKeyListener.getInstance(
      false, true
    )
    stcPostpaidPaymentFragmentViewModel?.amountWarningText?.value =
      getString(
        R.string.min_amount_warning,
        "${stcPostpaidPaymentFragmentViewModel?.service?.value?.minAmount}"
      )

    // Bundle.getInt returns 0 for a missing key, so a bundle without TYPE is handled as the
    // own-number case. Null arguments give null, and no branch runs.
    stcPostpaidPaymentFragmentViewModel?.paymentType?.value = arguments?.getInt(TYPE)
    // 0: paying for the user's own number, 1: paying for the selected numbers
    when (stcPostpaidPaymentFragmentViewModel?.paymentType?.value) {
      0 -> {
        // The own number becomes a one-item list, so totals and chips use the same path as the
        // multi-number case.
        val item = arguments?.getSerializable(MY_NUMBER_ITEM) as StcPostpaidNumberItem?
        stcPostpaidPaymentFragmentViewModel?.selectedNumbersList?.value = arrayListOf(item)
        setNumbers()
      }
      1 -> {
        stcPostpaidPaymentFragmentViewModel?.selectedNumbersList?.value =
          arguments?.getSerializable(
            SELECTED_NUMBERS_ITEM
          ) as MutableList<StcPostpaidNumberItem?>?
        setNumbers()

      }
    }
  }

  /**
   * A null or empty amount clears the shown value; anything else is passed through
   * getFormattedAmount.
   */
  private fun updateAmount(amount: String? = "") {
    stcPostpaidPaymentFragmentViewModel?.radioButtonAmountLiveData?.value =
      if (amount.isNullOrEmpty()) "" else getFormattedAmount(amount)
  }

  /**
   * Rebuilds the selection from the chips still in the group, in their order. A chip with no
   * matching item adds null and contributes 0 to both totals.
   */
  private fun updateNumbersList() {
    val numbersList = ArrayList<StcPostpaidNumberItem?>()
    var totalBilledAmount = 0.0
    var totalUnBilledAmount = 0.0
    binding?.chipGroup?.children?.forEach { view ->
      val item = stcPostpaidPaymentFragmentViewModel?.selectedNumbersList?.value?.firstOrNull {
        it?.id == view.id
      }
      totalBilledAmount += item?.outstandingAmount ?: 0.0
      totalUnBilledAmount += item?.unBilledAmount ?: 0.0
      numbersList.add(item)
    }
    (stcPostpaidPaymentFragmentViewModel
      ?.selectedNumbersList?.value as MutableList<*>?)?.clear()
    stcPostpaidPaymentFragmentViewModel?.selectedNumbersList?.value = numbersList
    setUpValues(totalBilledAmount, totalUnBilledAmount)
    // Since the totals have changed, the amount type is reset to -1 and the amount is cleared, so
    // the user has to choose an amount again.
    stcPostpaidPaymentFragmentViewModel?.selectedAmountType?.value = -1
    updateAmount()
  }

  /**
   * Ignores results that arrive while the fragment is detached, so it never touches a missing
   * activity.
   */
  private val onRequestInfoResult =
    Observer<Resource<RequestInfoPaymentsResponse?>?> { resource ->
      if (!isAdded || activity == null) {
        return@Observer
      }
      when (resource?.status) {
        Status.LOADING -> {
          showProgressDialog(true)
        }
        Status.SUCCESS -> {
          showProgressDialog(false)
          val paymentsInfoResponse = resource.data
          // Only the first info entry of the response is examined.
          val infoList: Info? = paymentsInfoResponse?.info?.get(0)
          // A missing or empty error means success. Otherwise a message is shown only when the
          // error is not "0": for example, "E12" parses to null and shows the text, while "0"
          // shows nothing after the progress dialog is hidden.
          if (infoList?.error.isNullOrEmpty() || TextUtils.isEmpty(infoList?.error)) {
            paymentGatewaysBottomSheet?.dismiss()
            val bundle = Bundle().apply {
              putSerializable("payment_summary_info_bundle_key", infoList)
              putString(
                "selected_gateway_bundle_key",
                selectedGateway?.name
              )
              // finalAmount is parsed as a number, and 0.0 is sent when it is missing or not
              // numeric.
              putDouble(
                "amount_bundle_key",
                stcPostpaidPaymentFragmentViewModel?.finalAmount?.toDoubleOrNull() ?: 0.0
              )
              if (selectedGateway != null) {
                putString(
                  "selected_gateway_namepay_bundle_key",
                  selectedGateway?.name
                )
              }
              if (stcPostpaidPaymentFragmentViewModel?.service?.value != null) {
                putString(
                  "services",
                  stcPostpaidPaymentFragmentViewModel?.service?.value?.id
                )
              }

              // The summary screen receives the first entry of the view model's payRequest.
              putSerializable(
                "checkout_item_bundle_key",
                stcPostpaidPaymentFragmentViewModel?.payRequest()?.get(0)
              )
              putBoolean("is-from-withdraw-money-bundle-key", false)
            }
            replaceFragment(PaymentSummaryFragment::class.java, bundle, true)
          } else {
            if (infoList?.error?.toIntOrNull() != 0) {
              if (isAdded) {
                listener?.showErrorMessage(infoList?.text ?: "")
                return@Observer
              }
            }
          }
        }
        Status.INTERNET_CONNECTION_ERROR -> {
          showProgressDialog(false)
          listener?.showInternetError(resource.message)
        }
        Status.SESSION_EXPIRED -> {
          showProgressDialog(false)
          listener?.showSessionExpired()
        }
        Status.MAINTENANCE_ERROR -> {
          showProgressDialog(false)
          listener?.showMaintenanceError()
        }
        // RESET leaves the progress dialog and the screen as they are.
        Status.RESET -> {
        }
        else -> {
          // Any other status shows the server's errorMessage when the response carries one, and
          // falls back to the maintenance error otherwise.
          showProgressDialog(false)
          if (resource != null && resource.data != null) {
            val errorMessage = resource.data?.errorMessage
            if (errorMessage != null) {
              listener?.showErrorMessage(errorMessage)
            } else {
              listener?.showMaintenanceError()
            }
          } else {
            listener?.showMaintenanceError()
          }
        }
      }
    }

  /**
   * Gateways are requested only when the service has at least one gateway, and this fragment is
   * registered to receive the result.
   */
  private fun setPaymentGateways() {
    if (service == null) return
    if (service?.gateways != null && service?.gateways?.isNotEmpty() == true) {
      getAvailableGateways()
      setPaymentGatewaysCallback(this)
    }
  }

  /**
   * Builds the sheet from availableGatewaysList and the service name, but only while the fragment
   * is attached.
   */
  override fun onGetAvailableGatewaysResponse() {
    service?.let { service ->
      if (activity != null && isAdded) {
        paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
          activity!!,
          availableGatewaysList,
          service.name
        )
        paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
      }
    }
  }

  override fun getFragmentLayoutId(): Int {
    return R.layout.fragment_stc_postpaid_payment
  }

  override fun getTitleResource(): Int {
    return 0
  }

  override fun onTextValidated() {
  }

  /**
   * setGatewayForRequestInfo yields the identifier used for the request; a null result means no
   * request is built.
   */
  override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
    this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
    val rewardServiceName = setGatewayForRequestInfo()
    if (rewardServiceName != null) {
      this.proceedToSummaryFragment(rewardServiceName)
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // getBundleData runs here, before onViewCreated, so the service is already resolved when it is
    // copied into the view model.
    binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
    binding?.lifecycleOwner = viewLifecycleOwner
    getBundleData()
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The order matters: the view model must exist and hold the service before the later calls,
    // because each one reads it through safe calls and does nothing while it is null.
    val viewModelProvider = ViewModelProvider(
      this, viewModelFactory
    )

    stcPostpaidPaymentFragmentViewModel =
      viewModelProvider.get(StcPostpaidPaymentFragmentViewModel::class.java)
    binding?.viewModel = stcPostpaidPaymentFragmentViewModel
    stcPostpaidPaymentFragmentViewModel?.service?.value = service
    setActionBarVisibility(false)
    setClickListeners()
    setPaymentGateways()
    setUpView()
    setApiObservers()
  }

  /**
   * Bound to the view lifecycle, so results stop being delivered once the view is destroyed.
   */
  fun setApiObservers() {
    stcPostpaidPaymentFragmentViewModel?.stcPostpaidRequestInfoBeforePayResponse?.observe(
      viewLifecycleOwner, onRequestInfoResult
    )
  }

}
