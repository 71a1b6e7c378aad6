/*
 * Declares Retrofit POST endpoints under StcLoyaltyReward to query, redeem and register a loyalty
 * customer. Every call posts a Gson JsonObject body and returns LiveData of ApiResponse, so the
 * Retrofit instance needs a call adapter that builds that type.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcLoyaltyRewardApiService {

    @POST("StcLoyaltyReward/query-loyalty-customer")
    fun getLoyaltyStatusLiveData(@Body data: JsonObject?): LiveData<ApiResponse<LoyaltyStatusResponse>>

    @POST("StcLoyaltyReward/redeem-loyalty-customer")
    fun redeemLoyaltyUser(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("StcLoyaltyReward/register-loyalty-customer")
    fun registerLoyaltyUser(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>
}
