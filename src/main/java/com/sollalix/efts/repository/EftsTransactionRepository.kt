/*
 * Exposes EFTS transaction queries as observable results for the caller. Each method wraps one
 * StcEftsApiService call in a new anonymous NetworkBoundResource. createCall forwards the caller's
 * JsonObject body unchanged, and processResponse returns the successful body as is. Callers
 * observe the LiveData of Resource that asLiveData yields.
 */
package com.sollalix.efts.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.efts.rest.dto.response.EftsTransactionStatusResponse
import com.sollalix.efts.rest.dto.response.PaymentPurposeResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcEftsApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EftsTransactionRepository @Inject constructor(
    private val stcEftsApiService: StcEftsApiService
) {
    /**
     * Which transaction's status is returned depends only on what the caller put in the body.
     */
    fun requestEftsTransactionStatus(body: JsonObject): LiveData<Resource<EftsTransactionStatusResponse>> {
        return object :
            NetworkBoundResource<EftsTransactionStatusResponse>() {
            override fun createCall(): LiveData<ApiResponse<EftsTransactionStatusResponse>>
            {
                return stcEftsApiService.getEftsTransactionStatus(body)
            }

            override fun processResponse(
                response: ApiSuccessResponse<EftsTransactionStatusResponse>
            ): EftsTransactionStatusResponse {
                // No fields are filtered or mapped here, so observers see the parsed reply as is.
                return response.body
            }
        }.asLiveData()
    }

    /**
     * This calls requestInfoPaymentsMvvm, and its reply type comes from the shared dto package
     * rather than the EFTS one.
     */
    fun requestInfoEFTSPayment(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcEftsApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Fetches payment purposes and yields a PaymentPurposeResponse for the caller to read.
     */
    fun requestPaymentPurpose(body: JsonObject): LiveData<Resource<PaymentPurposeResponse>> {
        return object : NetworkBoundResource<PaymentPurposeResponse>() {
            override fun createCall(): LiveData<ApiResponse<PaymentPurposeResponse>> {
                return stcEftsApiService.getPaymentPurpose(body)
            }

            override fun processResponse(response: ApiSuccessResponse<PaymentPurposeResponse>): PaymentPurposeResponse {
                return response.body
            }
        }.asLiveData()
    }
}
