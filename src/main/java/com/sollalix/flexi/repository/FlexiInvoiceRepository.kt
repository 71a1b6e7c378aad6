/*
 * Wraps three Flexi API calls. Each call runs in its own NetworkBoundResource, and the method
 * returns the LiveData of Resource that asLiveData exposes. Callers pass a JsonObject body that
 * goes to the service unchanged, and processResponse hands back each success body unchanged. Every
 * method call builds a new resource and a new call. As an injected Singleton, one instance serves
 * every consumer.
 */
package com.sollalix.flexi.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.flexi.rest.dto.response.FlexiInvoiceDetailResponse
import com.sollalix.flexi.rest.dto.response.FlexiInvoicesResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcFlexiApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlexiInvoiceRepository @Inject constructor(
    private val stcFlexiApiService: StcFlexiApiService
) {
    fun requestFlexiInvoiceDetail(body: JsonObject): LiveData<Resource<FlexiInvoiceDetailResponse>> {
        return object : NetworkBoundResource<FlexiInvoiceDetailResponse>() {
            override fun createCall(): LiveData<ApiResponse<FlexiInvoiceDetailResponse>> {
                return stcFlexiApiService.getFlexiInvoiceDetail(body)
            }

            /**
             * There is no mapping step; the success body itself becomes the resource's data.
             */
            override fun processResponse(response: ApiSuccessResponse<FlexiInvoiceDetailResponse>): FlexiInvoiceDetailResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun requestFlexiInvoices(body: JsonObject): LiveData<Resource<FlexiInvoicesResponse>> {
        return object : NetworkBoundResource<FlexiInvoicesResponse>() {
            override fun createCall(): LiveData<ApiResponse<FlexiInvoicesResponse>> {
                return stcFlexiApiService.getFlexiInvoices(body)
            }

            override fun processResponse(response: ApiSuccessResponse<FlexiInvoicesResponse>): FlexiInvoicesResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Follows the same pattern as the two invoice requests, but is typed to
     * RequestInfoPaymentsResponse from the shared rest package.
     */
    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcFlexiApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }
}
