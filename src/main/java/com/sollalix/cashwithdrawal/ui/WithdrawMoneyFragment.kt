/*
 * Runs a cash-withdrawal screen. On view creation it styles the collapsing toolbar, shows the
 * minimum-amount hint, asks the server for pending withdrawals and limits, builds the denomination
 * grid and payment gateways, and then watches the amount field. If the server reports a pending
 * withdrawal, the payment form is hidden and the continue button becomes a cancel button. After
 * confirmation, that button cancels the first pending item, stores a fresh balance and pops back.
 * Otherwise every change of amount or denomination reruns isNextShouldBeEnabled, and continue
 * requests payment info before opening PaymentSummaryFragment. Shared state includes the inherited
 * service, the adapter's selected denomination, dailyLimit and the stored "balance" preference.
 */
package com.sollalix.cashwithdrawal.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.sollalix.adapter.AmountDenominationAdapter
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.cashwithdrawal.rest.CashWithdrawalPendingTransaction
import com.sollalix.cashwithdrawal.rest.dto.request.CancelCashWithdrawalPendingTransactionJSONBody
import com.sollalix.rest.Status
import com.sollalix.rest.StcCashWithDrawApiService
import com.sollalix.rest.dto.Denomination
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.ui.fragment.topup.KioskMapFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject

/**
 * Receives denomination taps and amount validation, and also gateway-list and gateway-option
 * callbacks from the base payment fragment.
 */
