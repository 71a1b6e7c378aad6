/*
 * Callback that inverts spinnerOpened on each call, so two calls return it to its starting state.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.ChangePhoneNumberVM

internal class ToggleSpinnerAction(
    private val changePhoneNumberVM: ChangePhoneNumberVM,
) : () -> Unit {
    override fun invoke() {
        changePhoneNumberVM.spinnerOpened = !changePhoneNumberVM.spinnerOpened
    }
}
