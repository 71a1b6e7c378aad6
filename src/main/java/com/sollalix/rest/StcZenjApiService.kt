/*
 * Declares the Retrofit POST endpoints for Zenj remittances: required data, rate check and quote,
 * OTP verify and resend, history, banks, branches and beneficiary management. It extends
 * StcPaymentApiService and re-declares that interface's payment methods with their own @POST
 * paths, so this interface carries the payment calls as well. Most Zenj calls return
 * LiveData<ApiResponse<T>> while a few return Simple, so the Retrofit instance that builds it
 * needs call adapters for both wrappers. Every request body is a nullable JsonObject built by the
 * caller.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import com.sollalix.zenj.rest.dto.response.ZenjAddNewBeneficiaryResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankBranchResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankResponse
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiaryListResponse
import com.sollalix.zenj.rest.dto.response.ZenjCheckRateResponse
import com.sollalix.zenj.rest.dto.response.ZenjGetRatesResponse
import com.sollalix.zenj.rest.dto.response.ZenjRequiredDataResponse
import com.sollalix.zenj.rest.dto.response.ZenjTransactionHistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcZenjApiService : StcPaymentApiService {

    // Get data needed for zanj
    @POST("Zenj/get-required-data")
    fun getZenjRequiredData(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjRequiredDataResponse>>

    /**
     * Check-rate and get-rate are separate paths with separate response types,
     * ZenjCheckRateResponse and ZenjGetRatesResponse.
     */
    @POST("Zenj/check-rate")
    fun zenjCheckRates(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjCheckRateResponse>>

    @POST("Zenj/get-rate")
    fun zenjGetRates(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjGetRatesResponse>>

    @POST("Zenj/verify-otp")
    fun zenjVerifyOtp(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @POST("Zenj/resend-otp")
    fun zenjResendOtp(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @POST("Zenj/transaction-history")
    fun getZenjTransactionHistory(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjTransactionHistoryResponse>>

    @POST("Zenj/get-Banks")
    fun getZenjBankList(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjBankResponse>>

    @POST("Zenj/get-beneficiaries")
    fun getZenjBeneficiaryList(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjBeneficiaryListResponse>>

    /**
     * The detail reply is parsed into the Bfc beneficiary DTO, so field changes there affect this
     * call too.
     */
    @POST("Zenj/get-beneficiary-detail")
    fun getZenjBeneficiaryDetails(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<BfcBeneficiaryDetailResponse>>

    @POST("Zenj/get-branches")
    fun getZenjBankBranchList(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjBankBranchResponse>>

    /**
     * Same path as getZenjBankBranchList; only the wrapper differs, so any paging values can only
     * travel in the request body.
     */
    @POST("Zenj/get-branches")
    fun getZenjBankBranchListWithPagination(
        @Body body: JsonObject?
    ): Simple<ZenjBankBranchResponse?>

    @POST("Zenj/create-beneficiary")
    fun createZenjBeneficiary(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<ZenjAddNewBeneficiaryResponse>>

    @POST("Zenj/delete-beneficiary")
    fun deleteZenjBeneficiary(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @POST("Zenj/validate-user")
    fun validateZenjUser(
        @Body body: JsonObject?
    ): Simple<BaseResponse?>

    @POST("payments/pay")
    override fun pay(
        @Body body: JsonObject?
    ): Simple<PayResponse>

    @POST("payments/cash-withdrawal-pay")
    override fun payCashWithdrawal(
        @Body body: JsonObject?
    ): Simple<PayResponse>

    /**
     * Hits the same payments/pay path as pay but delivers the result as LiveData instead of
     * Simple.
     */
    @POST("payments/pay")
    override fun payMvvm(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<PayResponse>>

    /**
     * Processes a BenefitPay order through the payments prefix rather than Zenj, returning
     * BenefitPayProcessOrderResponse.
     */
    @POST("payments/process-order")
    override fun processOrderBenefitPay(
        @Body body: JsonObject?
    ): Simple<BenefitPayProcessOrderResponse>

    /**
     * Three methods share payments/request-info and differ only in the response class and wrapper
     * they return.
     */
    @POST("payments/request-info")
    override fun requestInfoPayments(
        @Body body: JsonObject?
    ): Simple<RequestInfoPaymentsResponse>

    @POST("payments/request-info")
    override fun requestInfoPaymentsForJsonString(
        @Body body: JsonObject?
    ): Simple<RequestInfoPaymentsResponseForJsonString>

    @POST("payments/request-info")
    override fun requestInfoPaymentsMvvm(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<RequestInfoPaymentsResponse>>
}
