/*
 * Sends a Flexi CPR verification as one NetworkBoundResource call and returns the resulting
 * Resource stream.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcFlexiApiService
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

class FlexiCprVerificationRepository @Inject constructor(
    private val stcFlexiApiService: StcFlexiApiService
) {
    /**
     * Each call creates a new NetworkBoundResource and therefore a new request; the body goes to
     * the API unchanged, and the outcome arrives as loading, then success or an error Resource.
     */
    fun verifyFlexiCpr(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcFlexiApiService.verifyFlexiCpr(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }
}
