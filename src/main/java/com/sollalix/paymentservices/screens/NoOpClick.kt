/*
 * A shared click callback that ignores every call.
 */
package com.sollalix.paymentservices.screens

internal object NoOpClick : () -> Unit {
    override fun invoke() {
        // Do Nothing
    }
}
