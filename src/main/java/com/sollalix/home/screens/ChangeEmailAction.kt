/*
 * Function object whose invoke forwards to the supplied onChangeEmail callback.
 */
package com.sollalix.home.screens

class ChangeEmailAction(val onChangeEmail: () -> Unit) : () -> Unit {
	override fun invoke() {
		onChangeEmail()
	}
}
