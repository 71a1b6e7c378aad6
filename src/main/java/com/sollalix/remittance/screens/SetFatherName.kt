/*
 * Sends father-name edits through the view model's change handler instead of assigning the field
 * directly as the other setters do.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class SetFatherName(
    private val vm: RemittanceAdditionalReceiverDetailsVM
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        vm.onValueChangeFatherNameField(it)
    }
}
