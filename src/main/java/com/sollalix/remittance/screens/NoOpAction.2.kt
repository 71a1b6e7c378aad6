package com.sollalix.remittance.screens

/**
 * Shared callback that does nothing, for slots that require a lambda.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
