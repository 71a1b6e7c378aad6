/*
 * Text-change handler for the phone-number field on either the register or the change screen. It
 * stores the input truncated to the selected country's maximum length, then passes the view model,
 * keyboard controller and context to updateUI. The public constructors set exactly one view model.
 */
package com.sollalix.registration.screens

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.registration.viewmodels.ChangePhoneNumberVM
import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM

internal class PhoneNumberChangeHandler private constructor(
    private val changePhoneNumberVM: ChangePhoneNumberVM?,
    private val registerPhoneNumberVM: RegisterPhoneNumberVM?,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
) : (String) -> Unit {
    /**
     * The change path requires a non-null keyboard controller, while the register constructor
     * below accepts null.
     */
    constructor(
        changePhoneNumberVM: ChangePhoneNumberVM,
        keyboardController: SoftwareKeyboardController,
        context: Context,
    ) : this(changePhoneNumberVM, null, keyboardController, context)

    constructor(
        registerPhoneNumberVM: RegisterPhoneNumberVM,
        keyboardController: SoftwareKeyboardController?,
        context: Context
    ) : this(null, registerPhoneNumberVM, keyboardController, context)

    override fun invoke(it: String) {
        if (registerPhoneNumberVM != null) {
            // take keeps at most maxPhoneLength characters, so 10 typed digits with a limit of 9
            // become the first 9, and shorter input is kept whole.
            registerPhoneNumberVM.phoneNumber =
                it.take(registerPhoneNumberVM.selectedCountry.maxPhoneLength)
            updateUI(
                registerPhoneNumberVM,
                keyboardController,
                context
            )
            return
        }
        // Reached only when built for the change screen, and it applies the same truncation and
        // update as above.
        val changePhoneNumberVM = changePhoneNumberVM ?: return
        changePhoneNumberVM.phoneNumber = it.take(changePhoneNumberVM.selectedCountry.maxPhoneLength)
        updateUI(changePhoneNumberVM, keyboardController, context)
    }
}
