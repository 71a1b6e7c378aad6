/*
 * Declares the send-money operations a caller can observe. They cover loading the service data,
 * checkStcPayNumber, sending money, and listing, deleting and adding receivers.
 */
package com.sollalix.repository.sendmoney

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.AddReceiversRequestBody
import com.sollalix.dto.request.BeneficiaryDeleteRequestBody
import com.sollalix.dto.request.CheckStcPayNumberRequest
import com.sollalix.dto.request.SendMoneyRequest
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.dto.response.CheckStcPayNumberResponse
import com.sollalix.dto.response.SendMoneyResponse
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.network.converter.NetworkResponse

/**
 * SendMoneyRepositoryImpl supplies the network-backed version. Every method returns LiveData
 * wrapping a NetworkResponse, so callers read results by observing rather than from a direct
 * return value.
 */
interface SendMoneyRepository {
    fun sendMoneyService(baseRequest: BaseRequest): LiveData<NetworkResponse<SendMoneyServiceResponse>>
    fun checkStcPayNumber(checkStcPayNumberRequest: CheckStcPayNumberRequest): LiveData<NetworkResponse<CheckStcPayNumberResponse>>
    fun sendMoney(sendMoneyRequest: SendMoneyRequest): LiveData<NetworkResponse<SendMoneyResponse>>
    fun getReceiversList(baseRequest: BaseRequest): LiveData<NetworkResponse<BeneficiaryListResponseBody>>
    /**
     * deleteReceiver and addReceiver yield NetworkResponse<Any>, so callers get the call's outcome
     * but no typed body.
     */
    fun deleteReceiver(beneficiaryDeleteRequestBody: BeneficiaryDeleteRequestBody): LiveData<NetworkResponse<Any>>
    fun addReceiver(addReceiversRequestBody: AddReceiversRequestBody): LiveData<NetworkResponse<Any>>
}
