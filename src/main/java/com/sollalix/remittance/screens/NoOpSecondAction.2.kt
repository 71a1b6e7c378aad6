package com.sollalix.remittance.screens

/**
 * A second do-nothing callback, with the same behaviour as NoOpAction.
 */
internal object NoOpSecondAction : () -> Unit {
    override fun invoke() {
    }
}
