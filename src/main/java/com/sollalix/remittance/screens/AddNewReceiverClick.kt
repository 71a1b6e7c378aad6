package com.sollalix.remittance.screens

/**
 * Wraps the callback as a function object; invoking it only forwards the call.
 */
internal class AddNewReceiverClick(
    private val onAddNewReceiverClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddNewReceiverClick()
    }
}
