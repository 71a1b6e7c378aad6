/*
 * Passes a tapped transaction straight to the wrapped callback, so the click can be held and
 * called as a function object.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.RemittanceTransactionResponseBody

private class TabContentTransactionClick(
    private val onTransactionItemClick: (
        transaction: RemittanceTransactionResponseBody.TransactionResponseData,
    ) -> Unit,
) {
    operator fun invoke(
        transaction: RemittanceTransactionResponseBody.TransactionResponseData
    ) {
        onTransactionItemClick(transaction)
    }
}
