/*
 * Fetches payment request info from the API and exposes it as LiveData of Resource through
 * NetworkBoundResource. The class is a singleton, but each call builds a fresh resource around its
 * own call.
 */
package com.sollalix.billpayments.stcpostpaid

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StcPostpaidRepository @Inject constructor(
    private val stcPaymentApiService: StcPaymentApiService
) {
    /**
     * Every call starts a new API request with the given body; processResponse passes the success
     * body through unchanged.
     */
    fun requestInfo(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> =
                stcPaymentApiService.requestInfoPaymentsMvvm(body)

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse =
                response.body
        }.asLiveData()
    }
}
