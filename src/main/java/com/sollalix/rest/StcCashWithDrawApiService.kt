/*
 * Declares the Retrofit endpoints for cash withdrawal. Each method posts a Gson JsonObject body to
 * a path relative to the base URL and gives back the call as Simple or as LiveData of ApiResponse.
 * The payment methods inherited from StcPaymentApiService are redeclared here with their paths.
 * Two calls are added that exist only on this interface: one lists pending withdrawals and one
 * cancels a pending withdrawal.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cashwithdrawal.rest.dto.response.CashWithdrawalPendingTransactionsResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString

import retrofit2.http.Body
import retrofit2.http.POST

interface StcCashWithDrawApiService : StcPaymentApiService {
    /**
     * pay and payMvvm post the same request to the same path and differ only in the wrapper they
     * return, Simple or LiveData. Retrofit rejects a null body argument even though the type
     * allows null.
     */
    @POST("payments/pay")
    override fun pay(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/pay")
    override fun payMvvm(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PayResponse>>

    /**
     * Three methods share payments/request-info. The request is the same, and only the response
     * type the converter parses the reply into differs.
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
     * This and the cancel call below are new on this interface, so they can only be reached
     * through a StcCashWithDrawApiService instance.
     */
    @POST("payments/cash-withdrawal-pending-transactions")
    fun getCashWithdrawalPendingTransactions(@Body jsonObject: JsonObject?): Simple<CashWithdrawalPendingTransactionsResponse>

    @POST("payments/cash-withdrawal-cancel")
    fun cancelCashWithdrawalPendingTransaction(@Body jsonObject: JsonObject?): Simple<BaseResponse>
}
