/*
 * Exposes three Go card calls (fetch the list, update, delete) as LiveData of Resource, each
 * forwarding a caller-built JsonObject to the matching StcGoCardApiService method. Every call
 * builds its own anonymous NetworkBoundResource, whose createCall supplies the service LiveData
 * and whose processResponse returns the success body unchanged. The repository keeps no state
 * besides the injected service.
 */
package com.sollalix.bahrainbus.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.bahrainbus.rest.dto.response.GoCardListResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcGoCardApiService
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class GoCardsListRepository @Inject constructor(private val stcGoCardApiService: StcGoCardApiService) {

    /**
     * The body is passed through untouched, so its keys must already match what the service
     * expects.
     */
    fun getGoCardsList(body: JsonObject): LiveData<Resource<GoCardListResponse>> =
        object : NetworkBoundResource<GoCardListResponse>() {
            override fun processResponse(response: ApiSuccessResponse<GoCardListResponse>) =
                response.body

            override fun createCall(): LiveData<ApiResponse<GoCardListResponse>> {
                return stcGoCardApiService.getGoCardsListMVVM(body)
            }
        }.asLiveData()

    /**
     * Update and delete yield only the BaseResponse envelope, not a refreshed card list, so
     * callers that need current data must call getGoCardsList again.
     */
    fun updateGoCard(body: JsonObject): LiveData<Resource<BaseResponse>> =
        object : NetworkBoundResource<BaseResponse>() {
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>) =
                response.body

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcGoCardApiService.updateGoCardMVVM(body)
            }
        }.asLiveData()

    fun deleteGoCard(body: JsonObject): LiveData<Resource<BaseResponse>> =
        object : NetworkBoundResource<BaseResponse>() {
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>) =
                response.body

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcGoCardApiService.deleteGoCardMVVM(body)
            }
        }.asLiveData()
}
