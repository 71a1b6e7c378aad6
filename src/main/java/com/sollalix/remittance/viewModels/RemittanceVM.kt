/*
 * The view model loads remittance service limits and remittance offers, and works out which rate,
 * special-rate or fee offer applies to a corridor. Each request starts when a body is set into a
 * private MutableLiveData. A switchMap turns that body into a repository call, and collectors in
 * init copy each result into public flows and Compose states. checkOfferExist fills the shared
 * offer states that the bottom-sheet getters and canResendTransaction read, so it has to run after
 * offers arrive and before those reads. Navigation results for invited contacts and a chosen offer
 * are read from the current back stack entry.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.sollalix.commonui.R
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.RemittanceOffersRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody.Phone
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody.Corridor
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The injected Application is also used to read the currency string resource for the offer rate
 * text.
 */
class RemittanceVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    private val remittanceRepository: RemittanceRepository,
) : AndroidViewModel(mApplication) {

    /**
     * The flag is kept in Compose state, so a composable that calls isLoading recomposes when it
     * changes. It is switched on in init before the first limits request and switched off by the
     * limits collector.
     */
    private val isLoadingState = mutableStateOf(false)
    fun isLoading(): Boolean = isLoadingState.value
    fun setLoading(loading: Boolean) {
        isLoadingState.value = loading
    }

    var sheetPeekHeight = MutableStateFlow(0.dp)
    var sheetContentVisibility = mutableStateOf(false)
    /**
     * getOfferedRatePrice reads this corridor and returns an empty string while it is null.
     */
    var offeredCorridor = mutableStateOf<Corridor?>(null)

    /**
     * Holds the latest raw result of the limits request, including Empty and Loading.
     */
    var remittanceServiceApiResponse =
        MutableStateFlow<NetworkResponse<RemittanceServiceResponseBody>>(NetworkResponse.Empty)
    /**
     * Every value set here starts a new limits request through the switchMap in init.
     */
    private val _remittanceServiceApiRequestBody = MutableLiveData<BaseRequest>()
    /**
     * Only a Success updates this, and a reset of the raw response leaves it in place, so it can
     * outlive the raw response.
     */
    var remittanceServiceApiResponseBody = mutableStateOf<RemittanceServiceResponseBody?>(null)

    var remittanceOffersApiResponse =
        MutableStateFlow<NetworkResponse<RemittanceOffersResponseBody>>(NetworkResponse.Empty)
    private val _remittanceOffersApiRequestBody = MutableLiveData<RemittanceOffersRequestBody>()
    /**
     * This is a StateFlow, so the offer lookups can read it synchronously. It stays null until the
     * first Success, and while it is null every lookup finds nothing and canResendTransaction
     * returns false.
     */
    var remittanceOffersApiResponseBody = MutableStateFlow<RemittanceOffersResponseBody?>(null)

    var isOfferBottomSheet = mutableStateOf(false)

    /**
     * The offer states are written by checkOfferExist and cleared by reinitializeOfferValues. The
     * combined state holds whichever of the special-rate and rate offers the corridor prefers.
     */
    var rateOfferObject = mutableStateOf<Fee?>(null)
    var feeOfferObject = mutableStateOf<Fee?>(null)
    var specialRateOfferObject = mutableStateOf<Fee?>(null)
    var rateOfferOrSpecialRateOfferObject = mutableStateOf<Fee?>(null)

    val invitedContactList = MutableStateFlow(ArrayList<Phone>())

    var offeredObjectShareOfferApi = MutableStateFlow(-1)

    /**
     * Two coroutines set the first request bodies, and two collect the offers and limits responses
     * for the lifetime of the view model.
     */
    init {
        viewModelScope.launch {
            setLoading(true)
            fetchRemittanceServiceApi()
        }
        viewModelScope.launch {
            getRemittanceOffer()
        }
        viewModelScope.launch {
            // switchMap drops the previous repository source when a new body arrives, so only the
            // newest offers request feeds this collector.
            _remittanceOffersApiRequestBody.switchMap { request ->
                remittanceRepository.getRemittanceOffers(request)
            }.asFlow().collect { response ->
                remittanceOffersApiResponse.value = response
                // Errors leave the last good body untouched, so the offer lookups keep using it.
                if (response is NetworkResponse.Success) {
                    remittanceOffersApiResponseBody.value = response.body
                }
            }
        }
        viewModelScope.launch {
            /* fetch remittance Limits to make remittance transaction */
            _remittanceServiceApiRequestBody.switchMap {
                remittanceRepository.getRemittanceServiceLimits(it)
            }.asFlow().collect { response ->
                remittanceServiceApiResponse.value = response
                // Loading is cleared once the request has finished, whatever its outcome. The init
                // block turned it on before the first request.
                if (response !is NetworkResponse.Empty && response !is NetworkResponse.Loading) {
                    setLoading(false)
                }
                if (response is NetworkResponse.Success) {
                    remittanceServiceApiResponseBody.value = response.body
                }
            }
        }
    }

    /* trigger the remittance service request by posting a new request body */
    fun fetchRemittanceServiceApi() {
        // Calling setValue means this has to run on the main thread. Each call sets a fresh body,
        // so each call triggers a new request.
        _remittanceServiceApiRequestBody.value = BaseRequest()
    }

    fun resetRemittanceServiceApiResponse() {
        // Only the raw response is reset; remittanceServiceApiResponseBody keeps the last
        // successful body.
        remittanceServiceApiResponse.value = NetworkResponse.Empty
    }

    fun getRemittanceOffer() {
        _remittanceOffersApiRequestBody.value = RemittanceOffersRequestBody()
    }

    fun resetRemittanceOfferApiResponse() {
        remittanceOffersApiResponse.value = NetworkResponse.Empty
    }

    fun getInvitedContacts(navController: NavController): ArrayList<Phone>? {
        // Returns null when there is no back stack entry or no "contactNumber" key. The cast is
        // unchecked, so the stored value has to be an ArrayList of Phone.
        return navController.currentBackStackEntry?.savedStateHandle?.get("contactNumber")
    }

    fun getOfferedObject(navController: NavController): Int? {
        return navController.currentBackStackEntry?.savedStateHandle?.get("offerObject")
    }

    /**
     * Removing both keys stops getInvitedContacts and getOfferedObject from reading the same
     * navigation result a second time.
     */
    fun removeInvitedContacts(navController: NavController) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<ArrayList<Phone>>("contactNumber")
        navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("offerObject")
    }

    /**
     * The corridor needs at least one transfer type with at least one delivery type, or the [0]
     * indexing throws. The special-rate offer is looked up by corridor id and that first delivery
     * type. The rate offer is looked up with flag true and the fee offer with flag false.
     */
    fun checkOfferExist(corridor: Corridor) {
        val offers = remittanceOffersApiResponseBody.value?.offers
        val specialRateOffers = remittanceOffersApiResponseBody.value?.specialRateOffers

        // When a list is missing, its states keep their earlier values. Callers that need a clean
        // result clear them first, as canResendTransaction does.
        specialRateOffers?.let {
            specialRateOfferObject.value =
                it.getSpecialRateOffer(
                    corridor.id,
                    corridor.transferType[0].deliveryType[0],
                )
        }

        offers?.let {
            rateOfferObject.value = it.getOffer(corridor.id, true)
            feeOfferObject.value = it.getOffer(corridor.id, false)
        }

        rateOfferOrSpecialRateOfferObject.value =
            corridor.getEitherSpecialRateOfferAndRateOfferObj(
                specialRateOfferObject.value,
                rateOfferObject.value,
            )
    }

    /**
     * Runs the same lookups as checkOfferExist but writes only to the caller's state, leaving the
     * view model's offer states unchanged. The return value only tells whether either lookup found
     * something, not which offer was chosen.
     */
    fun checkRateOfferExist(
        corridor: Corridor,
        rateOffer: MutableState<Fee?>,
    ): Boolean {
        var rateOfferOrSpecialRateOffer: Fee?
        val offers = remittanceOffersApiResponseBody.value?.offers
        val specialRateOffers = remittanceOffersApiResponseBody.value?.specialRateOffers
        val rateOfferExist = offers?.getOffer(corridor.id, true)
        val specialRateOfferExists =
            specialRateOffers?.getSpecialRateOffer(
                corridor.id,
                corridor.transferType[0].deliveryType[0],
            )

        rateOfferOrSpecialRateOffer =
            if (corridor.compareSpecialRateOfferAndRateOfferObj(
                    specialRateOfferExists,
                    rateOfferExist,
                )
            ) {
                specialRateOfferExists
            } else {
                rateOfferExist
            }

        rateOffer.value = rateOfferOrSpecialRateOffer

        return rateOfferExist != null || specialRateOfferExists != null
    }

    /**
     * Makes the same choice as checkRateOfferExist without writing any state. It returns null when
     * offers have not loaded or neither offer exists for the corridor.
     */
    fun getOfferedRateObject(corridor: Corridor): Fee? {
        val rateOfferExist = remittanceOffersApiResponseBody.value?.offers
        val specialRateOffers = remittanceOffersApiResponseBody.value?.specialRateOffers
        val rateOffer = rateOfferExist?.getOffer(corridor.id, true)
        val specialRateOffer =
            specialRateOffers?.getSpecialRateOffer(
                corridor.id,
                corridor.transferType[0].deliveryType[0],
            )

        val offeredRateObject =
            if (corridor.compareSpecialRateOfferAndRateOfferObj(
                    specialRateOffer,
                    rateOffer,
                )
            ) {
                specialRateOffer
            } else {
                rateOffer
            }

        return offeredRateObject
    }

    /**
     * Prefers the chosen rate or special-rate offer and falls back to the fee offer, then to an
     * empty string. The description and image getters below follow the same order.
     */
    fun getBottomSheetOfferTitle(): String =
        if (rateOfferOrSpecialRateOfferObject.value != null) {
            rateOfferOrSpecialRateOfferObject.value?.title ?: ""
        } else {
            feeOfferObject.value?.title ?: ""
        }

    fun getBottomSheetOfferDesc(): String =
        if (rateOfferOrSpecialRateOfferObject.value != null) {
            rateOfferOrSpecialRateOfferObject.value?.description ?: ""
        } else {
            feeOfferObject.value?.description ?: ""
        }

    /**
     * The comparison reads specialRateOfferObject and rateOfferObject, so checkOfferExist should
     * already have run for this corridor. Returns an empty string when the corridor or its rate is
     * null.
     */
    fun getBottomSheetOfferRatePrice(corridor: Corridor?): String =
        corridor?.rate?.getOfferedRateString(
            mApplication.getString(R.string.bhd),
            corridor.rate?.currencyCode,
            if (corridor.compareSpecialRateOfferAndRateOfferObj(
                    specialRateOfferObject.value,
                    rateOfferObject.value,
                )
            ) {
                rateOfferOrSpecialRateOfferObject.value?.calculateSpecialOfferRate(corridor, corridor.transferType[0].deliveryType[0]) ?: ""
            } else {
                rateOfferOrSpecialRateOfferObject.value?.calculateOfferRate(corridor) ?: ""
            },
        )
            ?: ""

    /**
     * Builds the currency code, a space, and then the rate text computed for offeredCorridor,
     * using the same special-versus-rate comparison as the bottom-sheet variant.
     */
    fun getOfferedRatePrice(): String =
        if (offeredCorridor.value != null) {
            "${offeredCorridor.value?.rate?.currencyCode} ${
                if (offeredCorridor.value?.compareSpecialRateOfferAndRateOfferObj(
                        specialRateOfferObject.value,
                        rateOfferObject.value,
                    ) == true
                ) {
                    rateOfferOrSpecialRateOfferObject.value?.calculateSpecialOfferRate(
                        offeredCorridor.value,
                        offeredCorridor.value?.transferType?.get(0)?.deliveryType?.get(0),
                    )
                } else {
                    rateOfferOrSpecialRateOfferObject.value?.calculateOfferRate(offeredCorridor.value)
                }
            }"
        } else {
            ""
        }

    fun getBottomSheetOfferImage(): String? =
        if (rateOfferOrSpecialRateOfferObject.value != null) {
            rateOfferOrSpecialRateOfferObject.value?.image
        } else {
            feeOfferObject.value?.image
        }

    /**
     * Returns false and changes nothing when offers have not loaded. Otherwise it clears the old
     * offer and promo choices, recomputes the offers for the selected corridor, and copies the
     * results onto the model.
     */
    fun canResendTransaction(remittanceSendMoneyModel: RemittanceSendMoneyModel): Boolean {
        if (remittanceOffersApiResponseBody.value != null) {
            // Clearing first matters because checkOfferExist leaves a state unchanged when its
            // offer list is missing.
            reinitializeOfferValues()
            remittanceSendMoneyModel.remittanceRateOfferObject = null
            remittanceSendMoneyModel.remittanceSpecialRateOfferObject = null
            remittanceSendMoneyModel.remittanceFeeOfferObject = null
            remittanceSendMoneyModel.remittancePromoOfferObject = null
            remittanceSendMoneyModel.promoCode = ""
            remittanceSendMoneyModel.isPromoApplied = false
            remittanceSendMoneyModel.selectedCorridor?.let { checkOfferExist(it) }
            // The comparison decides whether the chosen offer goes into the special-rate field or
            // the rate field; the other field stays null from the reset above.
            if (remittanceSendMoneyModel.selectedCorridor?.compareSpecialRateOfferAndRateOfferObj(
                    specialRateOfferObject.value,
                    rateOfferObject.value,
                ) == true
            ) {
                remittanceSendMoneyModel.remittanceSpecialRateOfferObject = rateOfferOrSpecialRateOfferObject.value
            } else {
                remittanceSendMoneyModel.remittanceRateOfferObject = rateOfferOrSpecialRateOfferObject.value
            }
            remittanceSendMoneyModel.remittanceFeeOfferObject = feeOfferObject.value
            return true
        } else {
            return false
        }
    }

    /**
     * Clears all four offer states, so the next lookup starts from null and does not keep an offer
     * from a previous corridor.
     */
    private fun reinitializeOfferValues() {
        specialRateOfferObject.value = null
        rateOfferOrSpecialRateOfferObject.value = null
        rateOfferObject.value = null
        feeOfferObject.value = null
    }
}
