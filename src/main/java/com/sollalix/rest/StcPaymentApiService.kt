/*
 * Declares the shared payment endpoints: pay, cash-withdrawal pay, BenefitPay process-order and
 * request-info. StcNecApiService, StcQrApiService and StcSanitizationApiService extend this
 * interface and re-declare all seven methods with the same paths, so any of them can be used where
 * this type is expected.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import retrofit2.http.Body
import retrofit2.http.POST

interface StcPaymentApiService {

    @POST("payments/pay")
    fun pay(@Body data: JsonObject?): Simple<PayResponse>

    @POST("payments/cash-withdrawal-pay")
    fun payCashWithdrawal(@Body data: JsonObject?): Simple<PayResponse>

    @POST("payments/process-order")
    fun processOrderBenefitPay(@Body data: JsonObject?): Simple<BenefitPayProcessOrderResponse>

    @POST("payments/request-info")
    fun requestInfoPaymentsForJsonString(@Body data: JsonObject?): Simple<RequestInfoPaymentsResponseForJsonString>

    /**
     * request-info is declared three times with different return types. Each call makes its own
     * POST, and the declared type picks which class the reply is parsed into.
     */
    @POST("payments/request-info")
    fun requestInfoPayments(@Body data: JsonObject?): Simple<RequestInfoPaymentsResponse>

    @POST("payments/pay")
    fun payMvvm(@Body data: JsonObject?): LiveData<ApiResponse<PayResponse>>

    @POST("payments/request-info")
    fun requestInfoPaymentsMvvm(@Body data: JsonObject?): LiveData<ApiResponse<RequestInfoPaymentsResponse>>
}
