/*
 * Loads transaction history from the repository whenever the screen sets a request body. The body
 * type is reused from the BFC package, and each new body replaces the observed result.
 */
package com.sollalix.zenj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.bfc.rest.dto.request.BfcTransactionHistoryJSONBody
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.zenj.repository.ZenjRepository
import com.sollalix.zenj.rest.dto.response.ZenjTransactionHistoryResponse

import javax.inject.Inject

class ZenjTransactionHistoryViewModel @Inject constructor(
    repository: ZenjRepository
) : ViewModel() {

    private val _getZenjTransactionHistory = MutableLiveData<BfcTransactionHistoryJSONBody>()
    val zenjTransactionHistoryResponse: LiveData<Resource<ZenjTransactionHistoryResponse>> =
        _getZenjTransactionHistory.switchMap { body ->
            if (body == null) {
                AbsentLiveData.create()
            } else {
                repository.getZenjTransactionHistory(body.getGson())
            }
        }

    /**
     * Setting value must happen on the main thread, as MutableLiveData requires.
     */
    fun setZenjTransactionHistoryJSONBody(body: BfcTransactionHistoryJSONBody) {
        _getZenjTransactionHistory.value = body
    }
}
