/*
 * Wraps three emergency credit API calls, each of which takes a prebuilt JSON body. Each method
 * builds a fresh NetworkBoundResource whose createCall issues the request and whose
 * processResponse returns the success body, then hands back its LiveData. Every call therefore
 * starts its own request, and nothing is cached here.
 */
package com.sollalix.emergencycredit

import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.StcEmergencyCreditApiService
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * EmergencyCreditRepository is a singleton that acts as repository for Emergency credit
 */
@Singleton
class EmergencyCreditRepository
/**
 * Provided by injection, with one instance shared within its injection scope.
 */
@Inject
constructor(private val stcEmergencyCreditApiService: StcEmergencyCreditApiService) {

    fun emergencyCreditAcceptOffer(body: JsonObject) =
        object : NetworkBoundResource<BaseResponse>() {
            override fun createCall() =
                stcEmergencyCreditApiService.emergencyCreditAcceptOffer(body)

            // Unwraps the body of a successful response, and the two methods below repeat this
            // pattern with their own response types.
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>) = response.body
        }.asLiveData()

    fun emergencyCreditBalance(body: JsonObject) =
        object : NetworkBoundResource<EmergencyCreditBalanceResponse>() {
            override fun createCall() =
                stcEmergencyCreditApiService.emergencyCreditBalance(body)

            override fun processResponse(response: ApiSuccessResponse<EmergencyCreditBalanceResponse>) =
                response.body
        }.asLiveData()

    fun emergencyCreditEligibility(body: JsonObject) =
        object : NetworkBoundResource<EmergencyCreditEligibilityResponse>() {
            override fun createCall() =
                stcEmergencyCreditApiService.emergencyCreditEligibility(body)

            override fun processResponse(response: ApiSuccessResponse<EmergencyCreditEligibilityResponse>) =
                response.body
        }.asLiveData()
}
