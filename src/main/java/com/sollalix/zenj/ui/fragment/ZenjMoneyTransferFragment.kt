/*
 * Takes a receive amount for a transfer to a beneficiary whose bank, branch, purpose, fund source
 * and details arrive in the fragment arguments, fetches a rate quote, then requests payment info
 * through a payment gateway and opens the payment summary. The continue button does two jobs, and
 * its current text decides which one runs: a tap while it reads "get a quote" sends a check-rate
 * request, and any other tap starts gateway selection. The two request observers own the loading,
 * error and navigation handling. All selections, the quote and the validity flag live in the
 * shared view model, and editing the amount can hide a quote and send the user back to asking for
 * a new one.
 */
package com.sollalix.zenj.ui.fragment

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
import com.sollalix.AppExecutors
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjMoneyTransferBinding
import com.sollalix.ui.component.CustomEditTextKotlin
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.Mutable
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.rest.dto.request.ZenjCheckRateJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBank
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import com.sollalix.zenj.rest.dto.response.ZenjCheckRateResponse
import com.sollalix.zenj.rest.dto.response.ZenjFundSource
import com.sollalix.zenj.rest.dto.response.ZenjPurpose
import com.sollalix.zenj.viewmodel.ZenjMoneyTransferViewModel
import java.util.HashMap
import javax.inject.Inject

/**
 * Also acts as the gateway-sheet item listener and as the base class's gateway callback, so the
 * base class and the bottom sheet call back into this fragment.
 */
