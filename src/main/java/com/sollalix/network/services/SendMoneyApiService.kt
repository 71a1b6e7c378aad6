/*
 * Retrofit contract for sending money: it manages receivers, checks phone numbers, loads the
 * service data, submits a transfer and fetches transactions. Every method except getTransactions
 * returns LiveData of NetworkResponse wrapping BaseResponse. getTransactions is a suspend function
 * that returns the body directly and throws on HTTP or network failure. Most paths sit under
 * v1/customer/sendmoney, but checkPhoneNumberList posts under v1/customer/user and getTransactions
 * posts under v1/customer/transfer.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddReceiversRequestBody
import com.sollalix.dto.request.BeneficiaryDeleteRequestBody
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.request.CheckStcPayNumberRequest
import com.sollalix.dto.request.SendMoneyRequest
import com.sollalix.dto.request.SendMoneyTransactionsRequest
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.CheckStcPayNumberResponse
import com.sollalix.dto.response.SendMoneyResponse
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.dto.response.SendMoneyTransactionsResponse
import com.sollalix.network.converter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SendMoneyApiService {

    @POST("v1/customer/sendmoney/add-beneficiary")
    fun addReceiver(@Body addReceiversRequestBody: AddReceiversRequestBody): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Posts under the user path, not the sendmoney path. The request and response types are shared
     * with RemittanceApiService.remittanceCheckOfferApi.
     */
    @POST("v1/customer/user/check-phones-stc")
    fun checkPhoneNumberList(@Body checkPhonesRequestBody: CheckPhonesRequestBody): LiveData<NetworkResponse<BaseResponse<CheckPhonesResponseBody>>>

    @POST("v1/customer/sendmoney/check-phone-iban")
    fun checkStcPayNumber(
            @Body stcPayNumberRequest: CheckStcPayNumberRequest
    ): LiveData<NetworkResponse<BaseResponse<CheckStcPayNumberResponse>>>

    @POST("v1/customer/sendmoney/get-service")
    fun sendMoneyService(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<SendMoneyServiceResponse>>>

    @POST("v1/customer/sendmoney/delete-beneficiary")
    fun deleteReceiver(
            @Body beneficiaryDeleteRequestBody: BeneficiaryDeleteRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/sendmoney/send-money")
    fun sendMoney(
            @Body sendMoneyRequest: SendMoneyRequest
    ): LiveData<NetworkResponse<BaseResponse<SendMoneyResponse>>>

    /**
     * Must be called from a coroutine, and a non-2xx status raises HttpException instead of
     * producing an error value.
     */
    @POST("v1/customer/transfer/transaction-list")
    suspend fun getTransactions(
            @Body sendMoneyTransactionsRequest: SendMoneyTransactionsRequest
    ): BaseResponse<SendMoneyTransactionsResponse>

    @POST("v1/customer/sendmoney/receiver-list")
    fun getReceiversList(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<BeneficiaryListResponseBody>>>
}
