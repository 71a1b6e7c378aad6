/*
 * Shows the pin settings layout inside a bottom sheet and turns each of its two choices into a
 * launched coroutine. Each choice reports a default result to the callback view model, navigates
 * to the change pin or view pin screen, and then hides the sheet.
 */
package com.sollalix.cards.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.pin.PinSettingsLayout
import com.sollalix.navigator.StcScreens
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
public class PinSettingsSheet(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    @Composable
    public operator fun invoke(
        columnScope: ColumnScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        PinSettingsLayout(
            onChangeCardPinClick = {
                coroutineScope.launch {
                    // The coroutine scope is needed because hide is a suspend function and these
                    // click lambdas are not.
                    bottomSheetCallbackViewModel.onContinueClick(BottomSheetCallback.Default)
                    navController.navigate(StcScreens.ChangeCardPinScreen.route)
                    // Navigation is issued before the hide, so the new screen is already on the
                    // stack while the sheet animates away.
                    modalBottomSheetState.hide()
                }
            },
            onViewPinClick = {
                coroutineScope.launch {
                    bottomSheetCallbackViewModel.onContinueClick(BottomSheetCallback.Default)
                    navController.navigate(StcScreens.ViewPinScreen.route)
                    modalBottomSheetState.hide()
                }
            },
        )
    }
}
