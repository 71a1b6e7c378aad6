/*
 * Calling this function object simply runs the wrapped session-expired callback once.
 */
package com.sollalix.paymentservices.screens

private class PostpaidSessionExpired(private val onSessionExpired: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSessionExpired()
    }
}
