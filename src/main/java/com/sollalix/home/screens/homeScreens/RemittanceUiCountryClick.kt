/*
 * Country-picker click that opens the bottom sheet only when not loading and when the view model's
 * corridor list is neither null nor empty.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.State
import com.sollalix.home.viewmodel.QuickActionsVM

internal class RemittanceUiCountryClick(
    private val loadingModifier: State<Boolean>,
    private val quickActionsVM: QuickActionsVM,
    private val showCountryBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!loadingModifier.value) {
            if (!quickActionsVM.corridorList.value.isNullOrEmpty()) {
                showCountryBottomSheet()
            }
        }
    }
}
