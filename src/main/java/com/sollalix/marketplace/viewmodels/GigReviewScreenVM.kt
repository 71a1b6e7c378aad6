/*
 * Backs a gig payment review screen. It rebuilds the renewal quote, the gateway list and the
 * payment response from JSON navigation arguments, which pass through urlDecoderReplacer first.
 * Each public trigger method writes a request into a private LiveData. The init block maps that
 * LiveData through the matching repository call and copies every result into a StateFlow that
 * starts as, and is reset to, Empty. Compose state fields hold the chosen gateway, card token and
 * paid flag, which gigPay reads when it builds its request. A payment status left by a later
 * screen is read from, and cleared in, the current back stack entry's saved state.
 */
package com.sollalix.marketplace.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.GigPayRequest
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.GigGetCustomerRenewalResponse
import com.sollalix.dto.response.GigPayResponse
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.asFlow
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GigReviewScreenVM @Inject constructor(
    private val marketPlaceRepository: MarketPlaceRepository,
    private val gatewaysRepository: GatewaysRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The three navigation arguments are parsed once, at construction. Gson returns null for null
     * input, so later code reaches these values only through safe calls.
     */
    val gigGetCustomerRenewalResponse = Gson().fromJson(
        urlDecoderReplacer(savedStateHandle["gigGetCustomerRenewalResponse"]),
        GigGetCustomerRenewalResponse::class.java
    )
    val gateways = Gson().fromJson(
        urlDecoderReplacer(savedStateHandle["gateways"]),
        Gateways::class.java
    )
    val paymentResponseBody = Gson().fromJson(
        urlDecoderReplacer(savedStateHandle["paymentResponse"]),
        PaymentResponseBody::class.java
    )

    var failureDialogMessage: MutableState<String?> = mutableStateOf(null)

    private var _gigPayRequest = MutableLiveData<GigPayRequest>()
    private val _savedDebitCardsListRequest =
        MutableLiveData<GetSavedCardsRequestBody>()
    private val _processBenefitOrderBody = MutableLiveData<ProcessBenefitPayOrderRequestBody>()

    var gigPayResponse: MutableStateFlow<NetworkResponse<GigPayResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    var processBenefitOrderResponse: MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    var savedDebitCardsListResponse: MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    var gigPayResponseBody: GigPayResponse? by mutableStateOf(null)
    private val listForBold =
        listOf(
            "premium",
            "vat",
            "total to pay"
        )

    var selectedGatewayIdentifier: String by mutableStateOf("")
    var savedDebitCardToken: String? by mutableStateOf(null)
    var isPaid: Boolean by mutableStateOf(false)

    var notEnoughBalance = mutableStateOf(false)

    init {
        viewModelScope.launch {
            // With switchMap, each new request value drops the previous repository source, so only
            // results for the latest request reach the StateFlow.
            _gigPayRequest.switchMap {
                marketPlaceRepository.gigPay(it)
            }.asFlow().collect {
                gigPayResponse.value = it
            }
        }
        viewModelScope.launch {
            _savedDebitCardsListRequest.switchMap {
                gatewaysRepository.savedDebitCardsList(it)
            }.asFlow().collect {
                savedDebitCardsListResponse.value = it
            }
        }
        viewModelScope.launch {
            _processBenefitOrderBody.switchMap {
                gatewaysRepository.processBenefitPayOrder(it)
            }.asFlow().collect {
                processBenefitOrderResponse.value = it
            }
        }
    }

    /**
     * If paymentResponseBody is missing, amount and orderId are sent as null. The BenefitPay
     * transaction is sent as its JSON form in paymentToken.
     */
    fun setProcessBenefitPayOrderRequest(benefitPayTransaction: BenefitPayTransaction) {
        _processBenefitOrderBody.value =
            ProcessBenefitPayOrderRequestBody(
                amount = paymentResponseBody?.totalAmount,
                orderId =
                paymentResponseBody?.benefitPayGatewayData?.referenceId,
                paymentToken = Gson().toJson(benefitPayTransaction)
            )
    }

    /**
     * Puts the flow back to Empty, its starting state, so a collector does not handle the previous
     * result again.
     */
    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    /**
     * Does a case-insensitive substring match against listForBold. For example, "Total To Pay
     * (BHD)" returns true because it contains "total to pay". A null key returns false.
     */
    fun shouldApplyBold(key: String?): Boolean {
        for (item in listForBold) {
            if (key?.lowercase()?.contains(item.lowercase()) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the gateway and card token as they are at call time, so both must be set first. A
     * missing quote number is sent as an empty policy number.
     */
    fun gigPay() {
        _gigPayRequest.value = GigPayRequest(
            gateway = selectedGatewayIdentifier,
            policyNumber = gigGetCustomerRenewalResponse?.quoteNumber.orEmpty(),
            cardToken = savedDebitCardToken
        )
    }

    /**
     * A missing or unparsable total counts as 0.0. For example, a total of "12.5" against a
     * balance of 10 returns false, and "abc" passes whenever the balance is at least 0.
     * getBalance() must be non-null, or the !! throws.
     */
    fun hasEnoughBalance(): Boolean {
        val sollaLixPreviousTotalPurchase =
            gigGetCustomerRenewalResponse?.totalAmount?.toDoubleOrNull() ?: 0.0
        if (sollaLixPreviousTotalPurchase <= BalanceResponseBody.getBalance()!!.toDouble()) {
            return true
        }
        return false
    }

    fun resetGigPayResponse() {
        gigPayResponse.value = NetworkResponse.Empty
    }

    /**
     * Always asks only for cards of the DEBIT type.
     */
    fun fetchSavedDebitCardsList() {
        _savedDebitCardsListRequest.value =
            GetSavedCardsRequestBody(PaymentCardType.DEBIT.value.toString())
    }

    fun resetSavedDebitCardsListResponse() {
        savedDebitCardsListResponse.value = NetworkResponse.Empty
    }

    /**
     * Reads from the current back stack entry's handle, not from this ViewModel's
     * SavedStateHandle. Returns null when no status has been set.
     */
    fun getPaymentStatus(navController: NavController): Int? {
        return navController.currentBackStackEntry?.savedStateHandle?.get<Int>("paymentStatus")
    }

    /**
     * Removing the key keeps the same status from being handled again the next time it is read.
     */
    fun removePaymentStatusKey(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }
}
