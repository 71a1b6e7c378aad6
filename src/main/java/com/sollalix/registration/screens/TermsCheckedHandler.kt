/*
 * Boolean callback that copies each value it receives into the view model's
 * isTermsAndConditionsChecked flag.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM

class TermsCheckedHandler(private val registerPhoneNumberVM: RegisterPhoneNumberVM) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The value is stored as given, so false clears an earlier true.
        registerPhoneNumberVM.isTermsAndConditionsChecked = it
    }
}
