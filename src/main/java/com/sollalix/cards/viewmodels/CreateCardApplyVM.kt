/*
 * Orders a physical card: createCardRequest checks the cached balance, then either raises
 * notEnoughBalance or disables the button and posts a request body. The init block turns each
 * posted body into a cardsRepository.createCard call and copies every emitted response into
 * cardCreateApiResponse, which resetCreateCardResponse sets back to Empty.
 * logSuccessEventsAndUserProperties sends an analytics event and sets user properties, passing
 * stored phone and email only as SHA-256 hashes.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import android.os.Bundle

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sollalix.dto.MIN_BALANCE_PHYSICAL_CARD
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.dateTimeFormatFromServer

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CreateCardApplyVM @Inject constructor(
    private val cardsRepository: CardsRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application
) : CardsBaseVM(mApplication, savedStateHandle) {
    /**
     * Set to false by createCardRequest once a body is posted; nothing in this class sets it true
     * again.
     */
    var isButtonEnabled by mutableStateOf(true)

    /**
     * Raised by createCardRequest when the balance check fails, in place of sending a request.
     */
    var notEnoughBalance by mutableStateOf(false)

    var isCardApplied by mutableStateOf(false)

    var cardCreateApiResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _cardCreateRequestBody = MutableLiveData<CardTypeRequestBody>()
    init {
        // Each new request body triggers a create-card call whose results feed cardCreateApiResponse
        viewModelScope.launch {
            // switchMap moves to the new createCard LiveData whenever a body is set and drops the
            // previous one, so only the latest request's results arrive here.
            _cardCreateRequestBody.switchMap {
                cardsRepository.createCard(it)
            }.asFlow().collect {
                cardCreateApiResponse.value = it
            }
        }
    }

    private fun hasEnoughBalance(): Boolean {
        // Parses the cached balance string as a Double and passes when it is at least
        // MIN_BALANCE_PHYSICAL_CARD, the equal case included.
        return BalanceResponseBody.getBalance().orEmpty().toDouble() >= MIN_BALANCE_PHYSICAL_CARD
    }

    fun createCardRequest() {

        if (hasEnoughBalance()) {
            isButtonEnabled = false
            // Setting this value fires the switchMap in init; like any LiveData.setValue, it must
            // run on the main thread.
            _cardCreateRequestBody.value = CardTypeRequestBody(
                cardType = cardType
            )
        } else {
            notEnoughBalance = true
        }

    }

    fun resetCreateCardResponse() {
        cardCreateApiResponse.value = NetworkResponse.Empty
    }

    fun logSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            "order_physical_card",
            Bundle().apply {
                putString("Card_type", "2")
                putString("Card_name", "2")
            },
            "EVENT_TOKEN_PLACEHOLDER"
        )
        StcEvents.setUserProperty(
            UserProperties.sign_up_date,
            dateTimeFormatFromServer.format(Date())
        )
        // Phone and email properties are set only when a stored value is present and non-empty,
        // and only their SHA-256 hashes are passed on.
        PreferencesUtil.getStringValue("USER_MSISDN")?.let { phone ->
            if (phone.isNotEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(phone)
                )
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL")?.let { email ->
            if (email.isNotEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_email,
                    HashUtils.sha256(email)
                )
            }
        }
        StcEvents.setUserProperty(
            UserProperties.ordered_physical_card,
            PropertyBoolean.True.value
        )
    }

}
