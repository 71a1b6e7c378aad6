package com.sollalix.remittance.screens

/**
 * A shared singleton for places that require a callback but must do nothing when it is invoked.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
