/*
 * Declares one Sanitization endpoint for available slots, returned as LiveData of ApiResponse of
 * ServiceScheduleResponse. It also inherits the payment contract from StcPaymentApiService and
 * re-declares all seven of its methods with the same paths and return types. Slot lookup and
 * payment therefore go through one service object.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.protectservices.rest.dto.response.ServiceScheduleResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import retrofit2.http.Body
import retrofit2.http.POST

interface StcSanitizationApiService : StcPaymentApiService {

    @POST("Sanitization/available-slots")
    fun getSanitizationServiceSchedule(@Body data: JsonObject?): LiveData<ApiResponse<ServiceScheduleResponse>>

    /**
     * These copies match StcPaymentApiService path for path. Changing a path here alone would make
     * this service disagree with the parent and with the other interfaces that repeat the same
     * declarations.
     */
    @POST("payments/pay")
    override fun pay(@Body data: JsonObject?): Simple<PayResponse>

    @POST("payments/cash-withdrawal-pay")
    override fun payCashWithdrawal(@Body data: JsonObject?): Simple<PayResponse>

    @POST("payments/pay")
    override fun payMvvm(@Body data: JsonObject?): LiveData<ApiResponse<PayResponse>>

    @POST("payments/process-order")
    override fun processOrderBenefitPay(@Body data: JsonObject?): Simple<BenefitPayProcessOrderResponse>

    @POST("payments/request-info")
    override fun requestInfoPayments(@Body data: JsonObject?): Simple<RequestInfoPaymentsResponse>

    @POST("payments/request-info")
    override fun requestInfoPaymentsForJsonString(@Body data: JsonObject?): Simple<RequestInfoPaymentsResponseForJsonString>

    @POST("payments/request-info")
    override fun requestInfoPaymentsMvvm(@Body data: JsonObject?): LiveData<ApiResponse<RequestInfoPaymentsResponse>>
}
