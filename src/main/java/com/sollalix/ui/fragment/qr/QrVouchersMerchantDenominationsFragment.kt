/*
 * Shows the denominations of one merchant's vouchers, lets the user pick one, sends a payment info
 * request for that choice and, on success, opens the payment summary screen. onCreate reads the
 * merchant voucher from the arguments. onViewCreated wires the view model, toolbar, gateway
 * lookup, observers, labels and lists, in that order. A tap on a denomination stores it in the
 * view model's selectedMerchantVoucherDenomination, which enables Continue. Continue or a gateway
 * pick then calls callAPIForValidation, and requestInfoResponse drives onResourceChanged, which
 * shows a dialog or navigates. Vouchers already bought from the same merchant are read from
 * preferences as JSON and listed separately.
 */
package com.sollalix.ui.fragment.qr

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.adapter.QrVouchersMerchantDenominationListAdapter
import com.sollalix.adapter.QrVouchersMerchantPurchasedListAdapter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.QrMerchantPurchasedVoucher
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentQrVouchersMerchantDenominationBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ViewUtils
import com.sollalix.viewmodel.QrVouchersViewModel
import javax.inject.Inject

/**
 * Implements the gateway listener so the bottom sheet can report a chosen option here, and the
 * gateways callback so the base class can call onGetAvailableGatewaysResponse.
 */
