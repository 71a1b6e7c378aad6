/*
 * Gathers the receiver details held in the view model and the selected country, and hands them to
 * the continue callback.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.MutableState
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.remittance.dto.Country
import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class ContinueWithDetails(
    private val onContinueClick: (String, String, String, String) -> Unit,
    private val vm: RemittanceAdditionalReceiverDetailsVM,
    private val currentSelectedItem: MutableState<BottomSheetItemInterface<Country>?>
) : Function0<Unit> {
    override fun invoke() {
        // Arguments go in the order date of birth, country ISO code, father name, relationship;
        // with no country selected the code is an empty string.
        onContinueClick(
            vm.dateOfBirth,
            currentSelectedItem.value?.item?.countryIsoCode ?: "",
            vm.fatherName,
            vm.relationship
        )
    }
}
