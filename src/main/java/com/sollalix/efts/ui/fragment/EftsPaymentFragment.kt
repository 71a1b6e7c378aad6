/*
 * Android fragment that collects a bank transfer (IBAN or saved beneficiary, amount, purpose,
 * optional details and schedule date), checks the input as it is typed and asks the back end for
 * payment info before opening the payment summary screen. onViewCreated picks the service, sets up
 * the views, starts the purpose and gateway loads and subscribes to the two LiveData results from
 * EftsPaymentViewModel. Text watchers, the terms checkbox, the purpose sheet, the date picker and
 * beneficiary results all end in enableDisableContinue, which gates the Continue button. Continue
 * passes a callback to the inherited initiatePaymentProcess. Its callFunction path sends the
 * request at once, and its showSheet path opens the gateway sheet, whose item listener sends it
 * instead. The request body is built from shared fields: quickPay, selectedBeneficiaryIBAN,
 * selectedPurpose, the beneficiary channel and name, and isTodayScheduled.
 */
package com.sollalix.efts.ui.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.AppExecutors
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.efts.adapter.TransferTypeAdapter
import com.sollalix.efts.rest.dto.response.EFTSTransferType
import com.sollalix.efts.rest.dto.response.PaymentPurposeResponse
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.efts.viewmodel.EftsPaymentViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEftsPaymentBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.IbanValidationUtil
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceByIdentifier
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is its own click, checkbox, gateway-item and gateway-loading listener, so each of
 * those events arrives at an override below.
 */
