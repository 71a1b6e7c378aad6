package com.sollalix.paymentservices.screens

/**
 * Holds only onSessionExpired and runs it once per invoke.
 */
private class SessionExpired6(private val onSessionExpired: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSessionExpired()
    }
}
