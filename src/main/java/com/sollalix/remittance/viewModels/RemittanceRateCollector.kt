/*
 * Reacts to each rate response a flow emits. It publishes every response, and on success stores
 * the body and picks one follow-up. A selected corridor takes precedence and reinitializes the
 * fields. Otherwise edit mode refreshes the edited beneficiary and loads banks or states for the
 * corridor's delivery types. With neither, the beneficiary id resets to 0.
 */
package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.DeliveryType
import kotlinx.coroutines.flow.FlowCollector

internal class RemittanceRateCollector(private val vm: AddNewReceiverVM) : FlowCollector<NetworkResponse<RemittanceResponseBody>> {
    override suspend fun emit(value: NetworkResponse<RemittanceResponseBody>) {
                vm.remittanceRateResponse.value = value
                when (value) {
                    is NetworkResponse.ApiError, is NetworkResponse.ApiErrorWithMessage, is NetworkResponse.ApiErrorWithStcCode<*>, NetworkResponse.Empty, NetworkResponse.NoInternet, NetworkResponse.SessionExpired, is NetworkResponse.UnknownError, NetworkResponse.HttpUnexpectedError, NetworkResponse.HttpUnAuthenticatedResponseError, NetworkResponse.HttpClientError, NetworkResponse.HttpServerError -> {
                    }
                    is NetworkResponse.Loading -> {
                    }
                    is NetworkResponse.Success -> {
                        vm.remittanceRateResponseBody.value = value.body
                        if (vm.selectedBeneficiaryCorridorObject.value != null) {
                            val corridor = vm.selectedBeneficiaryCorridorObject.value
                            // A null corridor id becomes the string "null" through toString.
                            vm.reInitializeFieldsValues(corridor?.id.toString())
                        } else if (vm.isAccountEdit.value == true) {
                            vm.editBeneficiaryUpdateField()
                            val corridor = vm.corridor.value
                            if (corridor != null) {
                                // Only the first transfer type is read, and each of its delivery
                                // types may start a fetch. A corridor offering both bank account
                                // and cash pickup starts both the bank and the state requests,
                                // while other ids start nothing.
                                corridor.transferType?.get(0)?.deliveryType?.forEach {
                                    when (it.id) {
                                        DeliveryType.BANK_ACCOUNT.value -> {
                                            vm.fetchRemittanceBank()
                                        }
                                        DeliveryType.CASH_PICKUP.value -> {
                                            vm.fetchRemittanceState()
                                        }
                                    }
                                }
                            }
                        } else {
                            vm.beneficiaryId.value = 0
                        }
                    }
                }
            }
}
