/*
 * Assigns typed relationship text straight to the view model; the relationship sheet writes the
 * same field.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class SetRelationship(
    private val vm: RemittanceAdditionalReceiverDetailsVM
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        vm.relationship = it
    }
}
