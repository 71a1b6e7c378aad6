/*
 * Submits a virtual card top-up payment. The setter stores a PayJSONBody, whose getGson() result
 * is sent to makeVirtualCardTopUp, and virtualCardPayTopUpResponse carries the Resource from that
 * call.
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

class VirtualCardTopUpSummaryViewModel @Inject constructor(
    repository: VirtualCardLoadUnloadRepository
) :
    ViewModel() {

    private val virtualCardPayTopUpJSONBody = MutableLiveData<PayJSONBody>()
    val virtualCardPayTopUpResponse: LiveData<Resource<PayResponse>> = virtualCardPayTopUpJSONBody.switchMap { virtualCardTopUpJSONBody ->
        if (virtualCardTopUpJSONBody == null) {
            AbsentLiveData.create()
        } else {
            repository.makeVirtualCardTopUp(virtualCardTopUpJSONBody.getGson())
        }
    }

    /**
     * Sets the PayJSONBody that drives virtualCardPayTopUpResponse. Null switches the response to
     * AbsentLiveData.create(), and each non-null value sends a new top-up while the response is
     * observed.
     */
    fun setVirtualCardTopUpRequestInfoJSONBody(virtualCardTopUpJSONBody: PayJSONBody?) {
        this.virtualCardPayTopUpJSONBody.value = virtualCardTopUpJSONBody
    }
}
