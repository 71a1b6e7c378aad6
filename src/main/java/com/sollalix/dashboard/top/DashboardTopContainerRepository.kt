/*
 * Wraps the loyalty status API in a NetworkBoundResource so callers receive it as LiveData of
 * Resource. createCall sends the request with the given JSON body, and processResponse passes the
 * successful body through unchanged.
 */
package com.sollalix.dashboard.top

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcLoyaltyRewardApiService
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import javax.inject.Inject

class DashboardTopContainerRepository @Inject constructor(
    private val stcLoyaltyRewardApiService: StcLoyaltyRewardApiService
) {
    /**
     * Each call builds a new resource and a new request. processResponse stores nothing, unlike
     * Tab1AccountRepository, which saves the balance to preferences.
     */
    fun getLoyaltyStatus(body: JsonObject): LiveData<Resource<LoyaltyStatusResponse>> {
        return object : NetworkBoundResource<LoyaltyStatusResponse>() {
            override fun processResponse(response: ApiSuccessResponse<LoyaltyStatusResponse>): LoyaltyStatusResponse {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<LoyaltyStatusResponse>> =
                stcLoyaltyRewardApiService.getLoyaltyStatusLiveData(body)
        }.asLiveData()
    }
}
