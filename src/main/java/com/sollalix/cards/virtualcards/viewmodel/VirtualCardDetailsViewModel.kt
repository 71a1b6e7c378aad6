/*
 * Runs two separate request pipelines for one card screen: a balance query and a status change.
 * Each private MutableLiveData feeds its own switchMap, so setting a balance body never triggers a
 * status request and the reverse also holds. Both pipelines call the same
 * VirtualCardDetailsRepository.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.cards.virtualcards.dto.request.SetVirtualCardStatusJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.cards.virtualcards.repository.VirtualCardDetailsRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import javax.inject.Inject

class VirtualCardDetailsViewModel @Inject constructor(
    repository: VirtualCardDetailsRepository
) :
    ViewModel() {

    private val _virtualCardBalanceJSONBody =
        MutableLiveData<PrepaidCardRequiredDataJSONBody>()
    private val _setVirtualCardStatusJSONBody =
        MutableLiveData<SetVirtualCardStatusJSONBody>()

    /**
     * A new status body drops the LiveData of the previous setVirtualCardStatus call and follows
     * the new one, so only the latest request's Resource reaches observers.
     */
    val virtualCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _setVirtualCardStatusJSONBody.switchMap { setVirtualCardStatusJSONBody ->
            if (setVirtualCardStatusJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.setVirtualCardStatus(
                    setVirtualCardStatusJSONBody.getGson()
                )
            }
        }

    /**
     * Observed separately from virtualCardStatusResponse. Until a balance body is set, switchMap
     * has no source value and emits nothing.
     */
    val cardBalanceResponse: LiveData<Resource<CardBalance>> = _virtualCardBalanceJSONBody.switchMap { virtualCardBalanceJSONBody ->
        if (virtualCardBalanceJSONBody == null) {
            AbsentLiveData.create()
        } else {
            repository.virtualCardBalance(
                virtualCardBalanceJSONBody.getGson()
            )
        }
    }

    fun setVirtualCardBalanceJSONBody(virtualCardBalanceJSONBody: PrepaidCardRequiredDataJSONBody) {
        this._virtualCardBalanceJSONBody.value = virtualCardBalanceJSONBody
    }

    /**
     * Each call starts a new status request while the response is observed. Nothing removes
     * duplicates, so the same body set twice is sent twice.
     */
    fun setVirtualCardStatusJSONBody(setVirtualCardStatusJSONBody: SetVirtualCardStatusJSONBody) {
        this._setVirtualCardStatusJSONBody.value = setVirtualCardStatusJSONBody
    }
}
