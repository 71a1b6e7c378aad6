/*
 * Offers two independent calls on the prepaid cards API service, one changing a virtual card's
 * status and one reading its balance. Each method builds its own anonymous NetworkBoundResource
 * and returns its asLiveData stream. The two share nothing but the injected service, so they can
 * be called in any order.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPrepaidCardsApiService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VirtualCardDetailsRepository @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService
) {

    /**
     * Sends the status change described by body and emits the VirtualCardStatusResponse body
     * unchanged. VirtualCardSettingsRepository has an identical method calling the same endpoint.
     */
    fun setVirtualCardStatus(body: JsonObject): LiveData<Resource<VirtualCardStatusResponse>> {
        return object : NetworkBoundResource<VirtualCardStatusResponse>() {
            override fun processResponse(response: ApiSuccessResponse<VirtualCardStatusResponse>): VirtualCardStatusResponse {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<VirtualCardStatusResponse>> {
                return stcPrepaidCardsApiService.setVirtualCardStatus(body)
            }
        }.asLiveData()
    }

    /**
     * Same balance call as VirtualCardBalanceRepository.virtualCardBalance, sending the captured
     * body unchanged and returning the CardBalance body as is.
     */
    fun virtualCardBalance(body: JsonObject): LiveData<Resource<CardBalance>> {
        return object : NetworkBoundResource<CardBalance>() {
            override fun processResponse(response: ApiSuccessResponse<CardBalance>): CardBalance {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<CardBalance>> {
                return stcPrepaidCardsApiService.getVirtualCardBalance(body)
            }
        }.asLiveData()
    }
}
