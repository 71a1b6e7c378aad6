/*
 * Callback that sets the shared DASHBOARD_RELOAD_CARDS flag, sends navigation home through
 * moveToHome, then hides the modal sheet, all in one coroutine of the given scope.
 */
package com.sollalix.cards.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.navigator.moveToHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardsMoveToHomeAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            DASHBOARD_RELOAD_CARDS = true
            navController.moveToHome()
            // Suspends the coroutine while the sheet animates closed.
            modalBottomSheetState.hide()
        }
    }
}
