/*
 * Rate click that, when not loading, sets hasRate to true and then opens the country sheet.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.State
import com.sollalix.home.viewmodel.QuickActionsVM

internal class RemittanceUiRateClick(
    private val loadingModifier: State<Boolean>,
    private val quickActionsVM: QuickActionsVM,
    private val showCountryBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!loadingModifier.value) {
            // The flag is set before the sheet opens and is never cleared here, so it stays true
            // unless other code resets it.
            quickActionsVM.hasRate.value = true
            showCountryBottomSheet()
        }
    }
}
