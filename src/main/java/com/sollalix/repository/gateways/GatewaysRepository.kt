/*
 * Declares the two gateway network calls the app depends on instead of the concrete class. Each
 * call takes a request body and returns LiveData of a NetworkResponse wrapping the typed result,
 * so callers observe the outcome rather than wait for it.
 */
package com.sollalix.repository.gateways

import androidx.lifecycle.LiveData

import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse

interface GatewaysRepository {

    fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody):
            LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>>

    fun savedDebitCardsList(getSavedCardsRequestBody : GetSavedCardsRequestBody):
            LiveData<NetworkResponse<SavedDebitCardsListResponseBody>>
}
