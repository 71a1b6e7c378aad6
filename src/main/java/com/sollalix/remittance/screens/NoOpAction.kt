package com.sollalix.remittance.screens

object NoOpAction : (() -> Unit) {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {
        // Intentionally left blank
    }
}
