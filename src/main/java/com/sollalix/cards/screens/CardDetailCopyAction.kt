/*
 * Wraps a copy callback as a function object that forwards each invocation unchanged.
 */
package com.sollalix.cards.screens

class CardDetailCopyAction(private val onCopyClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCopyClick.invoke()
    }
}
