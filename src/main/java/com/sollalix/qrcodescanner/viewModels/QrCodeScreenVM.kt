/*
 * Holds the state behind a QR payment screen and runs three network calls through one pattern. A
 * public method puts a request body into a private LiveData, switchMap turns each new body into a
 * repository call, and a coroutine started in init copies every result into a public StateFlow.
 * Each StateFlow starts as NetworkResponse.Empty, and a matching reset method puts it back to
 * Empty once the result is handled. The service lookup is requested from init, while the QR check
 * and saved-card calls wait for the screen. Two helpers read and clear a payment status left on
 * the navigation back stack.
 */
package com.sollalix.qrcodescanner.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.sollalix.dto.request.CheckQrRequestBody
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.CheckQrResponseBody
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepository
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QrCodeScreenVM @Inject constructor(
    private val qrCodeScannerRepository: QrCodeScannerRepository,
    private val marketPlaceRepository: MarketPlaceRepository,
    private val gatewaysRepository: GatewaysRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    /** Get QR Code Service Api */

    private val _paymentServiceApiRequestBody = MutableLiveData<ServiceRequestBody>()
    var paymentServiceApiResponse: MutableStateFlow<NetworkResponse<Service>> =
        MutableStateFlow(NetworkResponse.Empty)
    var paymentServiceApiResponseBody: MutableState<Service?> = mutableStateOf(null)

    /** Check QR Code Api */

    private val _checkQrCodePaymentApiRequestBody = MutableLiveData<CheckQrRequestBody>()
    var checkQrCodePaymentApiResponse =
        MutableStateFlow<NetworkResponse<CheckQrResponseBody>>(NetworkResponse.Empty)
    var checkQrCodePaymentApiResponseBody: MutableState<CheckQrResponseBody?> = mutableStateOf(null)

    /** Get SavedDebitCards List Api */

    private val _savedDebitCardsListRequest = MutableLiveData<GetSavedCardsRequestBody>()
    var savedDebitCardsListResponse: MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Screen values are held as Compose MutableState, so composables that read them recompose when
     * they change.
     */
    var isScanned = mutableStateOf(false)
    var qrString = mutableStateOf("")
    var identifier = mutableStateOf("")
    var savedDebitCardToken: MutableState<String?> = mutableStateOf(null)
    var failureDialogMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * fetchPaymentServiceApi sets its body before the collector starts; this works because
     * LiveData keeps its latest value and delivers it to an observer attached later.
     */
    init {
        fetchPaymentServiceApi()

        viewModelScope.launch {
            // Each new request body replaces the previous repository source, so only results for
            // the latest body reach the StateFlow. The collector runs until viewModelScope is
            // cleared.
            _paymentServiceApiRequestBody.switchMap { request ->
                marketPlaceRepository.serviceApiForPayments(request)
            }.asFlow()
                .collect {
                    paymentServiceApiResponse.value = it
                }
        }

        viewModelScope.launch {
            _checkQrCodePaymentApiRequestBody.switchMap { request ->
                qrCodeScannerRepository.checkQrCodeScannerApi(request)
            }.asFlow()
                .collect {
                    checkQrCodePaymentApiResponse.value = it
                }
        }

        viewModelScope.launch {
            _savedDebitCardsListRequest.switchMap { request ->
                gatewaysRepository.savedDebitCardsList(request)
            }.asFlow()
                .collect {
                    savedDebitCardsListResponse.value = it
                }
        }
    }

    /**
     * Get QR Code Service Api
     */

    private fun fetchPaymentServiceApi() {
        // The first argument is null and the identifier is the QR scanner service, so the lookup
        // is scoped to this screen.
        _paymentServiceApiRequestBody.value =
            ServiceRequestBody(
                null,
                ServiceIdentifiers.QRScanner.value
            )
    }

    fun resetPaymentServiceApiResponse() {
        paymentServiceApiResponse.value = NetworkResponse.Empty
    }

    /**
     *  Check QR Code Api
     */

    fun checkQrCodeApi() {
        // qrString is read at call time, so the scanned text must be stored before this runs. Each
        // call sets a new body and starts a new check.
        _checkQrCodePaymentApiRequestBody.value =
            CheckQrRequestBody(
                qrString.value
            )
    }

    /**
     * This also sets isScanned back to false, so the scan flag restarts together with the
     * response.
     */
    fun resetQrCodeApiResponse() {
        checkQrCodePaymentApiResponse.value = NetworkResponse.Empty
        isScanned.value = false
    }

    /**
     *  Get SavedDebitCards List Api
     */

    fun fetchSavedDebitCardsList() {
        // Only debit cards are requested, with the enum's value sent as a string.
        _savedDebitCardsListRequest.value =
            GetSavedCardsRequestBody(
                type = PaymentCardType.DEBIT.value.toString()
            )
    }

    fun resetSavedDebitCardsListResponse() {
        savedDebitCardsListResponse.value = NetworkResponse.Empty
    }

    /**
     * GetPaymentStatus
     */
    fun getPaymentStatus(navController: NavController): Int? {
        // Returns null when there is no current back stack entry or no Int is saved under
        // paymentStatus.
        return navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<Int>("paymentStatus")
    }

    /**
     * Removing the key after it is handled makes later getPaymentStatus calls return null until a
     * new status is saved.
     */
    fun removePaymentStatusKey(navController: NavController) {
        navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.remove<Int>("paymentStatus")
    }
}
