/*
 * Handles each states response a flow emits. It publishes the response and tracks loading in edit
 * mode. On success it stores the states, restores the edited account's city when editing, and
 * schedules the state name to be set half a second later. The delayed step runs in its own
 * coroutine on the view model scope, so emit returns without waiting for it.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.viewModelScope
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.dto.response.RemittanceStatesResponseBody
import com.sollalix.network.converter.NetworkResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class StatesCollector(private val vm: AddNewReceiverVM) : FlowCollector<NetworkResponse<RemittanceStatesResponseBody>> {
    override suspend fun emit(value: NetworkResponse<RemittanceStatesResponseBody>) {
                vm.remittanceStateResponse.value = value

                if (vm.isAccountEdit.value == true) {
                    // As with cities, the flag stays true only while the latest response is
                    // Loading.
                    vm.isStateApiCalled.value = value is NetworkResponse.Loading
                }
                when (value) {
                    is NetworkResponse.ApiError, is NetworkResponse.ApiErrorWithMessage, is NetworkResponse.ApiErrorWithStcCode<*>, NetworkResponse.Empty, NetworkResponse.NoInternet, NetworkResponse.SessionExpired, is NetworkResponse.UnknownError, NetworkResponse.HttpUnexpectedError, NetworkResponse.HttpUnAuthenticatedResponseError, NetworkResponse.HttpClientError, NetworkResponse.HttpServerError -> {
                    }

                    is NetworkResponse.Loading -> {
                    }
                    is NetworkResponse.Success -> {
                        vm.remittanceStateResponseBody.value = value.body
                        // Emptying the list first means the value changes even when the new states
                        // equal the old ones.
                        vm.statesList.value = listOf()
                        vm.currentSelectedStateItem.value = value.body?.states
                        vm.statesList.value = value.body?.states
                        if (vm.isAccountEdit.value == true) {
                            // The city keeps only the edited account's id and name, falling back
                            // to -1 and an empty name; its other fields are empty strings.
                            vm.currentSelectedCity.value = RemittanceCitiesResponseBody.City(
                                "",
                                vm.remittanceEditAccountObject.value?.city?.id
                                    ?: -1,
                                vm.remittanceEditAccountObject.value?.city?.name
                                    ?: ""
                                , "", "")
                            vm.viewModelScope.launch {
                                delay(500)
                                vm.setStateName()
                            }
                        } else {
                            vm.viewModelScope.launch {
                                delay(500)
                                vm.setStateName()
                            }
                        }
                    }
                }
            }
}
