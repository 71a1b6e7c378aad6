/*
 * Declares Retrofit POST endpoints under Users to generate and to verify an OTP. Both post a Gson
 * JsonObject and return LiveData of ApiResponse wrapping BaseResponse.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcOtpApiService {

    @POST("Users/generate-otp")
    fun genericGenerateOtp(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("Users/verify-otp")
    fun genericVerifyOtp(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>
}
