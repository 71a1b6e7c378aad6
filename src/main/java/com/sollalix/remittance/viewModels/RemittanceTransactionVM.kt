/*
 * Drives a money-transfer flow and a paged transaction history from one view model. Calling
 * fetchRemittanceServiceApi pushes a request into a LiveData that is switch-mapped to the
 * repository. A successful limits response triggers fetchRemittanceRate, and a successful rate
 * response then runs setCorridorObject, so the order is limits, then rate, then corridor and
 * resend values. Raw network status is mirrored into StateFlows and parsed bodies into Compose
 * states. The history list is loaded page by page through a paginator built in init, whose
 * callbacks write a single Compose-backed ScreenState.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.commonObjects.DeliveryType
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.request.RemittanceRateRequestBody
import com.sollalix.dto.request.RemittanceTransactionRequestBody
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.Country
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.RemittanceApiService
import com.sollalix.remittance.data.LimitsDataItem
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.util.DefaultPaginatorForRemittance
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The repository is only used inside init to build the two response pipelines, so it is not kept
 * as a property; the API service is kept for the paginator's page requests.
 */
class RemittanceTransactionVM @Inject constructor(
    private val mApplication: Application,
    remittanceRepository: RemittanceRepository,
    private val remittanceApiService: RemittanceApiService
) : AndroidViewModel(mApplication) {

    // ************************************************* REMITTANCE RATE FETCH API RELATED CODE
    // *******************
    var remittanceRateResponse: MutableStateFlow<NetworkResponse<RemittanceResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Each value set here starts a new rate request through the switchMap in init; nothing else
     * reads it.
     */
    private val _remittanceRateRequestBody: MutableLiveData<RemittanceRateRequestBody> =
        MutableLiveData()

    // **************************************** REMITTANCE RATE API RESPONSE BODY DATA
    // ***********************************************//
    var remittanceRateResponseBody: MutableState<RemittanceResponseBody?> = mutableStateOf(null)

    // ************************************ REMITTANCE CORRIDOR OBJECT WITH RESPECT TO
    // CURRENCY CODE ***************************************//
    var corridor: MutableState<RemittanceResponseBody.Corridor?> = mutableStateOf(null)

    // ************************************* RE-SEND MONEY OBJECT FROM TRANSACTION HISTORY
    // ****************************//
    var transactionResendObject: MutableState<RemittanceTransactionResponseBody.TransactionResponseData?> =
        mutableStateOf(null)

    // ************************************* REMITTANCE SERVICE API RESPONSE BODY DATA
    // *************************************//
    var remittanceServiceApiResponse: MutableStateFlow<NetworkResponse<RemittanceServiceResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Same trigger pattern as the rate request body, but for the service limits call; its payload
     * is always a fresh BaseRequest.
     */
    private val _remittanceServiceApiRequestBody: MutableLiveData<BaseRequest> = MutableLiveData()
    var remittanceServiceApiResponseBody: MutableState<RemittanceServiceResponseBody?> =
        mutableStateOf(null)

    // *********************************** SEND MONEY RELATED CODE
    var currencyCode = mutableStateOf("")

    /**
     * Reset to false every time setCorridorObject runs, so a promo state never survives a
     * successful rate response.
     */
    var isPromoCodeApplied: MutableState<Boolean> = mutableStateOf(false)

    /**
     * These three amounts feed calculateTotalAmountToSend and the model built by
     * getRemittanceSendMoneyModel; setCorridorObject overwrites the fee and VAT with the resend
     * transaction's values, or with 0.0 when there is none.
     */
    var transferFee: MutableStateFlow<Double> = MutableStateFlow(0.00)
    var vat: MutableStateFlow<Double> = MutableStateFlow(0.00)
    var totalAmountToSend: MutableStateFlow<Double> = MutableStateFlow(0.00)

    var currentSelectedtransferType: MutableStateFlow<TransferType?> = MutableStateFlow(null)
    var currentSelectedDeliveryType: MutableStateFlow<DeliveryType?> = MutableStateFlow(null)
    /**
     * Holds the delivery-type entry inside the selected transfer type whose id matches
     * currentSelectedDeliveryType; its rate supplies serviceProviderId for the send model.
     */
    var resendDeliveryType: MutableStateFlow<TransferType.DeliveryType?> =
        MutableStateFlow(null)
    var promoCode: MutableState<String> = mutableStateOf("")
    var localCurrency: MutableState<String> = mutableStateOf(getFormattedPrice("1"))
    /**
     * Set to true at the end of setCorridorObject, after the amounts have been restored.
     */
    var checkTransactionLimits: MutableState<Boolean> = mutableStateOf(false)
    var isLimitsTransactionDialogBoxVisisble: MutableState<Boolean> = mutableStateOf(false)
    var limitsDataItem: MutableState<LimitsDataItem> = mutableStateOf(
        LimitsDataItem("", "", "", "", "", "")
    )

    // ************************************************* TRANSACTION HISTORY RELATED CODE
    // *******************************//
    private val stateHolder = mutableStateOf(ScreenState())
    /**
     * Backed by a Compose state, so each assignment from the paginator callbacks is observable by
     * the UI; the callbacks always replace the whole value with a copy rather than mutating it.
     */
    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }
    /**
     * Assigned in init rather than at declaration; stateHolder is declared above init, so
     * state.page is already readable when the paginator is created.
     */
    private val defaultPaginatorForRemittance: DefaultPaginatorForRemittance<Int>

    init {
        // asFlow turns the switch-mapped LiveData into a flow; with switchMap, setting a new
        // request body drops the previous repository LiveData, so only the newest request's
        // results reach this collector.
        viewModelScope.launch {
            asFlow(
                _remittanceRateRequestBody.switchMap {
                    remittanceRepository.fetchRate(remittanceRateRequestBody = it)
                }
            ).collect { collectedValue ->
                remittanceRateResponse.value = collectedValue
                // Only a Success updates the parsed body and corridor; loading or error values
                // update remittanceRateResponse alone, leaving the last good body in place.
                if (collectedValue is NetworkResponse.Success) {
                    remittanceRateResponseBody.value = collectedValue?.body
                    setCorridorObject()
                }
            }
        }
        viewModelScope.launch {
            asFlow(
                _remittanceServiceApiRequestBody.switchMap {
                    remittanceRepository.getRemittanceServiceLimits(baseRequest = it)
                }
            ).collect { collectedValue ->
                remittanceServiceApiResponse.value = collectedValue
                if (collectedValue is NetworkResponse.Success) {
                    remittanceServiceApiResponseBody.value = collectedValue?.body
                    // A successful limits response chains straight into a rate request for the
                    // current currencyCode, so currencyCode should be set before
                    // fetchRemittanceServiceApi is called.
                    fetchRemittanceRate()
                }
            }
        }
        // The first key is state.page, and each response's next becomes the new page, with null
        // mapped to 0. onSuccess appends the new items and marks endReached when the page is empty
        // or the key is 0. For example, 10 items with next 3 give page 3 and endReached false,
        // while next null gives page 0 and endReached true. onError keeps the exception's
        // localized message in state.error.
        defaultPaginatorForRemittance = DefaultPaginatorForRemittance(
            initialKey = state.page,
            onLoadUpdated = {
                state = state.copy(isLoading = it)
            },
            onRequest = { nextPage ->
                remittanceApiService.remittanceTransactionApi(RemittanceTransactionRequestBody(page = nextPage))
            },
            getNextKey = { responseData ->
                responseData?.next ?: 0
            },
            onError = {
                state = state.copy(error = it?.localizedMessage)
            },
            onSuccess = { dataList, newKey ->
                state = state.copy(
                    items = state.items + dataList,
                    endReached = if (dataList.isEmpty() || newKey == 0) true else false,
                    page = newKey
                )
            }
        )
        // Loads the first history page as soon as the view model is created.
        getTransactionItems()
    }

    // *************************************** REMITTANCE RATE API RESPONSE DATA
    // **************************************//
    fun fetchRemittanceRate() {
        // setValue must run on the main thread; the call at the end of the limits collector runs
        // inside viewModelScope, which uses the main dispatcher.
        _remittanceRateRequestBody.value = RemittanceRateRequestBody(
            currencyCode = currencyCode.value
        )
    }

    /**
     * A StateFlow keeps its last value, so clearing it to Empty stops a new collector from acting
     * again on an earlier result.
     */
    fun resetRemittanceRateResponse() {
        remittanceRateResponse.value = NetworkResponse.Empty
    }

    // ************************************** REMITTANCE SERVICE API RESPONSE BODY
    // ***********************************//
    fun fetchRemittanceServiceApi() {
        // Triggers the limits call, and on its success the rate call after it.
        _remittanceServiceApiRequestBody.value = BaseRequest()
    }

    fun resetRemittanceServiceApiResponse() {
        remittanceServiceApiResponse.value = NetworkResponse.Empty
    }

    // ************************************** SET CORRIDOR OBJECT CORRESPONDING REMITTANCE
    // RATE ***************************************//
    private fun setCorridorObject() {
        // Picks the first corridor whose rate currency matches currencyCode. With no body, no
        // corridors or no match, the id becomes an empty string and corridor keeps its previous
        // value.
        val corridorId = remittanceRateResponseBody.value?.corridors?.firstOrNull {
            it.rate.currencyCode == currencyCode.value
        }?.id?.toString() ?: ""
        val corridorList = remittanceRateResponseBody.value?.corridors?.toMutableList()
        if (corridorList.isNullOrEmpty().not() && corridorId.isNotEmpty() &&
            corridorList?.size != null
        ) {
            for (i in 0 until corridorList.size) {
                // corridorId came from an id's toString, so toInt parses back to the same number;
                // the loop assigns on every match, so with duplicate ids the last one wins.
                if (corridorList[i].id == corridorId.toInt()) {
                    corridor.value = corridorList[i]
                }
            }
        }

        // Restore delivery type, transfer type and amounts from the transaction being re-sent
        if (transactionResendObject.value != null) currentSelectedDeliveryType.value = DeliveryType(
            transactionResendObject.value?.beneficiary?.deliveryType?.id ?: "",
            transactionResendObject.value?.beneficiary?.deliveryType?.name ?: ""
        )
        // Chooses the transfer type whose id equals the resend beneficiary's transferTypeId; if
        // several match, the last one wins.
        corridor.value?.transferType?.forEach {
            if (transactionResendObject.value?.beneficiary?.transferTypeId == it.id) {
                currentSelectedtransferType.value = it
            }
        }

        // Looks up the delivery type inside the chosen transfer type by the id restored above, so
        // it depends on both earlier steps.
        currentSelectedtransferType.value?.deliveryType?.forEach {
            if (it.id == currentSelectedDeliveryType.value?.id) {
                resendDeliveryType.value = it
            }
        }
        // Converts the resent amount to text, for example 100.0 becomes "100.0"; without a resend
        // object the amount already entered stays.
        localCurrency.value = transactionResendObject.value?.amountSent?.toString() ?: localCurrency.value
        isPromoCodeApplied.value = false
        // Without a resend object the fee and VAT drop to 0.0 here, so the total becomes just the
        // amount.
        transferFee.value = transactionResendObject.value?.transferFee ?: 0.00
        vat.value = transactionResendObject.value?.vat ?: 0.00
        totalAmountToSend.value = calculateTotalAmountToSend()
        checkTransactionLimits.value = true
    }

    // ********************** CALCULATE TOTAL AMOUNT TO SEND ON RE-SEND MONEY FROM TRANSACTION
    // HISTORY *******************//
    fun calculateTotalAmountToSend(): Double {
        totalAmountToSend.value = transferFee.value + vat.value + localCurrency.value.toDouble()
        return totalAmountToSend.value
    }

    // ***********************************  REMITTANCE SEND MONEY MODEL DATA TO PASS FORWARD
    // *************************************//
    fun getRemittanceSendMoneyModel(): RemittanceSendMoneyModel {
        // Gathers the current selections and amounts into one object for the next screen. The
        // promo-based fee and VAT reuse the plain values. Resend-derived fields fall back to empty
        // strings, 0 or -1 when there is no resend object.
        return RemittanceSendMoneyModel(
            selectedCorridor = corridor.value,
            selectedTransferType = currentSelectedtransferType.value,
            selectedDeliveryType = currentSelectedDeliveryType.value,
            amountBeingSentBHD = getFormattedPrice(localCurrency.value).toDouble(),
            doubleBHDAmount = localCurrency.value.toDouble(),
            isPromoApplied = isPromoCodeApplied.value,
            promoBasedExchangerate = corridor.value?.rate?.foreignCurrencyAmount,
            feeToPay = transferFee.value,
            promoBasedFeeToPay = transferFee.value,
            vatToPay = vat.value,
            promoBasedVatToPay = vat.value,
            totalToPay = totalAmountToSend.value,
            promoCode = promoCode.value,
            limitsData = remittanceServiceApiResponseBody.value,
            selectedBeneficiaryName = transactionResendObject.value?.beneficiary?.fullName.orEmpty(),
            selectedBeneficiaryAccount = transactionResendObject?.value?.beneficiary?.let {
                // Built only when the resend transaction has a beneficiary; otherwise
                // selectedBeneficiaryAccount is null.
                Account(
                    accountNumber = transactionResendObject.value?.beneficiary?.accountNumber ?: "",
                    bank = transactionResendObject.value?.beneficiary?.bank,
                    bankBranch = transactionResendObject.value?.beneficiary?.bankBranch,
                    city = transactionResendObject.value?.beneficiary?.city,
                    contactNumber = transactionResendObject.value?.beneficiary?.contactNumber ?: "",
                    contactNumberWithoutCountryCode = transactionResendObject.value?.beneficiary?.contactNumberWithoutCountryCode
                        ?: "",
                    country = transactionResendObject.value?.beneficiary?.country
                        ?: Country("", "", ""),
                    deliveryType = transactionResendObject.value?.beneficiary?.deliveryType
                        ?: DeliveryType("", ""),
                    firstName = transactionResendObject.value?.beneficiary?.firstName ?: "",
                    id = transactionResendObject.value?.beneficiary?.id ?: 0,
                    lastName = transactionResendObject.value?.beneficiary?.lastName ?: "",
                    state = transactionResendObject.value?.beneficiary?.state,
                    transferTypeId = transactionResendObject.value?.beneficiary?.transferTypeId ?: 0,
                    mobileWallet = transactionResendObject.value?.beneficiary?.mobileWallet,
                )
            },
            selectedPurpose = Purpose(
                transactionResendObject.value?.purpose?.id ?: "",
                transactionResendObject.value?.purpose?.name ?: ""
            ),
            selectedIncomeSource = SourceOfIncome(
                transactionResendObject.value?.sourceOfIncome?.id ?: -1,
                transactionResendObject.value?.sourceOfIncome?.name ?: ""
            ),
            serviceProviderId = resendDeliveryType.value?.rate?.serviceProviderId
        )
    }

    // ********************************************** TRANSACTION HISTORY DATA
    // ***********************************************//
    fun getTransactionItems() {
        // Each call asks the paginator for its next items, which onSuccess appends to state.items;
        // running in viewModelScope means the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            defaultPaginatorForRemittance.loadNextItems()
        }
    }
}
