/*
 * Generates and verifies one-time passwords through StcOtpApiService. Each method wraps one
 * generic endpoint in its own NetworkBoundResource and returns a LiveData of BaseResponse
 * Resources.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcOtpApiService
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OtpRepository @Inject constructor(
    private val stcOtpApiService: StcOtpApiService
) {

    /**
     * The body is forwarded unchanged, and each call makes a new request that starts as the
     * resource is built.
     */
    fun generateOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcOtpApiService.genericGenerateOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * No state here links this call to generateOtp, so the body the caller sends is all that ties
     * a verification to an earlier generation.
     */
    fun verifyOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcOtpApiService.genericVerifyOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

}
