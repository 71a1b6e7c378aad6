/*
 * Wraps a back callback as a no-argument function that forwards each call.
 */
package com.sollalix.ekyc.verification.screens

internal class EkycDetailsBackAction(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
