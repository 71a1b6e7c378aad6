/*
 * A single shared callback that does nothing when invoked.
 */
package com.sollalix.paymentservices.nav

internal object NoOpCallback : () -> Unit {

    override fun invoke() {

    }

}
