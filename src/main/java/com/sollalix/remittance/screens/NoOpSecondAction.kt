package com.sollalix.remittance.screens

object NoOpSecondAction : (() -> Unit) {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {
        // No implementation needed
    }
}
