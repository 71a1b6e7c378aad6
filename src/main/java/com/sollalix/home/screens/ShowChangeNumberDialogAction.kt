/*
 * Invoking only sets the shared showChangeNumberDialog state to true; this class never resets it.
 */
package com.sollalix.home.screens

import androidx.compose.runtime.MutableState

class ShowChangeNumberDialogAction(val showChangeNumberDialog: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		showChangeNumberDialog.value = true
	}
}
