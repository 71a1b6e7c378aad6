/*
 * Forwards the nullable integer from a transaction item click to the callback unchanged.
 */
package com.sollalix.paymentservices.screens

private class TransactionItemClick(
    private val onTransactionItemClick: (Int?) -> Unit,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        onTransactionItemClick(integer)
    }
}
