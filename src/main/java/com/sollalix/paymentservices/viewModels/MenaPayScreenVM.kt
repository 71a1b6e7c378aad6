/*
 * Holds the input state of a bill payment form (phone number, one CPR or CR number, amount and
 * their error flags) and turns it into a bill lookup and two JSON strings.
 * fetchPaymentServicesBill assigns a request body to a LiveData. The collector started in init
 * reacts to that value by calling the repository through switchMap and pushing each result into a
 * StateFlow that the screen reads. menaPayObject builds the payment payload and
 * menaPayDisplayObject builds the summary shown to the user, both from the current field values.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.PaymentServicesShowBillRequestBody
import com.sollalix.dto.response.MenaPostpaidShowBillResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class MenaPayScreenVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    private val mApplication: Application,
) : AndroidViewModel(mApplication) {
    /**
     * Starts as Empty, is written only by the init collector, and is put back to Empty by
     * resetPaymentServicesBill.
     */
    var paymentServicesShowBillApiResponse: MutableStateFlow<NetworkResponse<MenaPostpaidShowBillResponse>> = MutableStateFlow(NetworkResponse.Empty)
    /**
     * Every value assigned here starts a new menaShowBill call through the switchMap in init.
     */
    private val _paymentServicesApiRequestBody = MutableLiveData<PaymentServicesShowBillRequestBody>()

    var paymentServicesShowBillApiResponseBody = mutableStateOf<MenaPostpaidShowBillResponse?>(null)

    private val phoneNumberState = mutableStateOf("")
    var phoneNumber: String
        get() = phoneNumberState.value
        set(s) {
            phoneNumberState.value = s
        }

    val cprCrNumber = mutableStateOf("")
    val amount = mutableStateOf("")
    val isPhoneNumberError = mutableStateOf(false)
    val isCpr = mutableStateOf(true)
    val isCprCrNumberError = mutableStateOf(false)
    val isAmountError = mutableStateOf(false)

    private val errorMessageState = mutableStateOf("")
    var errorMessage: String
        get() = errorMessageState.value
        set(s) {
            errorMessageState.value = s
        }

    // The CPR/CR number is optional here; it only blocks payment when entered and invalid.
    fun payButtonEnable(): Boolean =
        !isAmountError.value && amount.value.isNotEmpty() && !isPhoneNumberError.value && phoneNumber.length == 8 && !(cprCrNumber.value.isNotEmpty() && isCprCrNumberError.value)

    /**
     * Nothing is requested until fetchPaymentServicesBill sets the first request body. After that,
     * each body is mapped to a repository call and every emitted result replaces the StateFlow
     * value.
     */
    init {
        viewModelScope.launch {
            paymentServicesRepository.run {
                _paymentServicesApiRequestBody.switchMap {
                    paymentServicesRepository.menaShowBill(it)
                }.asFlow().collect {
                    paymentServicesShowBillApiResponse.value = it
                }
            }
        }
    }

    fun fetchPaymentServicesBill() {

        // The single cprCrNumber field fills exactly one of the first two arguments, chosen by
        // isCpr, and the other gets null. For example, isCpr false with "123" gives (null, "123",
        // phone). An empty phone number is sent as null.
        _paymentServicesApiRequestBody.value = PaymentServicesShowBillRequestBody(
            if (isCpr.value) cprCrNumber.value else null,
            if (!isCpr.value) cprCrNumber.value else null,
            if (phoneNumber.isEmpty()) null else phoneNumber,
        )
    }

    fun resetPaymentServicesBill() {
        paymentServicesShowBillApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Starts from a BaseRequest serialized by Gson. It then adds the amount as a number, the id
     * under "cpr" or "cr" according to isCpr, and the phone number under "msisdn".
     */
    fun menaPayObject(): String {
        val postpaidRequest = BaseRequest()
        val body = JSONObject(Gson().toJson(postpaidRequest))
        body.put("amount", getFormattedPrice(amount.value).toDouble())
        if (isCpr.value) {
            body.put("cpr", cprCrNumber.value)
        } else {
            body.put("cr", cprCrNumber.value)
        }
        body.put("msisdn", phoneNumber)
        return body.toString()
    }

    /**
     * Produces a title, an amount formatted with the currency string, and a nested "keys" object
     * of label-to-value rows.
     */
    fun menaPayDisplayObject(): String {
        val jsonObject = JSONObject()

        jsonObject.put(
            "title",

            mApplication.getString(R.string.paying_mena_bill_of),
        )
        jsonObject.put(
            "amount",
            mApplication.getString(
                com.sollalix.commonui.R.string.bhd_currency,

                getFormattedPrice(amount.value),
            ),
        )
        // The labels are localized strings used as JSON keys, so the key text changes with the app
        // language.
        val keys = JSONObject().apply {
            put(

                mApplication.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon),
                phoneNumber,
            )

            put(

                mApplication.getString(R.string.payment_type),
                mApplication.getString(R.string.mena_bh),
            )
        }
        jsonObject.put("keys", keys)
        return jsonObject.toString()
    }

    /**
     * Unlike payButtonEnable, this requires both the phone number and the CPR/CR number to be
     * non-empty and error-free, and it has no eight-digit length check.
     */
    val isBillInquiryButtonEnabled: Boolean
        get() = !isPhoneNumberError.value && phoneNumber.isNotEmpty() && !isCprCrNumberError.value && cprCrNumber.value.isNotEmpty()
}
