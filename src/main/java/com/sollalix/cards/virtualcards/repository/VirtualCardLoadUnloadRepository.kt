/*
 * Works with the payment API service rather than the prepaid cards one, offering two calls: one
 * asks for request info for a virtual card top-up and one pays. Both wrap their call in an
 * anonymous NetworkBoundResource and pass the success body through unchanged. The class does not
 * chain them, so the caller decides their order and carries data from one reply into the next
 * body.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VirtualCardLoadUnloadRepository @Inject constructor(
    private val stcPaymentApiService: StcPaymentApiService
) {

    /**
     * Calls payMvvm with body as given. Here createCall is written before processResponse, which
     * changes nothing since both are overrides.
     */
    fun makeVirtualCardTopUp(body: JsonObject): LiveData<Resource<PayResponse>> {
        return object : NetworkBoundResource<PayResponse>() {
            override fun createCall(): LiveData<ApiResponse<PayResponse>> {
                return stcPaymentApiService.payMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<PayResponse>): PayResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls requestInfoPaymentsMvvm and returns its RequestInfoPaymentsResponse body unchanged.
     */
    fun requestVirtualCardTopUpRequestInfo(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcPaymentApiService.requestInfoPaymentsMvvm(body)
            }
        }.asLiveData()
    }
}
