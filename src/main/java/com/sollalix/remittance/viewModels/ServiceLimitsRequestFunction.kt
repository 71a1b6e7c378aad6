/*
 * Wraps the service-limits request as a one-argument function object: it passes a BaseRequest to
 * the view model's repository and returns the LiveData of its network response.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class ServiceLimitsRequestFunction(private val viewModel: SendMoneyDeliveryMethodScreenVM) :
    Function1<BaseRequest, LiveData<NetworkResponse<RemittanceServiceResponseBody>>> {
    override fun invoke(request: BaseRequest): LiveData<NetworkResponse<RemittanceServiceResponseBody>> {
        return viewModel.remittanceRepository.getRemittanceServiceLimits(request)
    }
}
