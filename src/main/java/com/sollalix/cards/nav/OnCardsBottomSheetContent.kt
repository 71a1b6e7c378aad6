/*
 * Composable content for the cards bottom sheet: it shows BioMetricSheet, and each time that sheet
 * hands back a pin and type, a coroutine builds a BiometricSheetConfirm from them together with
 * the view model, navigation controller and sheet state, then calls confirm().
 */
package com.sollalix.cards.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.biometricview.BioMetricSheet
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnCardsBottomSheetContent(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(bottomSheet: ColumnScope, entry: NavBackStackEntry) {
        BioMetricSheet { pin, type ->
            coroutineScope.launch {
                // A fresh BiometricSheetConfirm is built for every pin and type the sheet reports,
                // so no state carries over between attempts.
                BiometricSheetConfirm(
                    bottomSheetCallbackViewModel,
                    pin,
                    type,
                    navController,
                    modalBottomSheetState,
                ).confirm()
            }
        }
    }
}
