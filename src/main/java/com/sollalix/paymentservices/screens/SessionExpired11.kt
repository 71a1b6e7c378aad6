package com.sollalix.paymentservices.screens

/**
 * Each call reaches onSessionExpired; repeated calls are not deduplicated here.
 */
private class SessionExpired11(private val onSessionExpired: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSessionExpired()
    }
}