class QrVouchersMerchantDenominationsFragment : AbstractPaymentFragment(), PaymentGatewayItemChangedListener, AbstractPaymentFragment.PaymentGatewaysCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onViewCreated; every use is null-safe.
     */
    private var qrVouchersViewModel: QrVouchersViewModel? = null

    /**
     * Set in onCreateView; all view access goes through safe calls.
     */
    private var binding: FragmentQrVouchersMerchantDenominationBinding? = null

    /**
     * Stays null until onGetAvailableGatewaysResponse runs with an activity, so showSheet does
     * nothing before then.
     */
    internal var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

    /**
     * Source of the title, hint, toolbar name and denomination list; set once in onCreate.
     */
    private var merchantVoucher: QrVouchersMerchantListResponse.MerchantVoucher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    private fun getBundleData() {
        arguments?.let {
            // A missing key leaves this null, but a stored value of another type makes the cast
            // throw.
            merchantVoucher =
                it.getSerializable("MERCHANT_VOUCHER") as QrVouchersMerchantListResponse.MerchantVoucher?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the selected denomination lasts only as long as this
        // fragment does.
        qrVouchersViewModel = ViewModelProvider(this, viewModelFactory)[QrVouchersViewModel::class.java]
        // Copies the base class's service into the view model.
        qrVouchersViewModel?.service?.value = service
        // Registered before getAvailableGateways so the base class has a callback to report
        // gateways to.
        setPaymentGatewaysCallback(this)
        setUpCoordinatorLayout()

        getAvailableGateways()
        setUpObservers()
        setLayout()
        setAdapter()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding?.btnContinue?.setOnClickListener {
            // The base class either asks to show the sheet or calls back with a gateway name; a
            // null name sends no request.
            initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
                override fun showSheet() {
                    paymentGatewaysBottomSheet?.show()
                }

                override fun callFunction(selectedGatewayName: String?) {
                    selectedGatewayName?.let { callAPIForValidation(it) }
                }
            })
        }
    }

    /**
     * Builds a new sheet on each call and registers this fragment, so a tapped gateway reaches
     * onPaymentGatewayItemSelected.
     */
    override fun onGetAvailableGatewaysResponse() {
        activity?.let {
            paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                it,
                availableGatewaysList,
                service?.name
            )
            paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
        }
    }

    private fun setUpObservers() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        qrVouchersViewModel?.selectedMerchantVoucherDenomination?.observe(
            viewLifecycleOwner
        ) { onDenominationSelected(it) }
        qrVouchersViewModel?.requestInfoResponse?.observe(viewLifecycleOwner) { onResourceChanged(it) }
    }

    private fun setLayout() {
        // For a merchant named X, the title reads "X " followed by the vouchers string.
        binding?.tvTitle?.text = getString(R.string.qr_vouchers_merchant_title, getMerchantName())
        binding?.tvHint?.text = getString(R.string.merchant_list_hint, merchantVoucher?.merchantName)
    }

    private fun getMerchantName(): String {
        return "${merchantVoucher?.merchantName} ${getString(R.string.vouchers)}"
    }

    private fun setAdapter() {
        activity?.let {
            // This return leaves setAdapter entirely, because let is inline, so the purchased list
            // is skipped too.
            if (!isAdded) return
            // With a null or empty list no adapter is set and the list stays blank.
            merchantVoucher?.merchantVoucherDenominations?.let { denominationsList ->
                if (denominationsList.isNotEmpty()) {
                    binding?.rvDenominationList?.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                    binding?.rvDenominationList?.adapter = QrVouchersMerchantDenominationListAdapter(
                        denominationsList,
                        object : QrVouchersMerchantDenominationListAdapter.OnItemClick {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onClick(
                                pos: Int,
                                denomination: QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination?
                            ) {
                                // Keeps a single selection: clear every flag, mark the tapped row,
                                // then rebind all rows so both the old and the new selection
                                // redraw.
                                merchantVoucher?.resetDenominationsList()
                                merchantVoucher?.merchantVoucherDenominations?.get(pos)?.isSelected = true
                                binding?.rvDenominationList?.adapter?.notifyDataSetChanged()
                                // Publishing the choice triggers onDenominationSelected through
                                // the observer.
                                qrVouchersViewModel?.selectedMerchantVoucherDenomination?.value = denomination
                            }
                        }
                    )
                }
            }
            // Reads purchased vouchers saved as a JSON list; a null parse result leaves data null.
            // The filter keeps a voucher when its merchant name appears, ignoring case, inside
            // this merchant's name, so a stored "Mart" matches "Super Mart". If this merchant's
            // name is null, nothing matches.
            val data = Gson().fromJson<List<QrMerchantPurchasedVoucher>>(
                PreferencesUtil.getStringValue("user_vouchers"),
                object : TypeToken<List<QrMerchantPurchasedVoucher?>?>() {}.type
            )?.filter { voucher: QrMerchantPurchasedVoucher ->
                merchantVoucher?.merchantName?.contains(voucher.merchantName, true) ?: false
            }?.toCollection(ArrayList())

            // When nothing is left after filtering, both the header and its list are hidden.
            if (data.isNullOrEmpty()) {
                binding?.tvPurchasedVouchers?.visibility = View.GONE
                binding?.rvPurchasedDenominationList?.visibility = View.GONE
            } else {
                binding?.tvPurchasedVouchers?.visibility = View.VISIBLE
                binding?.rvPurchasedDenominationList?.visibility = View.VISIBLE
                binding?.rvPurchasedDenominationList?.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                binding?.rvPurchasedDenominationList?.adapter = QrVouchersMerchantPurchasedListAdapter(data)
            }
        }
    }

    /**
     * Only enables; a null never disables the button, so once enabled it stays enabled.
     */
    private fun onDenominationSelected(denomination: QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination?) {
        if (denomination != null) {
            binding?.btnContinue?.isEnabled = true
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_qr_vouchers_merchant_denomination
    }

    override fun onTextValidated() {
    }

    override fun getTitleResource(): Int {
        return 0
    }

    private fun onResourceChanged(response: Resource<out Any>?) {
        // Ignores updates that arrive while the fragment is not attached to an activity.
        if (!isAdded || activity == null) {
            return
        }
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }

            Status.SUCCESS -> {
                showProgressDialog(false)
                // Only the first info entry is read.
                val serviceDetails = (response.data as RequestInfoPaymentsResponse?)?.info?.get(0)
                // An error is a non-empty code that does not parse to 0: "0" passes, "12" and
                // "abc" fail, and null or "" pass.
                val hasError = serviceDetails?.error?.isNullOrEmpty()?.not() == true &&
                        serviceDetails.error?.toIntOrNull() != 0

                if (hasError) {
                    if (isAdded) {
                        serviceDetails?.let {
                                showErrorMessageDialog(it.text)
                        }
                    }
                } else {
                    // Closes the gateway sheet before moving to the summary screen.
                    paymentGatewaysBottomSheet?.dismiss()

                    val summaryInfo = Bundle()
                    summaryInfo.putSerializable(
                        "payment_summary_info_bundle_key",
                        serviceDetails
                    )
                    summaryInfo.putString(
                        "selected_gateway_bundle_key",
                        selectedGateway?.name
                    )
                    // Falls back to 0.0 when no denomination is selected.
                    summaryInfo.putDouble("amount_bundle_key", qrVouchersViewModel?.selectedMerchantVoucherDenomination?.value?.amount ?: 0.0)

                    // The gateway name is stored under a second key only when a gateway is set.
                    if (selectedGateway != null) {
                        summaryInfo.putString(
                            "selected_gateway_namepay_bundle_key",
                            selectedGateway?.name
                        )
                    }

                    if (service != null) {
                        // Passes on the id of this fragment's service field, which may differ from
                        // the "services" argument read in callAPIForValidation.
                        summaryInfo.putString("services", service?.id)
                    }
                    // Only the first element of payRequest is passed; a null payRequest stores
                    // null.
                    summaryInfo.putSerializable(
                        "checkout_item_bundle_key",
                        qrVouchersViewModel?.payRequest()?.let {
                            it[0]
                        }
                    )
                    replaceFragment(
                        PaymentSummaryFragment::class.java,
                        summaryInfo,
                        true
                    )
                }
            }

            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }

            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }

            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(response.message)
            }

            // RESET changes nothing, not even the progress dialog.
            Status.RESET -> {}
            else -> {
                // Any other status shows the server's errorMessage when present, and the
                // maintenance dialog when the message or the data is missing.
                showProgressDialog(false)
                (response?.data as RequestInfoPaymentsResponse?)?.let {
                    if (it.errorMessage != null) {
                        showErrorMessageDialog(it.errorMessage!!)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                } ?: run {
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun onNavigationClick(view: View) {
        // The toolbar's back arrow uses the activity's back handling.
        activity?.onBackPressed()
    }

    private fun setUpCoordinatorLayout() {
        // The layout has its own collapsing toolbar, so the activity's action bar is hidden.
        setActionBarVisibility(false)
        binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding?.htabToolbar?.setNavigationOnClickListener { view: View ->
            onNavigationClick(
                view
            )
        }

        activity?.let {
            if (!isAdded) return
            binding?.htabCollapseToolbar?.title = getMerchantName()
            setTitleGravity(merchantVoucher?.merchantName)
            // The collapsed title uses the regular font and the expanded title uses a bold version
            // of it.
            val stcFont = ResourcesCompat.getFont(it, R.font.stc_font_family)
            val typeface = Typeface.create(stcFont, Typeface.BOLD)
            binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(stcFont)
            binding?.htabCollapseToolbar?.setExpandedTitleTypeface(typeface)
        }
    }

    private fun setTitleGravity(providername: String?) {
        // In a right-to-left locale, a name not detected as Arabic gets its expanded title placed
        // at the bottom end; in any other case the default gravity stays.
        if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(providername)
        ) {
            binding?.htabCollapseToolbar?.setExpandedTitleGravity(Gravity.END or Gravity.BOTTOM)
        }
    }

    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        // Stores the chosen option in the base class field, then setGatewayForRequestInfo gives
        // the gateway name; a null name sends no request.
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        setGatewayForRequestInfo()?.let { callAPIForValidation(it) }
    }

    // region Associated API Call
    fun callAPIForValidation(pgName: String) {
        // The body holds one Services entry. Its service id comes from this fragment's "services"
        // argument, defaulting to "". The target amount falls back to "0.0" when nothing is
        // selected, while setAmount then receives null.
        qrVouchersViewModel?.setRequestInfoJSONBody(
            PaymentsInfoRequestJSONBody(
                pgName,
                arrayListOf(Services().apply {
                    setServiceId(arguments?.getString("services", ""))
                    setTarget(
                        Target(
                            productVouchersId = qrVouchersViewModel?.selectedMerchantVoucherDenomination?.value?.voucherId?.toString(),
                            amount = qrVouchersViewModel?.selectedMerchantVoucherDenomination?.value?.amount?.toString() ?: "0.0"
                        )
                    )
                    setAmount(qrVouchersViewModel?.selectedMerchantVoucherDenomination?.value?.amount?.toString())
                })
            )
        )
    }
    // endregion
}
