package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.response.GetPinResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.asFlow
import com.sollalix.util.selected_card_Type
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Fetches the PIN of the card whose type the route gives ("cardType") as soon as it is created;
 * ViewPinScreen shows what arrives in getCardPinResponse. The PIN settings open ViewPinScreen by
 * its bare route: then it is the card of the tab selected on the cards screen.
 */
class ViewPinVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
    private val cardsRepository: CardsRepository,
) : CardsBaseVM(mApplication, savedStateHandle) {
    var getCardPinResponse = MutableStateFlow<NetworkResponse<GetPinResponseBody>>(NetworkResponse.Empty)

    var pinValue by mutableStateOf("")

    init {
        viewModelScope.launch {
            cardsRepository.viewCardPin(CardTypeRequestBody(cardType = cardType.takeIf { it != -1 } ?: selected_card_Type)).asFlow().collect {
                getCardPinResponse.value = it
            }
        }
    }

    fun resetGetCardPinResponse() {
        getCardPinResponse.value = NetworkResponse.Empty
    }
}
