/*
 * Runs the RHF payment screen. On creation it posts a service request for the RHF identifier into
 * a LiveData, and switchMap turns each request into a repository call. The responses are collected
 * into paymentServiceApiResponse, and a Success also sets the minimum and maximum amount. Typed
 * amounts are checked against those limits, and categories come from a bundled JSON list. On
 * button click the amount is checked against the stored balance before the pay and display JSON
 * strings reach the caller.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.commonui.dto.CommonStringDataItem
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.RHF_CATEGORIES_LIST
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.utils.validateAmountUtil
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import com.sollalix.commonui.views.InputFieldState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class RhfScreenVM @Inject constructor(
    internal val marketPlaceRepository: MarketPlaceRepository,
    private val mApplication: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(mApplication) {

    val amount = mutableStateOf("")
    var isAmountError by mutableStateOf(false)
    var paymentServiceApiResponse: MutableStateFlow<NetworkResponse<Service>> =
        MutableStateFlow(NetworkResponse.Empty)
    /**
     * Each value set here starts a fresh serviceApiForPayments call through the switchMap in init.
     */
    private val _paymentServiceApiRequestBody = MutableLiveData<ServiceRequestBody>()
    var paymentServiceApiResponseBody = mutableStateOf<Service?>(value = null)
    val isItemSelected = mutableStateOf(false)

    // The fields RhfScreen binds beside the category and the amount: the loan number, the mobile
    // number and the service fee, each shown while its flag is set.
    val accountNumberVisible = mutableStateOf(false)
    val mobileNumberVisible = mutableStateOf(false)
    val amountVisible = mutableStateOf(true)
    val serviceChargeVisible = mutableStateOf(false)
    val loanNumber = mutableStateOf(InputFieldState())
    val mobileNumber = mutableStateOf(InputFieldState())
    val serviceCharge = mutableStateOf(InputFieldState())
    fun updateLoanNumber(it: String) { loanNumber.value = InputFieldState(it) }
    fun updateMobileNumber(it: String) { mobileNumber.value = InputFieldState(it) }
    fun updateServiceCharge(it: String) { serviceCharge.value = InputFieldState(it) }
    var selectedCategory = mutableStateOf<CommonStringDataItem?>(null)
    var isNotEnoughBalance by mutableStateOf(false)
    /**
     * Both limits stay 0.0 until a Success arrives, so before then isButtonEnabled is false for
     * every amount, since it must be above 0.0 and at most 0.0.
     */
    private var minAmount by mutableStateOf(0.0)
    private var maxAmount by mutableStateOf(0.0)

    init {
        viewModelScope.launch {
            fetchPaymentServiceApi()
        }
        viewModelScope.launch {
            // switchMap moves to a new repository source for each request body and stops following
            // the previous one.
            _paymentServiceApiRequestBody.switchMap { request: ServiceRequestBody ->
                marketPlaceRepository.serviceApiForPayments(request)
            }.asFlow().collect { networkResponse ->
                paymentServiceApiResponse.value = networkResponse
                if (networkResponse is NetworkResponse.Success) {
                    // A Success with a null body sets both limits to 0.0.
                    minAmount = networkResponse.body?.minimumAmount ?: 0.0
                    maxAmount = networkResponse.body?.maximumAmount ?: 0.0
                }
            }
        }
    }

    fun resetPaymentServiceApiResponse() {
        paymentServiceApiResponse.value = NetworkResponse.Empty
    }

    private fun fetchPaymentServiceApi() {
        _paymentServiceApiRequestBody.value =
            ServiceRequestBody(identifier = ServiceIdentifiers.RHF.value)
    }

    private fun rhfPayObject(): String {
        val jsonObject = JSONObject(Gson().toJson(BaseRequest()))
        // The formatted text is parsed back and falls back to 0.0 when it is not numeric, then it
        // is formatted again, so the amount key holds a formatted string rather than a number.
        jsonObject.put("amount", (amount.value.getFormattedPrice().toDoubleOrNull() ?: 0.0).getFormattedPrice())
        // With no category selected the value is null, and JSONObject.put with null removes the
        // category-id key.
        jsonObject.put("category-id", selectedCategory.value?.value)

        return jsonObject.toString()
    }

    private fun rhfDisplayObject(): String {
        return JSONObject().apply {
            put(
                "title",
                mApplication.getString(R.string.paying_to, paymentServiceApiResponseBody.value?.displayName)
            )
            put(
                "amount",
                mApplication.getString(
                    com.sollalix.commonui.R.string.bhd_currency,
                    amount.value.toDoubleOrNull().getFormattedPrice()
                ),
            )
            put(
                "keys",
                JSONObject().apply {
                    put(mApplication.getString(R.string.category), selectedCategory.value?.title)
                },
            )
        }.toString()
    }

    /**
     * Compares the entered amount, or 0.0 when it is not numeric, with the stored balance using
     * !!. For a balance of 10, an amount of 10 passes and 10.5 does not.
     */
    private fun amountInRange() = (amount.value.toDoubleOrNull() ?: 0.0) <= BalanceResponseBody.getBalance()!!.toDouble()

    /**
     * Only an amount within the balance reaches the callback with the pay JSON, the display JSON
     * and the Service; otherwise isNotEnoughBalance is set and the callback is not called.
     */
    fun onButtonClick(callback: (String, String, Service?) -> Unit) {
        if (amountInRange()) {
            callback(rhfPayObject(), rhfDisplayObject(), paymentServiceApiResponseBody.value)
        } else {
            isNotEnoughBalance = true
        }
    }

    /**
     * This checks the amount against minAmount and maxAmount directly rather than through isAmountError.
     */
    fun isButtonEnabled() = selectedCategory.value != null &&
        (amount.value.toDoubleOrNull() ?: 0.0).let { it > 0.0 && it >= minAmount && it <= maxAmount }

    /**
     * Parses RHF_CATEGORIES_LIST with Gson on every call, so each call builds a new list.
     */
    fun getCategoryList(): List<CommonStringDataItem> {
        val type = object : TypeToken<List<CommonStringDataItem>>() {}.type
        return Gson().fromJson(RHF_CATEGORIES_LIST, type)
    }

    /**
     * Empty text, "." and amounts below the minimum all give the minimum message, and amounts
     * above the maximum give the maximum message. An amount within the limits gives an empty
     * string, so with limits 5 and 100, "3" and "150" give messages and "50" gives none.
     */
    fun updateAmountErrorMessage(): String {
        return if (amount.value.isEmpty() || amount.value == ".") {
            mApplication.getString(R.string.min_amount_error_message, minAmount.getFormattedPrice())
        } else if (amount.value.toDouble() < minAmount) {
            mApplication.getString(R.string.min_amount_error_message, minAmount.getFormattedPrice())
        } else if (amount.value.toDouble() > maxAmount) {
            mApplication.getString(R.string.max_amount_error_message, maxAmount.getFormattedPrice())
        } else {
            ""
        }
    }

    /**
     * validateAmountUtil updates amount first. The flag is then recomputed only for text other
     * than empty or ".", so clearing the field leaves the previous error flag unchanged.
     */
    fun validateAmount(it: String) {
        validateAmountUtil(it, amount)
        if (amount.value.isNotEmpty() && amount.value != ".") {
            isAmountError =
                (minAmount <= amount.value.toDouble() && amount.value.toDouble() <= maxAmount).not()
        }
    }
}
