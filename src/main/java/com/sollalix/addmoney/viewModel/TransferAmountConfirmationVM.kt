/*
 * Drives an add-money confirmation screen. It parses the chosen gateway, amount and saved card
 * from navigation arguments, then exposes Compose state and StateFlows that the screen watches.
 * Each server call follows one path: a method sets a body on a private MutableLiveData, an init
 * collector switchMaps it to a repository call, and every NetworkResponse it emits is copied into
 * a public StateFlow, which a reset method can set back to Empty. Request info goes out once from
 * init. Pay, credit-card processing and benefit pay order go out on demand, and the last two read
 * ids and totals from paymentResponseBody, so it must hold a pay result before they are called.
 */
package com.sollalix.addmoney.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sollalix.dto.request.AddMoneyPayRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.ProcessCreditCardRequestBody
import com.sollalix.dto.response.AddMoneyRequestInfoResponseBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.addMoney.AddMoneyRepository
import com.sollalix.util.CryptoHelper
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.urlDecoderReplacer
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransferAmountConfirmationVM @Inject constructor(
    private val addMoneyRepository: AddMoneyRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    var showSuccessDialog = mutableStateOf(false)
    var showFailureDialog = mutableStateOf(false)
    var failureMessage = mutableStateOf("")

    var isLoading by mutableStateOf(false)

    var enableContinueButton by mutableStateOf(false)

    var isProcessCreditCardApiCalled by mutableStateOf(false)

    /**
     * Text that generateQRCode encodes; the screen is expected to replace it before generating.
     */
    var qrCodeText by mutableStateOf("hello example")
    /**
     * Last bitmap built by generateQRCode, kept so a failed encode returns the previous result or
     * null.
     */
    var bitmap: Bitmap? = null

    /**
     * The argument is URL-encoded JSON that is decoded and then parsed; Gson returns null for a
     * null string, so gateway can be null and every use goes through safe calls.
     */
    val gateway = Gson().fromJson<Gateway>(
        urlDecoderReplacer(savedStateHandle["gatewayResponse"]),
        Gateway::class.java
    )

    /**
     * The argument is stored as a Float and widened here, so 12.345f becomes about 12.345000267.
     * pay passes it through getFormattedPrice, while requestInfo sends the widened value
     * unchanged. A missing argument gives 0.0.
     */
    private val amount: Double = savedStateHandle.get<Float>("doubleBHDAmount")?.toDouble() ?: 0.0

    /**
     * Parsed the same way as gateway and nullable for the same reason; a null card token later
     * selects the ADD_MONEY web view type.
     */
    val cardData =
        Gson().fromJson<SavedDebitCardsListResponseBody.Card>(
            urlDecoderReplacer(
                savedStateHandle["card"]
            ),
            SavedDebitCardsListResponseBody.Card::class.java
        )

    var contentVisibilityHandling by mutableStateOf(true)

    // process benefit pay order
    var processBenefitOrderResponse =
        MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>>(value = NetworkResponse.Empty)

    /**
     * Setting a value on any of these private bodies starts a new repository call through the
     * matching switchMap in init. LiveData requires setValue on the main thread, so the trigger
     * methods must be called from there.
     */
    private val _processBenefitOrderBody = MutableLiveData<ProcessBenefitPayOrderRequestBody>()

    // pay
    var paymentResponseBodyApiState =
        MutableStateFlow<NetworkResponse<PaymentResponseBody>>(value = NetworkResponse.Empty)

    /**
     * Holds the pay result that setProcessBenefitPayOrderRequest and callProcessCreditCardApi read
     * their ids and totals from.
     */
    var paymentResponseBody = mutableStateOf<PaymentResponseBody?>(null)

    private val _addMoneyPayBody = MutableLiveData<AddMoneyPayRequestBody>()

    // request info
    var requestInfoBodyApiState =
        MutableStateFlow<NetworkResponse<AddMoneyRequestInfoResponseBody>>(value = NetworkResponse.Empty)

    var requestInfoResponse = mutableStateOf<AddMoneyRequestInfoResponseBody?>(null)

    private val _requestInfoRequestBody = MutableLiveData<AddMoneyPayRequestBody>()

    // process credit card
    var processCreditCardResponse =
        MutableStateFlow<NetworkResponse<Any>>(value = NetworkResponse.Empty)

    private val _processCreditCardRequest = MutableLiveData<ProcessCreditCardRequestBody>()

    /**
     * Starts as DEBIT and is recomputed in init from the gateway identifier.
     */
    var cardType = PaymentCardType.DEBIT

    /**
     * Prefilled with the stored CVV, or empty so the user can type one.
     */
    val cardCvv = mutableStateOf(TextFieldValue(cardData?.cvv.orEmpty()))

    init {
        // A substring match, so any identifier containing the credit-card identifier counts as
        // CREDIT.
        cardType = if (gateway?.identifier?.contains(Gateway.Companion.Identifiers.CreditCard.identifier) == true) {
            PaymentCardType.CREDIT
        } else {
            PaymentCardType.DEBIT
        }
        // The body is set before the collectors start. This works because MutableLiveData keeps
        // its latest value, and switchMap picks it up once its result is observed.
        requestInfo()
        // Each collector runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            _processBenefitOrderBody.switchMap {
                addMoneyRepository.processBenefitPayOrder(it)
            }.asFlow().collect {
                processBenefitOrderResponse.value = it
            }
        }
        viewModelScope.launch {
            _addMoneyPayBody.switchMap {
                addMoneyRepository.pay(it)
            }.asFlow().collect {
                paymentResponseBodyApiState.value = it
            }
        }
        viewModelScope.launch {
            _requestInfoRequestBody.switchMap {
                addMoneyRepository.requestInfo(it)
            }.asFlow().collect {
                requestInfoBodyApiState.value = it
            }
        }
        viewModelScope.launch {
            _processCreditCardRequest.switchMap {
                addMoneyRepository.processCreditCard(it)
            }.asFlow().collect {
                processCreditCardResponse.value = it
            }
        }
    }

    /**
     * Builds the pay body and, through the collector in init, starts the pay call.
     */
    fun pay() {
        _addMoneyPayBody.value = AddMoneyPayRequestBody(
            amount = amount.getFormattedPrice().toDoubleOrNull() ?: 0.0,
            gateway = gateway?.identifier.orEmpty(),
            cardToken = cardData?.cardToken,
            cvv = if (cardCvv.value.text.isEmpty()) {
                // An empty CVV is sent as null rather than as an encrypted empty string.
                null
            } else {
                CryptoHelper.encrypt(cardCvv.value.text)
            }
        )
        // Marks that the credit-card processing step has not yet run for this payment;
        // callProcessCreditCardApi sets it back to true.
        isProcessCreditCardApiCalled = false
    }

    /**
     * Uses the pay body type without a CVV and with the unformatted amount.
     */
    private fun requestInfo() {
        _requestInfoRequestBody.value = AddMoneyPayRequestBody(
            amount = amount,
            gateway = gateway?.identifier.orEmpty(),
            cardToken = cardData?.cardToken
        )
    }

    /**
     * Clearing to Empty matters because StateFlow drops a value equal to its current one. Without
     * the reset, an identical later result would not reach the screen again.
     */
    fun resetPayResponse() {
        paymentResponseBodyApiState.value = NetworkResponse.Empty
    }

    fun resetRequestInfoResponse() {
        requestInfoBodyApiState.value = NetworkResponse.Empty
    }

    /**
     * If paymentResponseBody is still null, amount and orderId are sent as null. The transaction
     * is sent whole as a JSON string in paymentToken.
     */
    fun setProcessBenefitPayOrderRequest(benefitPayTransaction: BenefitPayTransaction) {
        _processBenefitOrderBody.value = ProcessBenefitPayOrderRequestBody(
            amount = paymentResponseBody.value?.totalAmount,
            orderId = paymentResponseBody.value?.benefitPayGatewayData?.referenceId,
            paymentToken = Gson().toJson(benefitPayTransaction)
        )
    }

    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    /**
     * Builds a 200 by 200 RGB_565 image, black where the QR bit matrix is set and white elsewhere.
     */
    fun generateQRCode(): Bitmap? {
        val writer = QRCodeWriter()
        try {
            val bitMatrix = writer.encode(qrCodeText, BarcodeFormat.QR_CODE, 200, 200)
            bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565)
            for (x in 0 until 200) {
                for (y in 0 until 200) {
                    bitmap?.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: Exception) {
            // If encoding fails, the exception is only printed and the earlier bitmap or null is
            // returned.
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Reads an Int result that another destination left in the current back stack entry's saved
     * state; returns null when absent.
     */
    fun getPaymentStatus(navController: NavController): Int? {
        return navController.currentBackStackEntry?.savedStateHandle?.get("paymentStatus")
    }

    /**
     * Removing the key keeps the same payment status from being handled twice.
     */
    fun removePaymentStatusKey(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }

    /**
     * Logs the failure reason. The phone number and email are set as user properties only as
     * SHA-256 hashes, and each is skipped when empty.
     */
    fun logFailedEventsAndUserProperties(reason: String) {
        val params = Bundle()
        params.putString("reason", reason)
        StcEvents.logEvent("failed_credit_money", params, "cw4k5x")
        val phone = PreferencesUtil.getStringValue("USER_MSISDN")
        if (!phone.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(phone))
        }
        val email = PreferencesUtil.getStringValue("USER_EMAIL")
        if (!email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(email))
        }
    }

    /**
     * Logs the gateway identifier as the payment method, sets the same hashed properties, and
     * stamps the current time as the last credit date using the server date format.
     */
    fun logSuccessEventsAndUserProperties() {
        val params = Bundle()
        params.putString("Payment_method", gateway?.identifier)
        StcEvents.logEvent("credited_money_to_account", params, "w3wnqc")
        val phone = PreferencesUtil.getStringValue("USER_MSISDN")
        if (!phone.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(phone))
        }
        val email = PreferencesUtil.getStringValue("USER_EMAIL")
        if (!email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(email))
        }
        StcEvents.setUserProperty(UserProperties.last_money_credit_date, getDateTimeFormatFromServer().format(
            Date()
        ))
    }

    // Expiry typed on the confirmation screen for a saved credit card without a stored CVV; the
    // two messages stay null while nothing is wrong with the entries.
    val cardExpiry = mutableStateOf("")
    /**
     * Null while the expiry entry is valid; a message otherwise.
     */
    val errorMsgOfExpiryDate = mutableStateOf<String?>(null)
    /**
     * Null while the CVV entry is valid; a message otherwise.
     */
    val errorMsgOfCvvFiled = mutableStateOf<String?>(null)

    fun onExpirationDateChange(date: String) {
        cardExpiry.value = date
    }

    /**
     * Sum of the fees of the request info, formatted as a price.
     */
    fun fee(): String = requestInfoResponse.value?.feeInfo?.sumOf { it?.amount ?: 0.0 }.getFormattedPrice()

    /**
     * For credit cards, a stored CVV is enough; otherwise the typed CVV must be exactly three
     * characters, so "12" gives false and "123" gives true. Debit cards always enable the button.
     */
    fun isPayButtonEnabled(): Boolean {
        if (cardType == PaymentCardType.CREDIT) {
            return !cardData?.cvv.isNullOrEmpty() || cardCvv.value.text.length == 3
        }
        return true
    }

    /**
     * Takes the session, order and transaction ids from the credit-card data of the pay result.
     * The total is formatted and reparsed, so a value getFormattedPrice cannot produce as a number
     * becomes null.
     */
    fun callProcessCreditCardApi() {
        _processCreditCardRequest.value = ProcessCreditCardRequestBody(
            cardSessionId = paymentResponseBody.value?.creditCardGatewayData?.cardSessionId,
            orderId = paymentResponseBody.value?.creditCardGatewayData?.orderId,
            transactionId = paymentResponseBody.value?.creditCardGatewayData?.transactionId,
            totalAmount = paymentResponseBody.value?.totalAmount.getFormattedPrice().toDoubleOrNull()
        )
        isProcessCreditCardApiCalled = true
    }

    /**
     * Order of checks matters. With no saved card token the result is ADD_MONEY whatever the
     * gateway. Credit is tested before debit, so an identifier containing both yields
     * SAVED_CREDIT_CARD.
     */
    fun webViewPaymentType(): WebViewPaymentType {
        return when {
            cardData?.cardToken == null -> WebViewPaymentType.ADD_MONEY
            gateway?.identifier?.contains(Gateway.Companion.Identifiers.CreditCard.identifier) == true -> {
                WebViewPaymentType.SAVED_CREDIT_CARD
            }
            gateway?.identifier?.contains(Gateway.Companion.Identifiers.DebitCard.identifier) == true -> {
                WebViewPaymentType.SAVED_DEBIT_CARD
            }
            else -> WebViewPaymentType.OTHER
        }
    }
}

/**
 * Lets a nullable string be decoded with receiver syntax by delegating to the imported top-level
 * urlDecoderReplacer.
 */
private fun String?.urlDecoderReplacer(): String? = urlDecoderReplacer(this)
