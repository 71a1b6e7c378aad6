/*
 * A view model for a phone top-up screen. It loads the service, fetches denominations for a phone
 * number, prices a free-amount recharge, fetches a denomination's description, and builds the JSON
 * for payment and for display. Each API call follows the same loop: a public function sets
 * isLoading and puts a request into a private MutableLiveData. A collector started in init
 * switch-maps that request to a repository call and publishes every result on a StateFlow. Only a
 * Success clears isLoading. The *ResponseBody holders feed the JSON builders and the range checks,
 * and this class only ever clears them, so they must be filled before dingPayObject or
 * dingPayDisplayObject is called.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.DenominationDescriptionRequest
import com.sollalix.dto.request.DingTopUpDenominationsRequestBody
import com.sollalix.dto.request.EstimatePriceRequest
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.DenominationDescriptionResponse
import com.sollalix.dto.response.DingTopUpDenominationsResponseBody
import com.sollalix.dto.response.EstimatePriceResponse
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.utils.TopUpType
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class DingPaymentServiceScreenVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    private val marketPlaceRepository: MarketPlaceRepository,
    savedStateHandle: SavedStateHandle,
    val mApplication: Application
) : AndroidViewModel(application = mApplication) {

    /**
     * May be null when the saved state has no "identifier" entry; it is passed to
     * ServiceRequestBody unchanged.
     */
    private val serviceIdentifier = savedStateHandle.get<String>("identifier")

    val contactNumber = mutableStateOf("")
    val contactNumberError = mutableStateOf(false)

    /*Recharge Amount for Recharge topups*/
    private val rechargeAmountState = mutableStateOf("")
    /**
     * Backed by Compose state, so UI that reads it recomposes when onRechargeAmountEnter or
     * resetFields sets it.
     */
    var rechargeAmount: String
        get() {
            return rechargeAmountState.value
        }
        set(value) {
            rechargeAmountState.value = value
        }
    private val rechargeAmountErrorState = mutableStateOf(false)
    var rechargeAmountError: Boolean
        get() {
            return rechargeAmountErrorState.value
        }
        set(value) {
            rechargeAmountErrorState.value = value
        }

    /*Visibility for Containers*/
    val showDenominations = mutableStateOf(false)
    val showRecharge = mutableStateOf(false)

    /*Payment Service Api*/
    var paymentServiceApiResponse: MutableStateFlow<NetworkResponse<Service>> =
        MutableStateFlow(NetworkResponse.Empty)
    /**
     * Setting a value here is what triggers the service request; the switchMap collector in init
     * turns each value into a repository call.
     */
    private val _paymentServiceApiRequestBody = MutableLiveData<ServiceRequestBody>()
    var paymentServiceApiResponseBody: MutableState<Service?> = mutableStateOf(null)

    /*Ding Denominations Api*/
    var dingDenominationsApiResponse: MutableStateFlow<NetworkResponse<DingTopUpDenominationsResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _dingDenominationsApiRequestBody =
        MutableLiveData<DingTopUpDenominationsRequestBody>()
    var dingDenominationsApiResponseBody:
        MutableState<DingTopUpDenominationsResponseBody?> = mutableStateOf(null)

    /*Estimate Price*/
    var estimatePriceResponse: MutableStateFlow<NetworkResponse<EstimatePriceResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _estimatePriceRequest = MutableLiveData<EstimatePriceRequest>()
    var estimatePriceResponseBody: MutableState<EstimatePriceResponse?> = mutableStateOf(null)

    /*Denomination Description*/
    var denominationDescriptionResponse:
        MutableStateFlow<NetworkResponse<DenominationDescriptionResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _denominationDescriptionRequest = MutableLiveData<DenominationDescriptionRequest>()
    var denominationDescriptionResponseBody:
        MutableState<DenominationDescriptionResponse?> = mutableStateOf(null)

    private val isLoadingState = mutableStateOf(value = false)
    var isLoading: Boolean
        get() {
            return isLoadingState.value
        }
        set(value) {
            isLoadingState.value = value
        }
    val isItemSelected = mutableStateOf(false)

    /**
     * Only ever reset to false in this class, in resetFields.
     */
    var showShimmer: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var selectedDenomination =
        mutableStateOf<DingTopUpDenominationsResponseBody.Denomination?>(null)

    /**
     * Entries may be null; setupProductTypeTabs filters them out before building tabs.
     */
    val denominationList = mutableStateOf<List<DingTopUpDenominationsResponseBody.Denomination?>>(
        arrayListOf()
    )

    /*Product Types List*/
    var denoProductTypes: List<String> = listOf()

    /*Checking for enough balance*/
    private val isNotEnoughBalanceState = mutableStateOf(false)
    var isNotEnoughBalance: Boolean
        get() {
            return isNotEnoughBalanceState.value
        }
        set(value) {
            isNotEnoughBalanceState.value = value
        }

    /**
     * A LiveData keeps its latest value and delivers it when first observed, so the request set by
     * fetchPaymentServiceApi is still picked up once the first chain below is collected.
     */
    init {
        viewModelScope.launch {
            fetchPaymentServiceApi()
        }

        viewModelScope.launch {
            _paymentServiceApiRequestBody
                .switchMap {
                    marketPlaceRepository.serviceApiForPayments(it)
                }.asFlow().collect {
                    paymentServiceApiResponse.value = it
                    // Only Success clears the spinner; an error leaves isLoading true until the
                    // matching reset function is called.
                    if (it is NetworkResponse.Success) {
                        isLoading = false
                    }
                }
        }

        viewModelScope.launch {
            _dingDenominationsApiRequestBody
                .switchMap {
                    paymentServicesRepository.fetchDingTopUpDenominations(it)
                }.asFlow().collect {
                    dingDenominationsApiResponse.value = it
                    if (it is NetworkResponse.Success) {
                        isLoading = false
                    }
                }
        }

        viewModelScope.launch {
            _estimatePriceRequest
                .switchMap {
                    paymentServicesRepository.estimatePrice(it)
                }.asFlow().collect {
                    estimatePriceResponse.value = it
                    if (it is NetworkResponse.Success) {
                        isLoading = false
                    }
                }
        }

        viewModelScope.launch {
            _denominationDescriptionRequest
                .switchMap {
                    paymentServicesRepository.denominationDescription(it)
                }.asFlow().collect {
                    denominationDescriptionResponse.value = it
                    if (it is NetworkResponse.Success) {
                        isLoading = false
                    }
                }
        }
    }

    /**
     * Sends the number exactly as typed; nothing here checks contactNumberError first.
     */
    fun fetchDingDenominationsApi() {
        isLoading = true
        _dingDenominationsApiRequestBody.value =
            DingTopUpDenominationsRequestBody(
                msisdn = contactNumber.value
            )
    }

    /**
     * Clears the spinner for the error path too, and sets the flow back to Empty so the last
     * result no longer shows.
     */
    fun resetDingDenominationsApiResponse() {
        isLoading = false
        dingDenominationsApiResponse.value = NetworkResponse.Empty
    }

    private fun fetchPaymentServiceApi() {
        isLoading = true
        _paymentServiceApiRequestBody.value = ServiceRequestBody(
            identifier = serviceIdentifier
        )
    }

    /**
     * Reads the recharge part of the denominations response, so that response should be in place
     * first. An amount that doesn't parse becomes 0.0: "12.5" gives 12.5, but "" or "." give 0.0.
     * A missing response gives empty currency and SKU strings.
     */
    fun estimatePrice() {
        isLoading = true
        _estimatePriceRequest.value = EstimatePriceRequest(
            sendValue = rechargeAmount.toDoubleOrNull() ?: 0.0,
            sendCurrencyIso = dingDenominationsApiResponseBody.value?.recharge?.sendCurrencyIso
                .orEmpty(),
            skuCode = dingDenominationsApiResponseBody.value?.recharge?.skuCode.orEmpty()
        )
    }

    fun resetEstimatePrice() {
        isLoading = false
        estimatePriceResponse.value = NetworkResponse.Empty
    }

    /**
     * With no denomination selected, the request carries an empty SKU.
     */
    fun denominationDescription() {
        isLoading = true
        _denominationDescriptionRequest.value = DenominationDescriptionRequest(
            skuCode = selectedDenomination.value?.skuCode.orEmpty()
        )
    }

    fun resetDenominationDescription() {
        isLoading = false
        denominationDescriptionResponse.value = NetworkResponse.Empty
    }

    fun resetPaymentServiceApiResponse() {
        isLoading = false
        paymentServiceApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Clears only the selection state; the contact number, recharge amount and response bodies are
     * kept, unlike resetFields.
     */
    fun resetDenominationValues() {
        denominationList.value = emptyList()
        showDenominations.value = false
        showRecharge.value = false
        isItemSelected.value = false
        selectedDenomination.value = null
    }

    fun dingPayObject(topUpType: TopUpType): String {
        return when (topUpType) {
            // Takes values from the selected denomination's maximum and from the description
            // response, so denominationDescription should have finished first.
            TopUpType.DENOMINATION -> {
                JSONObject(Gson().toJson(BaseRequest())).apply {
                    put(
                        "amount", selectedDenomination.value?.maximum?.sendValue.getFormattedPrice()
                            .toDouble()
                    )
                    put("msisdn", contactNumber.value)
                    put("SkuCode", selectedDenomination.value?.skuCode)
                    put("ValidityPeriodIso", selectedDenomination.value?.validityPeriodIso)
                    put(
                        "DefaultDisplayText",
                        denominationDescriptionResponseBody.value?.displayText
                    )
                    put("SendValue", selectedDenomination.value?.maximum?.sendValue)
                    put("ReceiveValue", selectedDenomination.value?.maximum?.receiveValue)
                    put(
                        "ReceiveCurrencyIso",
                        selectedDenomination.value?.maximum?.receiveCurrencyIso
                    )
                    put(
                        "DescriptionMarkdown",
                        denominationDescriptionResponseBody.value?.descriptionMarkdown
                    )
                    put("ReadMoreMarkdown", denominationDescriptionResponseBody.value?.readMoreMarkdown)
                    put("ProductType", selectedDenomination.value?.ProductType)
                    /*Provider*/
                    put("Provider", dingDenominationsApiResponseBody.value?.provider?.name)
                }.toString()
            }

            // Takes values from the estimated price and the recharge SKU, so estimatePrice should
            // have finished first.
            TopUpType.RECHARGE -> {
                JSONObject(Gson().toJson(BaseRequest())).apply {
                    put(
                        "amount",
                        estimatePriceResponseBody.value?.price?.sendValue.getFormattedPrice()
                            .toDouble()
                    )
                    put("msisdn", contactNumber.value)
                    put("SkuCode", dingDenominationsApiResponseBody.value?.recharge?.skuCode)
                    put("ValidityPeriodIso", dingDenominationsApiResponseBody.value?.recharge?.validityPeriodIso)
                    put("DefaultDisplayText", selectedDenomination.value?.defaultDisplayText)
                    put("SendValue", estimatePriceResponseBody.value?.price?.sendValue)
                    put("ReceiveValue", estimatePriceResponseBody.value?.price?.receiveValue)
                    put(
                        "ReceiveCurrencyIso",
                        estimatePriceResponseBody.value?.price?.receiveCurrencyIso
                    )
                    put(
                        "ProductType",
                        dingDenominationsApiResponseBody.value?.recharge?.ProductType
                    )
                    /*Provider*/
                    put("Provider", dingDenominationsApiResponseBody.value?.provider?.name)
                }.toString()
            }
        }
    }

    /**
     * Builds the confirmation summary: a title, a "currency value" amount string, and a "keys"
     * object of localized label to value rows. The same org.json rule applies: rows with a null
     * value are left out.
     */
    fun dingPayDisplayObject(topUpType: TopUpType): String {
        return when (topUpType) {
            TopUpType.DENOMINATION -> {
                JSONObject().apply {
                    put(
                        "title",
                        mApplication.getString(
                            R.string.purchasing_recharge,
                            paymentServiceApiResponseBody.value?.displayName.orEmpty()
                        )
                    )
                    put(
                        "amount",
                        "${selectedDenomination.value?.maximum?.sendCurrencyIso} ${
                        selectedDenomination.value?.maximum?.sendValue.getFormattedPrice()
                        }"
                    )
                    put(
                        "keys",
                        JSONObject().apply {
                            put(
                                mApplication.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon),
                                "+${contactNumber.value}",
                            )
                            put(
                                mApplication.getString(R.string.topup_received),
                                "${selectedDenomination.value?.maximum?.receiveCurrencyIso} ${
                                selectedDenomination.value?.maximum?.receiveValue.getFormattedPrice()
                                    .toDouble()
                                }"
                            )
                            put(
                                mApplication.getString(R.string.validity),
                                selectedDenomination.value?.validityPeriodIso
                            )
                            put(
                                mApplication.getString(R.string.description),
                                denominationDescriptionResponseBody.value?.descriptionMarkdown
                            )
                            put(
                                mApplication.getString(com.sollalix.commonui.R.string.details),
                                denominationDescriptionResponseBody.value?.readMoreMarkdown
                            )
                            put(
                                mApplication.getString(R.string.product_type),
                                selectedDenomination.value?.ProductType
                            )
                            put(
                                mApplication.getString(R.string.provider),
                                dingDenominationsApiResponseBody.value?.provider?.name
                            )
                        }
                    )
                }.toString()
            }

            TopUpType.RECHARGE -> {
                JSONObject().apply {
                    put(
                        "title",
                        mApplication.getString(
                            R.string.purchasing_recharge,
                            paymentServiceApiResponseBody.value?.displayName.orEmpty()
                        )
                    )
                    put(
                        "amount",
                        "${estimatePriceResponseBody.value?.price?.sendCurrencyIso} ${
                        estimatePriceResponseBody.value?.price?.sendValue.getFormattedPrice()
                        }"
                    )
                    put(
                        "keys",
                        JSONObject().apply {
                            put(
                                mApplication.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon),
                                "+${contactNumber.value}"
                            )
                            put(
                                mApplication.getString(R.string.topup_received),
                                "${estimatePriceResponseBody.value?.price?.receiveCurrencyIso} ${
                                estimatePriceResponseBody.value?.price?.receiveValue.getFormattedPrice()
                                    .toDouble()
                                }"
                            )
                            // A missing price makes the comparison null == false, which is false,
                            // so the row appears only when the price exists and
                            // areReceiveValuesEqual returns false.
                            val shouldShowExcludingTaxt =
                                estimatePriceResponseBody.value?.price?.areReceiveValuesEqual() == false
                            if (shouldShowExcludingTaxt) {
                                put(
                                    mApplication.getString(R.string.topup_received_without_tax),
                                    "${estimatePriceResponseBody.value?.price?.receiveCurrencyIso} ${
                                    estimatePriceResponseBody.value?.price?.receiveValueExcludingTax.getFormattedPrice()
                                        .toDouble()
                                    }"
                                )
                            }
                            put(
                                mApplication.getString(R.string.validity),
                                dingDenominationsApiResponseBody.value?.recharge?.validityPeriodIso
                            )
                            put(
                                mApplication.getString(R.string.product_type),
                                dingDenominationsApiResponseBody.value?.recharge?.ProductType
                            )
                            put(
                                mApplication.getString(R.string.provider),
                                dingDenominationsApiResponseBody.value?.provider?.name
                            )
                        }
                    )
                }.toString()
            }
        }
    }

    /**
     * Requires a loaded balance: the !! throws if BalanceResponseBody.getBalance() is null. With
     * no selection the amount counts as 0.0, so the check passes for any balance of zero or more.
     */
    fun denominationAmountInRange() =
        (selectedDenomination.value?.maximum?.sendValue.getFormattedPrice()
            .toDoubleOrNull() ?: 0.0) <= BalanceResponseBody.getBalance()!!.toDouble()

    /**
     * Same balance rule as denominationAmountInRange; an empty or unparseable amount counts as
     * 0.0.
     */
    fun rechargeAmountInRange() =
        (rechargeAmount.getFormattedPrice().toDoubleOrNull() ?: 0.0) <=
            BalanceResponseBody.getBalance()!!.toDouble()

    fun onRechargeAmountEnter(value: String) {
        // pattern is r'(?<![\d.])(\d{1,4}|\d{0,4}\.\d{0,3})?(?![\d.])' for 4 digits before and
        // 3 digits after
        val regex = Regex("(?<![\\d.])(\\d{1,4}|\\d{0,4}\\.\\d{0,3})?(?![\\d.])")
        // Input that fails the pattern is ignored and the previous amount is kept. For example
        // "1234" and "12.345" are accepted, while "12345" and "1.2345" are rejected. "" and "."
        // also match, because the group is optional and both digit runs can be empty.
        if (value.matches(regex)) {
            rechargeAmount = value
            // Validated on every accepted keystroke, so the error flag follows the text as it
            // changes.
            rechargeAmountError = !isValidRechargeAmount()
        }
    }

    /**
     * Both bounds are inclusive and fall back to 0.0 when no recharge data is loaded, so then only
     * a zero amount passes. With min 5.0 and max 100.0, "4" is false, "5" and "100" are true, and
     * "100.5" is false.
     */
    fun isValidRechargeAmount() : Boolean {
        val minRecharge =
            dingDenominationsApiResponseBody.value?.recharge?.minimum ?: 0.0
        val maxRecharge =
            dingDenominationsApiResponseBody.value?.recharge?.maximum ?: 0.0
        val amount = rechargeAmount.getFormattedPrice().toDoubleOrNull() ?: 0.0

        return amount in minRecharge..maxRecharge
    }

    /**
     * Full reset for a new entry. It does not touch paymentServiceApiResponseBody,
     * denoProductTypes, the four response StateFlows or the pending request LiveDatas.
     */
    fun resetFields() {
        contactNumber.value = ""
        contactNumberError.value = false
        rechargeAmount = ""
        rechargeAmountError = false
        showDenominations.value = false
        showRecharge.value = false
        denominationList.value = emptyList()
        dingDenominationsApiResponseBody.value = null
        estimatePriceResponseBody.value = null
        denominationDescriptionResponseBody.value = null
        isLoading = false
        isItemSelected.value = false
        showShimmer.value = false
        selectedDenomination.value = null
        isNotEnoughBalance = false
    }

    /**
     * Must be called after denominationList is filled; nothing here calls it automatically.
     * distinctBy keeps the first denomination of each type in list order, and mapNotNull drops a
     * null type. Types [A, B, A, null] give tabs [A, B].
     */
    fun setupProductTypeTabs() {
        denoProductTypes = denominationList.value.filterNotNull().distinctBy {
            it.ProductType
        }.mapNotNull { it.ProductType }
    }
}
