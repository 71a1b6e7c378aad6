/*
 * Loads offers for the home screen. Calling fetchOffer pushes a new request into a LiveData, and
 * switchMap turns that request into a repository fetch. The collector started in init copies every
 * result into offerResponse, keeps the last Success in offerResponseCache and drives loader.
 * updateOfferList separately rebuilds offersList from the local cashback offer flag.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.IS_OFFER_X_ENABLED
import com.sollalix.dto.cashbackOfferX
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.dto.response.OfferResponseBody.Offer
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.offer.OfferRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class OfferHomeScreenVM @Inject constructor(
    private val offerRepository: OfferRepository,
    mApplication: Application,
) : AndroidViewModel(mApplication) {
    /**
     * Set true on Loading and false on Success or any other non-Empty result; an Empty emission
     * leaves it unchanged.
     */
    var loader = MutableStateFlow(false)
    var offersList = mutableStateListOf<Offer>()
    var offerResponse = MutableStateFlow<NetworkResponse<OfferResponseBody>>(NetworkResponse.Empty)
    /**
     * Holds only the most recent Success, so the last good data survives after offerResponse is
     * reset or replaced by a failure.
     */
    var offerResponseCache = MutableStateFlow<NetworkResponse<OfferResponseBody>>(NetworkResponse.Empty)
    private val _offerRequestBody = MutableLiveData<BaseRequest>()

    /**
     * Clears first so repeated calls never duplicate the entry; with the flag off the list ends up
     * empty. The synthetic Offer uses id -1 and priority 100.
     */
    fun updateOfferList() {
        offersList.clear()
        if (IS_OFFER_X_ENABLED) {
            offersList.add(
                Offer(
                    merchantName = cashbackOfferX.merchantName,
                    frontImage = cashbackOfferX.offerImage,
                    id = -1,
                    displayText = cashbackOfferX.merchantName,
                    description = cashbackOfferX.title,
                    priority = 100,
                    title = cashbackOfferX.title,
                    termsAndConditions = cashbackOfferX.tAndCUrl,
                ),
            )
        }
    }

    /**
     * Each call assigns a fresh BaseRequest, which makes switchMap start a new repository request;
     * its results arrive through the collector in init.
     */
    fun fetchOffer() {
        _offerRequestBody.value = BaseRequest()
    }

    /**
     * Only offerResponse goes back to Empty; offerResponseCache and loader keep their values.
     */
    fun resetOfferResponse() {
        offerResponse.value = NetworkResponse.Empty
    }

    init {
        viewModelScope.launch {
            // switchMap drops the repository LiveData of the previous request whenever a new
            // request body is set, so only the latest request feeds the collector.
            _offerRequestBody.switchMap {
                offerRepository.offers(it)
            }.asFlow().collect {
                // Every emission, including Loading and errors, is published here before the
                // branch below runs.
                offerResponse.value = it
                when (it) {
                    is NetworkResponse.Loading -> {
                        loader.value = true
                    }
                    is NetworkResponse.Empty -> {
                    }

                    is NetworkResponse.Success -> {
                        offerResponseCache.value = it
                        loader.value = false
                    }
                    else -> {
                        loader.value = false
                    }
                }
            }
        }
    }
}
