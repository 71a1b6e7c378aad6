/*
 * Turns each PaymentsInfoRequestJSONBody set through the setter into a call to
 * requestVirtualCardTopUpRequestInfo, passing the body's getGson() result. The repository's
 * Resource stream is exposed as virtualCardLoadUnloadRequestInfoResponse, which switches to each
 * newer request in turn.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.virtualcards.repository.VirtualCardLoadUnloadRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

class VirtualCardLoadUnloadViewModel @Inject constructor(
    repository: VirtualCardLoadUnloadRepository
) :
    ViewModel() {

    private val virtualCardLoadUnloadRequestInfoJSONBody =
        MutableLiveData<PaymentsInfoRequestJSONBody>()
    val virtualCardLoadUnloadRequestInfoResponse: LiveData<Resource<RequestInfoPaymentsResponse>> =
        virtualCardLoadUnloadRequestInfoJSONBody.switchMap { requestInfoPaymentsJSONBody ->
            if (requestInfoPaymentsJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestVirtualCardTopUpRequestInfo(
                    requestInfoPaymentsJSONBody.getGson()
                )
            }
        }

    /**
     * Accepts null. Passing null makes switchMap take the AbsentLiveData.create() branch instead
     * of calling the repository, and observers stop following the previous request's LiveData.
     */
    fun setVirtualCardTopUpRequestInfoJSONBody(virtualCardTopUpRequestInfoJSONBody: PaymentsInfoRequestJSONBody?) {
        this.virtualCardLoadUnloadRequestInfoJSONBody.value = virtualCardTopUpRequestInfoJSONBody
    }
}
