/*
 * Drives the review step of an international transfer, from the priced summary through payment to
 * event logging. The send-money model is read from the navigation arguments at construction, and
 * its offer ids are gathered. A summary request is then issued straight away. Each server call
 * follows one pattern: a public method sets a private LiveData request body, switchMap turns it
 * into a repository call, and the collected responses are copied into a public MutableStateFlow
 * that the screen resets to Empty once handled. Payment needs the tentative transaction id from a
 * successful summary, and the BenefitPay order reads the payment result held in
 * remittancePayResponseBody.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import android.os.Bundle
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
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.RemittancePayRequestBody
import com.sollalix.dto.request.RemittanceSummaryRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.RemittanceSummaryResponseBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.urlDecoderReplacer
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RemittanceReviewTransactionVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
    private val remittanceRepository: RemittanceRepository,
    private val marketPlaceRepository: MarketPlaceRepository,
    private val gatewaysRepository: GatewaysRepository,
) : AndroidViewModel(mApplication) {
    /**
     * Neither this flag nor notEnoughBalance is read or written in this class, so the screen owns
     * both.
     */
    var enableContinueButton by mutableStateOf(true)
    var notEnoughBalance = mutableStateOf(false)
    /**
     * Parsed once at construction from the URL-encoded JSON argument "remittanceSendMoneyObject",
     * so every later read in this class sees that snapshot unless the screen replaces the value.
     */
    var remittanceSendMoneyObject: MutableState<RemittanceSendMoneyModel> = mutableStateOf(
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle["remittanceSendMoneyObject"]),
            RemittanceSendMoneyModel::class.java,
        ),
    )
    /**
     * Set true when the summary request is issued and cleared only when a Success summary arrives,
     * so Loading or error responses leave it on.
     */
    var reviewTransactionShowLoader = MutableStateFlow(false)
    /**
     * Holds the latest payment response until resetRemittancePayApiResponse puts Empty back, which
     * lets the screen act on each result once.
     */
    var remittancePayApiResponse =
        MutableStateFlow<NetworkResponse<PaymentResponseBody>>(NetworkResponse.Empty)
    /**
     * Assigning a new body here makes switchMap start a fresh remittancePay call and drop the
     * previous source.
     */
    private val _remittancePayRequestBody = MutableLiveData<RemittancePayRequestBody>()
    var remittancePayResponseBody = mutableStateOf<PaymentResponseBody?>(null)

    var remittanceSummaryApiResponse =
        MutableStateFlow<NetworkResponse<RemittanceSummaryResponseBody>>(NetworkResponse.Empty)
    private val _remittanceSummaryRequestBody = MutableLiveData<RemittanceSummaryRequestBody>()
    var remittanceSummaryResponseBody = mutableStateOf<RemittanceSummaryResponseBody?>(null)
    /**
     * Neither isSuccessfulPaymentResponse nor failureDialogMessage is touched in this class.
     */
    var isSuccessfulPaymentResponse = mutableStateOf(false)
    var failureDialogMessage = mutableStateOf<String?>(null)
    /**
     * Tracks whether the payment call is in flight: true only while the collected response is
     * Loading.
     */
    var isPaymentCalled = mutableStateOf(false)
    var listOfGateways = mutableListOf<Gateway>()
    /**
     * The cast requires limitsData and its gateways to be present, because casting null to the
     * non-null MutableList type throws during construction.
     */
    private var gateways: MutableList<Gateway> =
        remittanceSendMoneyObject.value.limitsData?.gateways as MutableList<Gateway>
    var gatewayIdentifier = mutableStateOf("")
    var selectedDebitCardToken by mutableStateOf<String?>(null)
    /**
     * Stays -1 until a Success summary arrives, then holds the server id, or 0 if the body lacks
     * one.
     */
    private var tentativeTransactionId = mutableStateOf(-1)

    // Offer
    private val specialOfferRateId = mutableListOf<Int?>()
    /**
     * Receives both the rate offer id and the fee offer id, so it can hold up to two entries while
     * the other two lists hold at most one.
     */
    private val offerId = mutableListOf<Int?>()
    private val promoId = mutableListOf<Int?>()

    var processBenefitOrderResponse: MutableStateFlow<NetworkResponse<ProcessBenefitPayOrderResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _processBenefitOrderBody = MutableLiveData<ProcessBenefitPayOrderRequestBody>()
    private val _savedDebitCardsListRequest = MutableLiveData<GetSavedCardsRequestBody>()
    var savedDebitCardsListResponse =
        MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>>(NetworkResponse.Empty)

    /**
     * The offer lists must be filled before fetchRemittanceSummaryApi runs, because that call
     * reads them to build the request.
     */
    init {
        specialOfferRateId.clear()
        offerId.clear()
        promoId.clear()

        Timber.tag("remittanceSendMoneyObject").d(remittanceSendMoneyObject.value.toString())

        // A present offer whose id is null still adds a null entry, and filterNotNull drops it
        // when the summary request is built.
        remittanceSendMoneyObject.value.remittanceRateOfferObject?.let { remittanceRateOfferObject: Fee? ->
            offerId.add(
                remittanceRateOfferObject?.id,
            )
        }
        remittanceSendMoneyObject.value.remittanceSpecialRateOfferObject?.let { remittanceSpecialRateOfferObject: Fee? ->
            specialOfferRateId.add(
                remittanceSpecialRateOfferObject?.id,
            )
        }
        remittanceSendMoneyObject.value.remittanceFeeOfferObject?.let { remittanceFeeOfferObject: Fee? ->
            offerId.add(
                remittanceFeeOfferObject?.id,
            )
        }
        remittanceSendMoneyObject.value.remittancePromoOfferObject?.let { remittancePromoOfferObject: Fee? ->
            promoId.add(
                remittancePromoOfferObject?.id,
            )
        }

        // Runs on creation, so the screen gets a summary without asking for one.
        fetchRemittanceSummaryApi()

        viewModelScope.launch {
            // When the screen sets a new body, switchMap swaps in a new repository call and the
            // old call's later emissions are no longer collected.
            _remittancePayRequestBody.switchMap { requestBody ->
                remittanceRepository.remittancePay(requestBody)
            }.asFlow().collect { response ->

                isPaymentCalled.value = response is NetworkResponse.Loading
                remittancePayApiResponse.value = response
            }
        }

        viewModelScope.launch {
            _remittanceSummaryRequestBody.switchMap { requestBody ->
                remittanceRepository.remittanceSummaryApi(requestBody)
            }.asFlow().collect { response ->
                remittanceSummaryApiResponse.value = response

                // Only Success updates the body, the id and the loader; Loading and error
                // responses are only mirrored into remittanceSummaryApiResponse.
                when (response) {
                    is NetworkResponse.Success -> {
                        remittanceSummaryResponseBody.value = response.body
                        tentativeTransactionId.value = response.body?.tentativeTransactionId ?: 0
                        reviewTransactionShowLoader.value = false
                    }
                    else -> Unit
                }
            }
        }
        viewModelScope.launch {
            _processBenefitOrderBody.switchMap { requestBody ->
                marketPlaceRepository.processBenefitPayOrder(requestBody)
            }.asFlow().collect { response ->
                processBenefitOrderResponse.value = response
            }
        }

        // Copies the gateways list into the public listOfGateways.
        gateways.forEach {
            listOfGateways.add(it)
        }

        viewModelScope.launch {
            _savedDebitCardsListRequest.switchMap { requestBody ->
                gatewaysRepository.savedDebitCardsList(requestBody)
            }.asFlow().collect { response ->
                savedDebitCardsListResponse.value = response
            }
        }
    }

    /**
     * Uses the tentative id from the summary, so it sends -1 if called before a Success summary;
     * the card token is null when no saved card was chosen.
     */
    fun remittancePayApi(otp: String) {
        _remittancePayRequestBody.value = RemittancePayRequestBody(
            tentativeTransactionId.value.toInt(),
            gatewayIdentifier.value,
            otp,
            selectedDebitCardToken,
        )
    }

    fun resetRemittancePayApiResponse() {
        remittancePayApiResponse.value = NetworkResponse.Empty
    }

    private fun fetchRemittanceSummaryApi() {
        reviewTransactionShowLoader.value = true

        // Missing selections are sent as 0 or "" rather than null. The three id lists are passed
        // filled in init, without their null ids.
        _remittanceSummaryRequestBody.value = RemittanceSummaryRequestBody(
            remittanceSendMoneyObject.value.doubleBHDAmount,
            remittanceSendMoneyObject.value.selectedBeneficiaryAccount?.id ?: 0,
            remittanceSendMoneyObject.value.promoCode ?: "",
            Purpose(
                remittanceSendMoneyObject.value.selectedPurpose?.id ?: "",
                remittanceSendMoneyObject.value.selectedPurpose?.name ?: "",
            ),
            SourceOfIncome(
                remittanceSendMoneyObject.value.selectedIncomeSource?.id ?: 0,
                remittanceSendMoneyObject.value.selectedIncomeSource?.name ?: "",
            ),
            offerId.filterNotNull(),
            promoId.filterNotNull(),
            specialOfferRateId.filterNotNull(),
            remittanceSendMoneyObject.value.serviceProviderId,
        )
    }

    fun resetRemittanceSummaryApiResponse() {
        remittanceSummaryApiResponse.value = NetworkResponse.Empty
    }

    /**
     * True when the offered fee differs from the transfer fee, for example 0.5 against 1.0. A
     * missing summary compares null with null and gives false.
     */
    fun isRemittanceFeeOfferAvailable(): Boolean {
        return remittanceSummaryResponseBody.value?.offerFeeAmount != remittanceSummaryResponseBody.value?.transferFee
    }

    /**
     * Same test for the exchange rate: the offered foreign amount against
     * rate.foreignCurrencyAmount, false when both are equal or both are null.
     */
    fun isRemittanceRateOfferAvailable(): Boolean {
        return remittanceSummaryResponseBody.value?.offerRateAmount != remittanceSummaryResponseBody.value?.rate?.foreignCurrencyAmount
    }

    /**
     * Amount and order reference come from the stored payment result, and the BenefitPay
     * transaction is sent as its Gson JSON string in paymentToken.
     */
    fun setProcessBenefitPayOrderRequest(benefitPayTransaction: BenefitPayTransaction) {
        _processBenefitOrderBody.value = ProcessBenefitPayOrderRequestBody(
            amount = remittancePayResponseBody.value?.totalAmount,
            orderId = remittancePayResponseBody.value?.benefitPayGatewayData?.referenceId,
            paymentToken = Gson().toJson(benefitPayTransaction),
        )
    }

    fun resetProcessBenefitPayOrderResponse() {
        processBenefitOrderResponse.value = NetworkResponse.Empty
    }

    /**
     * Nullable values go through toString, so a missing summary field is logged as the text "null"
     * rather than being left out.
     */
    fun logSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("order_id", remittanceSummaryResponseBody.value?.tentativeTransactionId.toString())
            putString("revenue", remittanceSummaryResponseBody.value?.totalAmountSent.toString())
            putString("fee", remittanceSummaryResponseBody.value?.offerFeeAmount.toString())
            putString("tax", remittanceSummaryResponseBody.value?.offerVatAmount.toString())
            putString("country", remittanceSummaryResponseBody.value?.beneficiary?.country?.name)
            putString("transfer_mode", remittanceSummaryResponseBody.value?.beneficiary?.deliveryType?.name)
        }
        StcEvents.logEvent("transferred_internationally", bundle, "td9f8u")

        // The phone number and email are stored only as SHA-256 hashes, and only when the
        // preference exists and is non-empty.
        PreferencesUtil.getStringValue("USER_MSISDN")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(it))
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
            }
        }
        // Both date properties are stamped with the same current time in the server date format.
        StcEvents.setUserProperty(UserProperties.last_transaction_date, getDateTimeFormatFromServer().format(Date()))
        StcEvents.setUserProperty(UserProperties.last_IR_transfer_date, getDateTimeFormatFromServer().format(Date()))
    }

    /**
     * Unlike the success event, this bundle has no country or transfer mode, and no date
     * properties are updated.
     */
    fun logFailedEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("order_id", remittanceSummaryResponseBody.value?.tentativeTransactionId.toString())
            putString("revenue", remittanceSummaryResponseBody.value?.totalAmountSent.toString())
            putString("fee", remittanceSummaryResponseBody.value?.offerFeeAmount.toString())
            putString("tax", remittanceSummaryResponseBody.value?.offerVatAmount.toString())
        }
        StcEvents.logEvent("failed_international_money_transfer", bundle, "ne8c4p")

        PreferencesUtil.getStringValue("USER_MSISDN")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(it))
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
            }
        }
    }

    fun fetchSavedDebitCardsList() {
        // Asks only for debit cards, sending the DEBIT type value as a string.
        _savedDebitCardsListRequest.value = GetSavedCardsRequestBody(
            PaymentCardType.DEBIT.value.toString(),
        )
    }

    fun resetSavedDebitCardsListResponse() {
        savedDebitCardsListResponse.value = NetworkResponse.Empty
    }

    /**
     * Reads a result another destination left on the current back stack entry, and returns null
     * when none was set.
     */
    fun getPaymentStatus(navController: NavController): Int? {
        return navController.currentBackStackEntry?.savedStateHandle?.get<Int>("paymentStatus")
    }

    /**
     * Removing the key after reading it keeps a later getPaymentStatus from seeing the same result
     * again.
     */
    fun removePaymentStatusKey(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("paymentStatus")
    }

    /**
     * A missing balance counts as 0.0, so a total of 10.0 with no balance gives 10.0 <= 0.0, which
     * is false; only a total of 0 or less passes then.
     */
    fun hasEnoughBalance(): Boolean = remittanceSendMoneyObject.value.totalToPay <= (BalanceResponseBody.getBalance()?.toDouble() ?: 0.0)
}
