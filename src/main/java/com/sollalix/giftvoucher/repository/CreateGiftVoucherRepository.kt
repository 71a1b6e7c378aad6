/*
 * Wraps two voucher API service calls, one creating voucher data and one requesting payment info,
 * each in its own anonymous NetworkBoundResource, and returns the outcome as LiveData of Resource.
 * Both methods follow the same shape: createCall forwards the caller's JsonObject to the service,
 * and processResponse returns the success body unchanged, so no mapping happens here.
 */
package com.sollalix.giftvoucher.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcGiftCardVoucherApiService
import com.sollalix.rest.dto.response.CreateVoucherDataResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateGiftVoucherRepository @Inject constructor(private val stcGiftCardVoucherApiService: StcGiftCardVoucherApiService) {

    /**
     * Returns a new LiveData on each call. The body JsonObject is captured by the anonymous object
     * and passed to the service in createCall.
     */
    fun requestCreateVoucherData(body: JsonObject): LiveData<Resource<CreateVoucherDataResponse>> {
        return object : NetworkBoundResource<CreateVoucherDataResponse>() {
            override fun createCall(): LiveData<ApiResponse<CreateVoucherDataResponse>> {
                return stcGiftCardVoucherApiService.getCreateVoucherData(body)
            }

            override fun processResponse(response: ApiSuccessResponse<CreateVoucherDataResponse>): CreateVoucherDataResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Same pattern as requestCreateVoucherData, but it calls the service's payment info endpoint
     * and yields RequestInfoPaymentsResponse.
     */
    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcGiftCardVoucherApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }
}
