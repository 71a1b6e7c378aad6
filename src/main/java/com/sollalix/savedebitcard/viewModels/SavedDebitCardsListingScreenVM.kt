/*
 * Holds the state for a screen that lists and deletes saved payment cards. Setting a request body
 * into one of two LiveData triggers, through switchMap in the init collectors, a repository call
 * whose results are copied into a StateFlow that starts at NetworkResponse.Empty. Compose state
 * fields hold the selected card, loading and delete flags for the UI. A card must be selected
 * before deleteSavedDebitCardsList, and the reset methods put each response flow back to Empty.
 */
package com.sollalix.savedebitcard.viewModels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.DeleteSavedDebitCardRequestBody
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SavedDebitCardsListingScreenVM @Inject constructor(
    mApplication: Application,
    savedStateHandle: SavedStateHandle,
    val savedDebitCardsRepository: SavedDebitCardsRepository
) :
    AndroidViewModel(mApplication) {

    val cardType: PaymentCardType
    init {
        // Falls back to DEBIT when the navigation argument "cardType" is absent.
        val isTopupMoneyCards = savedStateHandle.get<PaymentCardType>("cardType") ?: PaymentCardType.DEBIT
        cardType = isTopupMoneyCards
    }

    var savedDebitCardsListApiResponse =
        MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody?>>(
            NetworkResponse.Empty
        )

    /**
     * Each value set here starts a new list request; switchMap follows only the newest request's
     * LiveData.
     */
    private val _savedDebitCardsListApiRequestBody = MutableLiveData<GetSavedCardsRequestBody>()

    var savedDebitCardsListApiResponseBody =
        mutableStateOf(value = null as SavedDebitCardsListResponseBody?)

    var deleteSavedDebitCardsListApiResponse =
        MutableStateFlow<NetworkResponse<Any>>(
            NetworkResponse.Empty
        )

    private val _deleteSavedDebitCardsListApiRequestBody = MutableLiveData<DeleteSavedDebitCardRequestBody>()

    var deleteSavedDebitCardsListApiResponseBody =
        mutableStateOf(value = null as Any?)

    var savedDebitCardSelectedItem =
        mutableStateOf(value = null as SavedDebitCardsListResponseBody.Card?)

    var isLoading = mutableStateOf(value = false)

    var isCardDelete = mutableStateOf(value = false)

    /**
     * Both collectors live for the lifetime of viewModelScope, so results keep flowing until the
     * ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            _savedDebitCardsListApiRequestBody.switchMap {
                savedDebitCardsRepository.savedDebitCardsList(it)
            }.asFlow().collect {
                savedDebitCardsListApiResponse.value = it
            }
        }

        viewModelScope.launch {
            _deleteSavedDebitCardsListApiRequestBody.switchMap {
                savedDebitCardsRepository.deleteSavedDebitCardsList(it)
            }.asFlow().collect {
                deleteSavedDebitCardsListApiResponse.value = it
            }
        }
    }

    /* saved debit cards list */

    fun fetchSavedDebitCardsList() {
        // Sends the card type's value as a string, so the list is filtered by the type chosen at
        // construction.
        _savedDebitCardsListApiRequestBody.value = GetSavedCardsRequestBody(
            type = cardType.value.toString()
        )
    }

    fun resetSavedDebitCardsApiResponse() {
        // Returns the flow to its initial Empty state.
        savedDebitCardsListApiResponse.value = NetworkResponse.Empty
    }

    // delete debit card

    fun deleteSavedDebitCardsList() {
        // If no card is selected, the request is still sent, with a null cardToken.
        _deleteSavedDebitCardsListApiRequestBody.value =
            DeleteSavedDebitCardRequestBody(
                cardToken = savedDebitCardSelectedItem.value?.cardToken
            )
    }

    fun resetDeleteSavedDebitCardsApiResponse() {
        deleteSavedDebitCardsListApiResponse.value = NetworkResponse.Empty
    }
}
