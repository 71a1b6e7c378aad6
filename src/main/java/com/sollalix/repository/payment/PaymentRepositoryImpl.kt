/*
 * Implements the payment repository by handing the payment API service call to an anonymous
 * NetworkBoundResource and returning that resource's LiveData. The service's LiveData carries
 * BaseResponse<ProcessBenefitPayOrderResponse>, while asLiveData exposes
 * NetworkResponse<ProcessBenefitPayOrderResponse>, so that conversion is done inside
 * NetworkBoundResource.
 */
package com.sollalix.repository.payment

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.PaymentApiService
import javax.inject.Inject

/**
 * Implementation of payment repository methods.
 */
class PaymentRepositoryImpl @Inject constructor(
    private val paymentApiService: PaymentApiService
) : PaymentRepository {
    /**
     * Each call builds a new resource object, so separate calls do not share a LiveData.
     */
    override fun processBenefitPayOrder(
        processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody
    ): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>> {
        // Return an instance of anonymous inner-class extending NetworkBoundResource with generics
        // ProcessBenefitPayOrderResponse as ResultType and BaseResponse<ProcessBenefitPayOrderResponse> as RequestType.
        return object :
                NetworkBoundResource<ProcessBenefitPayOrderResponse, BaseResponse<ProcessBenefitPayOrderResponse>>(
                    ProcessBenefitPayOrderResponse::class
                ) {
            // Implementation of abstract createCall() method in NetworkBoundResource.
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<ProcessBenefitPayOrderResponse>>> {
                // The request body is captured from the enclosing method's parameter, so
                // createCall sends the body given to that call of processBenefitPayOrder.
                return paymentApiService.processBenefitPayOrder(
                    processBenefitPayOrderRequestBody
                )
            }
        }.asLiveData()
    }
}
