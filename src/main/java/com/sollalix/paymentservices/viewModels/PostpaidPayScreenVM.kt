/*
 * Holds the input state, validation and bill lookup for a postpaid payment screen, and builds the
 * JSON payloads handed to callers when they pay. Amount limits, VAT, service identifier, payment
 * mode and the selected accounts come from the injected identifiers at construction, and in
 * pay-all mode the billed, unbilled and total sums are computed right away. Setting a request body
 * starts the show-bill repository call, and its responses are collected into a state flow that
 * also fills and range-checks the amount. Both pay paths rebuild the shared phone list before
 * serializing it, so the pay payload must be built before the display payload.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.request.PaymentServicesShowBillRequestBody
import com.sollalix.dto.request.PostpaidPayObj
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.PaymentServicesShowBillResponseBody
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.utils.validateAmountUtil
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class PostpaidPayScreenVM @Inject constructor(
    identifierInjection: PostpaidIdentifierInjection,
    paymentServicesRepository: PaymentServicesRepository,
    val mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Starts as Empty and returns to Empty through resetPaymentServicesBill; the collector in init
     * writes every repository response here.
     */
    var paymentServicesShowBillApiResponse: MutableStateFlow<NetworkResponse<PaymentServicesShowBillResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Each value set by fetchPaymentServicesBill makes switchMap start a new repository call for
     * that body.
     */
    private val _paymentServicesApiRequestBody = MutableLiveData<PaymentServicesShowBillRequestBody>()

    var phoneNumber by mutableStateOf("")
    var isLoading by mutableStateOf(false)
    val cprCrNumber = mutableStateOf("")
    val amount = mutableStateOf("")
    val isPhoneNumberError = mutableStateOf(false)
    val isCpr = mutableStateOf(true)
    val isCprCrNumberError = mutableStateOf(false)
    val isAmountError = mutableStateOf(false)
    val isBilledAmount = mutableStateOf(false)
    val isBilledSelected = mutableStateOf(false)
    val isTotalAmount = mutableStateOf(false)
    private val currentSelectedItem = mutableStateOf<ServiceAccount?>(null)
    /**
     * Shared between the builders: filled with one entry by getPaymentServiceObject or one per
     * selected account by getPaymentServiceToAllMyNumberObject, then read by both JSON
     * serializers.
     */
    private val phoneNumberList: SnapshotStateList<PostpaidPayObj> = mutableStateListOf()
    /**
     * Holds a formatted price string and is written only in onPayAllNumberClick, so single-number
     * payloads carry whatever it last held.
     */
    private val addedAmount = mutableStateOf("")
    var billedAmount by mutableStateOf(0.0)
    var unBilledAmount by mutableStateOf(0.0)
    var totalAmount by mutableStateOf(0.0)
    /**
     * Inclusive bounds used by onAmountValueChange, the Success branch in init and
     * getAmountErrorMessage.
     */
    private var minAmount = 0.0
    private var maxAmount = 0.0
    var vat: Int? = null
    var serviceIdentifier = ""
    var selectedContactsList: ArrayList<ServiceAccount?>
    var postPaidPaymentServices: PostPaidPaymentServices

    init {
        // Identifiers
        minAmount = identifierInjection.minAmount
        maxAmount = identifierInjection.maxAmount
        vat = identifierInjection.vat
        serviceIdentifier = identifierInjection.serviceIdentifier
        postPaidPaymentServices = identifierInjection.postPaidPaymentServices
        // Copied into a new ArrayList so the removals in updateOnContactChange do not change the
        // injected list.
        selectedContactsList = ArrayList(identifierInjection.selectedContactsList)
        if (postPaidPaymentServices == PostPaidPaymentServices.PAY_ALL_MY_NUMBER) {
            calculateAmountForAllStcNumber()
        }

        // Api
        viewModelScope.launch {
            // Collected in viewModelScope, so the collection stops when the ViewModel is cleared.
            _paymentServicesApiRequestBody.switchMap { requestBody ->
                paymentServicesRepository.paymentServicesPostpaidShowBill(requestBody)
            }.asFlow().collect {
                paymentServicesShowBillApiResponse.value = it
                // Any non-Loading response, errors included, ends the loading state.
                if (it !is NetworkResponse.Loading) isLoading = false
                if (it is NetworkResponse.Success) {
                    amount.value = it.body?.subscriberOutstandingAmount ?: ""
                    if (amount.value.isNotEmpty() && amount.value != ".") {
                        isAmountError.value = !((minAmount <= amount.value.toDouble()) && (amount.value.toDouble() <= maxAmount))
                    }
                }
            }
        }
    }

    fun fetchPaymentServicesBill() {
        isLoading = true
        // An empty phone is sent as a null msisdn, and the CPR toggle picks the "CPR" or "CR" id
        // type.
        _paymentServicesApiRequestBody.value = PaymentServicesShowBillRequestBody(
            msisdn = phoneNumber.ifEmpty { null },
            serviceIdentifier = serviceIdentifier,
            useridNumber = cprCrNumber.value,
            useridType = if (isCpr.value) "CPR" else "CR"
        )
    }

    fun resetPaymentServicesBill() {
        paymentServicesShowBillApiResponse.value = NetworkResponse.Empty
    }
    /**
     * In pay-all mode each phone entry carries ban id, ban number and status as well; otherwise
     * only msisdn and amount. The top-level "type" is the enum ordinal, so reordering
     * PostPaidPaymentServices changes the payload, and the id goes under "cpr" or "cr".
     */
    private fun postPaidPayAllNumberObject(): String {
        val phonesArray=JSONArray()
        phoneNumberList.forEach {
            val phone = JSONObject()
            if (postPaidPaymentServices==PostPaidPaymentServices.PAY_ALL_MY_NUMBER){
                phone.put("msisdn", it.msisdn)
                phone.put("amount", it.amount)
                phone.put("ban-id", it.banId)
                phone.put("ban-number", it.banNumber)
                phone.put("status", it.status)
            }
            else {
                phone.put("msisdn", it.msisdn)
                phone.put("amount", it.amount)     }
            phonesArray.put(phone)
        }

        // Starts from the BaseRequest fields as serialized by Gson and adds the payment fields on
        // top.
        val payObject = JSONObject(Gson().toJson(BaseRequest()))
        Timber.tag("phones").d(phonesArray.toString())
        payObject.put("phones", phonesArray)
        payObject.put("amount",addedAmount.value)
        payObject.put("type",postPaidPaymentServices.ordinal)
        payObject.put(if (isCpr.value) "cpr" else "cr", cprCrNumber.value)
        return payObject.toString()
    }

    /**
     * An unparsable added amount counts as 0.0; the !! throws if no balance is stored.
     */
    private fun amountInRangeForPayAllNumber(): Boolean {
        val totalSelectedAmount = addedAmount.value.toDoubleOrNull() ?: 0.0
        return totalSelectedAmount <= BalanceResponseBody.getBalance()!!.toDouble()
    }

    /**
     * Both the phone and the CPR/CR number must be non-empty and unflagged.
     */
    fun isBillInquiryButtonEnabled(): Boolean {
        return !isPhoneNumberError.value && phoneNumber.isNotEmpty() && !isCprCrNumberError.value && cprCrNumber.value.isNotEmpty()
    }

    /**
     * Same balance comparison as the pay-all variant but on the single amount, with unparsable
     * input treated as 0.0.
     */
    private fun amountInRange(): Boolean {
        val enteredAmount = amount.value.toDoubleOrNull() ?: 0.0
        return enteredAmount <= BalanceResponseBody.getBalance()!!.toDouble()
    }

    /**
     * Both branches need an 8-character phone and a parsable, in-range amount; for StcPostpaid the
     * CPR/CR number is optional (empty passes), while other services require it.
     */
    fun payButtonEnabled(): Boolean {
        return if (serviceIdentifier == ServiceIdentifiers.StcPostpaid.value) {
            !isPhoneNumberError.value && phoneNumber.length == 8 && !isAmountError.value && amount.value.toDoubleOrNull() != null && (
                    cprCrNumber.value.isEmpty() ||
                            !isCprCrNumberError.value
                    )
        } else {
            !isAmountError.value && amount.value.toDoubleOrNull() != null && !isPhoneNumberError.value && phoneNumber.length == 8 && !isCprCrNumberError.value && cprCrNumber.value.isNotEmpty()
        }
    }

    /**
     * A CPR needs at least 9 characters, while any non-empty CR passes. For example "12345678" is
     * flagged as CPR but accepted as CR.
     */
    fun onCprCrValueChange(it: String) {
        cprCrNumber.value = it
        if (cprCrNumber.value.isEmpty()) {
            isCprCrNumberError.value = false
        } else {
            if (isCpr.value) {
                isCprCrNumberError.value = (cprCrNumber.value.length < 9)
            } else {
                isCprCrNumberError.value = (cprCrNumber.value.isEmpty())
            }
        }
    }

    /**
     * Switching the id type clears the number, so a value typed for one type is not kept for the
     * other.
     */
    fun onCprCrButtonClick() {
        cprCrNumber.value = ""
        isCpr.value = !isCpr.value
    }

    /**
     * Once validateAmountUtil has run, the amount is checked against the inclusive bounds; an
     * empty or "." value leaves the previous error flag unchanged. With bounds 1 and 500, "0.5" is
     * flagged and "500" is not.
     */
    fun onAmountValueChange(it: String) {
        validateAmountUtil(it, amount)
        if (amount.value.isNotEmpty() && amount.value != ".") {
            val enteredAmount = amount.value.toDouble()
            isAmountError.value = if (enteredAmount < minAmount) {
                true
            } else enteredAmount > maxAmount
        }
    }
    /**
     * An empty or "." amount yields the minimum message; an in-range amount yields an empty
     * string.
     */
    fun getAmountErrorMessage(): String {
        return if (amount.value.isNotEmpty() && amount.value != ".") {
            when {
                amount.value.toDouble() < minAmount -> mApplication.getString(R.string.min_amount_error_message, getFormattedPrice(minAmount))
                amount.value.toDouble() > maxAmount -> mApplication.getString(R.string.max_amount_error_message, getFormattedPrice(maxAmount))
                else -> ""
            }
        } else {
            mApplication.getString(R.string.min_amount_error_message, getFormattedPrice(minAmount))
        }
    }

    /**
     * Input longer than 8 characters is not stored, but the flag is computed from the raw input,
     * so a 9-character entry keeps the old number and clears the error.
     */
    fun onPhoneValueChange(it: String) {
        if (it.length <= 8) {
            phoneNumber = it
        }
        isPhoneNumberError.value = (it.length < 8)
    }

    fun onPayBillClick(callback: (payload: String, payloadShowBill: String) -> Unit) {
        // Kotlin evaluates arguments left to right, so getPaymentServiceObject fills
        // phoneNumberList before postPaidPayDisplayObject reads it.
        callback.invoke(getPaymentServiceObject(), postPaidPayDisplayObject())
    }

    private fun postPaidPayObject(): String {
        val payObject = JSONObject(Gson().toJson(BaseRequest()))
        payObject.put("msisdn", phoneNumber)
        payObject.put("amount", amount.value.toDouble() )
        payObject.put("user-id-number", cprCrNumber.value)
        payObject.put("user-id-type", if (isCpr.value) "CPR" else "CR")
        return payObject.toString()
    }

    /**
     * Joins each listed msisdn with a "+" prefix and newlines between them, e.g. 97312345678 and
     * 97387654321 give "+97312345678\n+97387654321". The shown amount is addedAmount in pay-all
     * mode and the typed amount otherwise, and the CPR/CR row appears only outside pay-all mode.
     */
    private fun postPaidPayDisplayObject(): String {
        var msisdnValue = ""
        phoneNumberList.forEachIndexed { index, phone ->
            msisdnValue += "+${phone.msisdn}${if (index != phoneNumberList.lastIndex) "\n" else ""}"
        }
        val showBill = JSONObject()
        showBill.put("title", mApplication.getString(R.string.paying_postpaid_bill))
        showBill.put("amount", if (postPaidPaymentServices == PostPaidPaymentServices.PAY_ALL_MY_NUMBER) mApplication.getString(com.sollalix.commonui.R.string.bhd_currency,getFormattedPrice(addedAmount.value)) else mApplication.getString(com.sollalix.commonui.R.string.bhd_currency, getFormattedPrice(amount.value)))
        val keysMap = JSONObject().apply {
            put(mApplication.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon), msisdnValue)
            if (postPaidPaymentServices != PostPaidPaymentServices.PAY_ALL_MY_NUMBER) {
                if (isCpr.value) {
                    put(mApplication.getString(com.sollalix.commonui.R.string.cpr_number), cprCrNumber.value)
                } else {
                    put(mApplication.getString(R.string.cr_number), cprCrNumber.value)
                }
            }
        }
        showBill.put("keys", keysMap)
        return showBill.toString()
    }
    private fun getPaymentServiceObject(): String {
        // Cleared so the list holds only the current number; the display shows the "973" prefixed
        // entry, while postPaidPayObject sends phoneNumber without it.
        phoneNumberList.clear()
        val postPaidObject = PostpaidPayObj(
            msisdn = "973" + phoneNumber,
            amount = amount.value.toDouble(),
            useridNumber = cprCrNumber.value,
            useridType = if (isCpr.value) "CPR" else "CR"
        )
        phoneNumberList.add(postPaidObject)
        return postPaidPayObject()
    }

    /**
     * Null accounts or amounts count as 0.0. Outstanding 10 and 5 with unbilled 2 and 0 give
     * billed 15, unbilled 2 and total 17; an empty list leaves all three at zero.
     */
    private fun calculateAmountForAllStcNumber() {
        billedAmount=0.0
        unBilledAmount=0.0
        totalAmount=0.0
        selectedContactsList.forEach {
            billedAmount +=  it?.outstandingAmount ?: 0.0
            unBilledAmount +=  it?.unbilledAmount ?: 0.0
            totalAmount=billedAmount+unBilledAmount
        }
    }

    /**
     * Each account pays its outstanding amount in billed mode, or outstanding plus unbilled
     * otherwise, and its msisdn is rebuilt as "973" plus its last 8 characters.
     */
    private fun getPaymentServiceToAllMyNumberObject(): String {
        phoneNumberList.clear()
        selectedContactsList.forEach {
            val postPaidObject = PostpaidPayObj(
                banId = it?.banId,
                banNumber = it?.banNumber,
                msisdn = "973" + it?.msisdn?.takeLast(8),
                amount = if (isBilledAmount.value) it?.outstandingAmount ?: 0.0 else (it?.outstandingAmount ?: 0.0) + (it?.unbilledAmount ?: 0.0),
                status = it?.status
            )
            phoneNumberList.add(postPaidObject)
        }
        return postPaidPayAllNumberObject()
    }

    /**
     * Removes the first equal account and moves the selection to it; when no accounts remain the
     * callback runs instead of recalculating the sums.
     */
    fun updateOnContactChange(serviceAccount: ServiceAccount?, callback: () -> Unit) {
        selectedContactsList.remove(serviceAccount)
        currentSelectedItem.value = null
        currentSelectedItem.value = serviceAccount
        if (selectedContactsList.isEmpty()) {
            callback()
        } else {
            calculateAmountForAllStcNumber()
        }
    }

    /**
     * Billed and total toggles exclude each other but both may be off; with billed off,
     * enablePayAllButton and onPayAllNumberClick use the total.
     */
    fun onBilledAmountClick() {
        isBilledAmount.value = !isBilledAmount.value
        if (isTotalAmount.value) {
            isTotalAmount.value = false
        }
    }

    /**
     * Mirrors onBilledAmountClick, turning billed off whenever total is toggled.
     */
    fun onTotalAmountClick() {
        isTotalAmount.value = !isTotalAmount.value
        if (isBilledAmount.value) {
            isBilledAmount.value = false
        }
    }

    /**
     * Billed mode needs a positive billed sum; otherwise the total must be positive.
     */
    fun enablePayAllButton(): Boolean {
        return if (isBilledAmount.value) {
            billedAmount > 0.0
        } else {
            totalAmount > 0
        }
    }

    fun onPayAllNumberClick(callback: (payload: String, payloadDisplay: String) -> Unit) {
        // addedAmount must be set before the payloads are built, since both
        // postPaidPayAllNumberObject and postPaidPayDisplayObject read it.
        addedAmount.value=""
        // Billed mode stores the formatted price of the billed amount, while total mode stores the
        // formatted price of billed plus unbilled.
        addedAmount.value= if (isBilledAmount.value) {
            getFormattedPrice(billedAmount)
        } else {
            getFormattedPrice(billedAmount + unBilledAmount)
        }
        callback.invoke(getPaymentServiceToAllMyNumberObject(), postPaidPayDisplayObject())

    }
}
