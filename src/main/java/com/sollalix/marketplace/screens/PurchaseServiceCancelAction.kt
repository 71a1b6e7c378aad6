/*
 * Wraps a cancel callback as a no-argument function that only calls it.
 */
package com.sollalix.marketplace.screens

internal class PurchaseServiceCancelAction(
    private val onCancelButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancelButtonClick()
    }
}
