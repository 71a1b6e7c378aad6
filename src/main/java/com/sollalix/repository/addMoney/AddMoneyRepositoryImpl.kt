/*
 * Implements the add-money operations by building a new anonymous NetworkBoundResource for each
 * call and returning its asLiveData result directly. Each resource's createCall passes the
 * captured request body to the matching API service. Three of the operations go through
 * AddMoneyApiService, and the benefit pay order goes through PaymentApiService. Each service call
 * yields the payload inside a BaseResponse, but the repository returns a NetworkResponse of the
 * bare payload type. NetworkBoundResource, which is also given the payload's class, does that
 * unwrapping.
 */
package com.sollalix.repository.addMoney

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddMoneyPayRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.ProcessCreditCardRequestBody
import com.sollalix.dto.response.AddMoneyRequestInfoResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.AddMoneyApiService
import com.sollalix.network.services.PaymentApiService
import javax.inject.Inject

/**
 * Both services come in through constructor injection. The class holds no other state, so every
 * call builds an independent resource.
 */
class AddMoneyRepositoryImpl @Inject constructor(
    private val addMoneyApiService: AddMoneyApiService,
    private val paymentApiService: PaymentApiService
) : AddMoneyRepository {

    override fun pay(
        addMoneyPayRequestBody: AddMoneyPayRequestBody
    ): LiveData<NetworkResponse<PaymentResponseBody>> {
        // The anonymous object captures the request body and uses it only when createCall runs.
        // The second type argument must match the BaseResponse envelope that the service returns.
        return object : NetworkBoundResource<PaymentResponseBody,
                BaseResponse<PaymentResponseBody>>(
            PaymentResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return addMoneyApiService.pay(addMoneyPayRequestBody)
            }
        }.asLiveData()
    }

    override fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>> {
        // Unlike the other three operations, this one calls PaymentApiService instead of
        // AddMoneyApiService.
        return object : NetworkBoundResource<ProcessBenefitPayOrderResponse, BaseResponse<ProcessBenefitPayOrderResponse>>(
            ProcessBenefitPayOrderResponse::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<ProcessBenefitPayOrderResponse>>> {
                return paymentApiService.processBenefitPayOrder(processBenefitPayOrderRequestBody)
            }
        }.asLiveData()
    }

    override fun requestInfo(addMoneyPayRequestBody: AddMoneyPayRequestBody): LiveData<NetworkResponse<AddMoneyRequestInfoResponseBody>> {
        return object : NetworkBoundResource<AddMoneyRequestInfoResponseBody,
                BaseResponse<AddMoneyRequestInfoResponseBody>>(
            AddMoneyRequestInfoResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<AddMoneyRequestInfoResponseBody>>> {
                return addMoneyApiService.requestInfo(addMoneyPayRequestBody)
            }
        }.asLiveData()
    }

    override fun processCreditCard(creditCardRequestBody: ProcessCreditCardRequestBody): LiveData<NetworkResponse<Any>> {
        // Any is both the payload type and the class passed in, so the response does not need any
        // particular shape.
        return object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return addMoneyApiService.processCreditCard(creditCardRequestBody)
            }
        }.asLiveData()
    }

}
