/*
 * Holds the form state for paying an EWA bill and checks each field as it is edited. Once the
 * account and document fields pass, posting a request body to a LiveData starts a bill inquiry
 * through the repository. The collector in init publishes each result and, on success, copies the
 * bill amount and its limits into the form. Editing the account, the document number or the
 * document type resets the limits to their original values, so fetched limits last only until the
 * inputs change. The payment payload and the display summary are built as JSON strings from the
 * current state.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.request.EwaShowBillRequestBody
import com.sollalix.dto.response.EwaShowBillResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.utils.EwaDocumentTypeListObject
import com.sollalix.paymentservices.utils.getEwaDocumentTypeList
import com.sollalix.paymentservices.utils.validateAmountUtil
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.sollalix.commonui.R as CommonUiR

class EwaPayScreenVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    private val mApplication: Application
) : AndroidViewModel(mApplication) {
    /**
     * Latest inquiry result, starting at Empty; resetPaymentServicesBill returns it to Empty.
     */
    var showBillApiResponse: MutableStateFlow<NetworkResponse<EwaShowBillResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    /**
     * Last successful response body, read by ewaPayDisplayObject for the customer name;
     * resetPaymentServicesBill does not clear it.
     */
    private var showBillApiResponseBody: MutableState<EwaShowBillResponse?> = mutableStateOf(null)
    /**
     * Assigning a value here is the only thing that starts an inquiry, through the switchMap in
     * init.
     */
    private val _ewaShowBillApiRequestBody = MutableLiveData<EwaShowBillRequestBody>()

    var accountNumber: String by mutableStateOf("")
    var isAccountNumberError by mutableStateOf(false)
    var documentNumber: String by mutableStateOf("")
    var isDocumentNumberError by mutableStateOf(false)
    /**
     * Kept as a MutableState object rather than a delegate so validateAmountUtil can write
     * filtered text into it.
     */
    var amount = mutableStateOf("")
    var isAmountError by mutableStateOf(false)

    var documentTypeList: List<EwaDocumentTypeListObject> by mutableStateOf(
        getEwaDocumentTypeList(mApplication)
    )
    /**
     * Indexing assumes getEwaDocumentTypeList returns at least one entry; an empty list would
     * throw while the view model is built.
     */
    var documentType: EwaDocumentTypeListObject by mutableStateOf(documentTypeList[0])

    /**
     * resetMinMax copies these into minAmount and maxAmount, and a response with a null limit
     * falls back to them.
     */
    var originalMinAmount: Double by mutableStateOf(0.0)
    var originalMaxAmount: Double by mutableStateOf(0.0)
    var minAmount: Double by mutableStateOf(0.0)
    var maxAmount: Double by mutableStateOf(0.0)

    init {
        // Each new request body triggers a bill inquiry; successful responses update amount and limits
        viewModelScope.launch {
            // With switchMap, each new request body replaces the previous repository source, so
            // only the latest inquiry's emissions are collected.
            _ewaShowBillApiRequestBody.switchMap {
                paymentServicesRepository.ewaShowBill(it)
            }.asFlow().collect {
                showBillApiResponse.value = it
                if (it is NetworkResponse.Success) {
                    showBillApiResponseBody.value = it.body
                    // The amount field is overwritten with the server amount, but isAmountError is
                    // not recomputed against the new limits here.
                    amount.value = it.body?.amount.getFormattedPrice()
                    minAmount = it.body?.minAmount ?: originalMinAmount
                    maxAmount = it.body?.maxAmount ?: originalMaxAmount
                }
            }
        }
    }

    /**
     * Payment needs valid inquiry inputs plus an amount inside the current min..max range.
     */
    fun canPay(): Boolean {
        return canDoBillInquiry() && !isAmountError
    }

    fun fetchPaymentServicesBill() {
        if (canDoBillInquiry()) {
            _ewaShowBillApiRequestBody.value = EwaShowBillRequestBody(
                documentNumber,
                documentType.code,
                accountNumber
            )
        }
    }

    /**
     * Mirrors the per-field checks. For example, a type with min 9 and max 9 accepts a
     * nine-character document number, while a six-digit account number fails the 7..10 range.
     */
    fun canDoBillInquiry(): Boolean {
        return !isAccountNumberError && !isDocumentNumberError &&
            accountNumber.length in 7..10 &&
            documentNumber.length in documentType.ewaDocumentType.min..documentType.ewaDocumentType.max
    }

    fun resetPaymentServicesBill() {
        showBillApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Starts from the Gson form of a default BaseRequest and adds the form fields; "paid-amount"
     * and "amount" get the same value.
     */
    fun ewaPayObject(): String {
        return JSONObject(
            Gson().toJson(BaseRequest())
        ).apply {
            put("account-id", accountNumber)
            put("paid-amount", amount.value.getFormattedPrice().toDouble())
            put("amount", amount.value.getFormattedPrice().toDouble())
            put("user-id-number", documentNumber)
            put("user-id-type", documentType.ewaDocumentType.code)
        }.toString()
    }

    /**
     * Builds the confirmation summary: a title, the amount in the currency string, and a "keys"
     * object that maps localized labels to values.
     */
    fun ewaPayDisplayObject(): String {
        return JSONObject().apply {
            put("title", mApplication.getString(R.string.paying_ewa_bill))
            put(
                "amount",
                mApplication.getString(
                    CommonUiR.string.bhd_currency,
                    amount.value.getFormattedPrice()
                )
            )
            put(
                "keys",
                JSONObject().apply {
                    put(
                        mApplication.getString(CommonUiR.string.account_number),
                        accountNumber
                    )
                    put(
                        mApplication.getString(R.string.document_type),
                        mApplication.getString(documentType.ewaDocumentType.nameRes)
                    )
                    // The document type's name is used here as the label for the document number,
                    // after appearing above as the value under "document type".
                    put(
                        mApplication.getString(documentType.ewaDocumentType.nameRes),
                        documentNumber
                    )
                    // The customer name is added only after a successful inquiry stored a body
                    // with a non-empty customerNameEn; customerNameAr follows on a second line.
                    showBillApiResponseBody.value?.let { ewaShowBillResponse ->
                        if (!ewaShowBillResponse.customerNameEn.isNullOrEmpty()) {
                            put(
                                mApplication.getString(R.string.customer_name),
                                "${ewaShowBillResponse.customerNameEn}" +
                                    "\n${ewaShowBillResponse.customerNameAr}"
                            )
                        }
                    }
                }
            )
        }.toString()
    }

    fun validateAccountNumber(it: String) {
        resetMinMax()
        // Input longer than 10 characters is dropped and the previous value kept, so the field
        // never exceeds 10. The error still reflects the kept value: "12345" is an error and
        // "1234567" is not.
        if (it.length <= 10) accountNumber = it
        isAccountNumberError = accountNumber.length !in 7..10
    }

    fun validateDocumentNumber(it: String) {
        resetMinMax()
        // Same rule, capped at the selected type's max length.
        if (it.length <= documentType.ewaDocumentType.max) documentNumber = it
        isDocumentNumberError =
            documentNumber.length !in documentType.ewaDocumentType.min..documentType.ewaDocumentType.max
    }

    fun validateAmount(it: String) {
        // validateAmountUtil decides what text lands in amount.
        validateAmountUtil(it, amount)
        // Empty text or a lone "." cannot be parsed, so the previous error flag is left as it was.
        if (amount.value.isNotEmpty() && amount.value != ".") {
            isAmountError = amount.value.toDouble() !in minAmount..maxAmount
        }
    }

    private fun hasDocumentNumberSameMinMax(): Boolean {
        return documentType.ewaDocumentType.isMinMaxSame()
    }

    /**
     * Built from the initial document type and rebuilt by updateDocumentType, so the keyboard type
     * follows the selected type.
     */
    var keyboardOptions: KeyboardOptions by mutableStateOf(
        KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = documentType.ewaDocumentType.keyboardType,
            imeAction = ImeAction.Next
        )
    )

    /**
     * Picks the message by comparing the amount to the limits. With min 5 and max 50, "60" yields
     * the max message naming 50, "2" or an empty field yields the min message naming 5, and "20"
     * yields "".
     */
    fun updateAmountErrorMessage(): String {
        return if (!(amount.value.isNotEmpty() && amount.value != ".")) {
            mApplication.getString(
                R.string.min_amount_error_message,
                minAmount.getFormattedPrice()
            )
        } else if (amount.value.toDouble() < minAmount) {
            mApplication.getString(
                R.string.min_amount_error_message,
                minAmount.getFormattedPrice()
            )
        } else if (amount.value.toDouble() > maxAmount) {
            mApplication.getString(
                R.string.max_amount_error_message,
                maxAmount.getFormattedPrice()
            )
        } else {
            ""
        }
    }

    /**
     * Limits reset even when the selection or its item is null; in that case the type stays the
     * same.
     */
    fun updateDocumentType(it: BottomSheetItemInterface<EwaDocumentTypeListObject>?) {
        resetMinMax()
        it?.item?.let {
            documentType = it
            // The old number may not fit the new type, so it is cleared, but isDocumentNumberError
            // is not recomputed here.
            documentNumber = ""
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = documentType.ewaDocumentType.keyboardType,
                imeAction = ImeAction.Next
            )
        }
    }

    private fun resetMinMax() {
        minAmount = originalMinAmount
        maxAmount = originalMaxAmount
    }

    fun updateDocumentNumberErrorMessage(): String {
        // When the type's min equals its max, the message names only the single required length.
        return if (hasDocumentNumberSameMinMax()) {
            mApplication.getString(
                R.string.error_message,
                documentType.ewaDocumentType.max
            )
        } else {
            mApplication.getString(
                R.string.doc_number_error_message_min_max,
                mApplication.getString(documentType.ewaDocumentType.nameRes),
                documentType.ewaDocumentType.min,
                documentType.ewaDocumentType.max
            )
        }
    }
}
