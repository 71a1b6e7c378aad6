/*
 * Reads transaction history through two Retrofit POSTs: the list as a suspend call returning
 * BaseResponse directly, and the detail of one transaction as LiveData of NetworkResponse.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.TransactionDetailRequestBody
import com.sollalix.dto.request.TransactionHistoryRequestBody
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.dto.response.TransactionHistoryResponse
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface HistoryApiService {

    /**
     * Being suspend, this throws on a non-2xx reply or an I/O failure instead of wrapping the
     * error in a NetworkResponse.
     */
    @POST("v1/customer/user/transaction-history")
    suspend fun fetchTransactionHistory(
        @Body requestBody: TransactionHistoryRequestBody
    ): BaseResponse<TransactionHistoryResponse>

    @POST("v1/customer/user/transaction-history-detail")
    fun fetchTransactionDetail(
        @Body requestBody: TransactionDetailRequestBody
    ): LiveData<NetworkResponse<BaseResponse<TransactionDetailResponseBody>>>
}
