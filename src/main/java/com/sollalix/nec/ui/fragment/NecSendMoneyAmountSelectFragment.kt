/*
 * Collects the amount, purpose and source of income for sending money to a chosen beneficiary,
 * then asks the server for payment details before opening the confirmation screen. onViewCreated
 * reads the arguments into fields, fills the beneficiary card, fits the amount field and both
 * spinners, and loads payment gateways. The amount watcher and the spinner listeners all recompute
 * the Next button through validateDropDowns, so the button is on only when the amount is in range
 * and neither spinner rests on its hint row. Tapping Next builds a request from the typed amount
 * and the conversion data, and the observed view model result either moves on with a filled bundle
 * or shows an error dialog.
 */
package com.sollalix.nec.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.debitcards.PaymentGatewayCustomView
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.nec.adapter.NecSpinnerAdapter
import com.sollalix.nec.adapter.NecSpinnerAdapterSourcesTemp
import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.NecPot
import com.sollalix.nec.rest.dto.NecSourceIncome
import com.sollalix.nec.viewmodel.NecAmountSelectViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractPaymentFragment
import javax.inject.Inject

/**
 * Acts as its own gateway callback, gateway item listener and click listener, so all three kinds
 * of event land in the overrides below.
 */
class NecSendMoneyAmountSelectFragment : AbstractPaymentFragment(),
    AbstractPaymentFragment.PaymentGatewaysCallback,
    PaymentGatewayItemChangedListener,
    View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Gets a hint row inserted at index 0 by addPotHint, so spinner positions map straight to
     * indices of this list.
     */
    private var necPotList: ArrayList<NecPot>? = null
    private var necSourceOfIncomeList: ArrayList<NecSourceIncome>? = null
    /**
     * Stays null until the arguments or a spinner fill it; its code "0" marks the hint row.
     */
    private var selectedPurpose: NecPot? = null
    private var selectedSource: NecSourceIncome? = null
    private var selectedCountry: NecCountryInfo? = null
    private var selectedBeneficiary: NecBeneficiary? = null
    private lateinit var necAmountSelectViewModel: NecAmountSelectViewModel
    /**
     * When true, the purpose and source from the arguments are kept as the selection instead of
     * being reset to the hint row, and the change-beneficiary link is hidden.
     */
    private var isFromNecSendMoney: Boolean = false
    /**
     * Prefilled amount from the arguments; setBeneficiaryData writes it into the amount field.
     */
    private var necSendAmount: String? = null
    /**
     * Conversion values sent as "normal-rate-div" and "rcv-currency"; they come from the selected
     * country when present, else from separate argument strings.
     */
    private var normalRateDiv: String? = null
    private var rcvCurrencyCode: String? = null
    private var receiveAmountCurrency: String? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_send_money_amount_select
    }

    override fun getTitleResource(): Int {
        return R.string.amount
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its observed result live for as long
        // as the fragment does.
        necAmountSelectViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(NecAmountSelectViewModel::class.java)
        setActionBarTitle(getTitleResource())
        setHasOptionsMenu(false)
        // Must run before setBeneficiaryData and setSpinners, which read necSendAmount,
        // isFromNecSendMoney and the lists that it fills.
        getBundleData()
        // Added before setBeneficiaryData so that its setText of the prefilled amount passes
        // through the watcher, which colors the border and sets the Next button.
        addValidateAmountTextWatcher()
        setBeneficiaryData()
        setPaymentMethods()
        setSpinners()
        setOnClickListeners()
        setRepeatTransactionLayout()
    }

    private fun setRepeatTransactionLayout() {
        if (isFromNecSendMoney) {
            requireView().findViewById<TextView>(R.id.tv_change_beneficiary)!!
                .visibility = View.GONE
        }
    }

    /**
     * Copies the arguments into fields; a missing key leaves the field null, or false for the
     * boolean.
     */
    private fun getBundleData() {
        arguments?.let {
            necPotList = it.getParcelableArrayList("nec_pot_list")
            necSourceOfIncomeList = it.getParcelableArrayList("nec_source_of_income_list")
            selectedPurpose = it.getParcelable(NEC_SELECTED_PURPOSE)
            selectedSource = it.getParcelable(NEC_SELECTED_SOURCE)
            isFromNecSendMoney = it.getBoolean("is_from_nec_send_money")
            selectedCountry = it.getParcelable(NEC_SELECTED_COUNTRY)
            // Overwrites necSendAmount only when the argument holds a non-null string.
            it.getString("nec_send_amount")?.let { sendAmount ->
                necSendAmount = sendAmount
            }
            it.getString("nec_receive_amount_currency")?.let { receiveAmountCurrency ->
                this.receiveAmountCurrency = receiveAmountCurrency
            } ?: run {
                getString(R.string.bhd)
            }
        }
    }

    /**
     * Inserts the hint row, picks the start selection and wires the purpose spinner so each pick
     * updates selectedPurpose and the Next button.
     */
    private fun setPurposesAdapter() {
        activity?.let {
            addPotHint()
            // Reads pots[0] directly, so the list must hold at least one entry after addPotHint.
            necPotList?.let { pots ->
                if (!isFromNecSendMoney) {
                    // Without a carried-over selection the start value is pots[0], which is the
                    // hint row, so Next stays off until a real purpose is picked.
                    selectedPurpose = pots[0]
                }
                val adapterPurposes =
                    NecSpinnerAdapter(
                        it,
                        pots,
                        pots[0]
                    )
                requireView().findViewById<Spinner>(R.id.spinner_purpose)!!.adapter =
                    adapterPurposes
                // Moves the spinner to the carried-over purpose, found by its index in the list.
                requireView().findViewById<Spinner>(R.id.spinner_purpose)!!?.setSelection(pots.indexOf(selectedPurpose))

                requireView().findViewById<Spinner>(R.id.spinner_purpose)!!
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        parent?.let {
                            // Position indexes the same list the adapter shows, including the hint
                            // at 0.
                            selectedPurpose = pots[position]
                            adapterPurposes.updateSelected(position)
                            requireView().findViewById<Button>(R.id.btn_next)!!?.isEnabled =
                                validateDropDowns()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    /**
     * Adds the "select a purpose" row with code "0" at index 0, but only when the first entry's
     * name differs from it. Example: [A, B] becomes [hint, A, B]; a second call sees the hint at
     * index 0 and adds nothing.
     */
    private fun addPotHint() {
        necPotList?.let {
            val necPot = NecPot("0", getString(R.string.select_a_purpose), null)
            if (necPot.potName != it[0].potName) {
                it.add(0, necPot)
            }
        }
    }

    /**
     * Same flow as setPurposesAdapter for the source of income spinner, keeping selectedSource and
     * the Next button in step.
     */
    private fun setSourcesAdapter() {
        activity?.let {
            addSourcesHint()
            necSourceOfIncomeList?.let { sources ->
                if (!isFromNecSendMoney) {
                    // Defaults to the hint row at index 0, which keeps Next off until a real
                    // source is chosen.
                    selectedSource = sources[0]
                }
                val adapterSources =
                    NecSpinnerAdapterSourcesTemp(
                        it,
                        sources,
                        sources[0]
                    )
                requireView().findViewById<Spinner>(R.id.spinner_source_of_income)!!.adapter =
                    adapterSources
                requireView().findViewById<Spinner>(R.id.spinner_source_of_income)!!?.setSelection(sources.indexOf(selectedSource))

                requireView().findViewById<Spinner>(R.id.spinner_source_of_income)!!
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        parent?.let {
                            selectedSource = sources[position]
                            adapterSources.updateSelected(position)
                            requireView().findViewById<Button>(R.id.btn_next)!!?.isEnabled =
                                validateDropDowns()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    /**
     * Adds the source hint with code "0" at index 0, skipped when the first row already has the
     * hint name, so repeated calls never add a second one.
     */
    private fun addSourcesHint() {
        necSourceOfIncomeList?.let {
            val sourceIncome = NecSourceIncome(
                "0", getString(
                    R.string.select_a_source_income
                )
            )
            if (sourceIncome.sourceIncomeName != it[0].sourceIncomeName) {
                it.add(0, sourceIncome)
            }
        }
    }

    /**
     * Fills the beneficiary card from the arguments; with no beneficiary it shows a dialog whose
     * OK button leaves this screen.
     */
    private fun setBeneficiaryData() {
        arguments?.let {
            selectedBeneficiary = it.getParcelable(NEC_SELECTED_BENEFICIARY)
            selectedBeneficiary?.let { beneficiary ->
                requireView().findViewById<TextView>(R.id.tv_nec_beneficiary_name)!!.text =
                    beneficiary.name
                requireView().findViewById<TextView>(R.id.tv_nec_beneficiary_first_letter_icon)!!.text =
                    beneficiary.name?.take(1)
                requireView().findViewById<TextView>(R.id.tv_nec_beneficiary_bank_branch)!!.text =
                    beneficiary.beneficiaryBranch
                requireView().findViewById<TextView>(R.id.tv_nec_beneficiary_acc_no)!!.text =
                    beneficiary.accountNo
                // Setting the text here triggers the amount watcher added earlier.
                requireView().findViewById<EditText>(R.id.et_send_amount)!!.setText(necSendAmount)
                // A beneficiary without a bank name shows the mobile number in the bank line.
                if (beneficiary.beneficiaryBank.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_nec_beneficiary_bank)!!.text =
                        beneficiary.mobileNo
                } else {
                    requireView().findViewById<TextView>(R.id.tv_nec_beneficiary_bank)!!.text =
                        beneficiary.beneficiaryBank
                }
            } ?: run {
                showNoBeneficiaryDialog()
            }
        }
    }

    /**
     * Runs only when the base class has a service. It starts the gateway lookup and registers this
     * fragment for gateway results and for picks in the gateway view.
     */
    private fun setPaymentMethods() {
        service?.let {
            getAvailableGateways()
            setPaymentGatewaysCallback(this)
            requireView().findViewById<PaymentGatewayCustomView>(R.id.payment_gateway_custom_view)!!
                .setPaymentGatewayItemChangedListener(
                    this
                )
        }
    }

    /**
     * Skipped when the fragment has no activity, since both adapters need it as their context.
     */
    private fun setSpinners() {
        activity?.let {
            setPurposesAdapter()
            setSourcesAdapter()
        }
    }

    /**
     * Next starts the request; the change-beneficiary link goes back one screen.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_next)!!?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_change_beneficiary)!!
            ?.setOnClickListener(this)
    }

    /**
     * Works only when the service has both a maxAmount and a minAmount; otherwise the disclaimer,
     * key listener and watcher are not set up at all.
     */
    private fun addValidateAmountTextWatcher() {
        service?.let {
            it.maxAmount?.let { maxAmount ->
                it.minAmount?.let { minAmount ->
                    requireView().findViewById<TextView>(R.id.tv_nec_disclaimer)!!.text =
                        getString(
                            R.string.nec_max_amount_warning,
                            minAmount,
                            maxAmount
                        )
                    // Accepts digits and a decimal point.
                    requireView().findViewById<EditText>(R.id.et_send_amount)!!.keyListener =
                        DigitsKeyListener
                            .getInstance(false, true)
                    requireView().findViewById<EditText>(R.id.et_send_amount)!!
                        .addTextChangedListener(
                            object : CustomTextWatcher() {
                                override fun afterTextChanged(editable: Editable?) {
                                    // An empty field turns Next off.
                                    if (editable.toString().isEmpty()) {
                                        requireView().findViewById<Button>(R.id.btn_next)!!
                                            ?.isEnabled = false
                                    } else {
                                        if (editable.toString() != ".") {
                                            // The bounds are inclusive. Example with min 5 and max
                                            // 500: "4.99" and "500.5" give a red border with Next
                                            // off, while "5" and "500" give green.
                                            if (editable.toString().toDouble() > maxAmount.toDouble() ||
                                                editable.toString().toDouble() < minAmount.toDouble()
                                            ) {

                                                requireView().findViewById<LinearLayout>(R.id.ll_nec_send_money)!!
                                                    .setBackgroundResource(R.drawable.nec_box_component_border_red)
                                                requireView().findViewById<Button>(R.id.btn_next)!!?.isEnabled =
                                                    false
                                            } else {
                                                requireView().findViewById<LinearLayout>(R.id.ll_nec_send_money)!!
                                                    .setBackgroundResource(R.drawable.nec_box_component_border_green)
                                                // A valid amount turns Next on only if both spinners
                                                // also hold real choices.
                                                requireView().findViewById<Button>(R.id.btn_next)!!?.isEnabled =
                                                    validateDropDowns()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                }
            }
        }
    }

    /**
     * Gives the same range check as the watcher, but reads the field directly, so a spinner pick
     * can recheck the amount without a text change. It returns false when the service or either
     * bound is null, the field is empty or ".", or the value is outside [min, max].
     */
    private fun validateAmount(): Boolean {
        var amountInRange = false
        service?.let {
            it.maxAmount?.let { maxAmount ->
                it.minAmount?.let { minAmount ->
                    if (!requireView().findViewById<EditText>(R.id.et_send_amount)!!.text.isNullOrEmpty() && requireView().findViewById<EditText>(
                            R.id.et_send_amount
                        )!!.text.toString() != "." &&
                        !(
                            requireView().findViewById<EditText>(R.id.et_send_amount)!!.text.toString()
                                .toDouble() > maxAmount.toDouble()
                            ) &&
                        !(
                            requireView().findViewById<EditText>(R.id.et_send_amount)!!.text.toString()
                                .toDouble() < minAmount.toDouble()
                            )
                    ) {
                        amountInRange = true
                    }
                }
            }
        }
        return amountInRange
    }

    private fun validateDropDowns(): Boolean {
        // Code "0" is the hint row added by addPotHint and addSourcesHint, so a hint selection
        // fails this check.
        return validateAmount() && selectedPurpose?.code != "0" && selectedSource?.sourceIncomeCode != "0"
    }

    /**
     * Ignored when the fragment has no context; both back actions pop the back stack.
     */
    override fun onClick(view: View?) {
        context?.let {
            when (view?.id) {
                R.id.btn_next -> {
                    requestInfoMvvm()
                }
                R.id.img_nec_back_btn -> {
                    popBackStack()
                }
                R.id.tv_change_beneficiary -> {
                    popBackStack()
                }
            }
        }
    }

    /**
     * With more than one gateway the label, picker view and card are shown; with zero, one or a
     * null list all three are hidden. The list goes to the view either way, and the stored payment
     * option is cleared until the user picks one.
     */
    override fun onGetAvailableGatewaysResponse() {
        requireView().findViewById<PaymentGatewayCustomView>(R.id.payment_gateway_custom_view)!!
            ?.let {
                // Evaluates as (size ?: 0) > 1, so a null list counts as 0.
                if (availableGatewaysList?.size ?: 0 > 1) {
                    requireView().findViewById<TextView>(R.id.tv_payment_method_label)!!?.visibility =
                        View.VISIBLE
                    requireView().findViewById<PaymentGatewayCustomView>(R.id.payment_gateway_custom_view)!!.visibility =
                        View.VISIBLE
                    requireView()
                        .findViewById<CardView>(R.id.cv_payment_gateways)!!.visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_payment_method_label)!!?.visibility =
                        View.GONE
                    requireView().findViewById<PaymentGatewayCustomView>(R.id.payment_gateway_custom_view)!!.visibility =
                        View.GONE
                    requireView().findViewById<CardView>(R.id.cv_payment_gateways)!!.visibility =
                        View.GONE
                }
                it.setAvailableGatewaysList(availableGatewaysList)
                onPaymentGatewayItemSelected(null)
            }
    }

    /**
     * Keeps the option picked in the gateway view in the base class field; null clears it.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this@NecSendMoneyAmountSelectFragment.selectedDebitCardPaymentOption =
            selectedDebitCardPaymentOption
    }

    /**
     * Required by the callback interface; nothing happens here.
     */
    override fun onTextValidated() {
    }

    /**
     * Fallback source of the conversion values when no country object was passed.
     */
    private fun setConversionRateAndCurrencyCode() {
        arguments?.let {
            normalRateDiv = it.getString("nec_normal_rate_div")
            rcvCurrencyCode = it.getString("nec_rcv_currency_code")
        }
    }

    /**
     * Builds the single service entry for the payment info request, or an empty list when the rate
     * or the receive currency is still null after both sources have been tried.
     */
    private fun makeServiceAsPerRequestInfo(): List<RequestService> {
        val sentAmount = requireView().findViewById<EditText>(R.id.et_send_amount)!!.text.toString()
        // The country object, when present, takes priority over the separate argument strings.
        val necCountryInfo = arguments?.getParcelable<NecCountryInfo>(NEC_SELECTED_COUNTRY)
        if (necCountryInfo != null) {
            normalRateDiv = necCountryInfo.normalRateDiv
            rcvCurrencyCode = necCountryInfo.currencyCode
        } else {
            setConversionRateAndCurrencyCode()
        }
        if (normalRateDiv != null && rcvCurrencyCode != null) {
            // The server reads the conversion inputs from these keys; a null beneficiary or serial
            // number becomes the text "null" through toString.
            val requestContext = hashMapOf(
                Pair<String, String>("lc-amount", sentAmount),
                Pair<String, String>(
                    "beneficiary-id",
                    selectedBeneficiary?.beneficiarySlNo.toString()
                ),
                Pair<String, String>("normal-rate-div", normalRateDiv!!),
                Pair<String, String>("rcv-currency", rcvCurrencyCode!!),
                Pair<String, String>("sent-currency", getString(R.string.bhd))
            )
            val target = Target()
            target.amount = sentAmount
            val services = Services()
            // The typed amount is sent as text, unparsed, as the service amount, the target amount
            // and "lc-amount".
            services.serviceId = service?.id
            services.amount = sentAmount
            services.currency = getString(R.string.bhd)
            services.target = target
            services.requestContext = requestContext
            return arrayListOf(services)
        }
        return listOf()
    }

    /**
     * Sets a new request body on the view model each tap and attaches the result observer once.
     */
    private fun requestInfoMvvm() {
        val services = makeServiceAsPerRequestInfo()
        necAmountSelectViewModel.setRequestInfoPaymentsJSONBody(
            PaymentsInfoRequestJSONBody(
                null,
                services
            )
        )

        // The observer attached on the first tap stays for the view's lifetime, so later taps only
        // set a new body and the same observer handles their results.
        if (necAmountSelectViewModel.requestInfoPaymentsMvvm.hasObservers()) return
        necAmountSelectViewModel.requestInfoPaymentsMvvm.observe(
            viewLifecycleOwner
        ) { resource ->
            if (isAdded && activity != null && resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        val response = resource.data as RequestInfoPaymentsResponse?
                        response?.let {
                            // Only an error field that parses to 0 counts as success; a
                            // non-numeric value gives null and goes to the error dialog with the
                            // server text.
                            if (it.info[0].error.toIntOrNull() == 0) {
                                // Carries the response, the selections, the gateway, the server's
                                // "total-amount" and the typed amount to the confirmation screen,
                                // under the companion keys.
                                val args = Bundle()
                                args.putSerializable(
                                    NEC_REQUEST_INFO_RESPONSE,
                                    it
                                )
                                args.putParcelable(
                                    NEC_SELECTED_BENEFICIARY,
                                    selectedBeneficiary
                                )
                                args.putParcelable(
                                    NEC_SELECTED_PURPOSE,
                                    selectedPurpose
                                )
                                args.putParcelable(
                                    NEC_SELECTED_SOURCE,
                                    selectedSource
                                )
                                args.putParcelable(
                                    NEC_SELECTED_COUNTRY,
                                    selectedCountry
                                )
                                args.putString("services", service?.id)
                                args.putString(
                                    NEC_AMOUNT_TAG,
                                    it.info[0].requestContext["total-amount"]
                                )
                                args.putString(
                                    NEC_SELECTED_GATEWAY,
                                    setGatewayForRequestInfo()
                                )
                                // The typed amount is passed on separately from the server's
                                // total, which comes from the response context.
                                val strAmount =
                                    requireView().findViewById<EditText>(R.id.et_send_amount)!!?.text.toString()
                                args.putString("amount_bundle_key", strAmount)
                                replaceFragment(
                                    NecSendMoneyConfirmationFragment::class.java,
                                    args,
                                    true
                                )
                            } else {
                                showErrorMessageDialog(it.info[0].text)
                            }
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
                    // RESET does nothing, not even closing the progress dialog.
                    Status.RESET -> {
                    }
                    else -> {
                        showProgressDialog(false)
                        // Any other status shows the server's error message when present, and the
                        // maintenance dialog when the response or its message is null.
                        val baseResponse: BaseResponse? = resource.data as RequestInfoPaymentsResponse?
                        baseResponse?.let {
                            it.errorMessage?.let { errorMessage ->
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
    }

    /**
     * Shown when no beneficiary came in the arguments; OK goes back one screen and then closes the
     * dialog.
     */
    private fun showNoBeneficiaryDialog() {
        activity?.let {
            val dialog = AlertDialog.Builder(it).create()
            dialog.setTitle(getString(R.string.error))
            dialog.setMessage(getString(R.string.no_nec_beneficiary_found_error_msg))
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) { di, _ ->
                popBackStack()
                di.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Bundle keys shared by this fragment's arguments and the bundle built for the confirmation
     * screen.
     */
    companion object {
        const val NEC_REQUEST_INFO_RESPONSE = "nec_request_info_response"
        const val NEC_SELECTED_BENEFICIARY = "nec_selected_beneficiary"
        const val NEC_SELECTED_PURPOSE = "nec_selected_purpose"
        const val NEC_SELECTED_SOURCE = "nec_selected_source"
        const val NEC_SELECTED_COUNTRY = "nec_selected_country"
        const val NEC_AMOUNT_TAG = "amount"
        const val NEC_SELECTED_GATEWAY = "nec_selected_gateway"
    }
}
