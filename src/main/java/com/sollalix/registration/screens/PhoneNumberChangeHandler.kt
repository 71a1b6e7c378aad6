package com.sollalix.registration.screens

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.registration.viewmodels.ChangePhoneNumberVM

internal class PhoneNumberChangeHandler(
    private val changePhoneNumberVM: ChangePhoneNumberVM,
    private val keyboardController: SoftwareKeyboardController,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Cuts input to the country's limit, e.g. max 8: "3312345678" becomes "33123456".
        changePhoneNumberVM.phoneNumber = it.take(changePhoneNumberVM.selectedCountry.maxPhoneLength)
        // Runs after the cut, so the UI sees only the trimmed number.
        changePhoneNumberVM.updateUI(keyboardController, context)
    }
}
