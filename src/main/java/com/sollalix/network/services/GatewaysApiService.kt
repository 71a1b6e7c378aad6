/*
 * Holds one Retrofit POST that processes a gateway order and returns the result as LiveData of
 * NetworkResponse around BaseResponse. PaymentApiService declares the same path with the same
 * request and response types.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GatewaysApiService {

    @POST("v1/customer/addmoney/process-benefitpay-order")
    fun processBenefitPayOrder(
        @Body processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody
    ): LiveData<NetworkResponse<BaseResponse<ProcessBenefitPayOrderResponse>>>
}
