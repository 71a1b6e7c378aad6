/*
 * Callback that sets DASHBOARD_RELOAD_CARDS, pops one entry off the navigation back stack and then
 * hides the modal sheet, in a coroutine launched on the given scope.
 */
package com.sollalix.cards.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardsPopBackStackAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            DASHBOARD_RELOAD_CARDS = true
            // The Boolean result is not checked, so the sheet is hidden whether or not an entry
            // was popped.
            navController.popBackStack()
            modalBottomSheetState.hide()
        }
    }
}