class ZenjMoneyTransferFragment : AbstractPaymentFragment(), View.OnClickListener,
    PaymentGatewayItemChangedListener, AbstractPaymentFragment.PaymentGatewaysCallback {
    @Inject
    lateinit var appExecutors: AppExecutors

    private var binding by autoCleared<FragmentZenjMoneyTransferBinding>()
    /**
     * Stays null until onGetAvailableGatewaysResponse builds it, so every use goes through a safe
     * call.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet?=null
    /**
     * Resolved lazily through viewModelFactory, so the injected factory must be set before the
     * first access.
     */
    private val zenjMoneyTransferViewModel: ZenjMoneyTransferViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_money_transfer
    }

    override fun getTitleResource(): Int {
        return R.string.bfc_smart_money
    }

    override fun onTextValidated() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets the view model and the view lifecycle owner so layout expressions can
        // observe view-model data.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = zenjMoneyTransferViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: the view model needs the service and argument data before the
        // validation and API observers start, and setGateways runs last so the callback is
        // registered once everything else is wired.
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setServiceData()
        getBundleData()
        setClickListeners()
        setValidationListeners()
        setApiObservers()
        setGateways()
    }

    private fun setServiceData() {
        service?.let {
            zenjMoneyTransferViewModel.serviceId = it.id
            // Empty limit strings are skipped, which leaves the view model's own default limits in
            // place.
            it.minAmount?.let { amt -> if (amt.isNotEmpty()) zenjMoneyTransferViewModel.minAmount = amt.toFloat() }
            it.maxAmount?.let { amt -> if (amt.isNotEmpty()) zenjMoneyTransferViewModel.maxAmount = amt.toFloat() }
        }
    }

    private fun setUpToolbar() {
        // The actions run only while an activity exists and the fragment is attached, because the
        // font lookup and the back-press handler need that activity.
        activity.let { activity ->
            if (activity != null && isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener {
                    activity.onBackPressed()
                }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // In right-to-left locales, a title that does not look Arabic has its expanded
                // form pinned to the end and bottom.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                    binding.htabCollapseToolbar.expandedTitleGravity =
                        Gravity.END or Gravity.BOTTOM
                }
                // The collapsed title uses the regular face and the expanded title a bold face
                // derived from it.
                val typefaceRegular = ResourcesCompat.getFont(activity, R.font.stc_font_family)
                val typeface = Typeface.create(typefaceRegular, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typefaceRegular)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(typeface)
            }
        }
    }

    /**
     * With no arguments every selection stays as the view model holds it.
     */
    private fun getBundleData() {
        arguments?.let {
            zenjMoneyTransferViewModel.selectedBank =
                it.getSerializable("zenj-bank-bundle-key") as ZenjBank?
            zenjMoneyTransferViewModel.selectedBankBranch =
                it.getSerializable("zenj-branch-bundle-key") as ZenjBranch?
            zenjMoneyTransferViewModel.selectedZenjBeneficiary =
                it.getParcelable("zenj-beneficiary-bundle-key")
            zenjMoneyTransferViewModel.selectedSource =
                it.getSerializable("zenj-selected-src-of-fund-bundle-key") as ZenjFundSource?
            zenjMoneyTransferViewModel.selectedPurpose =
                it.getSerializable("zenj-selected-purpose-bundle-key") as ZenjPurpose?
            zenjMoneyTransferViewModel.selectedZenjBeneficiaryDetail =
                it.getSerializable("zenj-beneficiary-detail-bundle-key") as HashMap<String, String>?
            zenjMoneyTransferViewModel.selectedDeliveryType =
                zenjMoneyTransferViewModel.selectedZenjBeneficiaryDetail?.get("Payment Mode")
        }
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
    }

    private fun setValidationListeners() {
        setValidationObservers(
            binding.cetReceiveAmount,
            zenjMoneyTransferViewModel.isReceiveAmountValid
        )
    }

    private fun setValidationObservers(
        editText: CustomEditTextKotlin,
        validView: Mutable<Boolean>
    ) {
        editText.warningVisibilityObservable.observe(viewLifecycleOwner) {
            onWarningVisibilityChanged(validView, it)
        }
    }

    /**
     * Saves the flag into the view-model field the caller passed. A false value hides the quote
     * and resets the button to "get a quote", so an edited amount needs a fresh quote before
     * payment. The button's enabled state always follows validate().
     */
    private fun onWarningVisibilityChanged(
        validView: Mutable<Boolean>,
        boolean: Boolean
    ) {
        validView.setValue(boolean)
        if (!boolean) {
            binding.groupQuoteDetails.visibility = View.GONE
            binding.btnContinue.text = getString(R.string.get_a_quote)
        }
        binding.btnContinue.isEnabled = zenjMoneyTransferViewModel.validate()
    }

    private fun setApiObservers() {
        requestInfoMvvmObserver()
        setZenjCheckRatesApiObserver()
    }

    private fun setGateways() {
        getAvailableGateways()
        // Copies whatever gateway the base class holds at this moment, which may still be null
        // before the gateway list arrives.
        zenjMoneyTransferViewModel.selectedGateway = selectedGateway
        setPaymentGatewaysCallback(this)
    }

    /**
     * With a null or empty gateway list, payment info is requested with no gateway. With exactly
     * one gateway, that entry is marked selected and sent directly. With more, the bottom sheet is
     * shown and the request waits for onPaymentGatewayItemSelected. If the sheet has not been
     * built yet, the request goes out with a null gateway instead.
     */
    private fun showGatewayBottomSheet() {
        when {
            availableGatewaysList == null -> {
                callRequestInfo(null)
            }
            availableGatewaysList!!.isEmpty() -> {
               callRequestInfo(null)
            }
            availableGatewaysList!!.size == 1 -> {
                availableGatewaysList!![0].isGatewaySelected = true
               callRequestInfo(setGatewayForRequestInfo())

            }
            else -> {
                paymentGatewaysBottomSheet?.show() ?: callRequestInfo(null)
            }
        }
    }

    /**
     * The body pairs the gateway, possibly null, with the view model's service data; the reply is
     * read from requestInfoPaymentsMvvm in observeRequestInfo.
     */
    private fun callRequestInfo(gateway: String?) {
        zenjMoneyTransferViewModel.setRequestInfoPaymentsJSONBody(PaymentsInfoRequestJSONBody(
            gateway,
            zenjMoneyTransferViewModel.getServiceDataForRequestInfo()
        ))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                val btnTextId = binding.btnContinue.text
                // The button text is the mode flag. setRatesData switches it to "continue", and
                // onWarningVisibilityChanged switches it back, so changing either string resource
                // changes which action a tap triggers.
                if (btnTextId == getString(R.string.get_a_quote)) callZenjCheckRateApi() else showGatewayBottomSheet()
            }
            else -> {}
        }
    }

    /**
     * The data argument is not read; the gateway is taken from the base class's selectedGateway,
     * which is expected to already reflect the tap.
     */
    override fun onPaymentGatewayItemSelected(data: PaymentOption?) {
        zenjMoneyTransferViewModel.selectedGateway = selectedGateway
        callRequestInfo(setGatewayForRequestInfo())
        paymentGatewaysBottomSheet?.dismiss()
    }

    /**
     * The sheet is built only when a service is set and the fragment is attached, and it is titled
     * with the service name.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let {
            activity?.run{
                if (isAdded) {
                    paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                        this,
                        availableGatewaysList,
                        it.name
                    )
                    paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this@ZenjMoneyTransferFragment)
                }
            }
        }
    }

    // region [ REGION ] Observers
    // region [ REGION ] Zenj Check Rates observer
    private fun setZenjCheckRatesApiObserver() {
        zenjMoneyTransferViewModel.zenjCheckRatesResponse
            .observe(viewLifecycleOwner) { observeZenjCheckRates(it) }
    }

    /**
     * A null resource, or a status not listed here, falls into the else branch. That branch shows
     * the response's error message if there is one, and otherwise a maintenance dialog. RESET does
     * nothing, including leaving the progress dialog as it is.
     */
    private fun observeZenjCheckRates(resource: Resource<ZenjCheckRateResponse>?) {
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                showProgressDialog(false)
                resource.data?.let {
                    zenjMoneyTransferViewModel.zenjRatesData = it
                    setRatesData()
                }
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(resource.message)
            }
            Status.RESET -> {
            }
            else -> {
                showProgressDialog(false)
                resource?.data?.errorMessage?.let {
                    showErrorMessageDialog(it)
                    // Returning here keeps the maintenance dialog from stacking on top of the
                    // specific error.
                    return
                }
                showMaintenanceErrorDialog()
            }
        }
    }

    /**
     * Shows the quote, copies the BHD total into the send-amount field and flips the button, so
     * the next tap goes to gateway selection rather than another quote.
     */
    private fun setRatesData() {
        binding.groupQuoteDetails.visibility = View.VISIBLE
        binding.btnContinue.text = getString(R.string.continue_string)
        zenjMoneyTransferViewModel.zenjRatesData?.run {
            binding.tvConversionRateValue.text = bhdToFc.toString()
            binding.tvTransferFeeValue.text = localCommission.toString()
            binding.tvVatAmountValue.text = bhdVat.toString()
            binding.tvAmountPayableValue.text = bhdTotalAmount.toString()
            binding.cetSendAmount.setInputText(bhdTotalAmount.toString())
        }
    }

    /**
     * The bank agent id is taken from the beneficiary detail first, then from the selected bank's
     * id, then falls back to an empty string. The receive amount is sent as the raw text of the
     * field.
     */
    private fun callZenjCheckRateApi() {
        zenjMoneyTransferViewModel.setZenjCheckRateJSONBody(ZenjCheckRateJSONBody(
            zenjMoneyTransferViewModel.selectedDeliveryType
                ?: "",
            zenjMoneyTransferViewModel.selectedZenjBeneficiaryDetail?.get("Country") ?: "",
            zenjMoneyTransferViewModel.selectedZenjBeneficiaryDetail?.get("Bank agent Id")
                ?: zenjMoneyTransferViewModel.selectedBank?.zenjBankId ?: "",
            binding.cetReceiveAmount.inputText
        ))
    }
    // endregion [ REGION ] Zenj Check Rates observer

    // region [ REGION ] Pay from Card/Bank observer
    private fun requestInfoMvvmObserver() {
        zenjMoneyTransferViewModel.requestInfoPaymentsMvvm
            .observe(viewLifecycleOwner) { observeRequestInfo(it) }
    }

    private fun observeRequestInfo(resource: Resource<RequestInfoPaymentsResponse>?) {
        // Responses arriving while the fragment is detached, or null resources, are ignored
        // entirely.
        if (activity != null && isAdded && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    resource.data?.run {
                        val errMsg = this.errorMessage
                        // Only the first info entry is examined, and only when there is no
                        // top-level error message. A non-empty error that does not parse to 0
                        // shows that entry's text and clears the gateway choice, while "0", an
                        // empty error or a missing error opens the summary. For example, "05"
                        // parses to 5 and shows the dialog, "abc" parses to null and also shows
                        // it, and "0" navigates. With a non-zero error but null text, nothing is
                        // shown.
                        info[0]?.takeIf { errMsg.isNullOrEmpty() }?.let {
                            it.error?.let { error ->
                                if (error.isNotEmpty()) {
                                    if (error.toIntOrNull() != 0) {
                                        it.text?.let { txt ->
                                            showErrorMessageDialog(
                                                txt
                                            )
                                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                        }
                                    } else {
                                        gotoSummaryFragment(this)
                                    }
                                } else {
                                    gotoSummaryFragment(this)
                                }
                            } ?: gotoSummaryFragment(this)
                        }

                        // A top-level error message skips the info branch above, so the summary
                        // is not opened behind its dialog.
                        if (!errMsg.isNullOrEmpty()) {
                            showErrorMessageDialog(
                                errMsg
                            )
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                        }
                    }
                }
                // Each failure status clears the sheet's selection, so the user must pick a
                // gateway again before retrying.
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                    showMaintenanceErrorDialog()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                    showInternetDialog(resource.message)
                }
                Status.RESET -> {
                }
                else -> {
                    showProgressDialog(false)
                    resource.data?.errorMessage?.let {
                        paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                        showErrorMessageDialog(it)
                        // Returning here shows only the server's message and skips the maintenance
                        // dialog.
                        return
                    }
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    // Method to go to summary fragment
    private fun gotoSummaryFragment(
        response: RequestInfoPaymentsResponse
    ) {
        // The sheet is dismissed first so it does not remain over the summary screen.
        paymentGatewaysBottomSheet?.dismiss()
        val bundle = Bundle()
        // The summary receives the same first info entry that observeRequestInfo checked.
        bundle.putSerializable(
            "payment_summary_info_bundle_key", response.info[0]
        )
        bundle.putString(
            "selected_gateway_bundle_key",
            setGatewayForRequestInfo()
        )
        // The quoted BHD total goes through its string form into a Double, and becomes 0.0 when
        // there is no quote or the text does not parse.
        bundle.putDouble(
            "amount_bundle_key",
            zenjMoneyTransferViewModel.zenjRatesData?.bhdTotalAmount?.toString()?.toDoubleOrNull()
                ?: 0.0
        )
        selectedGateway?.run {
            bundle.putString("selected_gateway_namepay_bundle_key", name)
        }
        service?.let {
            bundle.putString("services", it.id)
        }
        // Only the first item of the view model's service data is passed on as the checkout item.
        bundle.putSerializable(
            "checkout_item_bundle_key",
            zenjMoneyTransferViewModel.getServiceDataForRequestInfo()[0]
        )
        // This flow always sends false, so the summary never treats it as the withdraw-money case.
        bundle.putBoolean("is-from-withdraw-money-bundle-key", false)
        replaceFragment(PaymentSummaryFragment::class.java, bundle, true)
    }
    // endregion [ REGION ] Pay from Card/Bank observer
    // endregion [ REGION ] Observers
}
