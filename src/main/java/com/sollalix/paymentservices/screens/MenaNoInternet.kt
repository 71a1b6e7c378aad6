/*
 * Calling this function object simply runs the wrapped no-internet callback once.
 */
package com.sollalix.paymentservices.screens

private class MenaNoInternet(private val onNoInternet: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNoInternet()
    }
}
