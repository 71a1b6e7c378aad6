/*
 * Zero-argument callback that sets spinnerOpened to false on the view model it holds; repeated
 * calls leave it false.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM

class CloseSpinner(private val registerPhoneNumberVM: RegisterPhoneNumberVM) : () -> Unit {
    override fun invoke() {
        registerPhoneNumberVM.spinnerOpened = false
    }
}
