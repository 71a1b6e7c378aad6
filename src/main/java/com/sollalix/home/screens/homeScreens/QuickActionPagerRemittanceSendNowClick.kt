/*
 * Adapter that passes its five arguments unchanged, and in the same order, to the send-now
 * callback, so it can stand wherever a five-argument function of this shape is expected.
 */
package com.sollalix.home.screens.homeScreens

import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody

internal class QuickActionPagerRemittanceSendNowClick(
    private val onRemittanceSendNowItemClick: (Double, RemittanceResponseBody.Corridor, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit
) : (Double, RemittanceResponseBody.Corridor, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit {
    /**
     * exchangeRate and feeDetails share the Fee type, so swapping them would still compile; their
     * order must match the callback's order.
     */
    override fun invoke(
        localAmount: Double,
        corridor: RemittanceResponseBody.Corridor,
        exchangeRate: Fee?,
        feeDetails: Fee?,
        remittanceOffersResponseBody: RemittanceOffersResponseBody?
    ) = onRemittanceSendNowItemClick(
        localAmount,
        corridor,
        exchangeRate,
        feeDetails,
        remittanceOffersResponseBody
    )
}
