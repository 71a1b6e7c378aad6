/*
 * Fetches a virtual card's balance. The setter stores a PrepaidCardRequiredDataJSONBody, whose
 * getGson() result is passed to VirtualCardBalanceRepository.virtualCardBalance, and the LiveData
 * that call returns becomes cardBalanceResponse.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.cards.virtualcards.repository.VirtualCardBalanceRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import javax.inject.Inject

class VirtualCardBalanceViewModel @Inject constructor(
    repository: VirtualCardBalanceRepository
) :
    ViewModel() {

    private val _virtualCardBalanceJSONBody =
        MutableLiveData<PrepaidCardRequiredDataJSONBody>()

    val cardBalanceResponse: LiveData<Resource<CardBalance>> = _virtualCardBalanceJSONBody.switchMap { virtualCardBalanceJSONBody ->
        if (virtualCardBalanceJSONBody == null) {
            AbsentLiveData.create()
        } else {
            repository.virtualCardBalance(
                virtualCardBalanceJSONBody.getGson()
            )
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Each call, even with an equal body, starts
     * a fresh balance request once cardBalanceResponse is observed.
     */
    fun setVirtualCardBalanceJSONBody(virtualCardBalanceJSONBody: PrepaidCardRequiredDataJSONBody) {
        this._virtualCardBalanceJSONBody.value = virtualCardBalanceJSONBody
    }
}
