/*
 * Opens the country bottom sheet only when the latest rate response holds at least one corridor.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.SendMoneyScreenVM

internal class CorridorsAvailableCheck(
    private val sendMoneyScreenVM: SendMoneyScreenVM,
    private val showCountryBottomSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val body =
            sendMoneyScreenVM.remittanceRateResponseBody.value
        // A null body or a null corridor list counts as no corridors.
        val hasCorridors = body?.corridors?.isNotEmpty() == true

        if (hasCorridors) showCountryBottomSheet.invoke()
    }
}
