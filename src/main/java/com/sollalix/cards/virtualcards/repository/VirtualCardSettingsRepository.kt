/*
 * Changes a virtual card's status by sending body to setVirtualCardStatus on the prepaid cards API
 * service and exposing the reply as LiveData of Resource. Every call gets its own anonymous
 * NetworkBoundResource, whose processResponse returns the success body untouched.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPrepaidCardsApiService

import javax.inject.Inject

class VirtualCardSettingsRepository @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService
) {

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
}