class WithdrawMoneyFragment :
    AbstractPaymentFragment(),
    AmountDenominationAdapter.DenominationItemClick,
    AbstractPaymentFragment.PaymentGatewaysCallback,
    PaymentGatewayItemChangedListener {

    /**
     * Stays empty when no service is set; its indices must line up with the adapter's
     * selectedDenomination, because getPaymentAmount indexes it directly.
     */
    private var amountDenominationsList: List<Denomination> = ArrayList()
    private var amountDenominationAdapter: AmountDenominationAdapter? = null
    /**
     * Stays 0.0 until the pending-transactions response arrives, so until then any positive amount
     * that passes the earlier checks fails the daily-limit check in isNextShouldBeEnabled.
     */
    var dailyLimit: Double = 0.0
    var timeLimit: String? = null
    /**
     * Only element 0 is ever shown or cancelled by this screen.
     */
    var pendingTransactionList: List<CashWithdrawalPendingTransaction>? = null
    var isFromCashWithdrawal: Boolean = false

    @Inject
    lateinit var stcCashWithDrawApiService: StcCashWithDrawApiService

    override fun getTitleResource(): Int {
        return R.string.withdraw_money
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_withdraw_money
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first because it reads service for the toolbar title and replaces the action bar
        // with the layout's own toolbar.
        setUpCoordinatorLayout()
        setHasOptionsMenu(false)

        // The amount field is still empty here, so the minimum-amount hint is evaluated against
        // empty input.
        showInitialWarnings()

        // Asynchronous; the limits and the pending-or-form layout are applied only when the
        // response arrives, after the rest of this method has run.
        getPendingTransactions()

        BalanceFormatter.formatBalance(
            0.0,
            "balance",
            requireView().findViewById<TextView>(R.id.tv_available_balance_value)!!
        )
        // Always creates the adapter, even with an empty list; onResume, getPaymentAmount and
        // onTextValidated dereference it with !!.
        getDenominationsList()
        setPaymentGateways()

        // Attached last, once the adapter and the gateways are set up.
        setListeners()
    }

    /**
     * Does nothing without a session. On success it stores the time and daily limits, shows the
     * limit text, wires the ATM link and picks the layout. An unknown status shows the server's
     * errorMessage. If the data or message is null it shows the maintenance dialog; an empty
     * message shows nothing, because the let then returns Unit and the elvis branch is skipped.
     */
    private fun getPendingTransactions() {
        if (sessionId == null) {
            return
        }
        stcCashWithDrawApiService.getCashWithdrawalPendingTransactions(BaseRequest().getGson()).process {
            // Results are posted to the UI thread. If the fragment has no activity any more, the
            // result is dropped.
            activity?.runOnUiThread {
                when (it?.status) {
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        it.data?.let { response ->
                            timeLimit = response.timeLimit
                            dailyLimit = response.dailyLimit.toDouble()
                            // toInt truncates the limit for display, e.g. 250.75 shows as "250",
                            // while the comparison in isNextShouldBeEnabled uses the full 250.75.
                            requireView().findViewById<TextView>(R.id.tv_withdrawal_limit)!!.text =
                                getString(
                                    R.string.daily_cash_withdrawal_limit,
                                    ("" + dailyLimit.toInt())
                                )
                            setVisitATMMessage()
                            pendingTransactionList = response.pendingTransactions
                            // Must run after pendingTransactionList is assigned, because it
                            // branches on that list.
                            setPendingTransactionsLayout()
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
                    // RESET leaves the progress dialog in whatever state it already has.
                    Status.RESET -> {
                    }
                    else -> {
                        showProgressDialog(false)
                        it?.data?.errorMessage?.let { message ->
                            if (message.isNotEmpty()) {
                                showErrorMessageDialog(message)
                            }
                        } ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * The listener is wired only after limits load, so tapping the text before that does nothing.
     */
    private fun setVisitATMMessage() {
        view?.findViewById<TextView>(R.id.tv_visit_atm_info)?.setOnClickListener {
            val arguments = Bundle()
            arguments.putInt(
                "map",
                2
            )
            replaceFragment(KioskMapFragment::class.java, arguments, false)
        }
    }

    private fun showInitialWarnings() {
        // Returns without any warning when no service is set. A blank or unparsable minAmount
        // becomes 0.
        val doubleValue = service?.let {
            if (TextUtils.isEmpty(it.minAmount)) {
                0.toDouble()
            } else {
                it.minAmount?.toDoubleOrNull() ?: 0.toDouble()
            }
        } ?: return
        // The second argument is whether the amount field is empty, which is true on first
        // display.
        showWarning(
            requireView().findViewById(R.id.tv_payment_amount_warning),
            requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.text.toString().isEmpty(),
            getString(
                R.string.min_amount_warning,
                ("" + doubleValue.toInt())
            )
        )
    }

    /**
     * A tapped denomination becomes the amount source, so any typed amount is cleared before the
     * continue button is re-evaluated; pos and fromDenomination are not read.
     */
    override fun setAmountFromDenominations(
        pos: Int,
        fromDenomination: Boolean
    ) {
        if (service == null) {
            return
        }
        requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.text?.clear()

        requireView().findViewById<Button>(R.id.btn_continue)!!.isEnabled = isNextShouldBeEnabled()
    }

    /**
     * The selected denomination wins over typed text whenever its index is 0 or more. Otherwise
     * the text is parsed, and positive values below 0.001 are raised to 0.001, e.g. "0.0004" gives
     * 0.001.
     */
    private fun getPaymentAmount(): Double {
        val selectedItemPosition = amountDenominationAdapter!!.selectedDenomination

        if (selectedItemPosition >= 0) {
            return amountDenominationsList[selectedItemPosition].amount.toDouble()
        } else {
            var paymentAmount = 0.toDouble()
            if (requireView().findViewById<TextInputEditText>(R.id.et_amount) != null) {
                paymentAmount = ConvertUtils.convertToDouble(
                    requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.text.toString()
                )
                if (paymentAmount > 0 && paymentAmount < 0.001) {
                    paymentAmount = 0.001
                }
            }
            return paymentAmount
        }
    }

    /**
     * Checks run in a fixed order: minimum, multiple-of, maximum, stored balance, daily limit.
     * Only the first failing check shows its warning and sets the result; if all pass, the warning
     * is hidden and true is returned. Example with min 10, multiple 5, amount 12: the minimum
     * passes, then 12 mod 5 = 2 triggers the multiple-of warning. With amount 20, max 100 and
     * balance 15, the balance warning is shown.
     */
    private fun isNextShouldBeEnabled(): Boolean {
        var isEnable = true
        val paymentAmount = getPaymentAmount()
        // Reads the balance stored by getUpdatedBalance or elsewhere. A missing, empty or
        // unparsable value becomes 0, so any positive amount then fails the balance check.
        val balanceStr = PreferencesUtil.getStringValue(
            "balance",
            NumberFormatUtil.getFormattedPrice(0.0)
        )
        val balance = if (balanceStr.isNullOrEmpty()) {
            0.toDouble()
        } else {
            balanceStr.toDoubleOrNull() ?: 0.toDouble()
        }

        // let runs even when service is null; TextUtils.isEmpty(null) is true, so a missing or
        // blank limit becomes 0, which disables that check below.
        val maxAmount = service?.maxAmount.let {
            if (TextUtils.isEmpty(it)) {
                0.toDouble()
            } else {
                it?.toDoubleOrNull() ?: 0.toDouble()
            }
        }
        val minAmount = service?.minAmount.let {
            if (TextUtils.isEmpty(it)) {
                0.toDouble()
            } else {
                it?.toDoubleOrNull() ?: 0.toDouble()
            }
        }
        // BigDecimal is used so that remainder works in decimal; compareTo is used instead of
        // equals because equals would treat 0.0 and 0 as different scales.
        val multipleAmount = service?.multipleOf.let {
            if (TextUtils.isEmpty(it)) {
                BigDecimal("0.0")
            } else {
                it?.toBigDecimalOrNull() ?: BigDecimal("0.0")
            }
        }
        if (minAmount != 0.toDouble() && paymentAmount < minAmount && isAdded) {
            // Always false inside this branch, since the branch requires paymentAmount <
            // minAmount.
            val isDenominationSelected: Boolean =
                (
                    paymentAmount >= minAmount &&
                        requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.length() > 0
                    )
            isEnable =
                showWarning(
                    requireView().findViewById(R.id.tv_payment_amount_warning),
                    isDenominationSelected,
                    getString(
                        R.string.min_amount_warning,
                        ("" + minAmount.toInt())
                    )
                )
        } else if (multipleAmount.compareTo(BigDecimal.ZERO) != 0 &&
            BigDecimal.valueOf(paymentAmount).remainder(multipleAmount).compareTo(BigDecimal.ZERO) != 0 &&
            isAdded
        ) {
            // The first operand is false inside this branch, since the remainder is already known
            // to be nonzero.
            isEnable = showWarning(
                requireView().findViewById(R.id.tv_payment_amount_warning),
                BigDecimal.valueOf(paymentAmount)
                    .remainder(multipleAmount)
                    .compareTo(BigDecimal.ZERO) == 0 && requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.length() > 0,
                getString(
                    R.string.cash_withdrawal_multipleOf_amount_warning,
                    ("" + multipleAmount.toInt())
                )
            )
        } else if (maxAmount != 0.toDouble() && paymentAmount > maxAmount && isAdded) {
            // Always false inside this branch, since the branch requires paymentAmount >
            // maxAmount.
            val isDenominationSelected: Boolean =
                (
                    paymentAmount <= maxAmount &&
                        requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.length() > 0
                    )
            isEnable =
                showWarning(
                    requireView().findViewById(R.id.tv_payment_amount_warning),
                    isDenominationSelected,
                    getString(
                        R.string.max_amount_warning,
                        ("" + maxAmount.toInt())
                    )
                )
        } else if (paymentAmount > balance) {
            isEnable = showWarning(
                requireView().findViewById(R.id.tv_payment_amount_warning),
                paymentAmount <= balance &&
                    requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.length() > 0,
                getString(R.string.exceeds_available_balance_warning)
            )
        } else if (paymentAmount > dailyLimit) {
            isEnable = showWarning(
                requireView().findViewById(R.id.tv_payment_amount_warning),
                paymentAmount <= dailyLimit && requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.length() > 0,
                getString(R.string.exceeds_daily_limit_warning)
            )
        } else {
            // INVISIBLE rather than GONE keeps the warning's space, so the layout does not shift
            // as the warning toggles.
            requireView().findViewById<TextView>(R.id.tv_payment_amount_warning)!!.visibility =
                View.INVISIBLE
        }
        return isEnable
    }

    private fun setAmountDenominations() {
        // Three denomination buttons per row.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_amount_denominations)!!.layoutManager =
            gridLayoutManager
        amountDenominationAdapter = AmountDenominationAdapter(
            amountDenominationsList, activity, false, false
        )
        // Registers this fragment as the adapter's click callback.
        amountDenominationAdapter!!.setDenominationCallback(this)
        requireView().findViewById<RecyclerView>(R.id.rv_amount_denominations)!!.adapter =
            amountDenominationAdapter
    }

    private fun setListeners() {
        requireView().findViewById<TextInputEditText>(R.id.et_amount)!!
            .addTextChangedListener(customTextWatcher)
    }

    private fun getDenominationsList() {
        setDenominationsFromAvailable()
        setAmountDenominations()
    }

    /**
     * When service is null the previous list, initially empty, is kept.
     */
    private fun setDenominationsFromAvailable() {
        if (this.service != null) {
            this.amountDenominationsList =
                this.service!!.getOptionalDenominations()
        }
    }

    private fun setUpCoordinatorLayout() {
        // Needs both an activity and an attached fragment; otherwise the toolbar is left unstyled.
        val activity: FragmentActivity = activity ?: return
        if (!isAdded) {
            return
        }

        setActionBarVisibility(false)
        view?.findViewById<Toolbar>(R.id.htab_toolbar)
            ?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        // The back arrow forwards to the activity's back handling.
        view?.findViewById<Toolbar>(R.id.htab_toolbar)
            ?.setNavigationOnClickListener { activity.onBackPressed() }

        requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!.title =
            service?.name
        // The collapsed title uses the regular face of the font family and the expanded title its
        // bold variant.
        val stcFontFamily = ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val stcFontFamilyBold = Typeface.create(stcFontFamily, Typeface.BOLD)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!
            .setCollapsedTitleTypeface(stcFontFamily)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!
            .setExpandedTitleTypeface(stcFontFamilyBold)
    }

    /**
     * Builds the single service item sent for payment info. The amount is the Double's string
     * form, e.g. 20.0 gives "20.0", and is set both on the service and on its target.
     * getPaymentAmount is called twice but reads the same state each time.
     */
    private fun getRequiredServiceForRequestInfoAndPay(): Services {
        val service = Services()
        service.setAmount(getPaymentAmount().toString())
        service.setCurrency(getString(R.string.bhd))
        service.setServiceId(this.service?.id)
        val target = Target()
        target.amount = getPaymentAmount().toString()
        service.setTarget(target)
        return service
    }

    private fun getServicesForRequestInfo(): List<RequestService> {
        val requestedServices = ArrayList<RequestService>()
        requestedServices.add(getRequiredServiceForRequestInfoAndPay())
        return requestedServices
    }

    /**
     * Typing a non-empty amount clears any denomination selection, so the typed value becomes the
     * amount source. Empty text leaves the button state unchanged.
     */
    override fun onTextValidated() {
        if (service == null) {
            return
        }
        val amountText = requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.text ?: return

        if (amountText.isNotEmpty()) {
            amountDenominationAdapter!!.reset()
            requireView().findViewById<Button>(R.id.btn_continue)!!.isEnabled = isNextShouldBeEnabled()
        }
    }

    private fun setWithdrawMoneyBackgroundColor(color: Int) {
        // Skipped when the fragment has no context.
        context?.let {
            requireView().findViewById<ConstraintLayout>(R.id.cl_withdraw_money_layout)!!
                .setBackgroundColor(ContextCompat.getColor(it, color))
        }
    }

    /**
     * With no pending item, the payment form is shown and continue leads to onContinueClicked.
     * With a pending item, the first one's date, time, amount and status are shown, and the status
     * card is tinted from its colorCode. The button is then relabelled cancel, enabled, and leads
     * to the confirmation for index 0.
     */
    private fun setPendingTransactionsLayout() {
        if (pendingTransactionList.isNullOrEmpty()) {
            // Reset to disabled here; only the validation in setAmountFromDenominations or
            // onTextValidated enables it again.
            requireView().findViewById<Button>(R.id.btn_continue)!!.isEnabled = false

            requireView().findViewById<Group>(R.id.group_payment)!!.visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.group_pending_transactions)!!.visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.iv_info_icon)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_withdrawal_limit)!!.visibility = View.VISIBLE
            setWithdrawMoneyBackgroundColor(R.color.windowBackground)

            requireView().findViewById<Button>(R.id.btn_continue)!!.setOnClickListener {
                onContinueClicked(it)
            }
        } else {
            val item = pendingTransactionList!![0]
            requireView().findViewById<TextView>(R.id.tv_request_date_value)?.text =
                item.requestDate
            requireView().findViewById<TextView>(R.id.tv_request_time_value)?.text =
                item.requestTime
            requireView().findViewById<TextView>(R.id.tv_amount_to_withdraw_value)?.text =
                item.amount
            requireView().findViewById<TextView>(R.id.tv_status_value)?.text = item.status
            requireView().findViewById<CardView>(R.id.cv_status_value)?.setCardBackgroundColor(
                Color.parseColor(
                    item.colorCode
                )
            )

            setWithdrawMoneyBackgroundColor(android.R.color.white)

            requireView().findViewById<Group>(R.id.group_payment)?.visibility = View.GONE
            requireView().findViewById<Group>(R.id.group_pending_transactions)?.visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_info_icon)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_withdrawal_limit)?.visibility = View.GONE
            requireView().findViewById<Button>(R.id.btn_continue)?.text =
                getString(R.string.cancel)
            requireView().findViewById<Button>(R.id.btn_continue)?.isEnabled = true
            requireView().findViewById<Button>(R.id.btn_continue)?.setOnClickListener {
                onDeleteButtonClicked(it)
            }
        }
    }

    /**
     * Fetches the balance after a cancellation, then stores the formatted value under "balance",
     * which isNextShouldBeEnabled reads, and the raw response JSON. Only on success does it pop
     * back to the previous screen.
     */
    private fun getUpdatedBalance() {
        showProgressDialog(true)
        innerStcApiService.getBalanceUser(BaseRequest().getGson()).process {
            activity?.runOnUiThread {
                when (it?.status) {
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.RESET -> {
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        val availableBalance = it.data?.availableBalance
                        PreferencesUtil.setStringValue(
                            "balance",
                            getFormattedAmount(ConvertUtils.removeTrailingZeros(availableBalance))
                        )
                        PreferencesUtil.setStringValue("BALANCE_API_RESPONSE", Gson().toJson(it.data))
                        activity?.runOnUiThread {
                            popBackStack()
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
                    else -> {
                        showProgressDialog(false)
                        it?.data?.errorMessage?.let { message ->
                            if (message.isNotEmpty()) {
                                showErrorMessageDialog(message)
                            }
                        } ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Sends the id of the item at position, so position must be within the list; with a null list
     * no request is made. On success it raises the shared DASHBOARD_RELOAD_BALANCE flag and chains
     * into getUpdatedBalance, which does the navigation.
     */
    private fun cancelPendingTransaction(position: Int) {
        pendingTransactionList?.let {
            stcCashWithDrawApiService.cancelCashWithdrawalPendingTransaction(
                CancelCashWithdrawalPendingTransactionJSONBody(it[position].id).getGson()
            ).process {
                activity?.runOnUiThread {
                    when (it?.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }
                        Status.SUCCESS -> {
                            DASHBOARD_RELOAD_BALANCE = true
                            showProgressDialog(false)
                            isFromCashWithdrawal = false
                            getUpdatedBalance()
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
                        }
                        else -> {
                            showProgressDialog(false)
                            it?.data?.errorMessage?.let { message ->
                                if (message.isNotEmpty()) {
                                    showErrorMessageDialog(message)
                                }
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a confirmation with only a delete button; dismissing it any other way cancels nothing.
     */
    private fun deletePendingTransaction(position: Int) {
        val mActivity = activity
        if (mActivity == null || !isAdded) {
            return
        }
        // Nothing is shown if the fragment has lost its activity or is detached.
        val alertDialog = AlertDialog.Builder(mActivity).create()
        alertDialog.setTitle(getString(R.string.stc_pay))
        alertDialog.setMessage(getString(R.string.cancel_pending_trans_msg))
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.delete)
        ) { dialog, which ->
            onDeleteConfirmed(position, dialog, which)
        }
        alertDialog.show()
    }

    private fun onDeleteButtonClicked(view: View) {
        // Always index 0, matching the single item that setPendingTransactionsLayout displays.
        deletePendingTransaction(0)
    }

    private fun onContinueClicked(view: View) {
        // The base class supplies the gateway string; when it returns null, the click does
        // nothing.
        val gateway = setGatewayForRequestInfo()

        if (gateway != null) {
            requestInfoWithdrawMoney(gateway)
        }
    }

    private fun onDeleteConfirmed(
        position: Int,
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        cancelPendingTransaction(position)
    }

    /**
     * Posts the gateway and the service list. On success it fills a bundle for
     * PaymentSummaryFragment with the first info entry, the gateway, the amount, the gateway
     * display name and service id when present, the checkout item and the withdraw-money flag.
     * Unlike the other calls here, the error branch shows the wrapper's message rather than
     * data.errorMessage.
     */
    private fun requestInfoWithdrawMoney(gateway: String) {
        stcCashWithDrawApiService.requestInfoPayments(
            PaymentsInfoRequestJSONBody(
                gateway, getServicesForRequestInfo()
            ).getGson()
        ).process {
            activity?.runOnUiThread {
                when (it?.status) {
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        val response = it.data
                        val arguments = Bundle()
                        arguments.putSerializable(
                            "payment_summary_info_bundle_key",
                            response?.info?.let { info -> info[0] }
                        )
                        arguments.putString(
                            "selected_gateway_bundle_key",
                            gateway
                        )
                        // The amount is recomputed at response time from the current selection or
                        // text.
                        arguments.putDouble("amount_bundle_key", getPaymentAmount())
                        if (selectedGateway != null) {
                            arguments.putString(
                                "selected_gateway_namepay_bundle_key",
                                selectedGateway?.name
                            )
                        }
                        if (this.service != null) {
                            arguments.putString(
                                "services",
                                this.service?.getId()
                            )
                        }
                        arguments.putSerializable(
                            "checkout_item_bundle_key",
                            getServicesForRequestInfo()[0] as Serializable
                        )
                        arguments.putBoolean(
                            IS_FROM_WITHDRAW_MONEY_BUNDLE_KEY,
                            true
                        )

                        replaceFragment(
                            PaymentSummaryFragment::class.java,
                            arguments,
                            true
                        )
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
                    }
                    else -> {
                        showProgressDialog(false)
                        it?.message?.let { message ->
                            if (message.isNotEmpty()) {
                                showErrorMessageDialog(message)
                            }
                        } ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty list, and with several gateways it only clears the card
     * option. With one gateway, a saved card with several options preselects the first option
     * without marking the gateway. Exactly one option is stored and the gateway marked; no options
     * clears the option and marks the gateway. Any other single gateway is marked selected with no
     * option.
     */
    override fun onGetAvailableGatewaysResponse() {
        if (!availableGatewaysList.isNullOrEmpty()) {
            if (availableGatewaysList!!.size != 1) {
                onPaymentGatewayItemSelected(null)
            } else {
                val expectedGateway = availableGatewaysList!![0]
                // A single saved debit card gateway: preselect its payment option
                if ("saved-debit-card" == expectedGateway.name) {
                    if (expectedGateway.paymentOptions != null && expectedGateway.paymentOptions.size > 0) {
                        if (expectedGateway.paymentOptions.size > 1) {
                            onPaymentGatewayItemSelected(expectedGateway.paymentOptions[0])
                        } else {
                            selectedDebitCardPaymentOption = expectedGateway.paymentOptions[0]
                            expectedGateway.setGatewaySelected(true)
                            onPaymentGatewayItemSelected(expectedGateway.paymentOptions[0])
                        }
                    } else {
                        selectedDebitCardPaymentOption = null
                        expectedGateway.setGatewaySelected(true)
                        onPaymentGatewayItemSelected(null)
                    }
                } else {
                    expectedGateway.setGatewaySelected(true)
                    onPaymentGatewayItemSelected(null)
                }
            }
        }
    }

    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        // Null means no saved-card option is chosen.
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
    }

    private fun setPaymentGateways() {
        // Gateways are requested only when the service lists at least one; otherwise no gateway
        // callback is registered.
        if (service != null && service!!.gateways != null) {
            val servicesList = !service?.gateways.isNullOrEmpty()
            if (servicesList) {
                getAvailableGateways()
                setPaymentGatewaysCallback(this)
            }
        }
    }

    /**
     * Runs on every return to this screen, e.g. back from the payment summary, so both the
     * denomination selection and the typed amount start empty; the adapter already exists because
     * onViewCreated precedes onResume.
     */
    override fun onResume() {
        super.onResume()
        amountDenominationAdapter!!.reset()
        requireView().findViewById<TextInputEditText>(R.id.et_amount)!!.text?.clear()
    }

    companion object {
        /**
         * Key under which requestInfoWithdrawMoney passes true to PaymentSummaryFragment.
         */
        const val IS_FROM_WITHDRAW_MONEY_BUNDLE_KEY = "is-from-withdraw-money-bundle-key"
    }
}
