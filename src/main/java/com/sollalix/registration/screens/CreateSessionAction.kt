/*
 * Session-creation callback for one of two phone-number view models, and the public constructors
 * ensure exactly one of them is set. The change-number path also saves the entered number to
 * preferences.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.ChangePhoneNumberVM
import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM
import com.sollalix.util.PreferencesUtil

internal class CreateSessionAction private constructor(
    private val changePhoneNumberVM: ChangePhoneNumberVM?,
    private val registerPhoneNumberVM: RegisterPhoneNumberVM?,
) : () -> Unit {
    constructor(changePhoneNumberVM: ChangePhoneNumberVM) : this(changePhoneNumberVM, null)
    constructor(registerPhoneNumberVM: RegisterPhoneNumberVM) : this(null, registerPhoneNumberVM)

    override fun invoke() {
        // The register view model is checked first, and its path only creates a session.
        if (registerPhoneNumberVM != null) {
            registerPhoneNumberVM.createSession()
            return
        }
        val changePhoneNumberVM = changePhoneNumberVM ?: return
        changePhoneNumberVM.createSession()
        // Runs only after createSession, storing the number held at invoke time under the key
        // NEW_NUMBER.
        PreferencesUtil.setStringValue(
            "NEW_NUMBER",
            changePhoneNumberVM.phoneNumber
        )
    }
}
