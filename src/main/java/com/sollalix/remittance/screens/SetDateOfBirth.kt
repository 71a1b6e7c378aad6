/*
 * Writes the picked date string to the view model's date of birth unchanged, with no format check.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class SetDateOfBirth(
    private val vm: RemittanceAdditionalReceiverDetailsVM
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        vm.dateOfBirth = it
    }
}
