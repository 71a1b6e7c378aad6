/*
 * Composable that shows the flag of the corridor selected in the view model's send-money object.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable

import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class SelectedCorridorFlag(
    private val selectBeneficiaryVM: SelectBeneficiaryVM
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With no corridor selected, a null icon is passed to LoadFlagImage.
        LoadFlagImage(itemIcon = selectBeneficiaryVM.remittanceSendMoneyObject.value.selectedCorridor?.itemIcon)
    }
}
