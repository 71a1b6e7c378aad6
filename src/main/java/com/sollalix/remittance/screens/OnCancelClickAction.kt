/*
 * A function object that passes each call straight to the wrapped onCancelClick callback.
 */
package com.sollalix.remittance.screens

private class OnCancelClickAction(private val onCancelClick: () -> Unit) : () -> Unit {
    override fun invoke() = onCancelClick.invoke()
}
