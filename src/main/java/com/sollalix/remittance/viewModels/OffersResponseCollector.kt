/*
 * Flow collector that writes each offers network response into the view model's
 * remittancePromoCodeApiResponse, so the latest emission replaces the one before it.
 */
package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.network.converter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OffersResponseCollector<T>(private val viewModel: SendMoneyDeliveryMethodScreenVM) :
    FlowCollector<NetworkResponse<RemittanceOffersResponseBody>> {
    override suspend fun emit(value: NetworkResponse<RemittanceOffersResponseBody>) {
        viewModel.remittancePromoCodeApiResponse.value = value
    }
}
