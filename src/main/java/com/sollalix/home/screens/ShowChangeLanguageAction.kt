/*
 * Invoking sets the view model's shouldShowChangeLanguageDialog flag to true; nothing here resets
 * it.
 */
package com.sollalix.home.screens

import com.sollalix.home.viewmodel.AccountSettingsVM

class ShowChangeLanguageAction(val accountSettingsVM: AccountSettingsVM) : () -> Unit {
	override fun invoke() {
		accountSettingsVM.shouldShowChangeLanguageDialog.value = true
	}
}
