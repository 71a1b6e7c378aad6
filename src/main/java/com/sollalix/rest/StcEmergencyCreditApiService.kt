/*
 * Declares three Retrofit calls for emergency credit: checking eligibility, reading the
 * outstanding balance and accepting an offer. Each posts a JsonObject under StcLoyaltyReward/ and
 * returns LiveData of ApiResponse.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.emergencycredit.EmergencyCreditBalanceResponse
import com.sollalix.emergencycredit.EmergencyCreditEligibilityResponse
import com.sollalix.rest.dto.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface StcEmergencyCreditApiService {
    @POST("StcLoyaltyReward/advance-credit")
    fun emergencyCreditEligibility(@Body jsonObject: JsonObject?): LiveData<ApiResponse<EmergencyCreditEligibilityResponse>>

    @POST("StcLoyaltyReward/get-outstanding-balance")
    fun emergencyCreditBalance(@Body jsonObject: JsonObject?): LiveData<ApiResponse<EmergencyCreditBalanceResponse>>

    /**
     * Accepting an offer returns only BaseResponse, with no offer-specific type.
     */
    @POST("StcLoyaltyReward/offer-accept")
    fun emergencyCreditAcceptOffer(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>
}
