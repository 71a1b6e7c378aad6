/*
 * Handles each cities response a flow emits. It publishes the raw response on the view model and
 * tracks loading while an account is being edited. On success it stores the cities and, in edit
 * mode, restores the selected bank from the account being edited.
 */
package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.network.converter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CitiesCollector(private val vm: AddNewReceiverVM) : FlowCollector<NetworkResponse<RemittanceCitiesResponseBody>> {
    override suspend fun emit(value: NetworkResponse<RemittanceCitiesResponseBody>) {
                vm.remittanceCitiesResponse.value = value

                // In edit mode the flag is true only while the latest response is Loading; any
                // other result, including every error, clears it.
                if (vm.isAccountEdit.value == true) {
                    vm.isCityApiCalled.value = value is NetworkResponse.Loading
                }

                // Error and loading results need no work here beyond the steps above.
                when (value) {
                    is NetworkResponse.ApiError, is NetworkResponse.ApiErrorWithMessage, is NetworkResponse.ApiErrorWithStcCode<*>, NetworkResponse.Empty, NetworkResponse.NoInternet, NetworkResponse.SessionExpired, is NetworkResponse.UnknownError, NetworkResponse.HttpUnexpectedError, NetworkResponse.HttpUnAuthenticatedResponseError, NetworkResponse.HttpClientError, NetworkResponse.HttpServerError -> {
                    }
                    is NetworkResponse.Loading -> {
                    }
                    is NetworkResponse.Success -> {
                        vm.remittanceCitiesResponseBody.value = value.body
                        vm.citiesList.value = value.body?.cities
                        // When editing, the bank is rebuilt from the edited account, with an empty
                        // id or name where either is missing, before the validation is run again.
                        if (vm.isAccountEdit.value == true) {
                            vm.currentSelectedBank.value = RemittanceBankResponseBody.Bank(
                                vm.remittanceEditAccountObject.value?.bank?.id
                                    ?: ""
                                , vm.remittanceEditAccountObject.value?.bank?.name
                                    ?: ""
                            )
                            vm.updateBankAccountValidationForHabibBank()
                        }
                    }
                }
            }
}
