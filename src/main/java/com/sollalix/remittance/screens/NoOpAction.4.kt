package com.sollalix.remittance.screens

/**
 * Shared stateless action for callbacks that must exist but do nothing.
 */
internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
