/*
 * Backs a payment review screen by turning navigation arguments into pay parameters, display
 * parameters and a service description, then sending pay, BenefitPay order and saved debit card
 * requests. Each request follows one path: a public method writes a request value into a private
 * LiveData, a collector started in init switchMaps that value to a repository call, and the result
 * is copied into a public MutableStateFlow that callers read and reset to Empty. The BenefitPay
 * order request takes its amount and order reference from paymentServicesPayResponseBody, so that
 * field must be set from a pay response first.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.asFlow
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class PaymentServicesReviewTransactionVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    private val gatewaysRepository: GatewaysRepository,
    savedStateHandle: SavedStateHandle,

    val mApplication: Application
) : AndroidViewModel(mApplication) {
    /**
     * Decoded nav argument that init parses twice: first as a JSON string literal, then its text
     * as a JSONObject.
     */
    private val paymentServicePayObject =
        urlDecoderReplacer(savedStateHandle.get<String>("paymentServicesObject"))
    private val paymentServiceDisplayObject =
        urlDecoderReplacer(savedStateHandle.get<String>("paymentDisplayObject"))

    // Enable the "continue" button
    var enableContinueButton: Boolean by mutableStateOf(true)

    /**
     * Identifier of the selected gateway
     */
    var gatewayIdentifier = mutableStateOf("")

    /**
     * Null when the "gatewayResponse" argument is absent or parses to JSON null; a null service
     * sends every pay request down the else branch of switchPaymentServicePayApi.
     */
    val service: Service? = Gson().fromJson(
        urlDecoderReplacer(savedStateHandle.get<String>("gatewayResponse")),
        Service::class.java
    )
    /**
     * Defaults to false when the argument is missing, so postpaid services then use the
     * single-number pay call.
     */
    val isPayMyAllNumbers = mutableStateOf(
        savedStateHandle.get<Boolean>("isPayMyAllNumbers") ?: false
    )

    /**
     * Starts as Empty and returns to Empty through resetPaymentServicesPayApiResponse, so the same
     * result is not handled twice.
     */
    var paymentServicesPayApiResponse: MutableStateFlow<NetworkResponse<PaymentResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    /**
     * Setting this value is the only trigger for the pay collector in init; each new value starts
     * a fresh repository call.
     */
    private val _paymentServicesPayRequestBody =
        MutableLiveData<String>()

    /**
     * Postpaid pay api for all numbers
     * @param options JsonObject params
     */
    private fun postpaidPayAllNumbers(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.postpaidPayAllNumber(options)
    }

    private fun postPaidPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.postpaidPay(options)
    }

    private fun prePaidPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.prepaidPay(options)
    }

    private fun ewaPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.ewaPay(options)
    }

    private fun menaPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.menaPay(options)
    }

    private fun dingPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.dingPay(options)
    }

    private fun bahrainBusGoCardPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.bahrainBusGoCardPay(options)
    }

    private fun rhfPay(options: JsonObject): LiveData<NetworkResponse<PaymentResponseBody>> {
        return paymentServicesRepository.rhfPay(options)
    }

    // Picks the pay api matching the service identifier
    private fun switchPaymentServicePayApi(value: String): LiveData<NetworkResponse<PaymentResponseBody>> {
        // The string must hold a JSON object, or asJsonObject throws before any call is made.
        val optionsBuilder = JsonParser.parseString(value).asJsonObject
        // Routes by service identifier. For example, a postpaid identifier with isPayMyAllNumbers
        // true calls postpaidPayAllNumber, and with false calls postpaidPay. Unmatched or null
        // identifiers fall through to the all-numbers call.
        return when (service?.identifier) {
            ServiceIdentifiers.StcPostpaid.value,
            ServiceIdentifiers.ZAIN_POSTPAID.value,
            ServiceIdentifiers.BATELCO_POSTPAID.value -> {
                if (isPayMyAllNumbers.value == true)
                    postpaidPayAllNumbers(optionsBuilder)
                else
                    postPaidPay(optionsBuilder)
            }

            ServiceIdentifiers.STC_PREPAID.value,
            ServiceIdentifiers.ZAIN_PREPAID.value,
            ServiceIdentifiers.BATELCO_PREPAID.value -> {
                prePaidPay(optionsBuilder)
            }

            ServiceIdentifiers.STC_EWA.value -> {
                ewaPay(optionsBuilder)
            }

            ServiceIdentifiers.STC_MENA.value -> {
                menaPay(optionsBuilder)
            }

            ServiceIdentifiers.Ding.value -> {
                dingPay(optionsBuilder)
            }

            ServiceIdentifiers.BAHRAIN_BUS_GO_CARD.value -> {
                bahrainBusGoCardPay(optionsBuilder)
            }

            ServiceIdentifiers.RHF.value -> {
                rhfPay(optionsBuilder)
            }

            else -> {
                postpaidPayAllNumbers(optionsBuilder)
            }
        }
    }

    /**
     * Pay api params
     */
    var paymentServicePay = mutableStateOf(JSONObject())

    /**
     * Display params of the payment
     */
    var paymentServiceDisplay = mutableStateOf(JSONObject())

    /**
     * Pay api response body
     * @see paymentServicesPayApiResponse
     */
    var paymentServicesPayResponseBody = mutableStateOf<PaymentResponseBody?>(null)

    /**
     * Gateway list taken directly from the parsed service.
     */
    var gateways: MutableList<Gateway> = service?.gateways as MutableList<Gateway>

    var showSuccessDialog = mutableStateOf(false)
    var failureDialogMessage = mutableStateOf<String?>(null)

    // benefitPay order data and response
    var processBenefitOrderResponse =
        MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>>(NetworkResponse.Empty)
    private val _processBenefitOrderBody =
        MutableLiveData<ProcessBenefitPayOrderRequestBody>()

    // Selected saved debit card token
    var savedDebitCardToken by mutableStateOf<String?>(null)

    // saved debit cards list response
    private val _savedDebitCardsListRequest = MutableLiveData<GetSavedCardsRequestBody>()
    var savedDebitCardsListResponse =
        MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>>(NetworkResponse.Empty)

    /**
     * Runs after the properties above, so the decoded argument strings and the service are already
     * set when the pay parameters are parsed here.
     */
    init {
        // The argument holds JSON text wrapped in a JSON string, so asString unwraps it before
        // JSONObject parses the inner object.
        paymentServicePay.value =
            JSONObject(JsonParser.parseString(paymentServicePayObject).asString)
        paymentServiceDisplay.value =
            JSONObject(JsonParser.parseString(paymentServiceDisplayObject).asString)

        viewModelScope.launch {
            // switchMap drops the earlier repository LiveData when a new body arrives. The flow is
            // collected in viewModelScope, so collection stops when the view model is cleared.
            _paymentServicesPayRequestBody.switchMap {
                switchPaymentServicePayApi(it)
            }.asFlow().collect {
                paymentServicesPayApiResponse.value = it
            }
        }

        /**
         * Process Benefit api response
         */
        viewModelScope.launch {
            // Same pattern as the pay collector: each new order body starts one
            // processBenefitPayOrder call whose responses feed processBenefitOrderResponse.
            _processBenefitOrderBody.switchMap {
                paymentServicesRepository.processBenefitPayOrder(it)
            }.asFlow().collect {
                processBenefitOrderResponse.value = it
            }
        }

        /**
         * Saved debit card api response
         */
        viewModelScope.launch {
            // Each new request body starts one savedDebitCardsList call, and its responses are
            // copied into savedDebitCardsListResponse.
            _savedDebitCardsListRequest.switchMap {
                gatewaysRepository.savedDebitCardsList(it)
            }.asFlow().collect {
                savedDebitCardsListResponse.value = it
            }
        }
    }

    /**
     * Post request to data object and calls process benefit pay api
     */
    fun setProcessBenefitPayOrderRequest(benefitPayTransaction: BenefitPayTransaction) {
        // If no pay response body is stored yet, amount and orderId are null. The transaction
        // object is sent as a JSON string in paymentToken.
        _processBenefitOrderBody.value = ProcessBenefitPayOrderRequestBody(
            amount = paymentServicesPayResponseBody.value?.totalAmount,
            orderId = paymentServicesPayResponseBody.value?.benefitPayGatewayData?.referenceId,
            paymentToken = Gson().toJson(benefitPayTransaction)
        )
    }

    /**
     * Reset process benefit order response
     */
    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    /**
     * Reset the paymentServicesPayApiResponse response
     */
    fun resetPaymentServicesPayApiResponse() {
        paymentServicesPayApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Triggers the pay api with the current pay params
     */
    fun paymentServicesPayApi() {
        // JSONObject.toString quotes array values that were stored as strings. Stripping the quote
        // next to each bracket turns {"numbers":"[1,2]"} into {"numbers":[1,2]}. This applies to
        // every such pair in the text, not only to array values.
        _paymentServicesPayRequestBody.value =
            paymentServicePay.value.toString().replace("\"[", "[").replace("]\"", "]")
    }

    /**
     * Initializes fetch saved debit cards list request
     */
    fun fetchSavedDebitCardsList() {
        // Only the type field is set; it carries the DEBIT card type value as a string.
        _savedDebitCardsListRequest.value = GetSavedCardsRequestBody(
            type = PaymentCardType.DEBIT.value.toString()
        )
    }

    /**
     * Resets saved debit card api response
     */
    fun resetSavedDebitCardsListResponse() {
        savedDebitCardsListResponse.value = NetworkResponse.Empty
    }

    /**
     * Reads the Int that a later screen stored under "paymentStatus" on the current back stack
     * entry. Returns null when there is no entry or no such key.
     */
    fun getPaymentStatus(
        navController: NavController
    ): Int? =
        navController.currentBackStackEntry?.savedStateHandle?.get("paymentStatus")

    /**
     * Clears the same key that getPaymentStatus reads, so a later read returns null until a new
     * status is stored.
     */
    fun removePaymentStatusKey(
        navController: NavController
    ) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }

    /**
     * getDouble throws JSONException when "amount" is missing or not numeric. getBalance() with !!
     * throws if no balance is stored. An amount equal to the balance counts as enough, for example
     * 5.0 against 5.0 returns true.
     */
    @Throws(JSONException::class)
    fun hasEnoughBalance(): Boolean {
        return paymentServicePay.value.getDouble(
            "amount"
        ) <= BalanceResponseBody.getBalance()!!.toDouble()
    }

    // Dialog states
    var notEnoughBalance = mutableStateOf(false)
}
