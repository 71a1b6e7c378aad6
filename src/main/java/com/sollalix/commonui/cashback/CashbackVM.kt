/*
 * Loads cashback details for as long as the view model lives. Setting a request body in the
 * LiveData makes switchMap start a repository call, and its emissions are copied into a StateFlow
 * that the response listener reads and resets. The first request is sent from init, using the
 * breakdown flag read from the injected holder at construction.
 */
package com.sollalix.commonui.cashback

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CashbackVM @Inject constructor(
    injectionsProvider: CashbackIdentifierInjection,
    private val cardRepository: CardsRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {
    var cashBackShowLoader = MutableStateFlow(false)

    var cashBackResponse: CashBackResponseBody? by mutableStateOf(null)

    var cashBackDetailsApiResponse =
        MutableStateFlow<NetworkResponse<CashBackResponseBody>>(NetworkResponse.Empty)

    private val _cashBackRequestBody = MutableLiveData<CardTypeRequestBody>()

    private fun fetchCashbackDetails(showBreakDown: Boolean) {
        cashBackShowLoader.value = true
        // Last month is always false and the card type is always 3, so the breakdown flag is the
        // only field that varies between requests.
        _cashBackRequestBody.value = CardTypeRequestBody(
            showBreakdown = showBreakDown,
            lastMonth = false,
            cardType = 3
        )
    }

    fun resetCashbackDetailsResponse() {
        cashBackDetailsApiResponse.value = NetworkResponse.Empty
    }

    init {
        viewModelScope.launch {
            fetchCashbackDetails(injectionsProvider.showBreakdown)
        }
        // Each new request body triggers a cashback call whose results are forwarded to the API response state
        viewModelScope.launch {
            // Whenever a new body is set, switchMap replaces the previous call's source, so only
            // the latest request's results reach the response state.
            _cashBackRequestBody.switchMap {
                cardRepository.cashBack(it)
            }.asFlow().collect {
                cashBackDetailsApiResponse.value = it
            }
        }
    }
}
