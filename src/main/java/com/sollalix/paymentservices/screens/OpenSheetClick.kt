/*
 * Wraps the openSheet callback as a click handler that just forwards to it.
 */
package com.sollalix.paymentservices.screens

internal class OpenSheetClick(
    private val openSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        openSheet()
    }
}
