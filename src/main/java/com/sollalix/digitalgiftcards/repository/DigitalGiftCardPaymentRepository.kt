/*
 * Fetches payment information from the payment API service by wrapping the call in a
 * NetworkBoundResource. Callers observe the result as LiveData of Resource. The caller's JSON body
 * is passed straight through to the service.
 */
package com.sollalix.digitalgiftcards.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

class DigitalGiftCardPaymentRepository
@Inject
constructor(private val stcPaymentApiService: StcPaymentApiService) {

  fun requestInfoPaymentsMvvm(
    body: JsonObject
  ): LiveData<Resource<RequestInfoPaymentsResponse>> {
    // createCall supplies the service's LiveData, and processResponse returns the success body as
    // is, without reading or changing any field.
    return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
      override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
        return stcPaymentApiService.requestInfoPaymentsMvvm(body)
      }

      override fun processResponse(
        response: ApiSuccessResponse<RequestInfoPaymentsResponse>
      ): RequestInfoPaymentsResponse {
        return response.body
      }
    }.asLiveData()
  }
}
