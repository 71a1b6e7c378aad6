/*
 * Backs HistoryRepository with a single HistoryApiService call wrapped in NetworkBoundResource, so
 * the detail fetch reaches callers as LiveData rather than as a direct result.
 */
package com.sollalix.repository.history

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.TransactionDetailRequestBody
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.HistoryApiService

import javax.inject.Inject

class HistoryRepositoryImpl @Inject constructor(
    private val historyApiService: HistoryApiService
) : HistoryRepository {


    override fun getTransactionDetail(transactionDetailRequestBody: TransactionDetailRequestBody): LiveData<NetworkResponse<TransactionDetailResponseBody>> {

        val transactionDetailLiveData =
            object : NetworkBoundResource<TransactionDetailResponseBody, BaseResponse<TransactionDetailResponseBody>>
            (TransactionDetailResponseBody::class) {
                // This closure captures the request body, so the body passed to
                // getTransactionDetail is the one sent whenever the resource issues the call. Each
                // getTransactionDetail call builds a new resource.
                override fun createCall() =
                    historyApiService.fetchTransactionDetail(transactionDetailRequestBody)
            }
        return transactionDetailLiveData.asLiveData()
    }
}
