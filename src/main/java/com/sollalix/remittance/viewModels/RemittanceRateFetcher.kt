/*
 * Wraps the view model's repository as a plain function from a rate request to a LiveData of rate
 * responses, so it can be passed where such a function is expected.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.RemittanceRateRequestBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class RemittanceRateFetcher(private val vm: AddNewReceiverVM) : Function1<RemittanceRateRequestBody, LiveData<NetworkResponse<RemittanceResponseBody>>> {
    override fun invoke(params: RemittanceRateRequestBody): LiveData<NetworkResponse<RemittanceResponseBody>> {
        // Holds no state: each call hands the request straight to the repository and returns its
        // LiveData.
        return vm.remittanceRepository.fetchRate(params)
    }
}
