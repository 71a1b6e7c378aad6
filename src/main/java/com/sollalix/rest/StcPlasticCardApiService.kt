/*
 * Declares Retrofit POST endpoints under PlasticCard: resending the activation OTP, approving and
 * performing card activation, setting and approving a PIN, and get-pin. Each posts a Gson
 * JsonObject body and returns LiveData of ApiResponse.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.rest.dto.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcPlasticCardApiService {

    @POST("PlasticCard/regenerate-otp")
    fun resendPlasticCardActivationOtp(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    /**
     * approve-activate-card and get-pin both return PlasticCardApproveActivateResponse, so a
     * change to that class affects activation approval and setViewPlasticCardPin alike.
     */
    @POST("PlasticCard/approve-activate-card")
    fun requestApproveActivatePlasticCard(@Body data: JsonObject?): LiveData<ApiResponse<PlasticCardApproveActivateResponse>>

    @POST("PlasticCard/activate-card")
    fun requestActivatePlasticCard(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("PlasticCard/set-pin")
    fun setPlasticCardPin(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("PlasticCard/approve-pin")
    fun approvePlasticCardPin(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("PlasticCard/get-pin")
    fun setViewPlasticCardPin(@Body data: JsonObject?): LiveData<ApiResponse<PlasticCardApproveActivateResponse>>
}
