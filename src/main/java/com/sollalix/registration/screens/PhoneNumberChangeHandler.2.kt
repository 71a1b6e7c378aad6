package com.sollalix.registration.screens

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM

class PhoneNumberChangeHandler(
    private val registerPhoneNumberVM: RegisterPhoneNumberVM,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input longer than the selected country's maxPhoneLength is cut, not rejected: with 8,
        // "123456789" is stored as "12345678". A negative length would throw.
        registerPhoneNumberVM.phoneNumber =
            it.take(registerPhoneNumberVM.selectedCountry.maxPhoneLength)
        // Runs after the trimmed number is stored, so the UI update sees the cut value. The
        // keyboard controller may be null.
        updateUI(
            registerPhoneNumberVM,
            keyboardController,
            context
        )
    }
}
