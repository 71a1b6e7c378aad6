/*
 * A single shared action that does nothing when invoked.
 */
package com.sollalix.paymentservices.nav

internal object NoOpAction : () -> Unit {

    override fun invoke() {

    }

}
