/*
 * Shows the last confirmation step of a money transfer and submits it. On view creation it copies
 * the transfer choices and an earlier request-info response from the fragment arguments into
 * fields. It then fills the beneficiary, purpose, rate and bonus views, builds one summary row per
 * server-supplied detail, and picks the bank-transfer or cash-pickup card. The next button turns
 * the same fields into a Services pay request for the view model, whose pay LiveData is observed
 * at most once. A response that succeeds, or fails with an error message, is written back into the
 * arguments bundle, which then opens a fresh AuthorizedActivity on the result screen.
 */
package com.sollalix.nec.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.NecPot
import com.sollalix.nec.rest.dto.NecSourceIncome
import com.sollalix.nec.viewmodel.NecSendMoneyConfirmationViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.NumberFormatUtil
import javax.inject.Inject

/**
 * Acts as its own click listener, and onClick dispatches by view id for the next button and the
 * summary header.
 */
class NecSendMoneyConfirmationFragment : AbstractPaymentFragment(), View.OnClickListener {

    /**
     * Keys this fragment adds to its arguments bundle before forwarding that bundle in the
     * result-screen intent, next to the input keys already there.
     */
    companion object {
        const val NEC_PAY_RESPONSE_DATA = "nec_pay_response"
        const val IS_NEC_TRANSACTION_SUCCESSFUL = "is_nec_transaction_successful"
        const val NEC_BENEFICIARY_NAME = "nec_beneficiary_name"
        const val NEC_DELIVERY_TYPE = "nec_delivery_type"
    }

