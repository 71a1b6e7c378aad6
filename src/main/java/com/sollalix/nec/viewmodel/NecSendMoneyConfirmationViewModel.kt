/*
 * Submits a payment: setting a PayJSONBody makes payResponseMvvm switch to the LiveData that the
 * repository's payMvvm returns for the serialized body.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.response.PayResponse

import javax.inject.Inject

class NecSendMoneyConfirmationViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _payJSONBody = MutableLiveData<PayJSONBody>()

    val payResponseMvvm: LiveData<Resource<PayResponse>> =
        _payJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.payMvvm(input.getGson())
            }
        }

    /**
     * Every call, even with an equal body, re-runs the lambda while payResponseMvvm is observed
     * and calls payMvvm again.
     */
    fun setPayJSONBody(payJSONBody: PayJSONBody) {
        _payJSONBody.value = payJSONBody
    }
}
