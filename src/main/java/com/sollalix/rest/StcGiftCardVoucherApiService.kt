/*
 * Declares the Retrofit calls for gift vouchers: listing those available and fetching the data to
 * create one, both returned as LiveData of ApiResponse. It also redeclares the
 * StcPaymentApiService payment calls with their payments/ paths.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.giftvoucher.rest.dto.response.AvailableVouchersResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.CreateVoucherDataResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString

import retrofit2.http.Body
import retrofit2.http.POST

interface StcGiftCardVoucherApiService : StcPaymentApiService {
    /**
     * Each body goes through the Retrofit converter. Retrofit rejects a null argument even though
     * the type is nullable.
     */
    @POST("payments/stc-gift-card-list")
    fun getAvailableGiftVouchers(@Body jsonObject: JsonObject?): LiveData<ApiResponse<AvailableVouchersResponse>>

    @POST("payments/stc-gift-card")
    fun getCreateVoucherData(@Body jsonObject: JsonObject?): LiveData<ApiResponse<CreateVoucherDataResponse>>

    /**
     * pay and payMvvm send the same request to payments/pay and differ only in return type.
     */
    @POST("payments/pay")
    override fun pay(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/pay")
    override fun payMvvm(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PayResponse>>

    /**
     * Three names map to payments/request-info. Callers pick the one whose response type they
     * need.
     */
    @POST("payments/request-info")
    override fun requestInfoPayments(@Body jsonObject: JsonObject?): Simple<RequestInfoPaymentsResponse>

    @POST("payments/request-info")
    override fun requestInfoPaymentsForJsonString(
        @Body
        jsonObject: JsonObject?,
    ): Simple<RequestInfoPaymentsResponseForJsonString>

    @POST("payments/request-info")
    override fun requestInfoPaymentsMvvm(
        @Body
        jsonObject: JsonObject?,
    ): LiveData<ApiResponse<RequestInfoPaymentsResponse>>

    @POST("payments/cash-withdrawal-pay")
    override fun payCashWithdrawal(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/process-order")
    override fun processOrderBenefitPay(@Body jsonObject: JsonObject?): Simple<BenefitPayProcessOrderResponse>
}
