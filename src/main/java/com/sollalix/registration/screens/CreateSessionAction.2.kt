package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM

class CreateSessionAction(private val registerPhoneNumberVM: RegisterPhoneNumberVM) : () -> Unit {
    override fun invoke() {
        // Every call starts createSession again; nothing here blocks repeated calls from quick
        // taps.
        registerPhoneNumberVM.createSession()
    }
}
