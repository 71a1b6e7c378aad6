/*
 * Wraps a no-argument callback in a function object whose invoke forwards to it.
 */
package com.sollalix.history.screens

private class HistoryBackIconClick(private val onBackIconClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackIconClick()
    }
}
