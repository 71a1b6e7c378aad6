/*
 * Loads transaction history and a single receipt through the repository on demand. Each public
 * response LiveData is a switchMap over a private trigger. Calling the matching setter replaces
 * the trigger value, which builds a new repository call from the body's getGson() output. The two
 * flows are independent and share only the repository.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcTransactionHistoryJSONBody
import com.sollalix.bfc.rest.dto.request.BfcTransactionReceiptJSONBody
import com.sollalix.bfc.rest.dto.response.BfcTransactionHistoryResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionReceiptResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class BfcTransactionHistoryViewModel @Inject constructor(repository: BfcRepository) :
    ViewModel() {
    private val _getBfcTransactionHistory =
        MutableLiveData<BfcTransactionHistoryJSONBody>()
    /**
     * Emits nothing until setBfcTransactionHistoryJSONBody runs. Each new body makes switchMap
     * stop observing the previous repository LiveData and follow the new one.
     */
    val bfcTransactionHistoryResponse: LiveData<Resource<BfcTransactionHistoryResponse>> =
        _getBfcTransactionHistory.switchMap { bfcTransactionHistoryJSONBody ->
            if (bfcTransactionHistoryJSONBody == null) {
                AbsentLiveData.create()
            } else repository.getBfcTransactionHistory(
                bfcTransactionHistoryJSONBody.getGson()
            )
        }

    /**
     * Calls setValue, so LiveData requires this to be called on the main thread.
     */
    fun setBfcTransactionHistoryJSONBody(bfcTransactionHistoryJSONBody: BfcTransactionHistoryJSONBody) {
        _getBfcTransactionHistory.setValue(bfcTransactionHistoryJSONBody)
    }




    private val _getBfcTransactionReceipt = MutableLiveData<BfcTransactionReceiptJSONBody>()
    /**
     * Works like the history flow but for one receipt. It has its own trigger, so loading a
     * receipt leaves bfcTransactionHistoryResponse unchanged.
     */
    val bfcTransactionReceiptResponse: LiveData<Resource<BfcTransactionReceiptResponse>> =
        _getBfcTransactionReceipt.switchMap { bfcTransactionReceiptJSONBody ->
            if (bfcTransactionReceiptJSONBody == null) {
                AbsentLiveData.create()
            } else repository.getBfcTransactionReceipt(
                bfcTransactionReceiptJSONBody.getGson()
            )
        }

    fun setBfcTransactionReceiptJSONBody(bfcTransactionReceiptJSONBody: BfcTransactionReceiptJSONBody) {
        _getBfcTransactionReceipt.setValue(bfcTransactionReceiptJSONBody)
    }
}
