/*
 * Collects an international top-up amount, checks it against the denomination limits, asks the
 * chosen payment gateway for payment info and then opens the payment summary. onViewCreated builds
 * the view model and copies the fragment arguments into it. It then observes the denomination
 * list, which sets up the header and either typed entry with min/max checks or a fixed-amount
 * dropdown dialog. The Next button goes through initiatePaymentProcess, which either shows the
 * gateway bottom sheet or calls requestInfo directly. The view model must exist before any other
 * step, because every method reads it with !!.
 */
package com.sollalix.ding.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.bahrainbus.ui.fragment.ToolbarStyler
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.ding.rest.dto.DingDenomination
import com.sollalix.ding.ui.dialog.DingSpinnerStyleAmountDialog
import com.sollalix.ding.viewmodel.DingPaymentAmountViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDingAmountBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.findServiceById
import java.io.Serializable
import javax.inject.Inject

/**
 * Acts as the listener for the amount dialog, the Next button and the gateway bottom sheet. It
 * also receives the gateway list callback from AbstractPaymentFragment.
 */
class DingPaymentAmountFragment : AbstractPaymentFragment(),
    DingSpinnerStyleAmountDialog.AmountDropDownListener, View.OnClickListener,
    PaymentGatewayItemChangedListener,
    AbstractPaymentFragment.PaymentGatewaysCallback {
    /**
     * createDialog builds a new instance each time the amount field is tapped in dropdown mode,
     * and the tap handler shows it right away.
     */
    lateinit var dialog: DingSpinnerStyleAmountDialog
    /**
     * Stays null until setDataBinding binds the inflated view. Everything after that goes through
     * the view model, not through this field.
     */
    private var binding: FragmentDingAmountBinding? = null
    /**
     * Created in onViewCreated. Later methods dereference it with !!, so none of them may run
     * before that.
     */
    private var dingPaymentAmountViewModel: DingPaymentAmountViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService
    /**
     * Created only in onGetAvailableGatewaysResponse while attached. Until then showSheet's safe
     * call does nothing.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_ding_amount

    override fun getTitleResource(): Int {
        return R.string.international_top_up
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the view model, with its selected index and
        // skuCode, lasts as long as the fragment's ViewModelStore.
        dingPaymentAmountViewModel = ViewModelProvider(this, viewModelFactory)
            .get(
                DingPaymentAmountViewModel::class.java
            )
        setOnClickListeners()
        // Must follow the view model creation, since it writes the bundle values into the view
        // model.
        setDataBinding(view)
        getAvailableGateways()
        // Registers this fragment so that onGetAvailableGatewaysResponse receives the gateway list
        // requested on the previous line.
        setPaymentGatewaysCallback(this)
        // Runs once, against whatever text the field holds at creation. Later enabling is done by
        // the text watcher or setPaymentAmount.
        setNextButtonStatus()
    }

    private fun setOnClickListeners() {
        (requireView().findViewById<View>(R.id.btnDingNext) as Button).setOnClickListener(this)
    }

    /**
     * Used only in keyboard mode. After each edit it compares the view model's paymentAmount, not
     * the raw Editable, with the first denomination's limits. With min 5 and max 50: 3 shows the
     * minimum warning and disables Next, 20 hides the warning and enables Next, 60 shows the
     * maximum warning. Both limits are inclusive.
     */
    private fun setAmountTextWatcher() {
        (requireView().findViewById<View>(R.id.et_amount) as TextInputEditText)
            .addTextChangedListener(
                object : CustomTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        val denomination: DingDenomination? =
                            dingPaymentAmountViewModel!!.listDenomination.value?.get(0)
                        // With no denominations loaded the edit is ignored, and the warning and
                        // button keep their last state.
                        if (denomination != null) {
                            val paymentAmount = dingPaymentAmountViewModel!!.paymentAmount
                            val minimumSendValue = denomination.minimum.sendValue
                            val maximumSendValue = denomination.maximum.sendValue
                            if (paymentAmount < minimumSendValue.toDouble()) {
                                setErrorMessageAndVisibility(
                                    View.VISIBLE,
                                    getString(
                                        R.string.min_amount_warning,
                                        minimumSendValue.toString()
                                    ),
                                    false
                                )
                            } else if (paymentAmount in minimumSendValue.toDouble()..maximumSendValue.toDouble()) {
                                setErrorMessageAndVisibility(
                                    View.INVISIBLE,
                                    "",
                                    true
                                )
                            } else {
                                setErrorMessageAndVisibility(
                                    View.VISIBLE,
                                    getString(
                                        R.string.max_amount_warning,
                                        maximumSendValue.toString()
                                    ),
                                    false
                                )
                            }
                        }
                    }
                }
            )
    }

    /**
     * Blank or whitespace-only text disables Next and shows the warning line. Any other text
     * enables Next without checking the range.
     */
    private fun setNextButtonStatus() {
        val sText = (
            requireView().findViewById<View>(
                R.id.et_amount
            ) as TextInputEditText
            ).text
        if (sText == null || sText.isBlank()) {
            (requireView().findViewById<View>(R.id.btnDingNext) as Button).isEnabled = false
            (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView)
                .visibility = View.VISIBLE
        } else {
            (requireView().findViewById<View>(R.id.btnDingNext) as Button).isEnabled = true
            (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView)
                .visibility = View.INVISIBLE
        }
    }

    /**
     * Fills the view model from the arguments under the keys "msisdn_number", "ding-amount",
     * "services" and "list_denomination". Observers are attached before the binding is assigned.
     * The work only happens when both the binding and the arguments exist.
     */
    private fun setDataBinding(view: View) {
        binding = DataBindingUtil.bind(view)
        if (binding != null) {
            val bundle = arguments
            if (bundle != null) {
                dingPaymentAmountViewModel!!.dingMobileNumber.set(
                    bundle.getString("msisdn_number")
                )
                dingPaymentAmountViewModel!!.dingAmount.set(
                    bundle.getString("ding-amount")
                )
                dingPaymentAmountViewModel!!.serviceId.setValue(
                    bundle.getString("services")
                )
                // Each new service id is resolved through findServiceById into the service
                // LiveData. The header title, balance label and currency all read that LiveData
                // later.
                dingPaymentAmountViewModel!!.serviceId.observe(
                    viewLifecycleOwner,
                    Observer {
                        dingPaymentAmountViewModel!!.service.setValue(
                            findServiceById(
                                it
                            )
                        )
                    }
                )
                // The list arrives as a Serializable and is cast without a type check before
                // setData stores it.
                val listDenomination = bundle.getSerializable(
                    "list_denomination"
                ) as List<DingDenomination>
                dingPaymentAmountViewModel!!.setData(listDenomination)
                dingPaymentAmountViewModel!!.listDenomination.observe(
                    viewLifecycleOwner,
                    Observer {
                        // An empty or null list leaves the header and the entry mode unset. The
                        // isFocusable flag of et_amount picks typed entry or the dropdown dialog.
                        if (it != null && !it.isEmpty()) {
                            setUpCoordinatorLayout()
                            setAvailableBalance()
                            if ((
                                requireView().findViewById<View>(
                                    R.id.et_amount
                                ) as TextInputEditText
                                ).isFocusable
                            ) {
                                setEditTextForKeyboard()
                            } else {
                                setEditTextForDropDownList()
                            }
                        }
                    }
                )
            }
            // The view model is attached only after its fields are set. executePendingBindings
            // then pushes the values to the views at once, instead of waiting for the next frame.
            binding!!.dingAmountViewModel = dingPaymentAmountViewModel
            binding!!.executePendingBindings()
        }
    }

    /**
     * Shows a balance of 0.0 through BalanceFormatter. The label takes the service's
     * postAmountDetailText, which is null if the service has not resolved yet.
     */
    private fun setAvailableBalance() {
        BalanceFormatter.formatBalance(
            0.0,
            "balance",
            (requireView().findViewById<View>(
                R.id.tv_ding_amount_available_balance_value
            ) as TextView)
        )
        (
            requireView().findViewById<View>(
                R.id.tv_ding_amount_available_balance_label
            ) as TextView
            ).text =
            dingPaymentAmountViewModel!!.service.value?.postAmountDetailText
    }

    /**
     * Hides the warning with GONE so it takes no space. Tapping the amount field then builds and
     * shows the fixed-amount dialog.
     */
    private fun setEditTextForDropDownList() {
        (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView).visibility =
            View.GONE
        (requireView().findViewById<View>(R.id.et_amount) as TextInputEditText)
            .setOnClickListener {
                createDialog()
                dialog.show(parentFragmentManager, null)
            }
    }

    /**
     * With a single denomination range, its skuCode is chosen up front. The warning shows the
     * minimum before the user types anything.
     */
    private fun setEditTextForKeyboard() {
        dingPaymentAmountViewModel!!.skuCode =
            dingPaymentAmountViewModel!!.listDenomination.value?.get(0)?.skuCode
        (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView).visibility =
            View.VISIBLE
        (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView).text =
            getString(
                R.string.min_amount_warning,
                dingPaymentAmountViewModel!!.listDenomination.value?.get(0)?.minimum?.sendValue.toString()
            )
        setAmountTextWatcher()
        (requireView().findViewById<View>(R.id.til_amount) as TextInputLayout).setOnClickListener {
            requestFocusAndShowKeyboard(
                (
                    requireView().findViewById<View>(R.id.et_amount)
                        as TextInputEditText
                    )
            )
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard only as an implicit request. Without an activity only
     * the focus changes.
     */
    private fun requestFocusAndShowKeyboard(editText: TextInputEditText) {
        editText.requestFocus()
        if (activity != null) {
            val imm: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Replaces the activity action bar with this layout's collapsing toolbar. The toolbar gets a
     * white back arrow that forwards to the activity's back handling. Returns early when detached,
     * because requireView and the activity are needed.
     */
    private fun setUpCoordinatorLayout() {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }

        setActionBarVisibility(false)
        (requireView().findViewById<View>(R.id.htab_toolbar) as Toolbar).setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        (requireView().findViewById<View>(R.id.htab_toolbar) as Toolbar).setNavigationOnClickListener {
            activity.onBackPressed()
        }
        // ToolbarStyler applies the styling to the toolbar, given the activity and the toolbar.
        ToolbarStyler.style(
            activity,
            17,
            (
                requireView().findViewById<View>(
                    R.id.htab_toolbar
                ) as Toolbar
                )
        )
        (
            requireView().findViewById<View>(
                R.id.htab_collapse_toolbar
            ) as CollapsingToolbarLayout
            ).setTitle(
            dingPaymentAmountViewModel!!.service.value?.name
        )
        // The collapsed title uses the font as loaded, and the expanded title uses a bold version
        // built from it.
        val lightFont = ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val boldFont = Typeface.create(lightFont, Typeface.BOLD)
        (requireView().findViewById<View>(R.id.htab_collapse_toolbar) as CollapsingToolbarLayout).setCollapsedTitleTypeface(lightFont)
        (
            requireView().findViewById<View>(
                R.id.htab_collapse_toolbar
            ) as CollapsingToolbarLayout
            ).setExpandedTitleTypeface(
            boldFont)
    }

    /**
     * Taps are ignored while detached. Only the Next button id is handled.
     */
    override fun onClick(v: View?) {
        if (activity == null) {
            return
        }

        when (v?.id) {
            R.id.btnDingNext -> {
                callRequestInfoBasedOnGatewayCount()
            }
        }
    }

    /**
     * Called by the amount dialog. The index is stored so the next dialog opens with that entry
     * selected, and skuCode is taken from the denomination at that index. A null amount leaves the
     * field and button unchanged.
     */
    override fun onFixedAmountSelected(
        amount: String?,
        selectedIndex: Int
    ) {
        dingPaymentAmountViewModel!!.selectedIndex = selectedIndex
        dingPaymentAmountViewModel!!.skuCode =
            dingPaymentAmountViewModel!!.listDenomination.value?.get(dingPaymentAmountViewModel!!.selectedIndex)?.skuCode
        if (amount != null) {
            setPaymentAmount(amount)
        }
    }

    /**
     * Left empty, so text validation callbacks from the dialog have no effect here.
     */
    override fun onTextValidated() {}

    /**
     * createMap fills both the display list and the lookup map that the dialog receives. The
     * dialog starts at the last selected index, and the currency is passed only when the service
     * has a non-empty one.
     */
    private fun createDialog() {
        if (activity == null || !isAdded) {
            return
        }

        val fixedAmounts = ArrayList<String>()
        val fixedAmountsList: HashMap<String, String> = HashMap()
        dingPaymentAmountViewModel!!.createMap(fixedAmounts, fixedAmountsList)
        dialog = DingSpinnerStyleAmountDialog(
            activity!!,
            fixedAmounts,
            fixedAmountsList,
            dingPaymentAmountViewModel!!.selectedIndex
        )

        if (!TextUtils.isEmpty(dingPaymentAmountViewModel!!.service.value?.currency)) {
            dialog.setCurrency(
                dingPaymentAmountViewModel!!.service.value?.currency
            )
        }
        dialog.setDropdownDialogListener(this)
    }

    private fun setPaymentAmount(price: String) {
        (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView).visibility =
            View.INVISIBLE
        if (
            (requireView().findViewById<View>(
                R.id.et_amount
            ) as TextInputEditText) != null
        ) {
            (requireView().findViewById<View>(R.id.et_amount) as TextInputEditText).setText(
                NumberFormatUtil.getFormattedPrice(
                    price.toDouble()
                )
            )
            (requireView().findViewById<View>(R.id.btnDingNext) as Button).isEnabled = true
        }
    }

    /**
     * Shared by the three branches of the text watcher: warning visibility, warning text and
     * button state always change together.
     */
    private fun setErrorMessageAndVisibility(
        visibility: Int,
        errorMessage: String?,
        enableNextButton: Boolean
    ) {
        (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView).visibility =
            visibility
        (requireView().findViewById<View>(R.id.tv_ding_amount_warning) as TextView).text =
            errorMessage
        (requireView().findViewById<View>(R.id.btnDingNext) as Button).isEnabled =
            enableNextButton
    }

    /**
     * Needs the base class's service; if it is null, no sheet is built. The sheet lists
     * availableGatewaysList under the service name and reports the user's pick back to this
     * fragment.
     */
    override fun onGetAvailableGatewaysResponse() {
        val currentService = service ?: return
        if (activity != null && isAdded) {
            paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                activity!!,
                availableGatewaysList,
                currentService.name
            )

            paymentGatewaysBottomSheet!!.setPaymentGatewayItemChangedListener(this)
        }
    }

    /**
     * Stores the picked option, then setGatewayForRequestInfo turns it into the gateway name sent
     * in the request. The sheet is dismissed even when no gateway name results.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        val selectedGateway = setGatewayForRequestInfo()
        if (selectedGateway != null) {
            requestInfo(selectedGateway)
        }
        if (paymentGatewaysBottomSheet != null) {
            paymentGatewaysBottomSheet!!.dismiss()
        }
    }

    /**
     * initiatePaymentProcess picks one of the two callback routes. showSheet lets the user choose
     * a gateway, and callFunction sends the request for the given gateway directly.
     */
    private fun callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(
            object : AbstractPaymentFragment.PaymentInitiationCallback {
                override fun showSheet() {
                    paymentGatewaysBottomSheet?.show()
                }
                override fun callFunction(gatewayName: String?) {
                    requestInfo(gatewayName)
                }
            }
        )
    }

    /**
     * Sends the gateway and the view model's request items to requestInfoPayments. Each status
     * update is moved to the UI thread, and updates arriving after the activity is gone are
     * dropped by the safe call.
     */
    private fun requestInfo(selectedGateway: String?) {
        stcPaymentApiService.requestInfoPayments(
            PaymentsInfoRequestJSONBody(
                selectedGateway,
                dingPaymentAmountViewModel!!.getDingRequestInfoRequest()
            ).getGson()
        )
            .process { resource ->
                this@DingPaymentAmountFragment.activity?.runOnUiThread {
                    when (resource?.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // Only the first info entry is read. It becomes the summary payload.
                            val info = resource?.data?.info?.get(0)
                            // A non-zero error code is only shown while the fragment is attached
                            if (info?.error != null && info.error!!.isNotEmpty() && info.error!!.toIntOrNull() != 0 && isAdded) {
                                // For example, an error of "12" or a non-numeric one such as "E1"
                                // shows info.text and stops here. An error of "0", an empty one or
                                // none continues to the summary screen.
                                showErrorMessageDialog(info.text)
                                return@runOnUiThread
                            }
                            // These keys form the arguments that PaymentSummaryFragment receives.
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "payment_summary_info_bundle_key",
                                info
                            )
                            bundle.putString(
                                "selected_gateway_bundle_key",
                                selectedGateway
                            )
                            if (dingPaymentAmountViewModel!!.dingAmount.get() != null) {
                                bundle.putDouble(
                                    "amount_bundle_key",
                                    dingPaymentAmountViewModel!!.dingAmount.get()!!.toDouble()
                                )
                            }
                            // This is the base class's selected gateway object, separate from the
                            // name parameter. Its name is added only when one is set.
                            val gateway = this@DingPaymentAmountFragment.selectedGateway
                            if (gateway != null) {
                                bundle.putString(
                                    "selected_gateway_namepay_bundle_key",
                                    gateway.name
                                )
                            }
                            bundle.putString(
                                "services",
                                dingPaymentAmountViewModel!!.service.value?.id
                            )
                            // The first request item from the view model is passed as the checkout
                            // item, cast to Serializable.
                            bundle.putSerializable(
                                "checkout_item_bundle_key",
                                dingPaymentAmountViewModel!!.getDingRequestInfoRequest()[0] as Serializable
                            )
                            // Tells the summary screen that this payment does not come from the
                            // withdraw-money flow.
                            bundle.putBoolean(
                                "is-from-withdraw-money-bundle-key",
                                false
                            )
                            replaceFragment(
                                PaymentSummaryFragment::class.java,
                                bundle,
                                true
                            )
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(resource?.message)
                        }
                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }
                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }
                        // RESET changes nothing, so any progress dialog keeps its current state.
                        Status.RESET -> {
                        }
                        else -> {
                            // A non-empty message is shown as an error. An empty message shows
                            // nothing, and a null message falls back to the maintenance dialog.
                            showProgressDialog(false)
                            val message = resource?.message
                            if (message != null) {
                                if (message.isNotEmpty()) {
                                    showErrorMessageDialog(message)
                                }
                            } else {
                                showMaintenanceErrorDialog()
                            }
                        }
                    }
                }
            }
    }
}
