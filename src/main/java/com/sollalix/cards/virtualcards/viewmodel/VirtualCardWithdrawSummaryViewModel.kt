/*
 * Sends a withdraw PayJSONBody, set through the setter, as its getGson() result to the
 * repository's makeVirtualCardTopUp. virtualCardWithdrawResponse exposes the Resource from the
 * latest such call.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.virtualcards.repository.VirtualCardLoadUnloadRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PayJSONBody
import com.sollalix.rest.dto.response.PayResponse
import javax.inject.Inject

class VirtualCardWithdrawSummaryViewModel @Inject constructor(
    repository: VirtualCardLoadUnloadRepository
) :
    ViewModel() {

    private val virtualCardWithdrawJSONBody =
        MutableLiveData<PayJSONBody>()
    val virtualCardWithdrawResponse: LiveData<Resource<PayResponse>> = virtualCardWithdrawJSONBody.switchMap { virtualCardWithdrawnJSONBody ->
        if (virtualCardWithdrawnJSONBody == null) {
            AbsentLiveData.create()
        } else {
            repository.makeVirtualCardTopUp(virtualCardWithdrawnJSONBody.getGson())
        }
    }

    /**
     * Null switches the response to AbsentLiveData.create() without a repository call. Any
     * non-null body sends a new request once the response is observed, even if it equals the last
     * one.
     */
    fun setVirtualCardWithdrawRequestInfoJSONBody(virtualCardWithdrawJSONBody: PayJSONBody?) {
        this.virtualCardWithdrawJSONBody.value = virtualCardWithdrawJSONBody
    }
}
