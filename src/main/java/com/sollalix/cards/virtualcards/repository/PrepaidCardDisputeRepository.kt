/*
 * Submits a prepaid card transaction dispute through the injected prepaid cards API service and
 * hands back a LiveData of Resource wrapping the reply. Each call builds a fresh anonymous
 * NetworkBoundResource, where createCall supplies the request and processResponse passes the
 * success body through unchanged, then exposes it with asLiveData.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cards.virtualcards.dto.response.PrepaidCardSubmitDisputeResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPrepaidCardsApiService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrepaidCardDisputeRepository @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService
) {

    /**
     * The caller builds body, and it is captured by the anonymous object and sent as given with no
     * checks here.
     */
    fun requestPrepaidCardSubmitDispute(
        body: JsonObject
    ): LiveData<Resource<PrepaidCardSubmitDisputeResponse>> {
        return object : NetworkBoundResource<PrepaidCardSubmitDisputeResponse>() {
            override fun processResponse(response: ApiSuccessResponse<PrepaidCardSubmitDisputeResponse>): PrepaidCardSubmitDisputeResponse {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<PrepaidCardSubmitDisputeResponse>> =
                stcPrepaidCardsApiService.submitPrepaidCardTransactionDispute(
                    body
                )
        }.asLiveData()
    }
}
