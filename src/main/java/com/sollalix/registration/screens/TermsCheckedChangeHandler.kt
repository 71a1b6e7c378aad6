/*
 * Checkbox callback copying the checked state straight into isTermsAndConditionsChecked on the
 * change-number view model.
 */
package com.sollalix.registration.screens

import com.sollalix.registration.viewmodels.ChangePhoneNumberVM

internal class TermsCheckedChangeHandler(
    private val changePhoneNumberVM: ChangePhoneNumberVM,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        changePhoneNumberVM.isTermsAndConditionsChecked = it
    }
}
