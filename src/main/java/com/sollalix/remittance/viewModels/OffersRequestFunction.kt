/*
 * Wraps the offers request as a one-argument function object: it passes a
 * RemittanceOffersRequestBody to the view model's repository and returns the LiveData of the
 * network response.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.RemittanceOffersRequestBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class OffersRequestFunction(private val viewModel: SendMoneyDeliveryMethodScreenVM) :
    Function1<RemittanceOffersRequestBody, LiveData<NetworkResponse<RemittanceOffersResponseBody>>> {
    override fun invoke(body: RemittanceOffersRequestBody): LiveData<NetworkResponse<RemittanceOffersResponseBody>> {
        return viewModel.remittanceRepository.getRemittanceOffers(
            body
        )
    }
}
