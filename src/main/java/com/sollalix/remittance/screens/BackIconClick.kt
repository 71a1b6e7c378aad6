/*
 * Wraps a callback so invoke() returns a lambda that runs it later.
 */
package com.sollalix.remittance.screens

internal class BackIconClick(private val backIconClick: () -> Unit) {
    operator fun invoke() = { backIconClick() }
}
