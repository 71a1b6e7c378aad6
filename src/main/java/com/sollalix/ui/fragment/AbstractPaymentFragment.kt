/*
 * Holds the shared payment state for payment screens: the service named in the fragment arguments,
 * the gateways the server offers for it, and which gateway and saved card the user picked.
 * onAttach takes the host activity as the listener, and onViewCreated resolves the service.
 * getAvailableGateways then fetches the gateway list, auto-selects a lone gateway and notifies the
 * registered PaymentGatewaysCallback. initiatePaymentProcess either asks the caller to show a
 * picker sheet or hands it a "gatewayId:optionId" string built by setGatewayForRequestInfo.
 * Subclasses supply onTextValidated, which runs on every text change through customTextWatcher and
 * when the options menu is created.
 */
package com.sollalix.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.PaymentGatewaysJSONBody
import com.sollalix.rest.dto.response.AvailableGatewaysResponse
import com.sollalix.sadad.R
import com.sollalix.ui.IPaymentActivityListener
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.util.findServiceByIdentifier
import com.sollalix.util.findServiceById
import java.io.Serializable

abstract class AbstractPaymentFragment : AbstractFragment() {

    /**
     * Assigned in onAttach from the host context; finishActivity forwards results through it and
     * does nothing while it is null.
     */
    @JvmField
    var iPaymentActivityListener: IPaymentActivityListener? = null
    /**
     * Resolved in onViewCreated from the "services" argument; getAvailableGateways sends no
     * request while this is null.
     */
    @JvmField
    var service: Service? = null
    /**
     * Null means no saved card is chosen, and setGatewayForRequestInfo then repeats the gateway id
     * in place of an option id.
     */
    @JvmField
    var selectedDebitCardPaymentOption: PaymentOption? = null
    /**
     * Replaced by each successful gateways response; the selection flags that selectedGateway
     * reads live on these items.
     */
    @JvmField
    var availableGatewaysList: MutableList<AvailableGateways>? = null
    private var paymentGatewaysCallback: PaymentGatewaysCallback? = null

    companion object {
        const val FRAGMENT_KEY = "fragment_key"
        const val PAYMENT_FRAGMENT_TAG = "payment_fragment"
        const val PAYMENT_SUMMARY_INFO_BUNDLE_KEY = "payment_summary_info_bundle_key"
        const val MOH_SUMMARY_INFO_BUNDLE_KEY = "moh_summary_info_bundle_key"
        const val AMOUNT_BUNDLE_KEY = "amount_bundle_key"
        const val SELECTED_GATEWAY_NAME_BUNDLE_KEY = "selected_gateway_namepay_bundle_key"
        const val ALL_CONTACT_REQUEST_CODE = 101
        const val FAVORITE_CONTACT_REQUEST_CODE = 102
        const val MY_PERMISSIONS_REQUEST_READ_CONTACTS = 524
    }

    override fun getTitleResource(): Int = 0

