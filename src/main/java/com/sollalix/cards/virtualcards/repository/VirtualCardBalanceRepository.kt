/*
 * Fetches a virtual card's balance by wrapping the prepaid cards balance call in an anonymous
 * NetworkBoundResource and exposing it as LiveData of Resource. The method matches
 * VirtualCardDetailsRepository.virtualCardBalance line for line, but this class carries no
 * @Singleton annotation.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPrepaidCardsApiService

import javax.inject.Inject

class VirtualCardBalanceRepository @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService
) {

    fun virtualCardBalance(body: JsonObject): LiveData<Resource<CardBalance>> {
        return object : NetworkBoundResource<CardBalance>() {
            /**
             * Returns the success body untouched, typed as the CardBalance class from the debit
             * cards package.
             */
            override fun processResponse(response: ApiSuccessResponse<CardBalance>): CardBalance {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<CardBalance>> {
                return stcPrepaidCardsApiService.getVirtualCardBalance(body)
            }
        }.asLiveData()
    }
}