class EftsPaymentFragment :
    AbstractPaymentFragment(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    PaymentGatewayItemChangedListener,
    AbstractPaymentFragment.PaymentGatewaysCallback {
    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Assigned in onCreateView and read by almost every method, so those methods must only run
     * while the fragment's view exists.
     */
    private var binding: FragmentEftsPaymentBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built through the injected factory, so injection has to happen before the first access to
     * this property.
     */
    private val paymentViewModel: EftsPaymentViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until onGetAvailableGatewaysResponse builds it, so every show or dismiss call
     * uses a safe call and does nothing before then.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null
    /**
     * Set when a gateway is chosen, either directly or from the sheet, and passed on to the
     * summary screen.
     */
    private var selectedGatewayName: String? = null
    /**
     * Starts as true, so no schedule-date is sent until the user picks a date other than today.
     */
    private var isTodayScheduled: Boolean = true
    /**
     * These positions match the order in which setTransferTypeAdapter adds the types: quick pay
     * first, beneficiary second.
     */
    private val quickPayPosition = 0
    private val beneficiaryPosition = 1
    /**
     * Decides which service identifier onViewCreated applies and which branch isValidFawriPlusData
     * checks.
     */
    private var quickPay = true
    /**
     * Handed to TransferTypeAdapter as the initially selected row, and updated whenever the mode
     * switches.
     */
    private var preSelectedPosition = 0
    /**
     * Stays null until the purpose response arrives, and launchPurposesSheet does nothing while it
     * is null.
     */
    private var purposeList: ArrayList<BottomSheetItem>? = null
    /**
     * Holds the id of the chosen purpose, which goes into the request. etPurpose shows only the
     * purpose title.
     */
    private var selectedPurpose: String? = null
    /**
     * These three come from the BeneficiaryActivity result, except that in quick pay the IBAN is
     * copied from the typed text by ibanTextWatcher.
     */
    private var selectedBeneficiaryChannelId: String? = null
    private var selectedBeneficiaryName: String? = null
    private var selectedBeneficiaryIBAN: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_efts_payment
    override fun getTitleResource(): Int = R.string.fawri_plus

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // set service
        setServiceByIdentifier(if (quickPay) "fawriplusquickpay" else "fawriplus")
        setUpToolbar()
        setWalletBalance()
        setWarnings()
        setListeners()
        setTransferTypeAdapter()
        setFawriVisibility()
        setGateways()
        // The purpose request is started before the observers subscribe. That is harmless, because
        // a LiveData observer still receives the latest value once it becomes active.
        getPaymentPurposes()
        setEftsPaymentObserver()
        setPaymentPurposesObserver()
    }

    override fun onTextValidated() {
    }

    private fun setListeners() {
        binding.btnPurposeSelect.setOnClickListener(this)
        binding.btnSchedule.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.etAmount.addTextChangedListener(amountTextWatcher)
        binding.etIban.addTextChangedListener(ibanTextWatcher)
        binding.btnBeneficiarySelect.setOnClickListener(this)
        binding.cbTosMsg.setOnCheckedChangeListener(this)
    }

    private fun setFawriVisibility() {
        // The transfer-type list and quick pay mode are only used by fawri plus and quick pay.
        // Other services show the schedule group and hide the list and its note.
        if (isFawriPlusOrQuickPayService()) {
            binding.groupSchedule.visibility = View.GONE
            preSelectQuickPay()
        } else {
            binding.groupSchedule.visibility = View.VISIBLE
            binding.rvTransferType.visibility = View.GONE
            binding.tvFawriPlusScheduleNote.visibility = View.GONE
        }
    }

    private fun preSelectQuickPay() {
        binding.isQuickPay = quickPay
        setIBANFilter()
    }

    private fun setIBANFilter() {
        // Replaces any earlier filters: letters are upper-cased as typed, and input is cut off at
        // BeneficiariesFragment.MAX_IBAN_LENGTH characters.
        binding.etIban.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(BeneficiariesFragment.MAX_IBAN_LENGTH))
    }

    /**
     * The list order must stay quick pay, beneficiary, new beneficiary, because quickPayPosition
     * and beneficiaryPosition index into it.
     */
    private fun setTransferTypeAdapter() {
        if (isFawriPlusOrQuickPayService()) {
            val quickPay =
                EFTSTransferType(getString(R.string.quick_pay), R.drawable.quickpay_icon)
            val beneficiary =
                EFTSTransferType(getString(R.string.beneficiary), R.drawable.holo_user_icon)
            val newBeneficiary =
                EFTSTransferType(
                    getString(R.string.new_beneficiary),
                    R.drawable.user_add_accent_icon
                )
            val types = ArrayList<EFTSTransferType>()
            types.add(quickPay)
            types.add(beneficiary)
            types.add(newBeneficiary)
            // Without a context no adapter is set and the type list stays empty.
            context?.let {
                val adapter =
                    TransferTypeAdapter(it, appExecutors, preSelectedPosition) { transferType ->
                        setSelectedTransferOption(
                            transferType
                        )
                    }
                binding.rvTransferType.adapter = adapter
                adapter.submitList(types)
            }
        }
    }

    /**
     * The choice is identified by comparing the localized display name with the same string
     * resources used to build the types, so both must use identical strings.
     */
    private fun setSelectedTransferOption(transferType: EFTSTransferType?) {
        if (transferType != null) {
            val transferTypeName = transferType.transferTypeName

            // Switching modes changes the service first, so setWarnings and the IBAN watcher fired
            // by resetBeneficiaryData already see the new service.
            if (transferTypeName == getString(R.string.beneficiary)) {
                setServiceByIdentifier("fawriplus")
                resetBeneficiaryData()
                quickPay = false
                preSelectedPosition = beneficiaryPosition
                binding.isQuickPay = quickPay
                setWarnings()
            } else if (transferTypeName == getString(R.string.new_beneficiary)) {
                launchAddBeneficiary()
            } else if (transferTypeName == getString(R.string.quick_pay)) {
                setServiceByIdentifier("fawriplusquickpay")
                resetBeneficiaryData()
                preSelectedPosition = quickPayPosition
                quickPay = true
                binding.isQuickPay = quickPay
                setWarnings()
            }
        }
    }

    private fun setServiceByIdentifier(identifier: String?) {
        if (isFawriPlusOrQuickPayService()) {
            service = findServiceByIdentifier(identifier)
        }
    }

    /**
     * Maps each resource status of the purpose load to the progress dialog and a dialog. On
     * success the purposes are stored for the purpose sheet.
     */
    private fun setPaymentPurposesObserver() {
        paymentViewModel.paymentPurposeResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    val paymentPurposeResponse = resource.data as PaymentPurposeResponse?
                    paymentPurposeResponse?.let { response ->
                        setPurposeData(response)
                    }
                    showProgressDialog(false)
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
                // RESET leaves the progress dialog and the screen untouched.
                Status.RESET -> {
                }
                else -> {
                    // Other statuses hide progress and show the response's error message. They
                    // fall back to the maintenance dialog when there is no response or no message.
                    showProgressDialog(false)
                    (resource?.data as PaymentPurposeResponse?)?.let { response ->
                        response.errorMessage?.let { errorMessage ->
                            showErrorMessageDialog(errorMessage)
                        } ?: run {
                            showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Same status handling as the purpose observer, but a successful payment-info response leads
     * to the summary screen.
     */
    private fun setEftsPaymentObserver() {
        paymentViewModel.eftsPaymentResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    val requestInfoPaymentsResponse: RequestInfoPaymentsResponse? =
                        resource.data as RequestInfoPaymentsResponse?
                    requestInfoPaymentsResponse?.let {
                        // The gateway sheet is closed before navigating, so it does not stay over
                        // the summary screen.
                        paymentGatewaysBottomSheet?.dismiss()
                        launchPaymentReviewScreen(it)
                    }
                    showProgressDialog(false)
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
                }
                else -> {
                    showProgressDialog(false)
                    (resource?.data as RequestInfoPaymentsResponse?)?.let { response ->
                        response.errorMessage?.let { errorMessage ->
                            showErrorMessageDialog(errorMessage)
                        } ?: run {
                            showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Clearing the fields fires the text watchers and may fire the checkbox listener. In quick pay
     * the IBAN watcher sets selectedBeneficiaryIBAN to an empty string, and the next line then
     * sets it to null.
     */
    private fun resetBeneficiaryData() {
        binding.etBeneficiary.setText("")
        binding.etIban.setText("")
        selectedBeneficiaryIBAN = null
        binding.etAmount.setText("")
        binding.etPurpose.setText("")
        selectedPurpose = null
        selectedBeneficiaryChannelId = null
        selectedBeneficiaryName = null
        binding.cbTosMsg.isChecked = false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_schedule -> {
                showDatePicker()
            }
            R.id.btn_purpose_select -> {
                launchPurposesSheet()
            }
            // Continue only starts the payment flow. The button's enabled state, set by
            // enableDisableContinue, is the only input check made before this point.
            R.id.btnContinue -> {
                callRequestInfoBasedOnGatewayCount()
            }
            R.id.btn_beneficiary_select -> {
                activity?.let {
                    if (isAdded) {
                        val intent = Intent(it, BeneficiaryActivity::class.java)
                        // The flag asks BeneficiaryActivity for a selection, and the choice comes
                        // back through onActivityResult under BENEFICIARY_REQUEST_CODE.
                        intent.putExtra("iban-beneficiary-selection-bundle-key", true)
                        startActivityForResult(intent, BENEFICIARY_REQUEST_CODE)
                    }
                }
            }
        }
    }

    /**
     * Only the terms checkbox uses this listener, and a change in it just re-evaluates the
     * Continue button.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        enableDisableContinue()
    }

    /**
     * The sheet is built only when a service is set and the fragment is attached. Otherwise
     * paymentGatewaysBottomSheet stays null and showSheet does nothing.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let { eftsService ->
            activity?.let {
                if (isAdded) {
                    paymentGatewaysBottomSheet =
                        PaymentGatewaysBottomSheet(it, availableGatewaysList, eftsService.name)
                    paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
                }
            }
        }
    }

    private val amountTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Validation runs first because it sets the visibility of tvAmountInfo, which the
            // Continue check reads.
            validatePaymentAmount()
            enableDisableContinue()
        }
    }

    private val ibanTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Only in quick pay does the typed IBAN become the payment IBAN. In beneficiary mode
            // it comes from the BeneficiaryActivity result instead. It is taken before the
            // Continue check, which needs it.
            if (service?.isFawriQuickPayService == true) {
                selectedBeneficiaryIBAN = s.toString()
            }
            validateIBAN()
            enableDisableContinue()
        }
    }

    /**
     * The two validity checks differ only in that quick pay also rejects an IBAN field that shows
     * an error.
     */
    private fun enableDisableContinue() {
        if (isFawriPlusOrQuickPayService()) {
            binding.btnContinue.isEnabled = isValidFawriPlusData()
        } else {
            binding.btnContinue.isEnabled = isValidFawriData()
        }
    }

    /**
     * A visible tvAmountInfo means validatePaymentAmount found the amount out of range, so
     * Continue stays disabled.
     */
    private fun isValidFawriData() = !selectedBeneficiaryIBAN.isNullOrEmpty() &&
        !binding.etPurpose.text.isNullOrEmpty() && !binding.etAmount.text.isNullOrEmpty() &&
        binding.cbTosMsg.isChecked && binding.tvAmountInfo.visibility != View.VISIBLE

    private fun isValidFawriPlusData(): Boolean {
        if (quickPay) {
            // tilIban.error is set by validateIBAN, which runs in the same watcher just before
            // this check.
            if (binding.tilIban.error != null || selectedBeneficiaryIBAN.isNullOrEmpty()) return false
            if (binding.etPurpose.text.isNullOrEmpty()) return false
            if (binding.etAmount.text.isNullOrEmpty() ||
                !binding.cbTosMsg.isChecked || binding.tvAmountInfo.visibility == View.VISIBLE
            ) {
                return false
            }
        } else {
            // In beneficiary mode the IBAN comes from the chosen beneficiary and is never shown in
            // the IBAN field, so no field error is checked.
            if (selectedBeneficiaryIBAN.isNullOrEmpty()) return false
            if (binding.etPurpose.text.isNullOrEmpty()) return false
            if (binding.etAmount.text.isNullOrEmpty() ||
                !binding.cbTosMsg.isChecked || binding.tvAmountInfo.visibility == View.VISIBLE
            ) {
                return false
            }
        }

        return true
    }

    private fun callRequestInfoBasedOnGatewayCount() {
        // callFunction sends the request straight away with the given gateway. showSheet lets the
        // user pick one, and onPaymentGatewayItemSelected then sends the request.
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun callFunction(gateway: String?) {
                selectedGatewayName = gateway
                setRequestInfoJSONBody(selectedGatewayName)
            }

            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }

        })

    }

    /**
     * The inherited selectedDebitCardPaymentOption is set first because setGatewayForRequestInfo
     * reads it. If no gateway results, no request is sent, but the sheet is still dismissed.
     */
    override fun onPaymentGatewayItemSelected(paymentOption: PaymentOption?) {
        selectedDebitCardPaymentOption = paymentOption
        val gateway = setGatewayForRequestInfo()
        gateway?.let {
            selectedGatewayName = gateway
            setRequestInfoJSONBody(it)
        }
        paymentGatewaysBottomSheet?.dismiss()
    }

    private fun setGateways() {
        getAvailableGateways()
        // The fragment registers as the gateway callback, so onGetAvailableGatewaysResponse builds
        // the sheet once the gateways are known.
        setPaymentGatewaysCallback(this@EftsPaymentFragment)
    }

    private fun getPaymentPurposes() {
        // An empty BaseRequest is enough to trigger the purpose load, and the result arrives
        // through paymentPurposeResponse.
        paymentViewModel.setPaymentPurposeJSONBody(BaseRequest())
    }

    /**
     * An empty field gives 0.0. A positive amount below 0.001 is raised to 0.001, so "0.0004"
     * becomes 0.001, while 0 and negative values are kept.
     */
    private fun getPaymentAmount(): Double {
        var enteredAmount = 0.0
        binding.etAmount.text?.toString()?.let {
            if (it.isNotEmpty()) {
                enteredAmount = ConvertUtils.convertToDouble(it)
                if (enteredAmount > 0 && enteredAmount < 0.001) {
                    enteredAmount = 0.001
                }
            }
        }
        return enteredAmount
    }

    private fun setRequestInfoJSONBody(gateway: String?) {
        val jsonBody =
            PaymentsInfoRequestJSONBody(gateway, getRequestInfoJSONBody())
        // The view model runs the request, and the result arrives through eftsPaymentResponse.
        paymentViewModel.setRequestInfoEftsPaymentJSONBody(jsonBody)
    }

    /**
     * Returns a one-item list for the current service, or null when no service is set. The amount
     * is the Double's text, so an entry of 12.5 is sent as "12.5" for both the service and the
     * target.
     */
    private fun getRequestInfoJSONBody(): List<RequestService>? {
        service?.let {
            val services = Services()
            val targetAmount = getPaymentAmount().toString()
            val target = Target()
            target.amount = targetAmount
            services.setServiceId(it.id)
            services.setCurrency(getString(R.string.bhd))
            services.setAmount(targetAmount)
            services.setCurrency(getString(R.string.bhd))
            services.setTarget(target)
            services.requestContext = setRequestContext()
            val list: MutableList<RequestService> = ArrayList()
            list.add(services)
            return list
        }
        return null
    }

    /**
     * Purpose and IBAN are added only when both are set, otherwise the map stays empty. Channel
     * id, trimmed name, transfer details and a schedule date that is not today are added when
     * present.
     */
    private fun setRequestContext(): HashMap<String, String> {
        val requestContext: HashMap<String, String> = HashMap()
        selectedBeneficiaryIBAN?.let {
            selectedPurpose?.let {
                requestContext["purpose"] = selectedPurpose.toString()
                requestContext["iban"] = selectedBeneficiaryIBAN.toString()
                selectedBeneficiaryChannelId?.let {
                    requestContext["beneficiary-channel-id"] =
                        selectedBeneficiaryChannelId.toString()
                }
                selectedBeneficiaryName?.let {
                    requestContext["beneficiary"] =
                        selectedBeneficiaryName.toString().trim()
                }
                binding.etTransferDetails.text?.let {
                    if (!it.isNullOrEmpty()) {
                        requestContext["transaction-detail"] = it.toString()
                    }
                }
                if (binding.etSchedule.text != null) {
                    binding.etSchedule.text?.let {
                        if (it.isNotEmpty() && !isTodayScheduled) {
                            requestContext["schedule-date"] = it.toString()
                        }
                    }
                }
            }
        }
        return requestContext
    }

    /**
     * Only the warning text is set here. Its visibility is controlled by validatePaymentAmount. An
     * empty minimum is shown as "0".
     */
    private fun setWarnings() {
        service?.let {
            if (it.minAmount.isNullOrEmpty()) {
                binding.tvAmountInfo.text = getString(R.string.min_amount_warning, "0")
            } else {
                binding.tvAmountInfo.text =
                    getString(R.string.min_amount_warning, "" + it.minAmount)
            }
        }
    }

    private fun isFawriPlusOrQuickPayService(): Boolean {
        // Both flags are read from the current service, so the result changes when
        // setServiceByIdentifier replaces it.
        return service?.isFawriQuickPayService == true || service?.isFawriPlusService == true
    }

    private fun setWalletBalance() {
        val tvValue =
            binding.viewBalance.findViewById<TextView?>(R.id.tv_available_balance_value)
        if (tvValue != null) {
            // The balance view always shows 0.0 here. The provider icon lookup uses !! and throws
            // if that view is not in the included layout.
            BalanceFormatter.formatBalance(0.0, "balance", tvValue)
        }
        binding.viewBalance.findViewById<ImageView>(R.id.iv_service_provider)!!.visibility =
            View.GONE
    }

    private fun setUpToolbar() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { _ -> it.onBackPressed() }
                // The title and the icon both depend on the current service type, which
                // onViewCreated has already set.
                binding.htabCollapseToolbar.title = if (isFawriPlusOrQuickPayService()) {
                    getString(R.string.fawri_plus)
                } else {
                    getString(R.string.fawri)
                }

                binding.fabServiceIcon.setImageResource(
                    if (isFawriPlusOrQuickPayService()) {
                        R.drawable.fawri_plus_service
                    } else {
                        R.drawable.fawri_service_icon
                    }
                )
                // In a right-to-left locale, a title that is not detected as Arabic is placed at
                // the end and bottom of the expanded toolbar.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                }

                // The regular font is used for the collapsed title and a bold version of it for
                // the expanded title.
                val typeface =
                    ResourcesCompat.getFont(it, R.font.stc_font_family)
                val boldTypeface = Typeface.create(typeface, Typeface.BOLD)

                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
            }
        }
    }

    private fun showDatePicker() {
        activity?.let {
            if (isAdded) {
                // The picker opens on today's date, and setting minDate to now stops past days
                // from being chosen.
                val c = Calendar.getInstance()
                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH]
                val day = c[Calendar.DAY_OF_MONTH]
                val datePickerDialog =
                    DatePickerDialog(
                        it,
                        { _, selectedYear, selectedMonth, selectedDay ->
                            prepareScheduleDate(
                                selectedYear,
                                selectedMonth,
                                selectedDay,
                                c
                            )
                            // Continue is re-checked after a date is picked, though the validity
                            // checks themselves do not read the schedule.
                            enableDisableContinue()
                        },
                        year,
                        month,
                        day
                    )
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }
        }
    }

    private fun prepareScheduleDate(
        year: Int,
        month: Int,
        day: Int,
        calendar: Calendar
    ) {
        // DatePicker months are zero-based, so they are shifted by one. Day 5 with month index 2
        // is shown as 05/03/ followed by the year. Locale.US keeps the digits Western in any UI
        // locale.
        val monthDate = String.format(Locale.US, "%02d", (month + 1))
        val dayDate = String.format(Locale.US, "%02d", (day))
        calendar.set(year, month, day)
        // This must run whenever the text is set, because setRequestContext sends the date only
        // when isTodayScheduled is false.
        checkIfTodaySelected(day, month, year)
        binding.etSchedule.setText(String.format(Locale.US, "%s/%s/%d", dayDate, monthDate, year))
    }

    /**
     * Both sides use Calendar's zero-based month, so they can be compared directly.
     */
    private fun checkIfTodaySelected(
        dayOfMonth: Int,
        monthOfYear: Int,
        year: Int
    ) {
        val today = Calendar.getInstance()
        val todayDay = today[Calendar.DAY_OF_MONTH]
        val todayMonth = today[Calendar.MONTH]
        val todayYear = today[Calendar.YEAR]
        isTodayScheduled = todayDay == dayOfMonth && todayMonth == monthOfYear && todayYear == year
    }

    /**
     * Checks are tried in order, minimum first, then multiple, then maximum, so only the first
     * failing rule is shown. With minimum 1, multipleOf 0.5 and an amount of 1.25, the remainder
     * is 0.25 and the multiple warning is shown.
     */
    private fun validatePaymentAmount() {
        service?.let {
            var amountEntered = getPaymentAmount()
            val minAmount =
                it.minAmount.let { amount -> if (amount.isNullOrEmpty()) 0.0 else amount.toDouble() }
            val maxAmount =
                it.maxAmount.let { amount -> if (amount.isNullOrEmpty()) 0.0 else amount.toDouble() }
            val multipleOf = it.multipleOf.let { multiple ->
                if (multiple.isNullOrEmpty()) {
                    BigDecimal.valueOf(0.0)
                } else {
                    BigDecimal(multiple)
                }
            }
            when {
                amountEntered < minAmount -> {
                    showWarning(
                        binding.tvAmountInfo,
                        amountEntered >= minAmount,
                        getString(R.string.min_amount_warning, "" + minAmount)
                    )
                }
                // A zero or empty multipleOf skips this rule. BigDecimal.valueOf uses the Double's
                // decimal text, so 0.3 is not turned into a long binary fraction before the
                // remainder.
                multipleOf.compareTo(BigDecimal.ZERO) != 0 &&
                    BigDecimal.valueOf(amountEntered)
                        .remainder(multipleOf)
                        .compareTo(BigDecimal.ZERO) != 0 -> {
                    showWarning(
                        binding.tvAmountInfo,
                        BigDecimal.valueOf(amountEntered)
                            .remainder(multipleOf)
                            .compareTo(BigDecimal.ZERO) == 0,
                        getString(R.string.cash_withdrawal_multipleOf_amount_warning, "" + multipleOf)
                    )
                }

                amountEntered > maxAmount -> {
                    showWarning(
                        binding.tvAmountInfo,
                        amountEntered <= maxAmount,
                        getString(R.string.max_amount_warning, "" + maxAmount)
                    )
                }
                else -> {
                    // Hiding the warning is what lets the Continue checks pass the amount
                    // condition.
                    binding.tvAmountInfo.visibility = View.GONE
                }
            }
        }
    }

    private fun validateIBAN() {
        // The resulting error state of tilIban is read by isValidFawriPlusData in quick pay. An
        // empty field is reported with a please-enter message, and an invalid one with the invalid
        // message.
        if (binding.etIban.text.isNullOrEmpty()) {
            setError(
                false,
                binding.tilIban,
                String.format(getString(R.string.please_enter_message, getString(R.string.iban)))
            )
        } else {
            if (!IbanValidationUtil.isIbanValid(binding.etIban.text.toString())) {
                setError(false, binding.tilIban, getString(R.string.invalid_iban_msg))
            } else {
                setError(
                    true,
                    binding.tilIban,
                    String.format(getString(R.string.please_enter_message, getString(R.string.iban)))
                )
            }
        }
    }

    /**
     * When valid, the error is cleared and the error area is disabled, and the error argument is
     * ignored.
     */
    private fun setError(valid: Boolean, view: TextInputLayout, error: String?) {
        if (valid) {
            view.isErrorEnabled = false
            view.error = null
        } else {
            view.isErrorEnabled = true
            view.error = error
        }
    }

    private fun launchPurposesSheet() {
        // Nothing opens until the purposes have loaded. The id of the chosen item goes into the
        // request and its title is shown in the field.
        purposeList?.let { purposes ->
            ListBottomSheet.newInstance(
                purposes,
                getString(R.string.select_purpose),
                false
            ) { position, _ ->
                selectedPurpose = purposes[position].id
                binding.etPurpose.setText(purposes[position].itemTitle)
                enableDisableContinue()
            }.show(childFragmentManager, "")
        }
    }

    private fun launchAddBeneficiary() {
        // Uses startActivity with no request code, so a beneficiary added there is not sent back
        // here.
        val intent = Intent(activity, BeneficiaryActivity::class.java)
        intent.putExtra("add-beneficiary-bundle-key", true)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked. resultCode is not looked at.
        if (requestCode == BENEFICIARY_REQUEST_CODE && data != null) {
            setSelectedBeneficiaryData(data)
        }
    }

    private fun setSelectedBeneficiaryData(data: Intent) {
        val beneficiaryName: String? =
            data.getStringExtra("beneficiary-name-bundle-key")
        val beneficiaryIBAN: String? =
            data.getStringExtra("beneficiary-account-bundle-key")
        // The channel id is overwritten even when missing. Name and IBAN keep their earlier values
        // when their extras are absent.
        selectedBeneficiaryChannelId =
            data.getStringExtra("beneficiary-channel-bundle-key")
        beneficiaryName?.also {
            selectedBeneficiaryName = it
            binding.etBeneficiary.setText(it)
        }
        beneficiaryIBAN?.also {
            // The beneficiary IBAN is stored for the request but not written into etIban, so the
            // IBAN watcher and its validation do not run.
            selectedBeneficiaryIBAN = it
        }
        enableDisableContinue()
    }

    private fun setPurposeData(paymentPurposeResponse: PaymentPurposeResponse) {
        // A response with no purposes leaves purposeList as it was. Each purpose becomes a sheet
        // item with its text as the title and its id kept for the request.
        paymentPurposeResponse.purposes?.let {
            purposeList = ArrayList()
            for (item in it) {
                val bottomSheetItem =
                    BottomSheetItem(
                        item.purpose,
                        null,
                        item.id
                    )
                purposeList?.add(bottomSheetItem)
            }
        }
    }

    private fun launchPaymentReviewScreen(response: RequestInfoPaymentsResponse) {
        // Only the first info entry of the response is passed on. The checkout item is rebuilt
        // from the current field values, not taken from the request that was sent.
        val bundle: Bundle = Bundle().apply {
            putSerializable(
                "payment_summary_info_bundle_key",
                response.info[0] as Serializable
            )
            putString("selected_gateway_bundle_key", selectedGatewayName)
            putDouble("amount_bundle_key", getPaymentAmount())
            putString(
                "selected_gateway_namepay_bundle_key",
                selectedGateway?.name
            )
            putString(
                "services",
                service?.id
            )
            putSerializable(
                "checkout_item_bundle_key",
                getRequestInfoJSONBody()?.get(0)
            )
            putBoolean("is-from-withdraw-money-bundle-key", false)
        }
        /* Open Summary Screen */
        replaceFragment(PaymentSummaryFragment::class.java, bundle, true)
    }

    companion object {
        /**
         * Identifies the beneficiary selection result in onActivityResult.
         */
        const val BENEFICIARY_REQUEST_CODE = 100
    }
}
