/*
 * Drives a send-money screen where the user picks a transfer and delivery type for a corridor,
 * enters an amount on the sending or the receiving side, and sees fee, VAT, total and any limit
 * errors. Corridor and offer data arrive as URL-encoded JSON in the SavedStateHandle. Service
 * limits and promo offers come from RemittanceRepository through LiveData request triggers, mapped
 * with switchMap and collected in viewModelScope. Amount edits, delivery type clicks and offer
 * changes all end in deliveryTypeChecks, which recomputes plain and offered fee, VAT and total in
 * the shared Compose and StateFlow fields. checkLimits runs the sender rules and then the receiver
 * rules and fills limitsDataItem for a dialog. getRemittanceSendMoneyModel packs the current state
 * once service limits and a transfer type are present.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sollalix.commonui.dto.CommonDescItem
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.RemittanceFeeOrOfferType
import com.sollalix.dto.selectedCorridor
import com.sollalix.dto.request.RemittanceOffersRequestBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.eventlogging.LimitERRORTYPE
import com.sollalix.eventlogging.StcEvents
import com.sollalix.navigator.ModeSelection
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.remittance.data.LimitsDataItem
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.util.validateAmountUtil
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.DeliveryType
import com.sollalix.util.asFlow
import com.sollalix.util.defaultAmount
import com.sollalix.util.getForeignAmount
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.urlDecoderReplacer
import com.sollalix.commonui.R as BaseR

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Gets its navigation arguments from savedStateHandle and its string resources from mApplication.
 */
class SendMoneyDeliveryMethodScreenVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    internal val remittanceRepository: RemittanceRepository,
) : AndroidViewModel(mApplication) {

    /**
     * Set true when init starts the service limits request; nothing in this class sets it back to
     * false.
     */
    var isLoading by mutableStateOf(false)
    /**
     * Promo code bottom-sheet input state; clearPromoCodeBottomSheetData sets both back to empty
     * and false.
     */
    var inviteCode by mutableStateOf("")
    var enableInviteCodeButton by mutableStateOf(false)

    /**
     * Parsed once from the URL-decoded JSON navigation argument; reInitializeFieldsValues later
     * replaces it with the shared selectedCorridor. Its id is the key for every offer lookup, and
     * its first transfer type's first delivery type supplies foreignCurrencyRate.
     */
    var corridor: MutableState<RemittanceResponseBody.Corridor> =
        mutableStateOf(
            Gson().fromJson(
                urlDecoderReplacer(savedStateHandle.get<String>("transferCorridorObject")),
                RemittanceResponseBody.Corridor::class.java,
            ),
        )
    /**
     * Rate offer parsed from the navigation arguments. checkOfferExistSendMoney nulls it and
     * derives it again from offerResponse, so this parsed value only lasts while no offer lookup
     * has run, for instance when init finds no transfer types.
     */
    private var rateOfferObject =
        mutableStateOf(
            Gson().fromJson(
                urlDecoderReplacer(savedStateHandle.get<String>("remittanceRateOfferdObject")),
                Fee::class.java,
            ),
        )
    /**
     * Fee offer parsed from the navigation arguments. Like rateOfferObject, it is cleared and
     * looked up again in offerResponse on every checkOfferExistSendMoney call, and it then
     * competes with the promo offer in getEitherFeeOrPromoOfferObject.
     */
    private var feeOfferObject =
        mutableStateOf(
            Gson().fromJson(
                urlDecoderReplacer(savedStateHandle.get<String>("remittanceFeeOfferdObject")),
                Fee::class.java,
            ),
        )

    /**
     * Source of every offer lookup in checkOfferExist: its offers list yields the rate and fee
     * offers, and specialRateOffers yields the special rate offer. This class never reassigns it.
     */
    private var offerResponse =
        mutableStateOf(
            Gson().fromJson(
                urlDecoderReplacer(savedStateHandle.get<String>("offeredResponse")),
                RemittanceOffersResponseBody::class.java,
            ),
        )

    /**
     * Special rate offer matched to the corridor and the current delivery type;
     * offeredOtherCurrencyRate and getRemittanceSendMoneyModel compare it with rateOfferObject.
     */
    var specialRateOfferObject = mutableStateOf<Fee?>(null)
    /**
     * Whichever of the special and the plain rate offer the corridor picks. When it is non-null
     * and its corridor list matches, otherCurrencyRate and foreignCurrencyRate use the offered
     * rate.
     */
    var rateOfferOrSpecialRateOfferObject = mutableStateOf<Fee?>(null)
    /**
     * Read once from the saved state at construction and exposed read-only through the delegate.
     */
    val fromWhere: ModeSelection? by mutableStateOf(savedStateHandle.get<ModeSelection>("fromWhere"))

    /**
     * Fee-type promo offer for this corridor, taken from remittancePromoCodeResponseBody;
     * compareOfferFeeObject refreshes it and removePromoCode clears it.
     */
    private var promoCodeObject = mutableStateOf<Fee?>(null)
    /**
     * Winner of the fee offer and the promo offer. Any non-null value makes sumOfOfferedAmounts
     * build the total from offeredTransferFee and offeredVat. When its corridor list doesn't
     * match, those offered values equal the plain ones.
     */
    var feePromoOfferObject = MutableStateFlow<Fee?>(null)
    /**
     * Read here only to decide which model field gets the fee winner and whether promoCode is
     * sent; within this class only removePromoCode writes it, and only to false.
     */
    var isPromoCodeApplied = MutableStateFlow(false)
    /**
     * Text sent by applyPromoCode; it goes into the model only while isPromoCodeApplied is true.
     */
    var promoCode = mutableStateOf("")

    /**
     * Starting send amount as a string, "0" when the argument is absent; localDisplayCurrency
     * raises anything below 2 to 2.
     */
    private val localSelectedCorridorAmount by mutableStateOf(
        savedStateHandle.get<String>("selectedCorridorAmount")
            ?: "0",
    )
    /**
     * Numeric starting amount as a string, "0" when absent; it only seeds localCurrencyRate.
     */
    private val doubleBHDAmount = mutableStateOf(
        savedStateHandle.get<String>("doubleBHDAmount")
            ?: "0",
    )
    /**
     * Holds the send amount as a Double, the value multiplied by a rate to get the receiving
     * amount. It starts at the navigation amount but never below 2: "1.5" gives 2.0, "7.25" gives
     * 7.25, and a missing argument ("0") also gives 2.0.
     */
    private val localCurrencyRate =
        mutableStateOf(
            when (doubleBHDAmount.value.toDouble() < 2.0) {
                true -> 2.0
                else -> doubleBHDAmount.value.toDouble()
            },
        )

    /**
     * Set true by deliveryTypeChecks each time fees are recomputed; this class never sets it
     * false. It shares its name with the checkLimits() function, which Kotlin allows.
     */
    var checkLimits = mutableStateOf(true)
    var isLimitsDialogBoxVisible = mutableStateOf(false)
    /**
     * An empty titleLimitsText means no limit was hit; checkLimits resets it to this empty state
     * before running its checks.
     */
    var limitsDataItem = mutableStateOf(
        LimitsDataItem(
            "",
            "",
            "",
            "",
            "",
            "",
        ),
    )
    var promoCodeErrorMessage = mutableStateOf(false)
    /**
     * True while limitsDataItem holds a limit error title; enableContinueButton returns false
     * while it is set. Only checkLimits and checkReceiverLimits write it.
     */
    var limitsBackground = mutableStateOf(false)
    /**
     * Set true by updateDialogDesc for cash pickup and mobile wallet delivery types; this class
     * never sets it back to false.
     */
    var isCashPickUpPointDialogVisible = mutableStateOf(false)
    var cashPickUpPointDialogTitle: MutableState<String> = mutableStateOf("")
    var cashPickUpPointDialogDesc: MutableState<String> = mutableStateOf("")

    /**
     * Reset to 0 by reInitializeFieldsValues.
     */
    private var currentSelectedTransferTypeIndex = MutableStateFlow(0)
    /**
     * Position of the chosen delivery type in deliveryType; otherCurrencyRate falls back to the
     * entry at this position when currentSelectedDeliveryType is null.
     */
    var currentSelectedDeliveryTypeIndex = MutableStateFlow(0)

    /**
     * Plain transfer fee for the current amount and delivery type, before any fee or promo offer;
     * offeredTransferFee() uses it as the base that the offer is applied to.
     */
    var transferFee = MutableStateFlow(0.0)
    var vat = MutableStateFlow(0.0) // remittanceServiceResponse.remittanceLimits.vat
    var offeredTransferFee = MutableStateFlow(0.0) // offer objects value to calculate offer
    var offeredVat = MutableStateFlow(0.0) // offer objects value to calculate offer
    var totalAmountToSend = MutableStateFlow(0.0) // normal and offer value

    /**
     * Transfer types of the corridor; init and reInitializeFieldsValues select the first one.
     */
    var transferType = MutableStateFlow<List<TransferType>?>(emptyList())

    /**
     * Must be non-null for getRemittanceSendMoneyModel to return a model. It is set to the first
     * transfer type, and nothing in this class changes it on a click.
     */
    private var currentSelectedTransferType =
        MutableStateFlow<TransferType?>(
            null,
        )
    /**
     * Delivery types of the selected transfer type; onDeliveryTypeClick receives both the position
     * and the item from this list.
     */
    var deliveryType = MutableStateFlow<List<TransferType.DeliveryType>?>(emptyList())

    /**
     * Rows for the delivery info dialog, rebuilt by updateDialogDesc on each delivery type click.
     */
    var commonDescItem = mutableStateListOf<CommonDescItem>()
    /**
     * Selected delivery type. Its fee drives deliveryTypeChecks, its rate drives
     * otherCurrencyRate, and its receivingAmountLimitation drives checkReceiverLimits. While it is
     * null, the fee math is skipped entirely.
     */
    var currentSelectedDeliveryType = MutableStateFlow<TransferType.DeliveryType?>(null)

    /**
     * Delivery time text of the selected delivery type, copied into the send-money model.
     */
    var deliveryTime = mutableStateOf("")
    /**
     * Short text of the last limit hit. Each hit in checkLimits or checkReceiverLimits overwrites
     * it, and it is not cleared when no limit is hit.
     */
    var limitExceedMessage =
        mutableStateOf(
            mApplication.getString(R.string.daily_transfer_limit_exceed),
        )

    /**
     * Latest promo offer network result; the switchMap chain in init fills it and
     * resetPromoCodeApiResponse sets it back to Empty.
     */
    var remittancePromoCodeApiResponse =
        MutableStateFlow<NetworkResponse<RemittanceOffersResponseBody>>(NetworkResponse.Empty)
    /**
     * Trigger: each value set by applyPromoCode makes switchMap call getRemittanceOffers with it.
     */
    private val _remittancePromoCodeRequestBody = MutableLiveData<RemittanceOffersRequestBody>()
    /**
     * Parsed promo response that compareOfferFeeObject reads for promo codes. This class does not
     * fill it from remittancePromoCodeApiResponse, so it must be set before compareOfferFeeObject
     * runs for a promo to count.
     */
    var remittancePromoCodeResponseBody = mutableStateOf<RemittanceOffersResponseBody?>(null)

    /**
     * Latest service limits result; resetRemittanceServiceApiResponse sets it back to Empty.
     */
    var remittanceServiceApiResponse =
        MutableStateFlow<NetworkResponse<RemittanceServiceResponseBody>>(NetworkResponse.Empty)
    /**
     * Trigger: fetchRemittanceServiceApi sets a BaseRequest here, and switchMap turns it into a
     * getRemittanceServiceLimits call.
     */
    private val _remittanceServiceApiRequestBody = MutableLiveData<BaseRequest>()
    /**
     * Service limits body. While it is null, VAT is computed at 0%, checkLimits treats every limit
     * as 0, reInitializeFieldsValues falls back to an amount of 2, and getRemittanceSendMoneyModel
     * returns null.
     */
    var remittanceServiceApiResponseBody = mutableStateOf<RemittanceServiceResponseBody?>(null)

    var localDisplayCurrency =
        mutableStateOf(
            getFormattedPrice(
                if (localSelectedCorridorAmount.toDouble() < 2)
                    getFormattedPrice("2").toString()
                else
                    localSelectedCorridorAmount.toString(),
            ),
        )
    /**
     * Receiving amount as text. At construction it is the starting send amount (at least 2) times
     * foreignCurrencyRate(), and init sets it again once offers are known.
     */
    var otherCurrency =
        mutableStateOf(
            getForeignAmount(
                (if (localCurrencyRate.value < 2) 2.0 else localCurrencyRate.value) * foreignCurrencyRate(),
            ),
        )

    val isIndividualClicked = mutableStateOf(false)

    /**
     * The property initializers above run first, so corridor, amounts and navigation offers are
     * already parsed when this block starts.
     */
    init {
        // viewModelScope dispatches on the main thread, as LiveData.setValue requires. The request
        // is set before the collector below starts; LiveData keeps its last value, so switchMap
        // still picks it up once it is observed.
        viewModelScope.launch {
            isLoading = true
            fetchRemittanceServiceApi()
        }
        // Every BaseRequest on the trigger becomes a getRemittanceServiceLimits LiveData, and its
        // results go to ServiceResponseCollector together with this view model.
        viewModelScope.launch {
            _remittanceServiceApiRequestBody
                .switchMap { remittanceRepository.getRemittanceServiceLimits(it) }
                .asFlow()
                .collect(ServiceResponseCollector<Unit>(this@SendMoneyDeliveryMethodScreenVM))
        }
        // Each promo request body becomes a getRemittanceOffers call; the results are only stored
        // in remittancePromoCodeApiResponse.
        viewModelScope.launch {
            _remittancePromoCodeRequestBody
                .switchMap { remittanceRepository.getRemittanceOffers(it) }
                .asFlow()
                .collect { remittancePromoCodeApiResponse.value = it }
        }

        // With no transfer types, nothing is selected and the offer lookup is skipped, so the
        // navigation offer objects stay as parsed.
        if (corridor.value.transferType.isNotEmpty()) {
            // Stores the corridor in the shared top-level selectedCorridor, which
            // reInitializeFieldsValues later reads back.
            selectedCorridor = corridor.value
            transferType.value = corridor.value.transferType
            deliveryType.value = transferType.value?.get(0)?.deliveryType
            currentSelectedTransferType.value = transferType.value?.get(0)
            currentSelectedDeliveryType.value = deliveryType.value?.get(0)
            // Looks up offers for the first delivery type. This ends in compareOfferFeeObject and
            // deliveryTypeChecks, so fees are computed before the receiving amount below is
            // refreshed.
            checkOfferExistSendMoney(currentSelectedDeliveryType.value)
            // Recomputed because the offers found just above can switch foreignCurrencyRate from
            // the plain delivery rate to an offered one.
            otherCurrency.value =
                getForeignAmount(
                    (if (localCurrencyRate.value < 2) 2.0 else localCurrencyRate.value) * foreignCurrencyRate(),
                )
        }
        // This runs last in init and sets the total again from the fee, VAT and amount, leaving out
        // any fee offer. deliveryTypeChecks sets it again when the service limits arrive.
        calculateTotalAmountTOSend()
    }

    private fun calculateTotalAmountTOSend() {
        // Double.toString() is never empty, so only the amount string decides the branch.
        totalAmountToSend.value = if (
            transferFee.value.toString().isNotEmpty() &&
            localDisplayCurrency.value.isNotEmpty() &&
            vat.value.toString().isNotEmpty() &&
            localDisplayCurrency.value != "."
        ) {
            transferFee.value + vat.value + localDisplayCurrency.value.toDouble()
        } else {
            defaultAmount.toDouble()
        }
    }

    /**
     * Setting a fresh BaseRequest fires the switchMap chain in init and starts a service limits
     * request.
     */
    private fun fetchRemittanceServiceApi() {
        _remittanceServiceApiRequestBody.value = BaseRequest()
    }

    /**
     * Only the result flow is reset; remittanceServiceApiResponseBody keeps its value.
     */
    fun resetRemittanceServiceApiResponse() {
        remittanceServiceApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Only starts the request. The promo changes fees only after the promo response body is stored
     * and compareOfferFeeObject runs.
     */
    fun applyPromoCode() {
        _remittancePromoCodeRequestBody.value = RemittanceOffersRequestBody(promoCode.value)
    }

    /**
     * Like resetRemittanceServiceApiResponse, this leaves the parsed body,
     * remittancePromoCodeResponseBody, unchanged.
     */
    fun resetPromoCodeApiResponse() {
        remittancePromoCodeApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Restores the screen from the shared selectedCorridor and does nothing when it is null.
     * Selections go back to the first transfer and delivery type and the amount to the service
     * minimum, or 2 without limits. Offers, the receiving amount and fees are then recomputed in
     * that order.
     */
    fun reInitializeFieldsValues() {
        if (selectedCorridor != null) {
            currentSelectedTransferType.value = null
            currentSelectedDeliveryType.value = null
            currentSelectedTransferTypeIndex.value = 0
            currentSelectedDeliveryTypeIndex.value = 0
            // Example: a minimum of 5.0 gives getFormattedPrice(5.0); with no limits loaded, it
            // gives getFormattedPrice("2").
            localDisplayCurrency.value =
                remittanceServiceApiResponseBody.value?.remittanceLimits?.minimumAmount?.let {
                    getFormattedPrice(
                        it,
                    )
                }
                    ?: getFormattedPrice("2")
            // Keeps the numeric send amount in step with the new text, because onDeliveryTypeClick
            // multiplies localCurrencyRate by the rate.
            localCurrencyRate.value =
                getFormattedPrice(localDisplayCurrency.value).toDouble()
            deliveryType.value = emptyList()
            transferType.value = emptyList()
            corridor.value = selectedCorridor as RemittanceResponseBody.Corridor
            transferType.value =
                selectedCorridor?.transferType as List<TransferType>
            // An empty transfer type list leaves both selections null, so the later fee math is
            // skipped and getRemittanceSendMoneyModel returns null.
            if (transferType.value?.isNotEmpty() == true) {
                currentSelectedTransferType.value = transferType.value?.get(0)
                deliveryType.value = transferType.value?.get(0)?.deliveryType
                currentSelectedDeliveryType.value = deliveryType.value?.get(0)
                // toString() on a null delivery time gives the text "null".
                deliveryTime.value = currentSelectedDeliveryType.value?.deliveryTime.toString()
                checkOfferExistSendMoney(currentSelectedDeliveryType.value)
                // foreignCurrencyRate() reads the first delivery type, which is the one just
                // selected, unless a rate offer applies.
                otherCurrency.value =
                    getForeignAmount(
                        localDisplayCurrency.value.toDouble() * foreignCurrencyRate(),
                    )
                deliveryTypeChecks(currentSelectedDeliveryType.value)
            }
        }
    }

    /**
     * A rate offer applies when one is chosen and its corridors list holds this corridor's id or
     * is empty. Example: a list holding the id matches, an empty list matches every corridor, and
     * a null list never matches.
     */
    private fun checkRateOfferExist(): Boolean = rateOfferOrSpecialRateOfferObject.value != null &&
        (
            rateOfferOrSpecialRateOfferObject.value?.corridors?.contains(corridor.value.id) == true ||
                rateOfferOrSpecialRateOfferObject.value?.corridors?.isEmpty() == true
            )

    /**
     * Same rule as checkRateOfferExist, applied to the fee or promo winner in feePromoOfferObject.
     */
    private fun checkFeeOfferExist(): Boolean = feePromoOfferObject.value != null &&
        (
            feePromoOfferObject.value?.corridors?.contains(corridor.value.id) == true ||
                feePromoOfferObject.value?.corridors?.isEmpty() == true
            )

    /**
     * Rate used to convert amounts the user types. Priority: the offered rate when
     * checkRateOfferExist holds, then the selected delivery type's foreignCurrencyAmount, then the
     * delivery type at currentSelectedDeliveryTypeIndex. A missing rate gives 0.0.
     */
    fun otherCurrencyRate(): Double =
        if (checkRateOfferExist()) {
            offeredOtherCurrencyRate().toDouble()
        } else if (currentSelectedDeliveryType.value != null) {
            currentSelectedDeliveryType.value?.rate?.foreignCurrencyAmount ?: 0.0
        } else {
            deliveryType.value?.get(currentSelectedDeliveryTypeIndex.value)?.rate?.foreignCurrencyAmount
                ?: 0.0
        }

    /**
     * Returns the text "null" when no delivery type or rate is selected, because toString is
     * called on a nullable value.
     */
    fun foreignCurrencyAmountAsOfDeliveryType(): String {
        return currentSelectedDeliveryType.value?.rate?.foreignCurrencyAmount.toString()
    }

    /**
     * Unlike otherCurrencyRate, its fallback ignores the current selection and always reads the
     * first delivery type of the first transfer type. It is used at construction and right after
     * init or reInitializeFieldsValues select that pair.
     */
    private fun foreignCurrencyRate() =
        if (checkRateOfferExist()) {
            offeredOtherCurrencyRate().toDouble()
        } else {
            corridor.value.transferType[0].deliveryType[0].rate.foreignCurrencyAmount
        }

    /**
     * Returns the offered rate as text. The corridor's compareSpecialRateOfferAndRateOfferObj
     * chooses between the special and the plain offer formula. The callers in this class run it
     * only after checkRateOfferExist, so the offer object is non-null there.
     */
    fun offeredOtherCurrencyRate() =
        if (corridor.value.compareSpecialRateOfferAndRateOfferObj(
                specialRateOfferObject.value,
                rateOfferObject.value,
                currentSelectedDeliveryType.value,
            )
        ) {
            rateOfferOrSpecialRateOfferObject.value?.calculateSpecialOfferRate(
                corridor.value,
                currentSelectedDeliveryType.value,
            ) ?: ""
        } else {
            rateOfferOrSpecialRateOfferObject.value?.calculateOfferRate(
                corridor.value,
                currentSelectedDeliveryType.value,
            ) ?: ""
        }

    /**
     * offeredTransferFee() derives from transferFee.value, so callers must set transferFee before
     * calling this. Both callers do. Without a fee offer, a percentage fee.value is taken of the
     * amount (amount 100 with fee.value 1.5 gives 1.5), and a flat one is the fee itself, as
     * calculateAbsoluteAmounts sets transferFee.
     */
    private fun calculateOfferedPercentageTransferFee(deliveryType: TransferType.DeliveryType) =
        if (checkFeeOfferExist()) {
            offeredTransferFee().toDouble()
        } else {
            // Without a matching offer, the offered fee is worked out exactly like the plain fee.
            // That is why sumOfOfferedAmounts can use the offered values whenever any offer object
            // exists.
            if (deliveryType.fee.type.lowercase() == RemittanceFeeOrOfferType.PERCENTAGE.typeString) {
                getFormattedPrice(
                    localDisplayCurrency.value.toDouble() * deliveryType.fee.value / 100,
                ).toDouble()
            } else {
                getFormattedPrice(deliveryType.fee.value).toDouble()
            }
        }

    /**
     * Passes the plain fee and the offer to the offer's calculateFee. It gives "" when the offer
     * is null or calculateFee returns null; its one caller checks checkFeeOfferExist first, so the
     * offer is non-null there.
     */
    private fun offeredTransferFee() =
        feePromoOfferObject.value?.calculateFee(
            transferFee.value,
            feePromoOfferObject.value,
        ) ?: ""

    /**
     * Central recompute step. A fee type equal to the PERCENTAGE type string, compared in lower
     * case, takes the percentage path, and any other type is a flat fee. A null delivery type
     * leaves all amounts and checkLimits untouched.
     */
    fun deliveryTypeChecks(deliveryType: TransferType.DeliveryType?) {
        deliveryType?.let {
            if (it.fee.type.lowercase() == RemittanceFeeOrOfferType.PERCENTAGE.typeString) {
                calculatePercentageAmounts(it)
            } else {
                calculateAbsoluteAmounts(it)
            }
            checkLimits.value = true
        }
    }

    /**
     * Computes the plain and offered fee, then the VAT on each, then the total. Example: amount
     * 400, fee 1.5% and VAT 10% give fee 6.0, VAT 0.6 and total 406.6, before getFormattedPrice
     * rounding.
     */
    private fun calculatePercentageAmounts(it: TransferType.DeliveryType) {
        val remittanceServiceResponseBody =
            remittanceServiceApiResponseBody.value
        val remittanceServiceResponse =
            remittanceServiceResponseBody?.remittanceLimits
        if (
            localDisplayCurrency.value.isNotEmpty() &&
            localDisplayCurrency.value != "."
        ) {
            // A rebate limit of null or 0.0 means no rebate. With rebateLimit 500, an amount of
            // 600 makes both fees 0, and so both VATs 0, while an amount of 500 or less pays the
            // normal fee.
            if (it.fee.rebateLimit != null && it.fee.rebateLimit != 0.0) {
                if (localDisplayCurrency.value.toDouble() > (it.fee.rebateLimit ?: 10000.0)) {
                    transferFee.value = getFormattedPrice(0.0).toDouble()
                    offeredTransferFee.value = getFormattedPrice(0.0).toDouble()
                } else {
                    // transferFee is assigned first because the offered fee is derived from it.
                    transferFee.value = calculatePercentageTransferFee(it)
                    offeredTransferFee.value = calculateOfferedPercentageTransferFee(it)
                }
            } else {
                transferFee.value = calculatePercentageTransferFee(it)
                offeredTransferFee.value = calculateOfferedPercentageTransferFee(it)
            }
            // VAT is charged on each fee separately, so a zero or discounted fee also lowers its
            // VAT.
            vat.value = calculateVat(transferFee = transferFee.value, remittanceServiceResponse)
            offeredVat.value = calculateVat(transferFee = offeredTransferFee.value, remittanceServiceResponse)
            sumOfOfferedAmounts()
        } else {
            // An empty or "." amount resets all five amounts to defaultAmount instead of parsing
            // the text.
            initializeAmountWithDefaultValues()
        }
    }

    /**
     * Same flow as calculatePercentageAmounts, with a flat fee. Example: fee.value 2.0, VAT 10%
     * and amount 100 give fee 2.0, VAT 0.2 and total 102.2. The rebate rule still compares the
     * send amount with rebateLimit.
     */
    private fun calculateAbsoluteAmounts(
        it: TransferType.DeliveryType,
    ) {
        val remittanceServiceResponseBody =
            remittanceServiceApiResponseBody.value
        val remittanceServiceResponse =
            remittanceServiceResponseBody?.remittanceLimits
        if (
            localDisplayCurrency.value.isNotEmpty() &&
            localDisplayCurrency.value != "."
        ) {
            if (it.fee.rebateLimit != null && it.fee.rebateLimit != 0.0) {
                if (localDisplayCurrency.value.toDouble() > (it.fee.rebateLimit ?: 10000.0)) {
                    transferFee.value = getFormattedPrice(0.0).toDouble()
                    offeredTransferFee.value = getFormattedPrice(0.0).toDouble()
                } else {
                    transferFee.value = getFormattedPrice(it.fee.value).toDouble()
                    offeredTransferFee.value = calculateOfferedPercentageTransferFee(it)
                }
            } else {
                transferFee.value = getFormattedPrice(it.fee.value).toDouble()
                offeredTransferFee.value = calculateOfferedPercentageTransferFee(it)
            }
            vat.value = calculateVat(transferFee = transferFee.value, remittanceServiceResponse)
            offeredVat.value = calculateVat(transferFee = offeredTransferFee.value, remittanceServiceResponse)
            sumOfOfferedAmounts()
        } else {
            initializeAmountWithDefaultValues()
        }
    }

    /**
     * VAT is the limits' vat percentage of the given fee, and 0 when no limits are loaded.
     * Example: fee 6.0 at 10 gives 0.6.
     */
    private fun calculateVat(
        transferFee: Double,
        remittanceServiceResponse: RemittanceServiceResponseBody.RemittanceLimits?,
    ): Double {
        return getFormattedPrice(
            transferFee * (
                remittanceServiceResponse?.vat
                    ?: 0.0
                ) / 100,
        ).toDouble()
    }

    /**
     * Example: amount 200 with fee.value 1.5 gives 3.0.
     */
    private fun calculatePercentageTransferFee(it: TransferType.DeliveryType) =
        getFormattedPrice(
            localDisplayCurrency.value.toDouble() * it.fee.value / 100,
        ).toDouble()

    /**
     * Any non-null feePromoOfferObject switches to the offered values, even when its corridors
     * don't match, in which case they equal the plain ones. The amount must parse, and both
     * callers check that first.
     */
    private fun sumOfOfferedAmounts() {
        totalAmountToSend.value = if (feePromoOfferObject.value != null) {
            offeredTransferFee.value + offeredVat.value + localDisplayCurrency.value.toDouble()
        } else {
            transferFee.value + vat.value + localDisplayCurrency.value.toDouble()
        }
    }

    private fun initializeAmountWithDefaultValues() {
        transferFee.value = defaultAmount.toDouble()
        vat.value = defaultAmount.toDouble()
        totalAmountToSend.value = defaultAmount.toDouble()
        offeredTransferFee.value = defaultAmount.toDouble()
        offeredVat.value = defaultAmount.toDouble()
    }

    fun enableContinueButton(): Boolean =
        (localDisplayCurrency.value.isNotEmpty() && localDisplayCurrency.value != "." && localDisplayCurrency.value.toDouble() > 0) && !limitsBackground.value

    /**
     * Clears all promo state. compareOfferFeeObject then picks the fee offer alone and recomputes
     * fees, so a fee offer from offerResponse takes over again.
     */
    fun removePromoCode() {
        isPromoCodeApplied.value = false
        promoCode.value = ""
        promoCodeObject.value = null
        remittancePromoCodeResponseBody.value = null
        compareOfferFeeObject()
    }

    /**
     * Clears all four offer objects first. checkOfferExist only sets the special, rate and fee
     * offers when offerResponse has the matching list, so without this an offer found for an
     * earlier delivery type could remain.
     */
    private fun checkOfferExistSendMoney(deliveryType: TransferType.DeliveryType? = null) {
        rateOfferObject.value = null
        feeOfferObject.value = null
        specialRateOfferObject.value = null
        rateOfferOrSpecialRateOfferObject.value = null

        checkOfferExist(deliveryType)
    }

    /**
     * Looks up offers in offerResponse for this corridor, and the special rate offer also by
     * delivery type. The corridor then picks between the special and the plain rate offer, and
     * compareOfferFeeObject recomputes fees.
     */
    private fun checkOfferExist(deliveryType: TransferType.DeliveryType? = null) {
        val remittanceOfferdResponseBody = offerResponse.value
        val rateOffer = remittanceOfferdResponseBody?.offers
        val specialRateOffer = remittanceOfferdResponseBody?.specialRateOffers

        specialRateOffer?.let {
            specialRateOfferObject.value = it.getSpecialRateOffer(corridor.value.id, deliveryType)
        }
        rateOffer?.let {
            // The same offers list yields both objects: getOffer is called with true for the rate
            // offer and with false for the fee offer.
            rateOfferObject.value = it.getOffer(corridor.value.id, true)
            feeOfferObject.value = it.getOffer(corridor.value.id, false)
        }
        rateOfferOrSpecialRateOfferObject.value = corridor.value.getEitherSpecialRateOfferAndRateOfferObj(specialRateOfferObject.value, rateOfferObject.value)
        compareOfferFeeObject()
    }

    /**
     * Reads promo codes from remittancePromoCodeResponseBody, not from
     * remittancePromoCodeApiResponse. It then picks the fee or promo winner and reruns
     * deliveryTypeChecks for the current delivery type.
     */
    fun compareOfferFeeObject() {
        promoCodeObject.value = remittancePromoCodeResponseBody.value?.promoCodes?.getOffer(corridor.value.id, false)
        feePromoOfferObject.value = getEitherFeeOrPromoOfferObject()
        deliveryTypeChecks(currentSelectedDeliveryType.value)
    }

    /**
     * When both exist, the higher offerPercentage wins and a tie goes to the promo; a lone promo
     * is returned; otherwise the fee offer is returned, which may be null. Example: promo 10 and
     * fee 5 give the promo; promo 5 and fee 10 give the fee offer.
     */
    private fun getEitherFeeOrPromoOfferObject(): Fee? {
        if (promoCodeObject.value != null) {
            if (feeOfferObject.value != null) {
                return if (compareFeeOfferAndPromoOfferObj()) {
                    promoCodeObject.value
                } else {
                    feeOfferObject.value
                }
            }
            return promoCodeObject.value
        }
        return feeOfferObject.value
    }

    /**
     * The elvis operators bind tighter than >=, so a missing percentage counts as 0.0. When both
     * are missing, 0.0 >= 0.0 holds and the promo is favoured.
     */
    private fun compareFeeOfferAndPromoOfferObj(): Boolean {
        return promoCodeObject.value?.offerPercentage ?: 0.0 >= feeOfferObject.value?.offerPercentage
            ?: 0.0
    }

    /**
     * Order matters here. The selection is stored first, then offers are looked up for it, which
     * already recomputes fees. The receiving amount is refreshed with the possibly offered rate,
     * and updateDialogDesc runs deliveryTypeChecks again. Example: send amount 100 at rate 2.5
     * gives getForeignAmount(250.0). The transfer type is left unchanged.
     */
    fun onDeliveryTypeClick(index: Int, deliveryType: TransferType.DeliveryType) {
        currentSelectedDeliveryType.value = deliveryType
        currentSelectedDeliveryTypeIndex.value = index
        checkOfferExistSendMoney(currentSelectedDeliveryType.value)
        if (localDisplayCurrency.value.isNotEmpty() && localDisplayCurrency.value != ".") {
            otherCurrency.value =
                getForeignAmount(localCurrencyRate.value * otherCurrencyRate())
        } else {
            emptyAmountFields()
        }
        updateDialogDesc(deliveryType)
    }

    /**
     * Rebuilds the dialog rows from the accounts of the selected delivery type, each row carrying
     * the clicked type's info.desc. The list is cleared first so rows from the previous type don't
     * remain.
     */
    private fun updateDialogDesc(deliveryType: TransferType.DeliveryType) {
        commonDescItem.clear()
        currentSelectedDeliveryType.value?.info?.accounts?.forEach {
            commonDescItem.add(
                CommonDescItem(
                    image = it.image,
                    title = it.title,
                    desc = it.desc,
                    dialogDesc = deliveryType.info.desc,
                ),
            )
        }
        // Only cash pickup and mobile wallet ids open the dialog; other types leave the flag as it
        // was.
        if (deliveryType.id == DeliveryType.CASH_PICKUP.value || deliveryType.id == DeliveryType.MOBILE_WALLET.value) {
            isCashPickUpPointDialogVisible.value = true
        }
        deliveryTime.value = deliveryType.deliveryTime
        deliveryTypeChecks(currentSelectedDeliveryType.value)
    }

    /**
     * Afterwards deliveryTypeChecks sees an empty amount and falls back to defaultAmount values.
     */
    fun emptyAmountFields() {
        localDisplayCurrency.value = ""
        otherCurrency.value = ""
        localCurrencyRate.value = 0.0
    }

    /**
     * Logs the encountered_daily_limit_error event, typed as an international transfer. Both limit
     * checks call it for every limit hit, not only daily ones.
     */
    private fun logFailedEventsAndUserProperties() {
        val eventBundle = Bundle()
        eventBundle.putString(
            "type",
            LimitERRORTYPE.InternationalTransfer.value,
        )

        StcEvents.logEvent(
            "encountered_daily_limit_error",
            eventBundle,
            "ADJUST_EVENT_TOKEN",
        )
    }

    /**
     * Only resets the bottom-sheet input; an applied promo and its offer stay in place.
     */
    fun clearPromoCodeBottomSheetData() {
        inviteCode = ""
        enableInviteCodeButton = false
        promoCodeErrorMessage.value = false
    }

    /**
     * Returns null until the service limits body exists and a transfer type is selected. The
     * chosen rate offer goes to the special or the plain field, using the same corridor comparison
     * as offeredOtherCurrencyRate, and the other field gets null. The fee winner goes to the promo
     * field only when a promo is applied and compareFeeOfferAndPromoOfferObj favours it; otherwise
     * it goes to the fee field.
     */
    fun getRemittanceSendMoneyModel(): RemittanceSendMoneyModel? =
        remittanceServiceApiResponseBody.value?.let { remittanceServiceApiResponseBody ->
            currentSelectedTransferType.value?.let { currentSelectedTransferType ->
                RemittanceSendMoneyModel(
                    selectedCorridor = corridor.value,
                    remittanceSpecialRateOfferObject =
                        if (corridor.value.compareSpecialRateOfferAndRateOfferObj(
                                specialRateOfferObject.value,
                                rateOfferObject.value,
                                currentSelectedDeliveryType.value,
                            )
                        ) {
                            rateOfferOrSpecialRateOfferObject.value
                        } else {
                            null
                        },
                    remittanceRateOfferObject =
                        if (corridor.value.compareSpecialRateOfferAndRateOfferObj(
                                specialRateOfferObject.value,
                                rateOfferObject.value,
                                currentSelectedDeliveryType.value,
                            )
                        ) {
                            null
                        } else {
                            rateOfferOrSpecialRateOfferObject.value
                        },
                    remittanceFeeOfferObject =
                        if (isPromoCodeApplied.value &&
                            compareFeeOfferAndPromoOfferObj()
                        ) {
                            null
                        } else {
                            feePromoOfferObject.value
                        },
                    remittancePromoOfferObject =
                        if (isPromoCodeApplied.value &&
                            compareFeeOfferAndPromoOfferObj()
                        ) {
                            feePromoOfferObject.value
                        } else {
                            null
                        },
                    selectedTransferType = currentSelectedTransferType,
                    selectedDeliveryType =

                        com.sollalix.dto.commonObjects.DeliveryType(
                            id = currentSelectedDeliveryType.value?.id ?: "",
                            name = currentSelectedDeliveryType.value?.name ?: "",
                        ),
                    amountBeingSentBHD =
                        localDisplayCurrency.value.toDouble(),
                    doubleBHDAmount = localCurrencyRate.value,
                    isPromoApplied = isPromoCodeApplied.value,
                    promoBasedExchangerate =
                        currentSelectedDeliveryType.value?.rate?.foreignCurrencyAmount,
                    feeToPay = transferFee.value,
                    promoBasedFeeToPay = offeredTransferFee.value,
                    vatToPay = vat.value,
                    promoBasedVatToPay = offeredVat.value,
                    totalToPay = totalAmountToSend.value,
                    promoCode =
                        if (isPromoCodeApplied.value) {
                            promoCode.value
                        } else {
                            ""
                        },
                    deliveryTime = deliveryTime.value,
                    limitsData = remittanceServiceApiResponseBody,
                    serviceProviderId = currentSelectedDeliveryType.value?.rate?.serviceProviderId,
                )
            }
        }

    /**
     * Checks sender limits from the service body in a fixed order and stops at the first hit:
     * minimum, per-transaction maximum, remaining daily amount, daily count, remaining monthly
     * amount, monthly count. checkReceiverLimits runs only when none of these hits. An amount that
     * doesn't parse counts as 0.0.
     */
    fun checkLimits() {
        limitsDataItem.value = LimitsDataItem("", "", "", "", "", "")
        val displayAmount = localDisplayCurrency.value.toDoubleOrNull() ?: 0.0

        // min trans, max trans, day total ,day count, month, month count
        val minAmount = remittanceServiceApiResponseBody.value?.remittanceLimits?.minimumAmount ?: 0.0
        // Every missing limit becomes 0. With no service body, any amount above 0 therefore fails
        // the per-transaction check, for example 50 > 0.
        val maxAmount = remittanceServiceApiResponseBody.value?.remittanceLimits?.maximumAmount ?: 0.0
        val remainingDaily =
            remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyRemainingLimit
                ?: 0.0
        val dailyTransactionCount =
            remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyRemainingTransactionCount
                ?: 0
        val dailyMaxTransactionCount =
            remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyMaximumTransactionCount
                ?: 0
        val remainingMonthly =
            remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyRemainingLimit
                ?: 0.0
        val monthlyTransactionCount =
            remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyRemainingTransactionCount
                ?: 0
        val monthlyMaxTransactionCount =
            remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyMaximumTransactionCount
                ?: 0

        // Start the checks
        if (displayAmount < minAmount) {
            // Example: minimum 5 and amount 3 produce the minimum-amount dialog with a Retry
            // button.
            limitsDataItem.value = LimitsDataItem(
                titleLimitsText = mApplication.getString(
                    R.string.min_amount,
                ),
                startDescLimitsText = mApplication.getString(
                    R.string.min_amount_desc,
                    mApplication.getString(
                        BaseR.string.bhd_currency,
                        remittanceServiceApiResponseBody.value?.remittanceLimits?.minimumAmount?.let {
                            getForeignAmount(
                                it,
                            )
                        } ?: 0.0,
                    ),
                ),
                amountDescLimitsText = "",
                trailingDescLimitsText = "",
                endDescLimitsText = "",
                primaryButtonText = mApplication.getString(BaseR.string.retry),
            )
            limitExceedMessage.value =
                mApplication.getString(R.string.less_than_min_amount)
        } else {
            // Reached only when the amount is at least the minimum. Example: amount 1500 over a
            // maximum of 1000 is a per-transaction hit.
            if (displayAmount > maxAmount) {
                limitsDataItem.value = LimitsDataItem(
                    titleLimitsText =
                        mApplication.getString(
                            R.string.per_transaction_limit_exceeded,
                        ),

                    startDescLimitsText =
                        mApplication.getString(
                            R.string.per_transaction_limit_desc,
                            remittanceServiceApiResponseBody.value?.remittanceLimits?.maximumAmount?.let {
                                getForeignAmount(
                                    it,
                                )
                            } ?: 0.0,
                        ),
                    amountDescLimitsText = "",
                    trailingDescLimitsText = "",
                    endDescLimitsText = "",
                    primaryButtonText = mApplication.getString(BaseR.string.retry),
                )

                limitExceedMessage.value =
                    mApplication.getString(R.string.per_transaction_limit_exceeded)
            } else {
                // A remaining daily amount of 0 or less blocks any amount, and this dialog has an
                // OK button instead of Retry.
                if (remainingDaily <= 0.0) {
                    limitsDataItem.value = LimitsDataItem(
                        titleLimitsText =
                            mApplication.getString(
                                R.string.daily_transfer_limit_title_all_first_word_capital,
                            ),

                        startDescLimitsText = mApplication.getString(
                            R.string.daily_transfer_limit_start_desc,
                            getForeignAmount(
                                remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyLimit
                                    ?: 0.0,
                            ),
                        ),
                        amountDescLimitsText = mApplication.getString(
                            R.string.daily_transfer_limit_utilize_desc,
                            mApplication.getString(
                                BaseR.string.call_and_email,
                                mApplication.getString(BaseR.string.helpline_phone),
                                mApplication.getString(BaseR.string.helpline_email),
                            ),
                        ),
                        trailingDescLimitsText = "",
                        endDescLimitsText = "",
                        primaryButtonText = mApplication.getString(BaseR.string.ok),
                    )
                    limitExceedMessage.value =
                        mApplication.getString(R.string.daily_transfer_limit_exceed)
                } else {
                    // Example: dailyLimit 1000, remaining 300 and amount 400 give a dialog that
                    // shows 700 as used (limit minus remaining) and 300 as what is left.
                    if (remainingDaily < displayAmount) {
                        limitsDataItem.value = LimitsDataItem(
                            titleLimitsText =
                                mApplication.getString(
                                    R.string.daily_transfer_limit_title_all_first_word_capital,
                                ),
                            startDescLimitsText =
                                mApplication.getString(
                                    R.string.daily_transfer_limit_start_desc,
                                    getForeignAmount(
                                        remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyLimit
                                            ?: 0.0,
                                    ),
                                ),
                            amountDescLimitsText =
                                mApplication.getString(
                                    R.string.daily_transfer_limit_trailing_desc,
                                    getForeignAmount(
                                        (remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyLimit
                                            ?: 0.0) -
                                            (
                                                remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyRemainingLimit
                                                    ?: 0.0
                                                ),
                                    ),
                                ),
                            trailingDescLimitsText =
                                mApplication.getString(
                                    BaseR.string.bhd_currency,
                                    getForeignAmount(
                                        remittanceServiceApiResponseBody.value?.remittanceLimits?.dailyRemainingLimit
                                            ?: 0.0,
                                    ),
                                ),
                            endDescLimitsText =
                                mApplication.getString(
                                    R.string.daily_transfer_limit_end_desc,
                                    mApplication.getString(
                                        BaseR.string.call_and_email,
                                        mApplication.getString(BaseR.string.helpline_phone),
                                        mApplication.getString(BaseR.string.helpline_email),
                                    ),
                                ),
                            primaryButtonText = mApplication.getString(BaseR.string.retry),
                        )
                        limitExceedMessage.value =
                            mApplication.getString(R.string.daily_transfer_limit_exceed)
                    } else {
                        // The daily count is checked only after both daily amount checks pass; the
                        // message shows the maximum daily count.
                        if (dailyTransactionCount <= 0) {
                            limitsDataItem.value = LimitsDataItem(
                                titleLimitsText =
                                    mApplication.getString(
                                        R.string.daily_transfer_limit_title_all_first_word_capital,
                                    ),
                                startDescLimitsText =
                                    mApplication.getString(
                                        R.string.daily_transfer_limit_start_desc_count,
                                        dailyMaxTransactionCount,
                                    ),
                                amountDescLimitsText =
                                    mApplication.getString(
                                        R.string.daily_transfer_limit_reached_desc,
                                    ),
                                trailingDescLimitsText = "",
                                endDescLimitsText = "",
                                primaryButtonText = mApplication.getString(BaseR.string.retry),
                            )
                            limitExceedMessage.value =
                                mApplication.getString(R.string.daily_transfer_limit_exceed)
                        } else {
                            // The monthly checks mirror the daily ones and run only after all
                            // daily checks pass.
                            if (remainingMonthly <= 0.0) {
                                limitsDataItem.value = LimitsDataItem(
                                    titleLimitsText = mApplication.getString(
                                        R.string.monthly_transfer_limit_title,
                                    ),
                                    startDescLimitsText = mApplication.getString(
                                        R.string.monthly_transfer_limit_start_desc,
                                        getForeignAmount(
                                            remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyLimit
                                                ?: 0.0,
                                        ),
                                    ),
                                    amountDescLimitsText =
                                        mApplication.getString(
                                            R.string.monthly_transfer_limit_utilize_desc,
                                            mApplication.getString(
                                                BaseR.string.call_and_email,
                                                mApplication.getString(BaseR.string.helpline_phone),
                                                mApplication.getString(BaseR.string.helpline_email),
                                            ),
                                        ),
                                    trailingDescLimitsText = "",
                                    endDescLimitsText = "",
                                    primaryButtonText = mApplication.getString(BaseR.string.ok),
                                )

                                limitExceedMessage.value =
                                    mApplication.getString(R.string.monthly_transfer_limit_title_with_small_first_letters)
                            } else {
                                // As in compareFeeOfferAndPromoOfferObj, the elvis binds before <,
                                // so this is the same test as remainingMonthly < displayAmount.
                                if (remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyRemainingLimit
                                    ?: 0.0 < displayAmount
                                ) {
                                    limitsDataItem.value = LimitsDataItem(
                                        titleLimitsText =
                                            mApplication.getString(
                                                R.string.monthly_transfer_limit_title,
                                            ),

                                        startDescLimitsText =
                                            mApplication.getString(
                                                R.string.monthly_transfer_limit_start_desc,
                                                getForeignAmount(
                                                    remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyLimit
                                                        ?: 0.0,
                                                ),
                                            ),
                                        amountDescLimitsText =
                                            mApplication.getString(
                                                R.string.monthly_transfer_limit_trailing_desc,
                                                getForeignAmount(
                                                    (remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyLimit
                                                        ?: 0.0) -
                                                        (
                                                            remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyRemainingLimit
                                                                ?: 0.0
                                                            ),
                                                ),
                                            ),
                                        trailingDescLimitsText =
                                            mApplication.getString(
                                                BaseR.string.bhd_currency,
                                                getForeignAmount(
                                                    remittanceServiceApiResponseBody.value?.remittanceLimits?.monthlyRemainingLimit
                                                        ?: 0.0,
                                                ),
                                            ),
                                        endDescLimitsText =
                                            mApplication.getString(
                                                R.string.monthly_transfer_limit_end_desc,
                                                mApplication.getString(
                                                    BaseR.string.call_and_email,
                                                    mApplication.getString(BaseR.string.helpline_phone),
                                                    mApplication.getString(BaseR.string.helpline_email),
                                                ),
                                            ),
                                        primaryButtonText = mApplication.getString(BaseR.string.retry),
                                    )
                                    limitExceedMessage.value =
                                        mApplication.getString(R.string.monthly_transfer_limit_title_with_small_first_letters)
                                } else {
                                    // Last sender rule; if it doesn't hit either, limitsDataItem
                                    // keeps its empty title.
                                    if (monthlyTransactionCount <= 0) {
                                        limitsDataItem.value = LimitsDataItem(
                                            titleLimitsText =
                                                mApplication.getString(
                                                    R.string.monthly_transfer_limit_title,
                                                ),

                                            startDescLimitsText =
                                                mApplication.getString(
                                                    R.string.monthly_transfer_limit_start_desc_count,
                                                    monthlyMaxTransactionCount,
                                                ),
                                            amountDescLimitsText =
                                                mApplication.getString(
                                                    R.string.monthly_transfer_limit_reached_desc,
                                                ),
                                            trailingDescLimitsText = "",
                                            endDescLimitsText = "",
                                            primaryButtonText = mApplication.getString(BaseR.string.retry),
                                        )
                                        limitExceedMessage.value =
                                            mApplication.getString(R.string.monthly_transfer_limit_title_with_small_first_letters)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty title means no sender rule hit. Only then are the receiver limits checked, and
        // checkReceiverLimits sets limitsBackground itself.
        if (limitsDataItem.value.titleLimitsText.isEmpty()) {
            checkReceiverLimits()
        } else {
            // Always true in this branch, because the title is non-empty here.
            limitsBackground.value = limitsDataItem.value.titleLimitsText.isNotEmpty()
            if (limitsBackground.value) {
                logFailedEventsAndUserProperties()
            }
        }
    }

    /**
     * Receiver-side checks compare the receiving amount in otherCurrency, with unparsable text
     * counting as 0.0, against the selected delivery type's receivingAmountLimitation. The first
     * hit wins: per-transaction maximum, then remaining daily amount, then remaining monthly
     * amount. A missing limit defaults to a very large value, so its check passes unless the
     * amount exceeds that value.
     */
    private fun checkReceiverLimits() {
        val receiverTransactionLimit = otherCurrency.value.toDoubleOrNull() ?: 0.0
        // The messages name the corridor and prefix each amount with the corridor's currency code.
        val receiverCurrencyCode = corridor.value.rate.currencyCode
        val countryName = corridor.value.name

        val maxTransactionLimit =
            currentSelectedDeliveryType.value?.receivingAmountLimitation?.maximumAmountPerTransaction
                ?: 99999999999999.0
        val receiverRemainingDailyLimit =
            currentSelectedDeliveryType.value?.receivingAmountLimitation?.remainingAmountPerDay
                ?: 99999999999999.0
        val receiverRemainingMonthlyLimit =
            currentSelectedDeliveryType.value?.receivingAmountLimitation?.remainingAmountPerMonth
                ?: 99999999999999.0

        // Example: a per-transaction maximum of 5000 and a receiving amount of 6000 give the
        // per-transaction dialog.
        if (receiverTransactionLimit > maxTransactionLimit) {
            limitsDataItem.value = LimitsDataItem(
                titleLimitsText = mApplication.getString(
                    R.string.per_transaction_limit_exceeded,
                ),
                startDescLimitsText = mApplication.getString(
                    R.string.receiver_per_transaction_limit_desc,
                    countryName,
                    receiverCurrencyCode + " " +
                        getForeignAmount(
                            currentSelectedDeliveryType.value?.receivingAmountLimitation?.maximumAmountPerTransaction,
                        ),
                ),
                amountDescLimitsText = "",
                trailingDescLimitsText = "",
                endDescLimitsText = "",
                primaryButtonText = mApplication.getString(BaseR.string.retry),
            )
            limitExceedMessage.value =
                mApplication.getString(R.string.per_transaction_limit_exceeded)
        } else {
            // A remaining daily amount of 0 or less blocks the transfer with an OK button, and the
            // dialog shows the total per day.
            if (receiverRemainingDailyLimit <= 0.0) {
                limitsDataItem.value = LimitsDataItem(
                    titleLimitsText = mApplication.getString(
                        R.string.daily_transfer_limit_title_all_first_word_capital,
                    ),
                    startDescLimitsText = mApplication.getString(
                        R.string.receiver_daily_transaction_limit_start_desc,
                        countryName,
                        receiverCurrencyCode + " " +
                            getForeignAmount(
                                currentSelectedDeliveryType.value?.receivingAmountLimitation?.totalAmountPerDay
                                    ?: 0.0,
                            ),
                    ),
                    amountDescLimitsText = mApplication.getString(
                        R.string.daily_transfer_limit_utilize_desc,
                        mApplication.getString(
                            BaseR.string.call_and_email,
                            mApplication.getString(BaseR.string.helpline_phone),
                            mApplication.getString(BaseR.string.helpline_email),
                        ),
                    ),
                    trailingDescLimitsText = "",
                    endDescLimitsText = "",
                    primaryButtonText = mApplication.getString(BaseR.string.ok),
                )
                limitExceedMessage.value =
                    mApplication.getString(R.string.daily_transfer_limit_exceed)
            } else {
                // Example: totalAmountPerDay 5000, remainingAmountPerDay 2000 and a receiving
                // amount of 2500 give a dialog showing 3000 used and 2000 left.
                if (receiverTransactionLimit > receiverRemainingDailyLimit) {
                    limitsDataItem.value = LimitsDataItem(
                        titleLimitsText =
                            mApplication.getString(
                                R.string.daily_transfer_limit_title_all_first_word_capital,
                            ),
                        startDescLimitsText = mApplication.getString(
                            R.string.receiver_daily_transaction_limit_start_desc,
                            countryName,
                            receiverCurrencyCode + " " +
                                getForeignAmount(
                                    currentSelectedDeliveryType.value?.receivingAmountLimitation?.totalAmountPerDay
                                        ?: 0.0,
                                ),
                        ),
                        amountDescLimitsText =
                            mApplication.getString(
                                R.string.receiver_daily_transaction_limit_trailing_desc,
                                receiverCurrencyCode + " " +
                                    getForeignAmount(
                                        (
                                            currentSelectedDeliveryType.value?.receivingAmountLimitation?.totalAmountPerDay
                                                ?: 0.0
                                            ) - (
                                            currentSelectedDeliveryType.value?.receivingAmountLimitation?.remainingAmountPerDay
                                                ?: 0.0
                                            ),
                                    ),
                            ),

                        trailingDescLimitsText =
                            receiverCurrencyCode + " " +
                                getForeignAmount(
                                    currentSelectedDeliveryType.value?.receivingAmountLimitation?.remainingAmountPerDay
                                        ?: 0.0,
                                ),
                        endDescLimitsText = mApplication.getString(
                            R.string.daily_transfer_limit_end_desc,
                            mApplication.getString(
                                BaseR.string.call_and_email,
                                mApplication.getString(BaseR.string.helpline_phone),
                                mApplication.getString(BaseR.string.helpline_email),
                            ),
                        ),
                        primaryButtonText =
                            mApplication.getString(BaseR.string.retry),
                    )
                    limitExceedMessage.value =
                        mApplication.getString(R.string.daily_transfer_limit_exceed)
                } else {
                    // The monthly receiver checks mirror the daily ones and run only after both
                    // daily checks pass.
                    if (receiverRemainingMonthlyLimit <= 0.0) {
                        limitsDataItem.value = LimitsDataItem(
                            titleLimitsText = mApplication.getString(
                                R.string.monthly_transfer_limit_title,
                            ),
                            startDescLimitsText = mApplication.getString(
                                R.string.receiver_monthly_transaction_limit_start_desc,
                                countryName,
                                receiverCurrencyCode + " " +
                                    getForeignAmount(
                                        currentSelectedDeliveryType.value?.receivingAmountLimitation?.totalAmountPerMonth
                                            ?: 0.0,
                                    ),
                            ),
                            amountDescLimitsText = mApplication.getString(
                                R.string.monthly_transfer_limit_utilize_desc,
                                mApplication.getString(
                                    BaseR.string.call_and_email,
                                    mApplication.getString(BaseR.string.helpline_phone),
                                    mApplication.getString(BaseR.string.helpline_email),
                                ),
                            ),
                            trailingDescLimitsText = "",
                            endDescLimitsText = "",
                            primaryButtonText = mApplication.getString(BaseR.string.ok),
                        )
                        limitExceedMessage.value =
                            mApplication.getString(R.string.monthly_transfer_limit_title_with_small_first_letters)
                    } else {
                        // Last receiver rule; when nothing hits, limitsDataItem keeps the empty
                        // title set at the start of checkLimits.
                        if (receiverTransactionLimit > receiverRemainingMonthlyLimit) {
                            limitsDataItem.value =
                                LimitsDataItem(
                                    titleLimitsText = mApplication.getString(
                                        R.string.monthly_transfer_limit_title,
                                    ),
                                    startDescLimitsText =
                                        mApplication.getString(
                                            R.string.receiver_monthly_transaction_limit_start_desc,
                                            countryName,
                                            receiverCurrencyCode + " " + getForeignAmount(
                                                currentSelectedDeliveryType.value?.receivingAmountLimitation?.totalAmountPerMonth
                                                    ?: 0.0,
                                            ),
                                        ),
                                    amountDescLimitsText = mApplication.getString(
                                        R.string.receiver_monthly_transaction_limit_trailing_desc,
                                        receiverCurrencyCode + " " + getForeignAmount(
                                            (
                                                currentSelectedDeliveryType.value?.receivingAmountLimitation?.totalAmountPerMonth
                                                    ?: 0.0
                                                ) - (
                                                currentSelectedDeliveryType.value?.receivingAmountLimitation?.remainingAmountPerMonth
                                                    ?: 0.0
                                                ),
                                        ),
                                    ),
                                    trailingDescLimitsText =
                                        receiverCurrencyCode + " " + getForeignAmount(
                                            currentSelectedDeliveryType.value?.receivingAmountLimitation?.remainingAmountPerMonth
                                                ?: 0.0,
                                        ),
                                    endDescLimitsText = mApplication.getString(
                                        R.string.monthly_transfer_limit_end_desc,
                                        mApplication.getString(
                                            BaseR.string.call_and_email,
                                            mApplication.getString(BaseR.string.helpline_phone),
                                            mApplication.getString(
                                                BaseR.string.helpline_email,
                                            ),
                                        ),
                                    ),
                                    primaryButtonText =
                                        mApplication.getString(BaseR.string.retry),
                                )
                            limitExceedMessage.value =
                                mApplication.getString(R.string.monthly_transfer_limit_title_with_small_first_letters)
                        }
                    }
                }
            }
        }
        // Runs for both outcomes, so limitsBackground goes back to false and enableContinueButton
        // can return true again once the amount passes every check.
        limitsBackground.value = limitsDataItem.value.titleLimitsText.isNotEmpty()
        if (limitsBackground.value) {
            logFailedEventsAndUserProperties()
        }
    }

    /**
     * Send-side edit. validateAmountUtil receives the input and the localDisplayCurrency state,
     * and whatever text it leaves there is then read. The numeric amount and the receiving amount
     * follow, and fees are recomputed. Example: "100" at rate 2.5 sets localCurrencyRate to 100.0
     * and otherCurrency from 250.0.
     */
    fun onValueChangeSendSection(it: String) {
        validateAmountUtil(it, localDisplayCurrency)
        if (localDisplayCurrency.value.isNotEmpty() && localDisplayCurrency.value != ".") {
            localCurrencyRate.value = localDisplayCurrency.value.toDouble()
            otherCurrency.value = getForeignAmount(localCurrencyRate.value * otherCurrencyRate())
        } else {
            // Empty or "." clears both fields, so the fee step below falls back to default
            // amounts.
            emptyAmountFields()
        }
        deliveryTypeChecks(currentSelectedDeliveryType.value)
    }

    /**
     * Receive-side edit and the reverse conversion: the receiving amount is divided by
     * otherCurrencyRate(). Example: "250" at rate 2.5 gives 100.0, shown through
     * getFormattedPrice. The rate is also passed to validateAmountUtil.
     */
    fun onValueChangeGetSection(it: String) {
        validateAmountUtil(it, otherCurrency, otherCurrencyRate())
        if (otherCurrency.value.isNotEmpty() && otherCurrency.value != ".") {
            localCurrencyRate.value =
                otherCurrency.value.toDouble() / otherCurrencyRate()
            localDisplayCurrency.value =
                getFormattedPrice(localCurrencyRate.value)
        } else {
            emptyAmountFields()
        }
        deliveryTypeChecks(currentSelectedDeliveryType.value)
    }
}
