/*
 * Wraps two sanitization API calls, each in an anonymous NetworkBoundResource: createCall sends
 * the caller's JSON body through the shared API service, and processResponse returns the success
 * payload as it came. asLiveData then hands callers LiveData of Resource to observe. The
 * repository is an injected singleton and keeps no state of its own beyond the service.
 */
package com.sollalix.protectservices.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.protectservices.rest.dto.response.ServiceScheduleResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcSanitizationApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProtectServicesRepository @Inject constructor(
    private val stcSanitizationApiService: StcSanitizationApiService
) {

    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object :
            NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcSanitizationApiService.requestInfoPaymentsMvvm(body)
            }

            /**
             * Only the success type is mapped here, and the body is returned as is, with no
             * filtering or conversion.
             */
            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The JsonObject goes to getSanitizationServiceSchedule untouched, and its fields are not
     * checked here.
     */
    fun requestServiceSchedule(body: JsonObject): LiveData<Resource<ServiceScheduleResponse>> {
        return object :
            NetworkBoundResource<ServiceScheduleResponse>() {
            override fun createCall(): LiveData<ApiResponse<ServiceScheduleResponse>> {
                return stcSanitizationApiService.getSanitizationServiceSchedule(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ServiceScheduleResponse>): ServiceScheduleResponse {
                return response.body
            }
        }.asLiveData()
    }
}
