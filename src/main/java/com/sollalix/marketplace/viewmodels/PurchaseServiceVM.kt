/*
 * Drives the purchase of a marketplace service. It rebuilds the chosen service and denomination
 * from navigation arguments, turns the user's choices into payment requests and exposes the
 * network results to the UI. Each request kind follows the same path: a method writes a request
 * body into a private LiveData, a coroutine started in init switchMaps it to a repository call,
 * and each emitted NetworkResponse is copied into a public StateFlow. A matching reset method puts
 * that flow back to Empty. The BenefitPay order step reads paymentResponseBody, so that field has
 * to be set from an earlier pay result before the step is called.
 */
package com.sollalix.marketplace.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.gson.Gson
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.PaymentServicesPayRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.asFlow
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PurchaseServiceVM
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    marketPlaceRepository: MarketPlaceRepository,
    gatewaysRepository: GatewaysRepository,
    mApplication: Application,
) : AndroidViewModel(mApplication) {
    // The navigation argument holds URL-encoded JSON, so it is decoded first and then parsed by
    // Gson into the denomination.
    var denomination: Service.Denomination? =
        Gson().fromJson(
            URLDecoder.decode(savedStateHandle.get<String>("denomination"), "UTF-8"),
            Service.Denomination::class.java,
        )
    var service: Service? =
        Gson().fromJson(
            URLDecoder.decode(savedStateHandle.get<String>("service"), "UTF-8"),
            Service::class.java,
        )
    var enableContinueButton by mutableStateOf(true)

    var notEnoughBalance = mutableStateOf(false)
    var showSuccessDialog = mutableStateOf(false)

    var failureDialogMessage: MutableState<String?> =
        mutableStateOf(null)

    // Stays empty until a gateway is chosen, and pay sends whatever value it holds at that moment.
    var selectedGatewayIdentifier by mutableStateOf("")
    // Remains null when no saved card is selected, and pay then sends a null card token.
    var selectedDebitCardToken by mutableStateOf<String?>(null)

    var payApiResponse = MutableStateFlow<NetworkResponse<PaymentResponseBody>>(NetworkResponse.Empty)
    private val _payApiRequestBody = MutableLiveData<PaymentServicesPayRequestBody>()

    var paymentResponseBody: PaymentResponseBody? by mutableStateOf(null)

    var processBenefitOrderResponse = MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>>(NetworkResponse.Empty)
    private val _processBenefitOrderBody = MutableLiveData<ProcessBenefitPayOrderRequestBody>()

    private val _savedDebitCardsListRequest = MutableLiveData<GetSavedCardsRequestBody>()

    var savedDebitCardsListResponse = MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>>(NetworkResponse.Empty)

    // The three collectors run in viewModelScope, so they stop when the ViewModel is cleared.
    // Because of switchMap, only the repository LiveData for the newest request body is observed,
    // so a new request replaces the results of the one before it.
    init {
        with(viewModelScope) {
            launch {
                _payApiRequestBody
                    .switchMap {
                        marketPlaceRepository.marketplaceServicePayApi(it)
                    }.asFlow()
                    .collect {
                        payApiResponse.value = it
                    }
            }

            launch {
                _processBenefitOrderBody
                    .switchMap {
                        marketPlaceRepository.processBenefitPayOrder(it)
                    }.asFlow()
                    .collect {
                        processBenefitOrderResponse.value = it
                    }
            }

            launch {
                _savedDebitCardsListRequest
                    .switchMap {
                        gatewaysRepository.savedDebitCardsList(it)
                    }.asFlow()
                    .collect {
                        savedDebitCardsListResponse.value = it
                    }
            }
        }
    }

    // Amount comes from totalAmount and orderId from the BenefitPay gateway reference, both read
    // from the stored pay response. The transaction is sent as a JSON string in paymentToken. If
    // no pay response has been stored, amount and orderId are sent as null.
    fun setProcessBenefitPayOrderRequest(benefitPayTransaction: BenefitPayTransaction) {
        _processBenefitOrderBody.value =
            ProcessBenefitPayOrderRequestBody(
                amount = paymentResponseBody?.totalAmount,
                orderId = paymentResponseBody?.benefitPayGatewayData?.referenceId,
                paymentToken = Gson().toJson(benefitPayTransaction),
            )
    }

    // Returning to Empty lets the UI tell a fresh result apart from one it has already handled.
    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    fun pay() {
        _payApiRequestBody.value =
            PaymentServicesPayRequestBody(
                amount = denomination?.amount,
                gateway = selectedGatewayIdentifier,
                serviceIdentifier = service?.identifier,
                cardToken = selectedDebitCardToken,
            )
    }

    fun resetPayResponse() {
        payApiResponse.value = NetworkResponse.Empty
    }

    // With displayName "Card" and receiveAmount 5, the title is "Card 5". A null part is written
    // as the text "null" by the string template.
    fun successDialogTitle(): String = "${service?.displayName} ${denomination?.receiveAmount}"

    fun fetchSavedDebitCardsList() {
        // Asks only for cards of the DEBIT type, sending that type's value as a string.
        _savedDebitCardsListRequest.value = GetSavedCardsRequestBody(PaymentCardType.DEBIT.value.toString())
    }

    fun resetSavedDebitCardsListResponse() {
        savedDebitCardsListResponse.value = NetworkResponse.Empty
    }

    // Reads the Int another screen stored under "paymentStatus" on the current back stack entry,
    // or null if none is there.
    fun getPaymentStatus(navController: NavController): Int? = navController.currentBackStackEntry?.savedStateHandle?.get("paymentStatus")

    // Removing the key stops the same status from being read again later.
    fun removePaymentStatusKey(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }

    // A missing amount counts as 0.0. Because the check uses <=, an amount of 10.0 passes with a
    // balance of exactly 10.0 but fails with 9.99.
    fun hasEnoughBalance(): Boolean {
        return (denomination?.amount ?: 0.0) <= BalanceResponseBody.getBalance()!!.toDouble()
    }
}
