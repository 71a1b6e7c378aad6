/*
 * Function object whose invoke just calls the onChangePinClick callback.
 */
package com.sollalix.home.screens

class ChangePinAction(val onChangePinClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		onChangePinClick()
	}
}
