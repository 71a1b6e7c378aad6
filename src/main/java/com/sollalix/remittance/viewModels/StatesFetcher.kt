/*
 * Wraps the view model's repository as a plain function from a country-code request to a LiveData
 * of states responses, so it can be passed wherever such a function is expected.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.RemittanceCountryCodeRequestBody
import com.sollalix.dto.response.RemittanceStatesResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class StatesFetcher(private val vm: AddNewReceiverVM) : Function1<RemittanceCountryCodeRequestBody, LiveData<NetworkResponse<RemittanceStatesResponseBody>>> {
    override fun invoke(params: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittanceStatesResponseBody>> {
        // Holds no state of its own: each call hands the request straight to the repository and
        // returns its LiveData.
        return vm.remittanceRepository.remittanceStateApi(params)
    }
}
