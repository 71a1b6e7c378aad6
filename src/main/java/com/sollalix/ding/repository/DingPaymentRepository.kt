/*
 * Wraps the stc payment requestInfoPayments endpoint in a NetworkBoundResource so that callers
 * receive the result as LiveData of Resource. The anonymous subclass captures the JSON body,
 * supplies the API call and passes the success body through unchanged.
 */
package com.sollalix.ding.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

/**
 * Repository to access endpoints of stc payment for mvvm
 */
class DingPaymentRepository @Inject constructor(private val stcPaymentApiService: StcPaymentApiService) {

    /**
     * Method to call the requestInfoPayments Api
     */
    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        // A new resource object is built on every call, so each request gets its own LiveData
        // stream.
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {

            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcPaymentApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }
}
