package com.sollalix.paymentservices.screens

/**
 * Forwards every invoke to onSessionExpired, adding no guard or state.
 */
private class SessionExpired16(private val onSessionExpired: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSessionExpired()
    }
}
