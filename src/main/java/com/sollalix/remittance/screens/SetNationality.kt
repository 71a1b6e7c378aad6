/*
 * Writes typed nationality text into the view model's nationality state, which a country pick also
 * overwrites.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class SetNationality(
    private val vm: RemittanceAdditionalReceiverDetailsVM
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        vm.nationality.value = it
    }
}
