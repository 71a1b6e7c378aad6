/*
 * Fetches limit data for one card type and exposes it, along with display flags, as observable
 * state for a card details screen. fetchCardLimitData posts a request body into a LiveData. The
 * collector started in init maps each body through cardsRepository.cardLimit and copies every
 * emitted response into cardLimitApiResponse. resetCardLimitResponse sets that flow back to Empty
 * between requests.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.response.CardLimitResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CardDetailsVM @Inject constructor(
    injectionsProvider: CardDetailsIdentifierInjection,
    private val cardsRepository: CardsRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Read once at construction, so the identifier must be set on the holder before this VM is
     * created; later changes to the holder are not seen here.
     */
    val cardType by mutableStateOf(injectionsProvider.identifier)
    var showShimmer: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    var isCardVisible: MutableState<Boolean> = mutableStateOf(value = false)
    var isCopyClicked: MutableState<Boolean> = mutableStateOf(value = false)
    var cardLimitApiResponse: MutableStateFlow<NetworkResponse<CardLimitResponseBody>> =
        MutableStateFlow(
            value = NetworkResponse.Empty
        )
    private val _cardLimitRequestBody = MutableLiveData<CardTypeRequestBody>()
    fun fetchCardLimitData() {
        // The physical and transaction-log flags keep their defaults
        val cardTypeRequestBody = CardTypeRequestBody(
            cardType = cardType,
        )
        _cardLimitRequestBody.value = cardTypeRequestBody
    }

    fun resetCardLimitResponse() {
        cardLimitApiResponse.value = NetworkResponse.Empty
    }

    init {
        viewModelScope.launch {
            // switchMap drops the previous repository LiveData whenever a new body arrives, so
            // only responses to the latest request reach the flow.
            _cardLimitRequestBody.switchMap { userNewBalanceRequestBody ->
                cardsRepository.cardLimit(userNewBalanceRequestBody)
            }.asFlow().collect {
                cardLimitApiResponse.value = it
            }
        }
    }
}
