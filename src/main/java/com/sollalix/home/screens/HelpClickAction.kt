/*
 * Adapts onHelpClick to a no-argument function object; invoke forwards the call.
 */
package com.sollalix.home.screens

class HelpClickAction(val onHelpClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		onHelpClick()
	}
}
