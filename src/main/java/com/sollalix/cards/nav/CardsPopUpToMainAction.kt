/*
 * Callback that sets DASHBOARD_RELOAD_CARDS, unwinds navigation to the cards main route via
 * popUpToCardsMainRoute, and hides the modal sheet afterwards, in one coroutine on the supplied
 * scope.
 */
package com.sollalix.cards.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.navigator.popUpToCardsMainRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardsPopUpToMainAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            DASHBOARD_RELOAD_CARDS = true
            navController.popUpToCardsMainRoute()
            // Hiding comes last; hide() suspends, so it needs the launched coroutine.
            modalBottomSheetState.hide()
        }
    }
}
