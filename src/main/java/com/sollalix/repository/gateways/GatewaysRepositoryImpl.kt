/*
 * Implements GatewaysRepository by wrapping each API call in an anonymous NetworkBoundResource
 * whose createCall hands the caller's request body to the matching API service. The repository
 * holds no state of its own. Each method call builds a fresh resource object and returns its
 * LiveData, so two calls with the same body produce two independent streams.
 */
package com.sollalix.repository.gateways

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.GatewaysApiService
import com.sollalix.network.services.SavedDebitCardsApiService

import javax.inject.Inject

class GatewaysRepositoryImpl @Inject constructor(
    private val gatewaysApiService: GatewaysApiService,
    private val savedDebitCardsApiService: SavedDebitCardsApiService
) : GatewaysRepository {

    /**
     * This method uses the saved debit cards service, not the gateways service. The response type
     * is passed both as the first type argument and as a class literal, and the raw API type is
     * expected to come wrapped in BaseResponse.
     */
    override fun savedDebitCardsList(getSavedCardsRequestBody: GetSavedCardsRequestBody): LiveData<NetworkResponse<SavedDebitCardsListResponseBody>> {
        val savedDebitCardsListLiveData =
            object : NetworkBoundResource<SavedDebitCardsListResponseBody, BaseResponse<SavedDebitCardsListResponseBody>>
            (SavedDebitCardsListResponseBody::class) {
                override fun createCall() = savedDebitCardsApiService.savedDebitCardsList(getSavedCardsRequestBody)
            }
        return savedDebitCardsListLiveData.asLiveData()
    }

    override fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>> {
        val processBenefitPayOrderLiveData =
            object : NetworkBoundResource<ProcessBenefitPayOrderResponse, BaseResponse<ProcessBenefitPayOrderResponse>>
            (ProcessBenefitPayOrderResponse::class) {
                override fun createCall() = gatewaysApiService.processBenefitPayOrder(processBenefitPayOrderRequestBody)
            }
        return processBenefitPayOrderLiveData.asLiveData()
    }
}
