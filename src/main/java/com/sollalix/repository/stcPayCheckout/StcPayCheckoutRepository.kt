/*
 * Declares the contract for the two STC Pay checkout calls, validation and payment. Each takes its
 * request body and returns LiveData carrying a NetworkResponse that wraps the typed response.
 */
package com.sollalix.repository.stcPayCheckout

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.StcPayCheckoutPayRequestBody
import com.sollalix.dto.request.StcPayCheckoutValidationRequestBody
import com.sollalix.dto.response.StcPayCheckoutPayResponse
import com.sollalix.dto.response.StcPayCheckoutValidationResponse
import com.sollalix.network.converter.NetworkResponse

interface StcPayCheckoutRepository {
    fun stcPayCheckoutValidate(stcPayCheckoutValidationRequestBody: StcPayCheckoutValidationRequestBody): LiveData<NetworkResponse<StcPayCheckoutValidationResponse>>
    fun stcPayCheckoutPay(stcPayCheckoutPayRequestBody: StcPayCheckoutPayRequestBody): LiveData<NetworkResponse<StcPayCheckoutPayResponse>>
}
