/*
 * Holds the state of a cards tab with a digital and a physical card: the starting page, a loader
 * flag, the latest card details response and the freeze toggles. Posting a request into a LiveData
 * triggers, through switchMap, a repository call. Each result is collected as a flow and copied
 * into cardDetailsApiResponse. updateCardsData clears DASHBOARD_RELOAD_CARDS, hides the loader and
 * re-derives the toggles from the shared card values.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.dto.cardTypeToOpen
import com.sollalix.dto.digitalCard
import com.sollalix.dto.physicalCard
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.CardRulesResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CardsTabVM
@Inject
constructor(mApplication: Application, cardsRepository: CardsRepository) : AndroidViewModel(mApplication) {
    // Page 0 only when cardTypeToOpen is 1; any other value, such as 2 or -1, opens page 1.
    val initialPage: Int = if (cardTypeToOpen != 1) 1 else 0
    var cardsShowLoader = MutableStateFlow(false)
    var cardDetailsApiResponse = MutableStateFlow<NetworkResponse<CardResponseBody>>(NetworkResponse.Empty)
    private val _cardDetailsRequestBody = MutableLiveData<BaseRequest>()
    var cardType: MutableState<Int> = mutableStateOf(-1)
    private val groupsListForDigitalCardState: MutableState<List<CardRulesResponse.Groups>> = mutableStateOf(listOf())
    private val groupsListForPhysicalCardState: MutableState<List<CardRulesResponse.Groups>> = mutableStateOf(listOf())

    var isFreezeDigitalCardChecked: MutableState<Boolean> = mutableStateOf(false)
    var isFreezePhysicalCardChecked: MutableState<Boolean> = mutableStateOf(false)

    init {
        updateFreezeUnfreeze()
        // The fetch runs only while the shared reload flag is set, so a tab created with the flag
        // false makes no request until fetchCardDetails is called.
        viewModelScope.launch {
            if (DASHBOARD_RELOAD_CARDS) {
                fetchCardDetails()
            }
        }
        viewModelScope.launch {
            // Nothing is collected until fetchCardDetails posts a request, and switchMap then
            // starts a repository call for each request posted.
            _cardDetailsRequestBody.switchMap { requestBody: BaseRequest ->
                cardsRepository.cards(requestBody)
            }.asFlow().collect { cardDetailsResponse ->
                cardDetailsApiResponse.value = cardDetailsResponse
            }
        }
    }

    fun fetchCardDetails() {
        // The loader is not turned off by the response collector; it stays on until
        // updateCardsData runs.
        cardsShowLoader.value = true
        _cardDetailsRequestBody.value = BaseRequest()
    }

    fun resetCardDetailsResponse() {
        // Replacing the stored result with Empty means collectors of cardDetailsApiResponse stop
        // seeing the previous response.
        cardDetailsApiResponse.value = NetworkResponse.Empty
    }

    var groupsListForDigitalCard: List<CardRulesResponse.Groups>
        get() = groupsListForDigitalCardState.value
        set(value) {
            groupsListForDigitalCardState.value = value
        }

    var groupsListForPhysicalCard: List<CardRulesResponse.Groups>
        get() = groupsListForPhysicalCardState.value
        set(value) {
            groupsListForPhysicalCardState.value = value
        }

    fun updateCardsData() {
        DASHBOARD_RELOAD_CARDS = false
        cardsShowLoader.value = false
        updateFreezeUnfreeze()
    }

    // A card with status "S" is shown as frozen
    private fun updateFreezeUnfreeze() {
        isFreezeDigitalCardChecked.value = digitalCard?.status == "S"
        isFreezePhysicalCardChecked.value = physicalCard?.status == "S"
    }
}
