/*
 * Exposes the prepaid card request call as LiveData of Resource through NetworkBoundResource. The
 * JSON body is passed unchanged to the API service, and a successful response yields its body as
 * is.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class VirtualCardsListRepository @Inject constructor(
    private val stcApiService: StcPrepaidCardsApiService
) {
    fun requestVirtualCard(body: JsonObject): LiveData<Resource<BaseResponse>> = object : NetworkBoundResource<BaseResponse>() {
        override fun createCall(): LiveData<ApiResponse<BaseResponse>> = stcApiService.requestPrepaidCard(body)
        override fun processResponse(response: ApiSuccessResponse<BaseResponse>) = response.body
    }.asLiveData()
}
