/*
 * Backs a review-and-pay screen for a Mapfre assistance order. It reads JSON navigation arguments
 * from SavedStateHandle and turns them into Compose state. It then drives three network calls:
 * pay, list saved debit cards, and process a BenefitPay order. Each call follows one pattern: a
 * public method sets a request LiveData, a switchMap collector started in init turns each new
 * value into a repository call, and each result is written to a MutableStateFlow. The UI observes
 * that flow and resets it to Empty once it has handled the result.
 */
package com.sollalix.marketplace.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.asFlow
import com.sollalix.util.urlDecoderReplacer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class MapfreReviewScreenVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val marketPlaceRepository: MarketPlaceRepository,
    private val gatewaysRepository: GatewaysRepository,
) : ViewModel() {

    val serviceIdentifier = savedStateHandle.get<String>("identifier")
    val serviceTitle = savedStateHandle.get<String>("serviceTitle")
    /**
     * Parsed with Gson from the URL-decoded "paymentResponse" argument;
     * setProcessBenefitPayOrderRequest takes the total amount and BenefitPay reference id from it.
     */
    val paymentResponseBody =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("paymentResponse")),
            PaymentResponseBody::class.java,
        )

    /**
     * Holds a JSON string literal whose content is itself JSON text; the first init block unwraps
     * and parses it into mapfre.
     */
    private var mapfreObject =
        urlDecoderReplacer(savedStateHandle.get<String>("mapfreObject"))

    private var mapfreDisplayObject =
        urlDecoderReplacer(savedStateHandle.get<String>("mapfreDisplayObject"))

    val gateways =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("gateways")),
            Gateways::class.java,
        )
    private val mapfreState = mutableStateOf(JSONObject())
    private val mapfreDisplayState = mutableStateOf(JSONObject())
    var failureDialogMessage: MutableState<String?> = mutableStateOf(null)
    /**
     * Holds the serialized pay body; every value set here triggers one pay call through the
     * switchMap in hitMapfrePayApi.
     */
    private val mapfrePayRequest = MutableLiveData<String>()
    var mapfrePayResponse: MutableStateFlow<NetworkResponse<PaymentResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val mapfrePayResponseBodyState = mutableStateOf<PaymentResponseBody?>(null)
    var processBenefitOrderResponse:
        MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val processBenefitOrderBody = MutableLiveData<ProcessBenefitPayOrderRequestBody>()

    private val savedDebitCardsListRequest = MutableLiveData<GetSavedCardsRequestBody>()
    var savedDebitCardsListResponse:
        MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    var notEnoughBalance = mutableStateOf(false)

    private val selectedGatewayIdentifierState = mutableStateOf("")

    private val savedDebitCardTokenState = mutableStateOf<String?>(null)

    private val isPaidState = mutableStateOf(false)

    var enableContinueButton: Boolean
        get() = enableContinueButtonState.value
        set(value) {
            enableContinueButtonState.value = value
        }

    private val enableContinueButtonState = mutableStateOf(true)

    /**
     * The held JSONObject is both the pay body filled in by payMapfreAssistance and the source of
     * the amount checked in hasEnoughBalance.
     */
    var mapfre: JSONObject
        get() = mapfreState.value
        set(value) {
            mapfreState.value = value
        }

    var mapfreDisplay: JSONObject
        get() = mapfreDisplayState.value
        set(value) {
            mapfreDisplayState.value = value
        }

    var mapfrePayResponseBody: PaymentResponseBody?
        get() = mapfrePayResponseBodyState.value
        set(value) {
            mapfrePayResponseBodyState.value = value
        }

    var selectedGatewayIdentifier: String
        get() = selectedGatewayIdentifierState.value
        set(value) {
            selectedGatewayIdentifierState.value = value
        }

    var savedDebitCardToken: String?
        get() = savedDebitCardTokenState.value
        set(value) {
            savedDebitCardTokenState.value = value
        }

    var isPaid: Boolean
        get() = isPaidState.value
        set(value) {
            isPaidState.value = value
        }

    private fun hitMapfrePayApi() {
        // Launched in viewModelScope, so the collector lives until the ViewModel is cleared;
        // asFlow bridges the switched LiveData into a flow.
        viewModelScope.launch {
            mapfrePayRequest
                .switchMap { body ->
                    marketPlaceRepository.mapfrePay(
                        when (serviceIdentifier) {
                            ServiceIdentifiers.MAPFRE_ROADSIDE_ASSIST.value ->
                                "v1/customer/Mapfre/roadside-assistance"
                            ServiceIdentifiers.MAPFRE_HOME_ASSIST.value ->
                                "v1/customer/Mapfre/home-assistance"
                            else ->
                                "v1/customer/Mapfre/pickup-delivery"
                        },
                        JsonParser.parseString(body).asJsonObject,
                    )
                }
                .asFlow()
                .collect {
                    // Each emitted NetworkResponse replaces the previous value, so the UI sees
                    // only the latest state of the pay call.
                    mapfrePayResponse.value = it
                }
        }
    }

    private fun hitGetSavedDebitCardsListApi() {
        viewModelScope.launch {
            savedDebitCardsListRequest
                .switchMap { body ->
                    gatewaysRepository.savedDebitCardsList(body!!)
                }
                .asFlow()
                .collect {
                    savedDebitCardsListResponse.value = it
                }
        }
    }

    /**
     * Builds the body from the total amount and reference id of paymentResponseBody (both null if
     * it is absent) plus the transaction serialized to a JSON string. Setting it triggers the
     * pipeline in hitProcessBenefitOrderApi.
     */
    fun setProcessBenefitPayOrderRequest(benefitPayTransaction: BenefitPayTransaction) {
        processBenefitOrderBody.value =
            ProcessBenefitPayOrderRequestBody(
                paymentResponseBody?.totalAmount,
                paymentResponseBody?.benefitPayGatewayData?.referenceId,
                Gson().toJson(benefitPayTransaction),
            )
    }

    private fun hitProcessBenefitOrderApi() {
        viewModelScope.launch {
            processBenefitOrderBody
                .switchMap { body ->
                    gatewaysRepository.processBenefitPayOrder(body!!)
                }
                .asFlow()
                .collect {
                    processBenefitOrderResponse.value = it
                }
        }
    }

    /**
     * Returning to Empty keeps the UI from handling the same result again.
     */
    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    /**
     * Writes the chosen gateway and card token into mapfre before serializing; with org.json,
     * putting a null token removes the "card-token" key.
     */
    fun payMapfreAssistance() {
        mapfre.put("gateway", selectedGatewayIdentifier)
        mapfre.put("card-token", savedDebitCardToken)
        // Example: a field stored as the string "[1,2]" serializes as "\"[1,2]\""; the two
        // replacements turn it into the array [1,2] in the sent body.
        mapfrePayRequest.value =
            mapfre
                .toString()
                // Unquote array values that were stored as strings: drop the quote before [
                .replace("\"[", "[")
                // and the quote after ]
                .replace("]\"", "]")
    }

    fun resetMapfrePayResponse() {
        mapfrePayResponse.value = NetworkResponse.Empty
    }

    /**
     * The amount is read as a string; if it cannot be parsed it counts as 0.0. Example: amount
     * "12.5" against a balance of 10 gives false. getString throws if "amount" is missing.
     */
    fun hasEnoughBalance(): Boolean {
        return (mapfre.getString("amount").toDoubleOrNull() ?: 0.0) <=
            BalanceResponseBody.getBalance()!!.toDouble()
    }

    fun fetchSavedDebitCardsList() {
        // The request carries only the debit card type; each assignment triggers a fresh list
        // call.
        savedDebitCardsListRequest.value =
            GetSavedCardsRequestBody(type = PaymentCardType.DEBIT.value.toString())
    }

    fun resetSavedDebitCardsListResponse() {
        savedDebitCardsListResponse.value = NetworkResponse.Empty
    }

    /**
     * Reads the status that a later destination placed in the current back-stack entry's handle;
     * returns null if none was set.
     */
    fun getPaymentStatus(navController: NavController): Int? {
        return navController.currentBackStackEntry?.savedStateHandle?.get<Int>("paymentStatus")
    }

    /**
     * Removing the key keeps one status from being handled twice.
     */
    fun removePaymentStatusKey(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }

    init {
        // parseString(...).asString unwraps the string literal into its inner JSON text, which
        // JSONObject then parses. It throws if the argument is not a JSON string.
        mapfre = JSONObject(JsonParser.parseString(mapfreObject).asString)
        mapfreDisplay = JSONObject(JsonParser.parseString(mapfreDisplayObject).asString)
    }

    /**
     * Runs after the parsing block. The request LiveData start empty, so no network call is made
     * until a request is set.
     */
    init {
        hitMapfrePayApi()
        hitGetSavedDebitCardsListApi()
        hitProcessBenefitOrderApi()
    }
}
