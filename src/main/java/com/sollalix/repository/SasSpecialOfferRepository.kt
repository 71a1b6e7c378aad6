/*
 * Loads SAS special offers through the getSasSpecialOffersMvvm endpoint of
 * StcSpecialOfferApiService and returns the result as a LiveData of Resource states.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcSpecialOfferApiService
import com.sollalix.rest.dto.response.SasOffersResponse

import javax.inject.Inject

class SasSpecialOfferRepository @Inject constructor(
    private val stcSpecialOfferApiService: StcSpecialOfferApiService
) {
    /**
     * Every call builds a new NetworkBoundResource, so repeated calls send repeated requests, and
     * the returned LiveData first holds loading.
     */
    fun getSasSpecialOffers(body: JsonObject): LiveData<Resource<SasOffersResponse>> {
        return object : NetworkBoundResource<SasOffersResponse>() {

            override fun createCall(): LiveData<ApiResponse<SasOffersResponse>> {
                return stcSpecialOfferApiService.getSasSpecialOffersMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<SasOffersResponse>): SasOffersResponse {
                return response.body
            }
        }.asLiveData()
    }
}
