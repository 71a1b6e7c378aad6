/*
 * Flow collector that publishes every service-limits response to the view model. On success it
 * also clears loading, stores the body and re-runs the delivery type checks.
 */
package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.network.converter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceResponseCollector<T>(private val viewModel: SendMoneyDeliveryMethodScreenVM) :
    FlowCollector<NetworkResponse<RemittanceServiceResponseBody>> {
    override suspend fun emit(value: NetworkResponse<RemittanceServiceResponseBody>) {
        viewModel.remittanceServiceApiResponse.value = value
        if (value is NetworkResponse.Success) {
            viewModel.isLoading = false
            viewModel.remittanceServiceApiResponseBody.value = value.body
            // The current selection must be a TransferType.DeliveryType, or this cast throws
            // ClassCastException.
            viewModel.deliveryTypeChecks(viewModel.currentSelectedDeliveryType.value as TransferType.DeliveryType)
        }
    }
}
