/*
 * Contract for fetching one transaction's detail: a request body goes in, and an observable
 * NetworkResponse of the detail body comes out.
 */
package com.sollalix.repository.history

import androidx.lifecycle.LiveData

import com.sollalix.dto.request.TransactionDetailRequestBody
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.network.converter.NetworkResponse

interface HistoryRepository {

    fun getTransactionDetail(transactionDetailRequestBody: TransactionDetailRequestBody): LiveData<NetworkResponse<TransactionDetailResponseBody>>
}
