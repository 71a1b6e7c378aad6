/*
 * Forwards a view-all-currencies click to the wrapped callback, with sender fee, rate and the
 * offers response in the same order. All three arguments are nullable and are passed on without
 * checks.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody

private class TabContentViewAllCurrenciesClick(
    private val onViewAllCurrenciesClick: (
        senderFee: Fee?,
        rate: Fee?,
        remittanceCurrencies: RemittanceOffersResponseBody?,
    ) -> Unit,
) {
    operator fun invoke(
        senderFee: Fee?,
        rate: Fee?,
        remittanceCurrencies: RemittanceOffersResponseBody?
    ) {
        onViewAllCurrenciesClick(
            senderFee,
            rate,
            remittanceCurrencies
        )
    }
}
