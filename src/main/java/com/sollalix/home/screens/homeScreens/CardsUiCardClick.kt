/*
 * Click handler for the card that, while not loading, steps the view model's buttonState: 0 asks
 * for the card-data biometric sheet, 1 moves to 2, and 2 returns to 0.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.State
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.util.BiometricSheetType

internal class CardsUiCardClick(
    private val loadingModifier: State<Boolean>,
    private val quickActionsVM: QuickActionsVM,
    private val showBiometricSheet: (BiometricSheetType) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!loadingModifier.value) {
            // State 0 is not changed here, and values other than 0, 1 and 2 match no branch, so
            // the click is ignored.
            when (quickActionsVM.buttonState) {
                0 -> {
                    showBiometricSheet(BiometricSheetType.CARD_VIEW_DATA)
                }

                1 -> {
                    quickActionsVM.buttonState = 2
                }

                2 -> {
                    quickActionsVM.buttonState = 0
                }
            }
        }
    }
}