    /**
     * Must be set before onViewCreated runs, because onViewCreated uses it to obtain the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var necSendMoneyConfirmationViewModel: NecSendMoneyConfirmationViewModel
    /**
     * Set only by getBundleData. Its first info entry supplies both the summary rows and the
     * request context used for rates and for the pay request.
     */
    private var necRequestInfoData: RequestInfoPaymentsResponse? = null
    private var selectedBeneficiary: NecBeneficiary? = null
    private var selectedPurpose: NecPot? = null
    private var selectedSource: NecSourceIncome? = null
    private var selectedCountry: NecCountryInfo? = null
    /**
     * amount comes from the "amount" argument and goes into the pay request and its target.
     * lcAmount comes from "amount_bundle_key" and is only multiplied by rates for the displayed
     * receive and bonus amounts.
     */
    private var amount: String = ""
    private var lcAmount: String = ""
    /**
     * Passed as the first PayJSONBody argument, and stays empty when the argument is absent.
     */
    private var mSelectedGateway = ""

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_send_money_confirmation
    }

    override fun getTitleResource(): Int {
        return R.string.transfer
    }

    override fun onTextValidated() {
    }

    /**
     * Clicks that arrive while the fragment has no context are ignored.
     */
    override fun onClick(view: View?) {
        if (context == null) {
            return
        }
        when (view?.id) {
            R.id.btn_next -> {
                payNec()
            }
            // The summary header toggles the dynamic rows by reading their current visibility, so
            // show and hide always alternate whatever the starting state.
            R.id.rl_nec_transfer_summary -> {
                if (requireView().findViewById<LinearLayout>(R.id.ll_transfer_dynamic_summary)!!
                        .visibility == View.VISIBLE
                ) {
                    hideTransferSummary()
                } else {
                    showTransferSummary()
                }
            }
        }
    }

    /**
     * Both views must already exist, so this runs only after the view is created, and the !!
     * throws if either id is missing from the layout.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_next)!!.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_nec_transfer_summary)!!
            .setOnClickListener(this)
    }

    /**
     * Must run before anything reads the selection fields. setDataFromRequestInfoResponse calls it
     * first, and the delivery-type card choice in onViewCreated depends on it having run.
     */
    private fun getBundleData() {
        arguments?.let { bundle ->
            necRequestInfoData =
                bundle.getSerializable("nec_request_info_response") as RequestInfoPaymentsResponse?
            selectedBeneficiary = bundle.getParcelable("nec_selected_beneficiary")
            selectedPurpose = bundle.getParcelable("nec_selected_purpose")
            selectedSource = bundle.getParcelable("nec_selected_source")
            selectedCountry = bundle.getParcelable("nec_selected_country")
            // String interpolation turns a missing value into the text "null" rather than an empty
            // string. The gateway and amount below instead keep their "" defaults when absent.
            lcAmount = "${bundle.getString("amount_bundle_key")}"
            bundle.getString("nec_selected_gateway")?.let { mSelectedGateway = it }
            bundle.getString("amount")?.let { amount = it }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataFromRequestInfoResponse() {
        // Loads the arguments and builds the summary rows before any field is read below.
        getBundleData()
        setTransferSummaryDynamicData()
        // The bank-transfer card fields are filled whatever the delivery type, because later only
        // card visibility changes.
        requireView().findViewById<TextView>(R.id.tv_receiver_name_value)!!?.text =
            selectedBeneficiary?.name
        requireView().findViewById<TextView>(R.id.tv_beneficiary_name_value)!!?.text =
            selectedBeneficiary?.name
        requireView().findViewById<TextView>(R.id.tv_account_number_value)!!?.text =
            selectedBeneficiary?.accountNo
        requireView().findViewById<TextView>(R.id.tv_swift_code_value)!!?.text =
            selectedBeneficiary?.swiftCode
        requireView().findViewById<TextView>(R.id.tv_beneficiary_bank_value)!!?.text =
            selectedBeneficiary?.bankName
        requireView().findViewById<TextView>(R.id.tv_bank_branch_value)!!?.text =
            selectedBeneficiary?.beneficiaryBranch
        requireView().findViewById<TextView>(R.id.tv_purpose_value)!!?.text =
            selectedPurpose?.potName
        requireView().findViewById<TextView>(R.id.tv_source_value)!!?.text =
            selectedSource?.sourceIncomeName

        val payInfo = getRequestContextFromRequestInfoResponse()

        // Shows the request context's normal rate rounded to three places, using 0.0 when the key
        // is missing. The currency part reads "null" when rcv-currency is absent.
        requireView().findViewById<TextView>(R.id.tv_conversion_rate_value)!!?.text =
            "${getString(R.string.issuance_fee_price)} - ${
                NumberFormatUtil.round(
                    payInfo?.get("normal-rate-div")?.toDouble() ?: 0.0,
                    3
                )
            } ${payInfo?.get("rcv-currency")}"

        // The bonus views are touched only when the country has an STC Pay rate, and a null rate
        // leaves them with the layout's own visibility. If a bonus can be computed, both are shown
        // with text; otherwise both are hidden.
        val stcPayRate = selectedCountry?.stcPayRate
        stcPayRate?.let {
            requireView().findViewById<TextView>(R.id.tv_stc_pay_bonus_rate)!!?.visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_nec_bonus_rate)!!?.visibility =
                View.VISIBLE
            val bonusRate = getBonusRate()
            bonusRate?.let {
                // The bonus rate and the country's currency code fill the format string, e.g. a
                // bonus of 0.05 goes in as the rounded difference text.
                val text = getString(
                    R.string.nec_remit_bonus_rate,
                    bonusRate,
                    selectedCountry?.currencyCode
                )
                val spannable = SpannableString(text)
                // Bold everything except the fixed-length tail of the text
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    text.length - 16,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.tv_stc_pay_bonus_rate)!!?.text =
                    spannable

                // Shows the full STC Pay rate prefixed with "=", e.g. rate "3.25" gives "=3.25"
                // followed by the currency code.
                requireView().findViewById<TextView>(R.id.tv_nec_bonus_rate)!!?.text =
                    "=" + stcPayRate + " " + selectedCountry?.currencyCode
            } ?: run {
                requireView().findViewById<TextView>(R.id.tv_stc_pay_bonus_rate)!!?.visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_nec_bonus_rate)!!?.visibility =
                    View.GONE
            }
        }

        // The cash-pickup fields are also always filled. A missing mobile number is shown as the
        // text "null" because of the interpolation.
        requireView().findViewById<TextView>(R.id.tv_receiver_cash_pickup_name_value)!!?.text =
            selectedBeneficiary?.name
        requireView().findViewById<TextView>(R.id.tv_beneficiary_cash_pickup_ph_number_value)!!?.text =
            "${selectedBeneficiary?.mobileNo}"
    }

    private fun getBonusRate(): String? {
        selectedCountry?.let { selectedCountry ->
            selectedCountry.stcPayRate?.let { stcPayRate ->
                selectedCountry.normalRateDiv?.let { normalRateDiv ->
                    if (stcPayRate.isNotEmpty() && normalRateDiv.isNotEmpty()) {
                        return NumberFormatUtil.round(
                            (stcPayRate.toDouble() - normalRateDiv.toDouble()),
                            3
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Appends one inflated row per entry of the first info item's information map, in the map's
     * iteration order. Nothing clears the container first, so rows are built once per created
     * view. Returns early if the fragment is no longer added, since rows are attached through
     * requireView.
     */
    private fun setTransferSummaryDynamicData() {
        necRequestInfoData?.let { responsePayments ->
            responsePayments.info[0]?.let { infoStatus ->
                activity?.let { topFragment ->
                    if (isAdded.not()) {
                        return@let
                    }
                    val infoList = infoStatus.information.entries
                    infoList.forEach {
                        // Inflated with a null parent and added afterwards, so inflate does not
                        // apply the root layout parameters from the row's XML.
                        val itemView: View = topFragment.layoutInflater.inflate(
                            R.layout.nec_transfer_detail_item,
                            null
                        )
                        itemView.findViewById<TextView>(R.id.tv_transfer_detail_label)!!.text = it.key
                        itemView.findViewById<TextView>(R.id.tv_transfer_detail_value)!!.text = it.value
                        // Styling is applied before the row is added, and this call also sets the
                        // text and visibility of the row's rate and bonus lines.
                        setReceiveAmountLayout(it, itemView)
                        requireView().findViewById<LinearLayout>(R.id.ll_transfer_dynamic_summary)!!
                            .addView(itemView)
                    }
                }
            }
        }
    }

    /**
     * Emphasises the total-like rows, matched after trimming the key, with a bold 12sp label and a
     * bold 14sp purple value. Only the row keyed exactly "Receive Amount", with no trimming, can
     * get bonus and conversion text; every other row hides both lines.
     */
    @SuppressLint("SetTextI18n")
    private fun setReceiveAmountLayout(entry: Map.Entry<String, String>, itemView: View) {
        activity?.let { fragmentActivity ->
            if (entry.key.trim() == "Receive Amount" || entry.key.trim() == "Total" || entry.key.trim() == "Total Amount (in BHD)") {
                itemView.findViewById<TextView>(R.id.tv_transfer_detail_label)!!.typeface =
                    Typeface.DEFAULT_BOLD
                itemView.findViewById<TextView>(R.id.tv_transfer_detail_label)!!
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                itemView.findViewById<TextView>(R.id.tv_transfer_detail_value)!!.setTextColor(
                    ContextCompat.getColor(
                        fragmentActivity,
                        R.color.color_purple
                    )
                )

                itemView.findViewById<TextView>(R.id.tv_transfer_detail_value)!!
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                itemView.findViewById<TextView>(R.id.tv_transfer_detail_value)!!.typeface =
                    Typeface.DEFAULT_BOLD
            }

            if (entry.key == "Receive Amount") {
                // With a non-empty STC Pay rate, both extra lines are hidden first. If a bonus
                // exists, the value becomes stcPayRate × lcAmount and the bonus text becomes bonus
                // × lcAmount, e.g. rate 3.25, bonus 0.05 and lcAmount 100 give 325 and 5, each
                // rounded to three places. The original entry value moves to the conversion line.
                // A null rate leaves both lines as the layout has them.
                selectedCountry?.stcPayRate?.let { stcPayRate ->
                    if (stcPayRate.isNotEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_conversion_rate)!!?.visibility =
                            View.GONE
                        itemView.findViewById<TextView>(R.id.tv_bonus_rate)!!?.visibility = View.GONE
                        val bonusRate = getBonusRate()
                        bonusRate?.let {
                            itemView.findViewById<TextView>(R.id.tv_transfer_detail_value)!!.text =
                                NumberFormatUtil.round(
                                    (stcPayRate.toDouble() * lcAmount.toDouble()),
                                    3
                                ) + " " + selectedCountry?.currencyCode
                            val text = getString(
                                R.string.nec_remit_bonus,
                                NumberFormatUtil.round(
                                    (it.toDouble() * lcAmount.toDouble()),
                                    3
                                ),
                                selectedCountry?.currencyCode
                            )
                            val spannable = SpannableString(text)
                            // Bold everything except the fixed-length tail of the text
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                text.length - 9,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            itemView.findViewById<TextView>(R.id.tv_bonus_rate)!!?.text = spannable
                            itemView.findViewById<TextView>(R.id.tv_conversion_rate)!!?.text =
                                entry.value
                        } ?: run {
                            itemView.findViewById<TextView>(R.id.tv_bonus_rate)!!?.visibility =
                                View.GONE
                            itemView.findViewById<TextView>(R.id.tv_conversion_rate)!!?.visibility =
                                View.GONE
                        }
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_bonus_rate)!!?.visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.tv_conversion_rate)!!?.visibility =
                            View.GONE
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_bonus_rate)!!?.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_conversion_rate)!!?.visibility = View.GONE
            }
        }
    }

    /**
     * Expands the summary and points the arrow up. The scroll waits 250 ms, giving the newly
     * visible rows time to be laid out, then scrolls to the y offset equal to the scroll view's
     * own bottom edge.
     */
    private fun showTransferSummary() {
        requireView().findViewById<LinearLayout>(R.id.ll_transfer_dynamic_summary)!!?.visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_transfer_summary_arrow)!!
            ?.setImageResource(R.drawable.ic_green_arrow_top)
        requireView().findViewById<ScrollView>(R.id.sv_confirmation)!!?.let { scrollView ->
            requireView().findViewById<ScrollView>(R.id.sv_confirmation)!!?.postDelayed(
                {
                    scrollView.smoothScrollTo(0, scrollView.bottom)
                },
                250
            )
        }
    }

    /**
     * Collapses the rows and points the arrow down, without scrolling.
     */
    private fun hideTransferSummary() {
        requireView().findViewById<LinearLayout>(R.id.ll_transfer_dynamic_summary)!!?.visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.iv_transfer_summary_arrow)!!
            ?.setImageResource(R.drawable.ic_green_arrow_down)
    }

    /**
     * Reads the request context of the first info entry, so it assumes the info list is non-empty
     * whenever a response exists. Returns null when there is no response.
     */
    private fun getRequestContextFromRequestInfoResponse(): Map<String, String>? {
        necRequestInfoData?.let {
            return it.info[0].requestContext
        }
        return null
    }

    /**
     * Each getter below returns the raw request-context value as text. A null map or missing key
     * yields the string "null", which is then sent as-is in the pay request.
     */
    private fun getFcAmountFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("fc-amount")}"
    }

    private fun getLcAmountFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("lc-amount")}"
    }

    private fun getChargeFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("charge")}"
    }

    private fun getVatFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("vat")}"
    }

    private fun getBeneficiaryIdFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("beneficiary-id")}"
    }

    private fun getCustomerIdFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("customer-id")}"
    }

    private fun getReceiveCurrencyFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("rcv-currency")}"
    }

    private fun getNormalRateDivFromRequestContext(payInfo: Map<String, String>?): String {
        return "${payInfo?.get("normal-rate-div")}"
    }

    /**
     * A missing beneficiary or delivery type id also falls back to the bank-transfer card.
     */
    private fun setLayoutBasedOnNecBeneficiaryDeliveryType() {
        selectedBeneficiary?.deliveryTypeId?.let {
            // Delivery type 4 is cash pickup, everything else is a bank transfer
            when (it.toInt()) {
                4 -> {
                    setCashPickupLayout()
                }
                else -> {
                    setBankTransferLayout()
                }
            }
        } ?: setBankTransferLayout()
    }

    /**
     * The two layout setters are mutually exclusive: each shows one card and hides the other.
     */
    private fun setBankTransferLayout() {
        requireView().findViewById<CardView>(R.id.cv_bank_transfer_beneficiary_details)!!
            .visibility = View.VISIBLE
        requireView().findViewById<CardView>(R.id.cv_cash_pickup_beneficiary_details)!!
            .visibility = View.GONE
    }

    private fun setCashPickupLayout() {
        requireView().findViewById<CardView>(R.id.cv_cash_pickup_beneficiary_details)!!
            .visibility = View.VISIBLE
        requireView().findViewById<CardView>(R.id.cv_bank_transfer_beneficiary_details)!!
            .visibility = View.GONE
    }

    /**
     * Builds the single service sent to pay. It renames request-context keys (fc-amount to
     * FCAmount, lc-amount to LCAmount, charge to Charge and so on), while rcv-currency and
     * normal-rate-div keep their own names. Purpose and source codes come from the selections. The
     * amount is the "amount" argument, not lcAmount.
     */
    private fun makeServiceAsPerPayRequest(): Services {
        val payInfo = getRequestContextFromRequestInfoResponse()
        return Services().apply {
            serviceId = service?.id
            amount = this@NecSendMoneyConfirmationFragment.amount
            currency = getDefaultCurrency()
            requestContext = HashMap<String, String>().apply {
                put("POT", "${selectedPurpose?.code}")
                put("SourceIncome", "${selectedSource?.sourceIncomeCode}")
                put("FCAmount", getFcAmountFromRequestContext(payInfo))
                put("LCAmount", getLcAmountFromRequestContext(payInfo))
                put("Charge", getChargeFromRequestContext(payInfo))
                put("VAT", getVatFromRequestContext(payInfo))
                put("BeneficiaryId", getBeneficiaryIdFromRequestContext(payInfo))
                put("CustomerID", getCustomerIdFromRequestContext(payInfo))
                put("rcv-currency", getReceiveCurrencyFromRequestContext(payInfo))
                put("normal-rate-div", getNormalRateDivFromRequestContext(payInfo))
            }
            // Target carries the same amount and the beneficiary's account number.
            target = Target().apply {
                amount = this@NecSendMoneyConfirmationFragment.amount
                account = selectedBeneficiary?.accountNo
            }
        }
    }

    /**
     * Each click rebuilds the request from the current fields and hands it to the view model. The
     * observer is attached only on the first click, and later clicks return after setting the
     * body, so a single observer receives every result instead of onPayResponse running once per
     * click.
     */
    private fun payNec() {
        val services = makeServiceAsPerPayRequest()
        necSendMoneyConfirmationViewModel.setPayJSONBody(
            PayJSONBody(mSelectedGateway, listOf(services)))
        if (necSendMoneyConfirmationViewModel.payResponseMvvm.hasObservers()) {
            return
        }
        necSendMoneyConfirmationViewModel.payResponseMvvm.observe(
            viewLifecycleOwner
        ) {
            onPayResponse(it)
        }
    }

    /**
     * Order matters: the view model must exist before any click, and
     * setDataFromRequestInfoResponse loads the arguments that the delivery-type choice reads. The
     * summary then starts expanded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        necSendMoneyConfirmationViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(NecSendMoneyConfirmationViewModel::class.java)

        setHasOptionsMenu(false)
        setActionBarTitle(getTitleResource())
        setDataFromRequestInfoResponse()
        setOnClickListeners()
        setLayoutBasedOnNecBeneficiaryDeliveryType()
        showTransferSummary()
    }

    /**
     * Ignores results while detached and ignores a null resource. LOADING shows the progress
     * dialog, RESET leaves it untouched, and every other status hides it before acting.
     */
    private fun onPayResponse(resource: Resource<*>?) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // On success, the pay response, a success flag, the beneficiary name and the
                    // delivery type are written into this fragment's own arguments bundle, so the
                    // new activity also receives every input key already in it. The dashboard
                    // reload flag is set, NAVIGATE_TO_FRAGMENT selects the result screen, and this
                    // activity finishes. Nothing happens if the data or the arguments are null.
                    val payResponse = resource.data as PayResponse?
                    payResponse?.let { response ->
                        arguments?.let { argument ->
                            DASHBOARD_RELOAD_BALANCE = true
                            argument.putSerializable(
                                NEC_PAY_RESPONSE_DATA,
                                response
                            )
                            argument.putBoolean(
                                IS_NEC_TRANSACTION_SUCCESSFUL,
                                true
                            )
                            argument.putString(NEC_BENEFICIARY_NAME, selectedBeneficiary?.name)
                            argument.putString(NEC_DELIVERY_TYPE, selectedBeneficiary?.deliveryType)
                            argument.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.NEC_SEND_MONEY_RESULT_STATUS_FRAGMENT
                            )
                            val billerIntent = Intent(activity, AuthorizedActivity::class.java)
                            billerIntent.putExtras(argument)
                            startActivity(billerIntent)
                            activity?.finish()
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
                Status.RESET -> {
                }
                else -> {
                    showProgressDialog(false)
                    // Other statuses open the result screen with a false flag only when the
                    // response carries an error message; unlike on success, the beneficiary name
                    // is not added. With no response or no message, the maintenance dialog is
                    // shown. If arguments is null, the inner let yields null, so the elvis also
                    // shows the maintenance dialog.
                    val payResponse = resource.data as PayResponse?
                    payResponse?.let { response ->
                        response.errorMessage?.let {
                            arguments?.let { argument ->
                                argument.putSerializable(
                                    NEC_PAY_RESPONSE_DATA,
                                    response
                                )
                                argument.putBoolean(
                                    IS_NEC_TRANSACTION_SUCCESSFUL,
                                    false
                                )
                                argument.putString(NEC_DELIVERY_TYPE, selectedBeneficiary?.deliveryType)
                                argument.putSerializable(
                                    "NAVIGATE_TO_FRAGMENT",
                                    Constants.AuthorizedActivityFragmentType.NEC_SEND_MONEY_RESULT_STATUS_FRAGMENT
                                )
                                val billerIntent =
                                    Intent(activity, AuthorizedActivity::class.java)
                                billerIntent.putExtras(argument)
                                startActivity(billerIntent)
                                activity?.finish()
                            }
                        } ?: showMaintenanceErrorDialog()
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }
}
