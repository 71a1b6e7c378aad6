/*
 * Wraps a hide callback as a function object that forwards each invocation unchanged.
 */
package com.sollalix.cards.screens

class CardDetailHideAction(private val onHideClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onHideClick.invoke()
    }
}
