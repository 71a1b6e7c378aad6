/*
 * Stores each new switch value in generateIban and always sets showIbanDialog to true, whichever
 * value arrives.
 */
package com.sollalix.home.screens

import androidx.compose.runtime.MutableState

class IbanToggleHandler(
	private val generateIban: MutableState<Boolean>,
	private val showIbanDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		generateIban.value = it
		showIbanDialog.value = true
	}
}
