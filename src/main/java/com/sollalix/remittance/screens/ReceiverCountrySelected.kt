/*
 * Applies a picked country: it fills the nationality text, records the selection, then closes the
 * sheet.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.MutableState
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.remittance.dto.Country
import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM

internal class ReceiverCountrySelected(
    private val vm: RemittanceAdditionalReceiverDetailsVM,
    private val currentSelectedItem: MutableState<BottomSheetItemInterface<Country>?>,
    private val closeSheet: () -> Unit
) : Function1<Country?, Unit> {
    override fun invoke(country: Country?) {
        // A null country empties the nationality text.
        vm.nationality.value = country?.countryName ?: ""
        // The country itself is stored as the selected sheet item; null clears the selection, so a
        // later continue sends an empty ISO code.
        currentSelectedItem.value = country
        closeSheet()
    }
}
