/*
 * Declares the Retrofit POST endpoints for adding money to the account. Each returns LiveData
 * wrapping a NetworkResponse around the BaseResponse envelope, so the Retrofit client needs a call
 * adapter that can produce that type.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddMoneyPayRequestBody
import com.sollalix.dto.request.ProcessCreditCardRequestBody
import com.sollalix.dto.response.AddMoneyRequestInfoResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AddMoneyApiService {

    @POST("v1/customer/addmoney/request-info")
    fun requestInfo(
        @Body addMoneyPayRequestBody: AddMoneyPayRequestBody
    ): LiveData<NetworkResponse<BaseResponse<AddMoneyRequestInfoResponseBody>>>

    /**
     * Takes the same AddMoneyPayRequestBody type as requestInfo, so one built body can be sent to
     * both calls.
     */
    @POST("v1/customer/addmoney/pay")
    fun pay(
        @Body addMoneyPayRequestBody: AddMoneyPayRequestBody
    ): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/addmoney/process-credit-card")
    fun processCreditCard(
        @Body processCreditCardRequestBody: ProcessCreditCardRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>
}
