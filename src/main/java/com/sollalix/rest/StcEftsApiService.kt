/*
 * Declares the Retrofit endpoints for EFTS transfers: listing beneficiaries and their IBAN and P2P
 * channels, creating, updating, deleting and activating them, regenerating an OTP, and fetching
 * transfer purposes and transfer status. Every EFTS call returns LiveData of ApiResponse. The
 * payment methods inherited from StcPaymentApiService are redeclared with their payments/ paths
 * and keep their own Simple or LiveData return types.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.efts.rest.dto.response.AddBeneficiaryAndChannelResponse
import com.sollalix.efts.rest.dto.response.BeneficiariesResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannelsResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannelsResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryIBANChannelResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryP2PChannelResponse
import com.sollalix.efts.rest.dto.response.EftsTransactionStatusResponse
import com.sollalix.efts.rest.dto.response.PaymentPurposeResponse
import com.sollalix.efts.rest.dto.response.ReGenerateBeneficiaryOTPResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString

import retrofit2.http.Body
import retrofit2.http.POST

interface StcEftsApiService : StcPaymentApiService {
    /**
     * Each body is serialized by the Retrofit converter. Retrofit rejects a null argument even
     * though the parameter type is nullable.
     */
    @POST("EFTS/get-beneficiaries")
    fun getBeneficiaries(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BeneficiariesResponse>>

    @POST("EFTS/get-beneficiary-iban-channels")
    fun getBeneficiaryIBANChannels(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BeneficiaryIBANChannelsResponse>>

    @POST("EFTS/get-p2p-channel")
    fun getBeneficiaryP2PChannels(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BeneficiaryP2PChannelsResponse>>

    /**
     * Creates a beneficiary together with a channel in one request. The two calls below each add a
     * single channel of one kind, IBAN or P2P.
     */
    @POST("EFTS/create-beneficiary-and-channel")
    fun addBeneficiaryAndChannel(@Body jsonObject: JsonObject?): LiveData<ApiResponse<AddBeneficiaryAndChannelResponse>>

    @POST("EFTS/create-beneficiary-iban-channel")
    fun createBeneficiaryIBANChannel(@Body jsonObject: JsonObject?): LiveData<ApiResponse<CreateBeneficiaryIBANChannelResponse>>

    @POST("EFTS/create-beneficiary-p2p-channel")
    fun createBeneficiaryP2PChannel(@Body jsonObject: JsonObject?): LiveData<ApiResponse<CreateBeneficiaryP2PChannelResponse>>

    /**
     * Update and delete share one endpoint per channel kind, so the JSON body is the only thing
     * that can tell the server which action is meant.
     */
    @POST("EFTS/update-delete-beneficiary-iban-channel")
    fun updateDeleteBeneficiaryIBANChannel(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("EFTS/update-delete-beneficiary-p2p-channel")
    fun updateDeleteP2PBeneficiaryChannel(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("EFTS/delete-beneficiary")
    fun deleteBeneficiary(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("EFTS/get-transfer-purpose-list")
    fun getPaymentPurpose(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PaymentPurposeResponse>>

    /**
     * Activation returns only BaseResponse, while regenerate-otp parses into its own
     * ReGenerateBeneficiaryOTPResponse.
     */
    @POST("EFTS/activate-channel")
    fun activateBeneficiaryChannel(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("EFTS/regenerate-otp")
    fun reGenerateBeneficiaryOTP(@Body jsonObject: JsonObject?): LiveData<ApiResponse<ReGenerateBeneficiaryOTPResponse>>

    /**
     * The overrides below repeat the StcPaymentApiService signatures with their Retrofit
     * annotations. pay and payMvvm hit the same path and differ only in returning Simple or
     * LiveData.
     */
    @POST("payments/pay")
    override fun pay(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/pay")
    override fun payMvvm(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PayResponse>>

    /**
     * All three request-info methods post to one path. The response type each declares decides how
     * the same reply is parsed.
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

    /**
     * The status lookup uses an EFTS/ path and returns LiveData of ApiResponse, unlike the
     * Simple-typed payment calls just above it.
     */
    @POST("EFTS/get-transfer-status")
    fun getEftsTransactionStatus(@Body jsonObject: JsonObject?): LiveData<ApiResponse<EftsTransactionStatusResponse>>
}
