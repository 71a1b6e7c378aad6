package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.ChangePhoneNumberVM
import com.sollalix.util.PreferencesUtil

internal class CreateSessionAction(
    private val changePhoneNumberVM: ChangePhoneNumberVM,
) : () -> Unit {
    override fun invoke() {
        // If this throws, the number below is never saved.
        changePhoneNumberVM.createSession()
        // Saves the number as typed, under the key "NEW_NUMBER".
        PreferencesUtil.setStringValue(
            "NEW_NUMBER",
            changePhoneNumberVM.phoneNumber
        )
    }
}
