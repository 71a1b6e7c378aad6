/*
 * Stores the chosen relationship on the view model, using an empty string for null, then closes
 * the sheet.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class ReceiverRelationshipSelected(
    private val vm: RemittanceAdditionalReceiverDetailsVM,
    private val closeSheet: () -> Unit
) : Function1<String?, Unit> {
    override fun invoke(relationship: String?) {
        vm.relationship = relationship ?: ""
        closeSheet()
    }
}
