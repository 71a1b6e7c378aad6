/*
 * Invoking sets the shared showLogoutDialog state to true and does nothing more.
 */
package com.sollalix.home.screens

import androidx.compose.runtime.MutableState

class ShowLogoutDialogAction(val showLogoutDialog: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		showLogoutDialog.value = true
	}
}
