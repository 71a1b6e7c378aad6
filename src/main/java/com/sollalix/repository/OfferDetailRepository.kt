/*
 * Pays for a Flexi special offer through StcFlexiApiService, wrapping the call in a
 * NetworkBoundResource and returning its Resource stream.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcFlexiApiService
import com.sollalix.rest.dto.response.PayFlexiSpecialOfferResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfferDetailRepository @Inject constructor(
    private val stcFlexiApiService: StcFlexiApiService
) {

    /**
     * Each call makes a new request that starts during construction; the JSON body is forwarded as
     * given, and success needs both an HTTP 2xx code and errorCode 0.
     */
    fun payFlexiSpecialOffer(body: JsonObject): LiveData<Resource<PayFlexiSpecialOfferResponse>> {
        return object : NetworkBoundResource<PayFlexiSpecialOfferResponse>() {

            override fun createCall(): LiveData<ApiResponse<PayFlexiSpecialOfferResponse>> {
                return stcFlexiApiService.payFlexiSpecialOffer(body)
            }

            override fun processResponse(response: ApiSuccessResponse<PayFlexiSpecialOfferResponse>): PayFlexiSpecialOfferResponse {
                return response.body
            }
        }.asLiveData()
    }

}
