/*
 * Declares the add-money operations. Each takes a request body and returns LiveData that delivers
 * a NetworkResponse wrapping the typed result, so callers observe the outcome rather than block on
 * it.
 */
package com.sollalix.repository.addMoney

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.AddMoneyPayRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.ProcessCreditCardRequestBody
import com.sollalix.dto.response.AddMoneyRequestInfoResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.network.converter.NetworkResponse

interface AddMoneyRepository {
    fun pay(addMoneyPayRequestBody: AddMoneyPayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>>
    fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>>
    fun requestInfo(addMoneyPayRequestBody: AddMoneyPayRequestBody): LiveData<NetworkResponse<AddMoneyRequestInfoResponseBody>>
    /**
     * The result type is Any, so callers get no typed payload back and can inspect only the
     * NetworkResponse wrapper itself.
     */
    fun processCreditCard(creditCardRequestBody: ProcessCreditCardRequestBody): LiveData<NetworkResponse<Any>>
}
