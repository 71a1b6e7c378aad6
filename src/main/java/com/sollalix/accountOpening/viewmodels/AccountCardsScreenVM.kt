/*
 * Loads the user's card details and records analytics after a physical card order. On construction
 * the view model raises the loader flag and posts a fresh request body into a LiveData. A second
 * coroutine maps each posted body through the cards repository with switchMap and copies every
 * response into a state flow. The logging method writes one event and several user properties,
 * passing phone and email only through HashUtils.sha256.
 */
package com.sollalix.accountOpening.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.getDateTimeFormatFromServer
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountCardsScreenVM @Inject constructor(
    private val cardsRepository: CardsRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    var cardsShowLoader by mutableStateOf(false)
    var isPhysicalCardApplied by mutableStateOf(false)
    var isCardAvailable by mutableStateOf(false)

    val isApplied: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts as Empty and then holds only the latest repository response; resetCardDetailsResponse
     * returns it to Empty until the next emission.
     */
    var cardDetailsApiResponse = MutableStateFlow<NetworkResponse<CardResponseBody>>(NetworkResponse.Empty)

    /**
     * Each value set here starts a new repository lookup through the switchMap in init, which
     * drops the previous lookup's source.
     */
    private val _cardDetailsRequestBody = MutableLiveData<BaseRequest>()

    init {
        viewModelScope.launch {
            cardsShowLoader = true
            fetchCardDetails()
        }
        viewModelScope.launch {
            // Each new request body triggers a cards lookup whose result is published to the state flow
            _cardDetailsRequestBody.switchMap {
                cardsRepository.cards(it)
            }.asFlow().collect {
                cardDetailsApiResponse.value = it
            }
        }
    }

    private fun fetchCardDetails() {
        val cardDetailsRequestBody = BaseRequest()
        // This runs inside viewModelScope, which dispatches on the main thread by default, as
        // LiveData.setValue requires.
        _cardDetailsRequestBody.value = cardDetailsRequestBody
    }

    fun resetCardDetailsResponse() {
        cardDetailsApiResponse.value = NetworkResponse.Empty
    }

    fun logSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            "order_physical_card",
            Bundle().apply {
                putString("Card_type", "2")
                putString("Card_name", "2")
            },
            "394p5f"
        )

        // The sign-up date is the device's current time, formatted with the server date pattern.
        StcEvents.setUserProperty(UserProperties.sign_up_date, getDateTimeFormatFromServer().format(Date()))

        val msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        // The phone number and email are each sent only when stored and non-empty, and only in
        // hashed form.
        if (!msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(msisdn))
        }

        val email = PreferencesUtil.getStringValue("USER_EMAIL")
        if (!email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(email))
        }

        StcEvents.setUserProperty(UserProperties.ordered_physical_card, PropertyBoolean.True.value)
    }
}
