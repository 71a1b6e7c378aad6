/*
 * Shared no-argument action that does nothing, for places that require a callback.
 */
package com.sollalix.paymentservices.screens

internal object EmptyAction3_1_3_1 : () -> Unit {
    override fun invoke() {
    }
}
