/*
 * Declares the Retrofit endpoints for Flexi: special offers, CPR verification, paying an offer,
 * and reading invoices and invoice detail, all returning LiveData of ApiResponse. The shared
 * payment calls from StcPaymentApiService are redeclared with their payments/ paths so this
 * service can make them too.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.flexi.rest.dto.response.FlexiInvoiceDetailResponse
import com.sollalix.flexi.rest.dto.response.FlexiInvoicesResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayFlexiSpecialOfferResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import com.sollalix.rest.dto.response.parser.OffersResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface StcFlexiApiService : StcPaymentApiService {
    /**
     * Offers are parsed into OffersResponseBody from the parser package, not into a dto.response
     * class like the other calls here.
     */
    @POST("DisplayedVendors/flexi-user-offer")
    fun getFlexiSpecialOffersLiveData(@Body jsonObject: JsonObject?): LiveData<ApiResponse<OffersResponseBody>>

    @POST("users/flexi-visa-user-verification")
    fun verifyFlexiCpr(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    /**
     * Special offers are paid through their own path, not payments/pay, and the reply is parsed
     * into PayFlexiSpecialOfferResponse instead of PayResponse.
     */
    @POST("payments/pay-stc-special-offer")
    fun payFlexiSpecialOffer(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PayFlexiSpecialOfferResponse>>

    @POST("FlexiPayment/flexi-payment-invoice-detail")
    fun getFlexiInvoiceDetail(@Body jsonObject: JsonObject?): LiveData<ApiResponse<FlexiInvoiceDetailResponse>>

    @POST("FlexiPayment/flexi-payment-invoices")
    fun getFlexiInvoices(@Body jsonObject: JsonObject?): LiveData<ApiResponse<FlexiInvoicesResponse>>

    /**
     * pay and payMvvm both post to payments/pay. Only the returned wrapper differs.
     */
    @POST("payments/pay")
    override fun pay(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/pay")
    override fun payMvvm(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PayResponse>>

    /**
     * The three request-info methods share one path and differ only in response type.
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
