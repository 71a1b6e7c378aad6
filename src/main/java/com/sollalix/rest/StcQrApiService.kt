/*
 * Declares Retrofit endpoints for QR payments: report-problem types, saving a reported problem,
 * and a merchant voucher list, which lives under DisplayedVendors rather than payments. It extends
 * StcPaymentApiService and repeats its seven payment methods with identical paths and return
 * types, so one QR service object reaches both groups. Each method posts a Gson JsonObject as its
 * body.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.QrReportProblemTypeResponse
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import retrofit2.http.Body
import retrofit2.http.POST

interface StcQrApiService : StcPaymentApiService {

    @POST("payments/report-problem-types")
    fun getQrReportProblemType(@Body data: JsonObject?): LiveData<ApiResponse<QrReportProblemTypeResponse>>

    @POST("payments/save-report-problem")
    fun submitQrReportProblem(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("DisplayedVendors/merchant-voucher-list")
    fun getQrVouchersMerchantList(@Body data: JsonObject?): LiveData<ApiResponse<QrVouchersMerchantListResponse>>

    /**
     * Each override here must stay identical to its declaration in StcPaymentApiService. pay and
     * payMvvm both hit payments/pay, and three methods share payments/request-info, differing only
     * in the result type they parse into.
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
