/*
 * Wraps the view model's repository as a plain function from a cities request to a LiveData of
 * cities responses, so it can be passed wherever such a function is expected.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.RemittanceCitiesRequestBody
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class CitiesFetcher(private val vm: AddNewReceiverVM) : Function1<RemittanceCitiesRequestBody, LiveData<NetworkResponse<RemittanceCitiesResponseBody>>> {
    override fun invoke(params: RemittanceCitiesRequestBody): LiveData<NetworkResponse<RemittanceCitiesResponseBody>> {
        // Holds no state of its own: each call hands the request straight to the repository and
        // returns its LiveData.
        return vm.remittanceRepository.remittanceCitiesApi(params)
    }
}
