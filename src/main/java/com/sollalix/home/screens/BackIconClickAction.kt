/*
 * Wraps a callback as a function object; invoke forwards to it.
 */
package com.sollalix.home.screens

class BackIconClickAction(val onBackIconClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		onBackIconClick()
	}
}
