package com.sollalix.repository.payment

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.network.converter.NetworkResponse

/**
 * Interface defining payments related Repository APIs.
 */
interface PaymentRepository {
    /**
     * Get ProcessBenefitPayOrderApi API.
     */
    fun processBenefitPayOrder(
        processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody
    ): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>>
}
