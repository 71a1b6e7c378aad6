/*
 * Turns a payments-info request body into a repository call: setting the body makes
 * requestInfoPaymentsMvvm switch to the LiveData that NecRepository.requestInfoPaymentsMvvm
 * returns for the serialized body.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject

class NecAmountSelectViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _requestInfoPaymentsJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody>()

    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>> =
        _requestInfoPaymentsJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.requestInfoPaymentsMvvm(input.getGson())
            }
        }

    /**
     * Main thread only, since it uses LiveData.setValue.
     */
    fun setRequestInfoPaymentsJSONBody(requestInfoPaymentsJSONBody: PaymentsInfoRequestJSONBody?) {
        this._requestInfoPaymentsJSONBody.value = requestInfoPaymentsJSONBody
    }
}
