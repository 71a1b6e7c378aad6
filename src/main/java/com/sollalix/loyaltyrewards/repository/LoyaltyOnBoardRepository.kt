/*
 * Exposes loyalty user registration as an observable result. registerLoyaltyUser builds a
 * NetworkBoundResource whose createCall sends the given JSON body through the API service.
 * asLiveData then gives callers the Resource stream for that request.
 */
package com.sollalix.loyaltyrewards.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcLoyaltyRewardApiService
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

class LoyaltyOnBoardRepository @Inject constructor(
    private val stcLoyaltyRewardApiService: StcLoyaltyRewardApiService
) {
    fun registerLoyaltyUser(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcLoyaltyRewardApiService.registerLoyaltyUser(body)
            }

            /**
             * The parameter type means only successful responses reach this point, and their body
             * is returned without any mapping.
             */
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }
}
