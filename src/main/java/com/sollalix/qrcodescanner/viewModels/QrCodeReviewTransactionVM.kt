/*
 * Backs a screen that reviews a scanned QR payment. In init, navigation arguments are read from
 * the SavedStateHandle: two URL-encoded JSON objects and three plain strings. It then starts two
 * request pipelines in which assigning a request body to a private LiveData makes switchMap call a
 * repository, and each emitted result is copied into a public StateFlow for the UI.
 * setProcessBenefitPayOrderRequest reads paymentResponseBody, so that field should hold the pay
 * result before it is called.
 */
package com.sollalix.qrcodescanner.viewModels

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
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.QrPayRequestBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.CheckQrResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepository
import com.sollalix.util.asFlow

import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QrCodeReviewTransactionVM @Inject constructor(
    private val qrCodeScannerRepository: QrCodeScannerRepository,
    private val marketPlaceRepository: MarketPlaceRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    var enableContinueButton by mutableStateOf(true)

    var showSuccessDialog = mutableStateOf(false)

    var failureDialogMessage = mutableStateOf<String?>(null)

    var checkQrResponseBody: CheckQrResponseBody?

    var service: Service?

    var qrString: MutableState<String?>

    var identifier: MutableState<String?>

    var savedDebitCardToken: MutableState<String?>

    /**
     * Starts as Empty; resetPayResponse puts it back to Empty, so the UI can tell a handled result
     * from a new one.
     */
    var payApiResponse = MutableStateFlow<NetworkResponse<PaymentResponseBody>>(NetworkResponse.Empty)

    /**
     * Every new value assigned here starts a fresh qrCodeScannerPay call through the switchMap in
     * init.
     */
    private val _payApiRequestBody = MutableLiveData<QrPayRequestBody>()

    var paymentResponseBody by mutableStateOf<PaymentResponseBody?>(null)

    var processBenefitOrderResponse = MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>>(NetworkResponse.Empty)

    private val _processBenefitOrderBody = MutableLiveData<ProcessBenefitPayOrderRequestBody>()

    fun setProcessBenefitPayOrderRequest(
        benefitPayTransaction: BenefitPayTransaction,
    ) {
        // Amount and reference id come from the stored pay response, and each is sent as null if
        // that response or its gateway data is missing. The transaction is sent as a JSON string.
        _processBenefitOrderBody.value =
            ProcessBenefitPayOrderRequestBody(
                paymentResponseBody?.totalAmount,
                paymentResponseBody?.benefitPayGatewayData?.referenceId,
                Gson().toJson(benefitPayTransaction),
            )
    }

    /**
     * Lets the UI clear a handled result so that it is not acted on twice.
     */
    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    init {

        // The argument is URL-decoded as UTF-8 and then parsed by Gson into the DTO; service below
        // is read the same way.
        checkQrResponseBody = Gson().fromJson(
            URLDecoder.decode(
               savedStateHandle.get<String>("CheckQrResponseBody"),
                "UTF-8",
            ),
            CheckQrResponseBody::class.java,
        )

        service = Gson().fromJson(
            URLDecoder.decode(
               savedStateHandle.get<String>("service"),
                "UTF-8",
            ),
            Service::class.java,
        )

        // Wrapped in mutable state so the UI can change these values before pay() reads them.
        qrString = mutableStateOf(savedStateHandle.get<String>("qrString"))

        identifier = mutableStateOf(savedStateHandle.get<String>("identifier"))

        savedDebitCardToken = mutableStateOf(savedStateHandle.get<String>("savedDebitCardToken"))

        viewModelScope.launch {
            // switchMap observes only the source built for the latest request body, so results
            // from an older source stop being collected.
            _payApiRequestBody.switchMap { requestBody ->
                qrCodeScannerRepository.qrCodeScannerPay(
                    requestBody,
                )
            }.asFlow().collect {
                payApiResponse.value = it
            }
        }

        viewModelScope.launch {
            _processBenefitOrderBody.switchMap { requestBody ->
                marketPlaceRepository.processBenefitPayOrder(requestBody)
            }.asFlow().collect {
                processBenefitOrderResponse.value = it
            }
        }
    }

    fun pay() {
        // Builds the body from the current values of the three states; assigning it fires the pay
        // pipeline.
        _payApiRequestBody.value =
            QrPayRequestBody(identifier.value, qrString.value, savedDebitCardToken.value)
    }

    fun resetPayResponse() {
        payApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Returns null when there is no current entry or the "paymentStatus" key is unset.
     */
    fun getPaymentStatus(navController: NavController) =
        navController.currentBackStackEntry?.savedStateHandle?.get<Int>(
            "paymentStatus",
        )

    /**
     * After this, getPaymentStatus returns null until the key is set again.
     */
    fun removePaymentStatusKey(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }
}
