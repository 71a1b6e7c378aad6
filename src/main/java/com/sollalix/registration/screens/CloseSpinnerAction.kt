/*
 * Callback that always sets spinnerOpened to false, unlike ToggleSpinnerAction, which flips it.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.ChangePhoneNumberVM

internal class CloseSpinnerAction(
    private val changePhoneNumberVM: ChangePhoneNumberVM,
) : () -> Unit {
    override fun invoke() {
        changePhoneNumberVM.spinnerOpened = false
    }
}
