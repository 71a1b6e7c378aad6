/*
 * Retrofit contract for a checkout made of a validate POST and a pay POST under
 * v1/customer/stcpaycheckout. Each returns LiveData of NetworkResponse wrapping BaseResponse and
 * uses its own request and response types. The interface does not make callers run validate before
 * pay, so that order is left to the callers.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.StcPayCheckoutPayRequestBody
import com.sollalix.dto.request.StcPayCheckoutValidationRequestBody
import com.sollalix.dto.response.StcPayCheckoutPayResponse
import com.sollalix.dto.response.StcPayCheckoutValidationResponse
import com.sollalix.network.converter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface StcPayCheckoutApiService {
    @POST("v1/customer/stcpaycheckout/validate")
    fun stcPayCheckoutValidate(
            @Body stcCheckoutValidationRequestBody: StcPayCheckoutValidationRequestBody
    ): LiveData<NetworkResponse<BaseResponse<StcPayCheckoutValidationResponse>>>

    @POST("v1/customer/stcpaycheckout/pay")
    fun stcPayCheckoutPay(
            @Body stcPayCheckoutPayRequestBody: StcPayCheckoutPayRequestBody
    ): LiveData<NetworkResponse<BaseResponse<StcPayCheckoutPayResponse>>>
}
