/*
 * Forwards a send-now click to the wrapped callback, keeping all six arguments in their order.
 * Here the corridor must be non-null, while sender fee, rate and the offers response may be null.
 * The amount and the prompted amount travel as separate Double values and are not changed or
 * checked.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody

private class TabContentSendNowClick(
    private val onRemittanceSendNowItemClick: (
        amount: Double,
        corridor: RemittanceResponseBody.Corridor,
        senderFee: Fee?,
        rate: Fee?,
        remittanceOfferResponse: RemittanceOffersResponseBody?,
        promptedAmount: Double,
    ) -> Unit,
) {
    operator fun invoke(
        amount: Double,
        corridor: RemittanceResponseBody.Corridor,
        senderFee: Fee?,
        rate: Fee?,
        remittanceOfferResponse: RemittanceOffersResponseBody?,
        promptedAmount: Double
    ) {
        onRemittanceSendNowItemClick(
            amount,
            corridor,
            senderFee,
            rate,
            remittanceOfferResponse,
            promptedAmount
        )
    }
}
