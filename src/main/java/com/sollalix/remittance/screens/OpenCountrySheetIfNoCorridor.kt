/*
 * Click handler that opens the country sheet only while no beneficiary corridor is selected. Once
 * a corridor is chosen, the tap does nothing.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

class OpenCountrySheetIfNoCorridor(
    private val addNewReceiverVM: AddNewReceiverVM,
    private val showCountryBottomSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (addNewReceiverVM.selectedBeneficiaryCorridorObject.value == null) {
            showCountryBottomSheet()
        }
    }
}
