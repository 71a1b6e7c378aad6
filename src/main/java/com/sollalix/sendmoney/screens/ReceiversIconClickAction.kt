/*
 * Wraps a click lambda and calls it on each invocation.
 */
package com.sollalix.sendmoney.screens

private class ReceiversIconClickAction(private val onReceiversIconClick: () -> Unit) : () -> Unit {
    override fun invoke() = onReceiversIconClick()
}
