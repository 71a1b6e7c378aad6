/*
 * Hands the entered pin and sheet type to the shared callback view model, then removes the sheet's
 * destination from the back stack and hides the modal sheet.
 */
package com.sollalix.cards.nav

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel

@OptIn(ExperimentalMaterialApi::class)
internal class BiometricSheetConfirm(
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val pin: String,
    private val sheetType: BiometricSheetType?,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    /**
     * Suspends because hide waits for the sheet animation, so callers must run it in a coroutine;
     * the callback is sent before any navigation.
     */
    suspend fun confirm() {
        bottomSheetCallbackViewModel.onContinueClick(
            BottomSheetCallback.Biometric(
                pin = pin,
                biometricSheetType = sheetType,
            ),
        )
        navController.popBackStack()
        modalBottomSheetState.hide()
    }
}
