/*
 * Zero-argument callback that inverts spinnerOpened on the view model it holds.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM

class SpinnerToggle(private val registerPhoneNumberVM: RegisterPhoneNumberVM) : () -> Unit {
    override fun invoke() {
        // Each call reads the current flag and writes its negation, so two calls restore the
        // starting value.
        registerPhoneNumberVM.spinnerOpened = registerPhoneNumberVM.spinnerOpened.not()
    }
}
