/*
 * Implements SendMoneyRepository by forwarding each request to SendMoneyApiService through an
 * anonymous NetworkBoundResource. Every method has the same shape: the request is captured,
 * createCall returns the service's LiveData of NetworkResponse<BaseResponse<T>>, and asLiveData
 * gives the caller LiveData of NetworkResponse<T>. This class keeps no state between calls other
 * than the injected service and imposes no order on them.
 */
package com.sollalix.repository.sendmoney

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddReceiversRequestBody
import com.sollalix.dto.request.BeneficiaryDeleteRequestBody
import com.sollalix.dto.request.CheckStcPayNumberRequest
import com.sollalix.dto.request.SendMoneyRequest
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.dto.response.CheckStcPayNumberResponse
import com.sollalix.dto.response.SendMoneyResponse
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.SendMoneyApiService
import javax.inject.Inject

class SendMoneyRepositoryImpl @Inject constructor(
    private val sendMoneyApiService: SendMoneyApiService
) :
    SendMoneyRepository {

    /**
     * Takes a plain BaseRequest, like getReceiversList, rather than an operation-specific request
     * body.
     */
    override fun sendMoneyService(baseRequest: BaseRequest):
        LiveData<NetworkResponse<SendMoneyServiceResponse>> {
        // The class literal names the same type as the first type argument,
        // SendMoneyServiceResponse, and every method in this class keeps that pairing.
        return object :
            NetworkBoundResource<SendMoneyServiceResponse, BaseResponse<SendMoneyServiceResponse>>(
                SendMoneyServiceResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<SendMoneyServiceResponse>>> {
                return sendMoneyApiService.sendMoneyService(baseRequest)
            }
        }.asLiveData()
    }

    /**
     * Returns a CheckStcPayNumberResponse for the number carried in the request. The check itself
     * is done by the service call.
     */
    override fun checkStcPayNumber(checkStcPayNumberRequest: CheckStcPayNumberRequest):
        LiveData<NetworkResponse<CheckStcPayNumberResponse>> {
        return object :
            NetworkBoundResource<CheckStcPayNumberResponse, BaseResponse<CheckStcPayNumberResponse>>(
                CheckStcPayNumberResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<CheckStcPayNumberResponse>>> {
                return sendMoneyApiService.checkStcPayNumber(checkStcPayNumberRequest)
            }
        }.asLiveData()
    }

    override fun sendMoney(sendMoneyRequest: SendMoneyRequest):
        LiveData<NetworkResponse<SendMoneyResponse>> {
        // SendMoneyResponse appears as the result type, inside the envelope and as the class
        // literal. Changing the response DTO means updating all three together with the service's
        // return type.
        return object : NetworkBoundResource<
            SendMoneyResponse,
            BaseResponse<SendMoneyResponse>>(
            SendMoneyResponse::class
        ) {
            /**
             * createCall reads the request captured from sendMoney's parameter, so the body sent
             * is the one the caller passed in.
             */
            override fun createCall(): LiveData<
                NetworkResponse<BaseResponse<SendMoneyResponse>>> {
                return sendMoneyApiService.sendMoney(sendMoneyRequest)
            }
        }.asLiveData()
    }

    override fun getReceiversList(baseRequest: BaseRequest):
        LiveData<NetworkResponse<BeneficiaryListResponseBody>> {
        return object : NetworkBoundResource<
            BeneficiaryListResponseBody,
            BaseResponse<BeneficiaryListResponseBody>>(
            BeneficiaryListResponseBody::class
        ) {
            override fun createCall(): LiveData<
                NetworkResponse<BaseResponse<BeneficiaryListResponseBody>>> {
                return sendMoneyApiService.getReceiversList(baseRequest)
            }
        }.asLiveData()
    }

    /**
     * Any is the result type because no specific body is mapped for a delete. Observers can read
     * only the NetworkResponse state and an untyped body.
     */
    override fun deleteReceiver(beneficiaryDeleteRequestBody: BeneficiaryDeleteRequestBody):
        LiveData<NetworkResponse<Any>> {
        return object : NetworkBoundResource<
            Any,
            BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<
                NetworkResponse<BaseResponse<Any>>> {
                return sendMoneyApiService.deleteReceiver(beneficiaryDeleteRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Like deleteReceiver, the result is Any, so the added receiver is not returned as a typed
     * object. A new getReceiversList call is what yields a BeneficiaryListResponseBody.
     */
    override fun addReceiver(addReceiversRequestBody: AddReceiversRequestBody):
        LiveData<NetworkResponse<Any>> {
        return object : NetworkBoundResource<
            Any,
            BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<
                NetworkResponse<BaseResponse<Any>>> {
                return sendMoneyApiService.addReceiver(addReceiversRequestBody)
            }
        }.asLiveData()
    }
}