    /**
     * Subclasses attach this to their inputs so that every edit re-runs their validation through
     * onTextValidated.
     */
    var customTextWatcher: CustomTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            onTextValidated()
        }
    }

    /**
     * Show Warning TextView
     *
     * @param tvWarning Warning TextView
     * @param isCheckPassed boolean
     * @return true/false
     */
    fun showWarning(
        tvWarning: TextView?,
        isCheckPassed: Boolean,
        warningString: String?
    ): Boolean {
        if (tvWarning != null) {
            // INVISIBLE rather than GONE keeps the warning's space, so the layout does not shift
            // as the check flips.
            tvWarning.visibility = if (isCheckPassed) View.INVISIBLE else View.VISIBLE
            tvWarning.text = warningString
        }
        // Returns the check result unchanged so callers can combine several showWarning calls into
        // one validity value.
        return isCheckPassed
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        //check if the context implements the iPaymentActivityListener
        try {
            // A host that does not implement the listener fails here on attach instead of later,
            // when a result is sent.
            iPaymentActivityListener = context as IPaymentActivityListener
        } catch (e: ClassCastException) {
            throw IllegalAccessError("Activity MUST implement IPaymentActivityListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        service = getServiceObject()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Runs validation once when the menu exists, so menu items reflect the current input
        // before any text is typed.
        onTextValidated()
    }

    abstract fun onTextValidated()

    /**
     * Finish activity on Success/Failure
     *
     * @param status Success/Failure
     */
    open fun finishActivity(resultIntent: Serializable?, status: Int) {
        iPaymentActivityListener?.finishActivity(resultIntent, status)
    }

    fun getServiceObject(): Service? {
        var service: Service? = null
        // A missing bundle or key becomes an empty string, which skips the lookup and leaves the
        // service null.
        val serviceId = arguments?.getString("services", "") ?: ""
        if (!TextUtils.isEmpty(serviceId)) {
            service = findServiceById(serviceId)
            if (service == null) {
                // The argument may hold either a service id or an identifier, so the id lookup is
                // tried first and the identifier lookup only when it finds nothing.
                service = findServiceByIdentifier(serviceId)
            }
        }
        return service
    }

    fun setPaymentGatewaysCallback(callback: PaymentGatewaysCallback?) {
        paymentGatewaysCallback = callback
    }

    /**
     * Sends the gateways request each time it is called. Nothing happens when service is null.
     * Results are handled on the UI thread.
     */
    fun getAvailableGateways() {
        if (service != null) {
            // The body pairs the R.string.bhd string with the service's gateways; a new request
            // goes out on every call, with no caching.
            innerStcApiService.getAvailableGateways(
                PaymentGatewaysJSONBody(getString(R.string.bhd), service?.gateways)
                    .getGson()
            ).process { resource: Resource<AvailableGatewaysResponse>? ->
                activity?.runOnUiThread {
                    if (resource != null) {
                        when (resource.status) {
                            Status.SUCCESS -> {
                                showProgressDialog(false)
                                val responseDto = resource.data
                                if (responseDto != null) {
                                    // The whole list is replaced, which drops any earlier
                                    // selection flags before makeOneAvailableGatewaySelected runs.
                                    availableGatewaysList =
                                        responseDto.availableGateways
                                    makeOneAvailableGatewaySelected()
                                    // The callback fires only when the response has data; a
                                    // SUCCESS without data just hides the progress dialog.
                                    paymentGatewaysCallback?.onGetAvailableGatewaysResponse()
                                }
                            }
                            Status.LOADING -> showProgressDialog(true)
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
                                showInternetDialog(resource.message, true)
                            }
                            // RESET leaves the progress dialog and screen as they are.
                            Status.RESET -> {
                            }
                            else -> {
                                showProgressDialog(false)
                                val errorMessage = resource.message
                                // Other statuses close the progress dialog and show the server
                                // message only when one is present.
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    showErrorMessageDialog(errorMessage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun makeOneAvailableGatewaySelected() {
        // With exactly one gateway there is nothing to choose, so it is preselected; with several,
        // the flags stay as the response set them.
        if (availableGatewaysList != null && availableGatewaysList!!.size == 1) {
            // making only one gateway by default selected
            availableGatewaysList!![0].isGatewaySelected = true
        }
    }

    private fun getPrimaryCard(paymentOptionList: List<PaymentOption>): PaymentOption? {
        for (paymentOption in paymentOptionList) {
            if (paymentOption.isPrimary) {
                return paymentOption
            }
        }
        return null
    }

    fun interface PaymentGatewaysCallback {
        fun onGetAvailableGatewaysResponse()
    }

    /**
     * Returns the first item flagged as selected in list order, or null when the list is missing
     * or nothing is flagged.
     */
    val selectedGateway: AvailableGateways?
        get() {
            if (availableGatewaysList != null) {
                for (availableGateways in availableGatewaysList!!) {
                    if (availableGateways.isGatewaySelected) {
                        return availableGateways
                    }
                }
            }
            return null
        }

    interface PaymentInitiationCallback {
        fun callFunction(gategeway: String?)
        fun showSheet()
    }

    /**
     * Nothing happens until a gateways response has been stored. An empty list calls
     * callFunction(null), several gateways call showSheet, and a single gateway is selected and
     * passed on directly unless it is "saved-debit-card" with more than one card.
     */
    fun initiatePaymentProcess(callback: PaymentInitiationCallback) {
        if (availableGatewaysList != null) {
            val availableGatewaysList = availableGatewaysList!!
            if (availableGatewaysList.isNotEmpty()) {
                if (availableGatewaysList.size == 1) {
                    //DebitCard
                    if (availableGatewaysList[0].name == "saved-debit-card") {
                        if (availableGatewaysList[0].paymentOptions != null && availableGatewaysList[0].paymentOptions.size > 0) {
                            // Several saved cards need a user choice, so the sheet is shown and no
                            // card or gateway is selected here.
                            if (availableGatewaysList[0].paymentOptions.size > 1) {
                                callback.showSheet()
                            } else {
                                // With exactly one saved card that card is used, giving for
                                // example "g1:c7" for gateway id g1 and card id c7.
                                selectedDebitCardPaymentOption =
                                    availableGatewaysList[0].paymentOptions[0]
                                availableGatewaysList[0].isGatewaySelected = true
                                setGatewayForRequestInfo()?.let { gatewayString ->
                                    callback.callFunction(gatewayString)
                                }
                            }
                        } else {
                            // A saved-card gateway without options is treated like any other
                            // gateway, with no card option.
                            selectedDebitCardPaymentOption = null
                            availableGatewaysList[0].isGatewaySelected = true
                            setGatewayForRequestInfo()?.let { gatewayString ->
                                callback.callFunction(gatewayString)
                            }
                        }
                    } else {
                        selectedDebitCardPaymentOption = null
                        availableGatewaysList[0].isGatewaySelected = true
                        setGatewayForRequestInfo()?.let { gatewayString ->
                            callback.callFunction(gatewayString)
                        }
                    }

                } else if (availableGatewaysList.size > 1) {
                    callback.showSheet()
                }
            } else {
                // An empty list still starts the payment, but with a null gateway string.
                callback.callFunction(null)
            }
        }
    }

    fun setGatewayForRequestInfo(): String? {
        // With no selected gateway this returns null, and initiatePaymentProcess then skips
        // callFunction.
        selectedGateway?.let { selectedGateways ->
            if (selectedDebitCardPaymentOption == null) {
                // Without a card option the gateway id fills both halves, so gateway id g1 gives
                // "g1:g1".
                return "${selectedGateways.id}:${selectedGateways.id}"
            } else {
                return "${selectedGateways.id}:${selectedDebitCardPaymentOption?.id}"
            }
        }
        return null
    }

}
